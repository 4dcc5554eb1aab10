/*
 * Wraps the User Messaging Platform consent flow for an Activity. Every public entry point first
 * refreshes consent information through updateConsentInfo, then either reports a decision or loads
 * and shows a consent form. requestConsent only reports whether a form is warranted.
 * requestConsentWithFallback drives the form itself, sends outcomes to the supplied listeners and
 * then runs the goTo continuation, and requestConsentSafely fills absent arguments with no-op
 * objects. The private helpers are the callback bodies of the asynchronous SDK steps: info update,
 * then form load, then form show, then dismissal or failure. No state is kept between calls.
 */
package ads

import android.app.Activity
import android.widget.Toast
import app.ads.AdLog
import com.github.cyvirel.utils.R
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

object AdConsent {

    // Extra Methods

    fun interface ConsentFailureListener {
        /**
         * Receives the SDK error code and message when either the consent info update or the form
         * load fails.
         */
        fun onError(errorCode: Int, errorMessage: String)
    }

    /**
     * Gets canRequestAds after a shown form is dismissed and is not called on the path where no
     * form is shown.
     */
    fun interface AdsConsentListener {
        fun onConsentResult(canRequestAds: Boolean)
    }

    /**
     * show is true for a REQUIRED or OBTAINED status and for a failed info update, and false
     * otherwise.
     */
    fun interface ConsentResultCallback {
        fun onResult(show: Boolean)
    }

    /**
     * Bridges the asynchronous info update to its callers, and each public flow turns these two
     * outcomes into its own decision.
     */
    interface ConsentInfoListener {
        fun onSuccess(info: ConsentInformation)
        fun onFailure(error: FormError)
    }


    /**
     * Shows the loaded form on this Activity, and because the dismissal callback's error is
     * nullable, onFormDismissed handles both a clean close and an error.
     */
    private fun Activity.showForm(
        successListener: AdsConsentListener,
        consentInformation: ConsentInformation,
        goTo: Runnable,

        consentForm: ConsentForm,
    ) {
        consentForm.show(this) { formError ->
            onFormDismissed(successListener, consentInformation, goTo, formError)
        }
    }

    private fun onFormDismissed(
        successListener: AdsConsentListener,
        consentInformation: ConsentInformation,
        goTo: Runnable,
        formError: FormError?,
    ) {
        // canRequestAds is read after dismissal, so it reflects the choice the user just made in
        // the form.
        successListener.onConsentResult(consentInformation.canRequestAds())
        AdLog.logDebug("ADH_ConsentUtils", "AdmobConsent:DismissListener - ${formError?.message}")
        // goTo runs last, so the caller continues only after the result has been delivered and
        // logged.
        goTo.run()
    }


    private fun Activity.onFormFailed(
        failureListener: ConsentFailureListener,
        shouldShowAlways: Boolean,
        goTo: Runnable,

        formError: FormError,
    ) {
        failureListener.onError(formError.errorCode, formError.message)
        // The toast appears only when the caller forced the form, and with shouldShowAlways false
        // the user sees nothing.
        if (shouldShowAlways) {
            Toast.makeText(this, getString(R.string.adh_something_went_wrong), Toast.LENGTH_SHORT).show()
        }
        AdLog.logDebug("ADH_ConsentUtils", "AdmobConsent:FailureListener - ${formError.message}")
        // goTo still runs on a load failure, so the caller's flow goes on without a form.
        goTo.run()
    }

    /**
     * Hands the same ConsentInformation instance that requested the update on to the listener.
     */
    private fun onInfoUpdated(

        consentInformation: ConsentInformation,
        consentInfoListener: ConsentInfoListener,
    ) {
        AdLog.logDebug("ADH_ConsentUtils", "AdmobConsent:InfoUpdateSuccessListener - status: ${consentInformation.consentStatus}")
        consentInfoListener.onSuccess(consentInformation)
    }

    private fun onInfoUpdateFailed(
        consentInfoListener: ConsentInfoListener,
        formError: FormError,
    ) {
        AdLog.logDebug("ADH_ConsentUtils", "AdmobConsent:InfoUpdateFailureListener - ${formError.message}")
        consentInfoListener.onFailure(formError)
    }


