/*
 * Wraps a MAX interstitial in the MyBaseInters flow. Each load creates a new MaxInterstitialAd
 * with the activity's SDK instance, hooks up revenue reporting and AppLovinIntersAdListener, and
 * starts loading. On display the listener marks the ad as shown. For a delayed-tap event it
 * adjusts AdConfig; for any other event it shows a RedirectDialog over the activity while the ad
 * is up. Load failures and hides destroy and clear the ad, so every display needs a new load
 * first.
 */
package com.github.cyvirel.applovin

import config.AdConfig
import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.github.cyvirel.core.interstitial.InterstitialEvent
import com.github.cyvirel.core.interstitial.MyBaseInters
import com.github.cyvirel.core.utils.CpmEventHelper
import com.github.cyvirel.utils.adjust.CPMData

class AppLovinInters : MyBaseInters<AppLovinInters, MaxInterstitialAd> {

    /**
     * Placement name passed to showAd; null until setTag receives a non-null AppLovinTag.
     */
    private var applovinTag: String? = null
    /**
     * This is created on each non-delayed display. It is closed on hide only for
     * ShowLoadedEvent, otherwise when the activity is destroyed.
     */
    var redirectDialog: RedirectDialog? = null

    constructor() : super()

    constructor(activity: Activity) {
        this.activity = activity
    }

    /**
     * There is nothing to reset for this format, so it returns the same instance and keeps chained
     * calls working.
     */
    override fun clearMenuClickCountAfterResumeAd(clearKey: String): AppLovinInters {
        return this
    }

    override fun displayInters() {
        interstitial?.showAd(applovinTag)
    }

    override fun isIntersLoaded(): Boolean {
        // Comparing with true turns a missing ad into false.
        return interstitial?.isReady == true
    }

    override fun onCurrentActivityDestroyed(activity: Activity?) {
        // Dismisses whichever dialog was stored last; with none stored this does nothing.
        redirectDialog?.dismiss()
    }

    fun setTag(applovinTag: AppLovinTag?): AppLovinInters {
        this.applovinTag = applovinTag?.tag
        return this
    }

    override fun load(): AppLovinInters = commonLoad {
        val intersId = getIntersId("YOUR_INTERSTITIAL_AD_UNIT_ID")
        // A new ad object on every load replaces any earlier reference held in interstitial.
        interstitial = MaxInterstitialAd(intersId, AppLovinSdk.getInstance(activity), activity)
        interstitial?.setRevenueListener { ad: MaxAd ->
            AppLovinRevenueTracker.trackAdRevenue(ad)
            val revenue = ad.revenue
            // Revenue per thousand impressions
            val cpm = revenue * 1000f
            // For example, a revenue of 0.002 gives a cpm of 2.0.
            Log.d("adhandler_native", "Revenue Listener revenue: $revenue, cpm: $cpm")
            CpmEventHelper.impression(
                CPMData(
                    context = activity,
                    revenue = revenue,
                    cpm = cpm
                )
            )
        }
        // The listener is set before loadAd so the load outcome reaches this wrapper.
        interstitial?.setListener(AppLovinIntersAdListener(this@AppLovinInters))
        interstitial?.loadAd()
    }

    class AppLovinIntersAdListener(private val appInters: AppLovinInters) :
        MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            appInters.onAdLoaded()
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            appInters.showed = true
            // Delayed-tap displays change AdConfig and never create a redirect dialog.
            if (appInters.currentIntersEvent is InterstitialEvent.DelayedTapEvent) {
                AdConfig.apply {
                    setMenuClickFlag(true)
                    setNativeAfterInters(false)
                }
            } else {
                // With no activity, no dialog is created and redirectDialog keeps its previous
                // value.
                appInters.activity?.let {
                    // This overwrites the reference to any earlier dialog, so
                    // onCurrentActivityDestroyed can only dismiss the newest one.
                    appInters.redirectDialog = RedirectDialog(it)
                    appInters.redirectDialog?.show()
                }
            }

            Log.d("adhandler_inters", "The admost inters was shown.")
            appInters.listener?.onShown(maxAd.networkName)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            // With interstitial cleared, isIntersLoaded returns false until load runs again.
            appInters.interstitial?.destroy()
            appInters.interstitial = null
            appInters.onAdFailed(error.message, error.getCode())
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // Unlike a load failure, the ad object is kept here.
            appInters.onAdFailed(error.getMessage(), error.getCode())
        }

        override fun onAdClicked(maxAd: MaxAd) {
            Log.d("adhandler_inters", "The admost inters is clicked.")
            // A missing DSP name is reported as an empty string.
            appInters.listener?.onClicked(maxAd.dspName ?: "")
        }

        override fun onAdHidden(maxAd: MaxAd) {
            // The ad is cleared before onAdDismissed, so listeners of the dismissal see no loaded
            // ad.
            appInters.interstitial?.destroy()
            appInters.interstitial = null
            appInters.onAdDismissed(maxAd.dspName)
            // For any other event the dialog stays open after the ad closes.
            if (appInters.currentIntersEvent is InterstitialEvent.ShowLoadedEvent) {
                appInters.redirectDialog?.dismiss()
            }
        }
    }
}