    // Main Methods

    /**
     * Reports whether the current consent status calls for a consent form.
     * If the consent information cannot be updated, true is reported.
     */
    fun Activity.requestConsent(
        consentResultCallback: ConsentResultCallback
    ) {
        // The status is read inside onSuccess because it is meaningful only after the asynchronous
        // update completes.
        updateConsentInfo(consentInfoListener = object : ConsentInfoListener {
            override fun onSuccess(info: ConsentInformation) {
                val consentStatus = info.consentStatus
                // For example, REQUIRED or OBTAINED gives true, while NOT_REQUIRED or UNKNOWN
                // gives false.
                val shouldShowForm =
                    consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
                        consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                consentResultCallback.onResult(show = shouldShowForm)
            }

            override fun onFailure(error: FormError) {
                consentResultCallback.onResult(show = true)
            }

        })
    }

    /**
     * Each request carries debug settings with the EEA debug geography, built with this Activity
     * as context.
     */
    private fun Activity.buildRequestParameters(): ConsentRequestParameters {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        return ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
    }

    /**
     * Loads a form asynchronously and sends success to showForm and failure to onFormFailed, and
     * both carry the same goTo, so either path continues the caller.
     */
    private fun Activity.loadConsentForm(
        goTo: Runnable,
        consentInformation: ConsentInformation,
        shouldShowAlways: Boolean,
        successListener: AdsConsentListener,
        failureListener: ConsentFailureListener,
    ) {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                showForm(
                    successListener,
                    consentInformation,
                    goTo,
                    consentForm
                )
            },
            { formError ->
                onFormFailed(
                    failureListener,
                    shouldShowAlways,
                    goTo,
                    formError
                )
            }
        )
    }


    /**
     * On each path in this code goTo runs once: directly when no form is needed, after dismissal,
     * after a form load failure, or after an info update failure.
     */
    fun Activity.requestConsentWithFallback(
        goTo: Runnable,
        shouldShowAlways: Boolean,
        successListener: AdsConsentListener,
        failureListener: ConsentFailureListener
    ) {
        updateConsentInfo(consentInfoListener = object : ConsentInfoListener {
            override fun onSuccess(info: ConsentInformation) {
                // Skips the form unless the status is REQUIRED or the caller forces it, so
                // OBTAINED with shouldShowAlways false runs goTo without calling either listener.
                if ((info.consentStatus != ConsentInformation.ConsentStatus.REQUIRED) && !shouldShowAlways) {
                    goTo.run()
                    return
                }

                loadConsentForm(
                    goTo,
                    info,
                    shouldShowAlways,
                    successListener,
                    failureListener
                )
            }

            // An update failure is reported to failureListener and the flow continues, with no
            // toast whatever shouldShowAlways is.
            override fun onFailure(error: FormError) {
                failureListener.onError(error.errorCode, error.message)
                goTo.run()
            }
        })
    }


    /**
     * Null arguments become no-op objects, so requestConsentWithFallback always receives non-null
     * listeners and a non-null goTo.
     */
    fun Activity.requestConsentSafely(
        shouldShowAlways: Boolean = false,
        goTo: Runnable? = null,
        successListener: AdsConsentListener? = null,
        failureListener: ConsentFailureListener? = null,
    ) {
        requestConsentWithFallback(
            goTo ?: Runnable { },
            shouldShowAlways, successListener ?: AdsConsentListener { },
            failureListener ?: ConsentFailureListener { _, _ -> },
        )
    }

    /**
     * Serves as the shared first step of both public flows: it gets ConsentInformation for this
     * Activity and requests an update with buildRequestParameters.
     */
    private fun Activity.updateConsentInfo(

        consentInfoListener: ConsentInfoListener
    ) {
        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(this)

        // Results arrive asynchronously through the two lambdas, so code after this call cannot
        // rely on the updated status.
        consentInformation.requestConsentInfoUpdate(
            this,
            buildRequestParameters(),
            { onInfoUpdated(consentInformation, consentInfoListener) },
            { formError -> onInfoUpdateFailed(consentInfoListener, formError) }
        )
    }

}
