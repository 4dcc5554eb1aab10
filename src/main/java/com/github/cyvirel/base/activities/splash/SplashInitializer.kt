/*
 * Runs an IP quality check only when a remote config flag and a session count allow it. On every
 * path it calls the given completion lambda: flag off, too few sessions, check success or check
 * failure. When the check runs, remote config is initialized first, and then IPQualityModule
 * reports to a private listener that ends the flow. The caller learns nothing of the outcome,
 * which only the logs record.
 */
package com.github.cyvirel.base.activities.splash

import android.content.Context
import android.util.Log
import callback.CompletionCallback
import com.github.cyvirel.ipquality.IPQualityModule
import com.github.cyvirel.ipquality.model.IPQualityModel
import callback.IPQualityListener
import remoteconfig.RemoteConfigManager
import app.utils.SessionUtils

class SplashInitializer(private val context: Context) {

    fun initialize(onCompleted: () -> Unit) {
        val remoteConfigManager = RemoteConfigManager.getInstance()
        val ipQualityActive = remoteConfigManager.getBoolean(IPQualityModule.CHECK_FLAG_KEY)

        if (!ipQualityActive) {
            Log.d("APPDEV_SPLASH", "init: ipQualityActive is false")
            onCompleted.invoke()
            return
        }

        checkSessionThenInit(onCompleted)
    }

    private fun checkSessionThenInit(onCompleted: () -> Unit) {
        val remoteConfigManager = RemoteConfigManager.getInstance()
        // Remote config's 0 is treated as unset and replaced by 2. With no value set, session 1
        // completes at once and session 2 runs the check.
        var firstSessionIPQualityCheck = remoteConfigManager.getLong(IPQualityModule.SESSION_LIMIT_KEY)

        if (firstSessionIPQualityCheck == 0L) {
            firstSessionIPQualityCheck = 2L
        }

        val sessionCount = SessionUtils.getEnterCount(context)
        Log.d("APPDEV_SPLASH", "init: sessionCount: $sessionCount")

        if (sessionCount >= firstSessionIPQualityCheck) {
            Log.d("APPDEV_SPLASH", "init: checkIPQualityAfterInit")
            // The status passed back is not read, so the IP check starts whether or not
            // initialization succeeded.
            remoteConfigManager.initialize(context, object : CompletionCallback {
                override fun onCompleted(status: Boolean) {
                    startIpQualityCheck(onCompleted)
                }
            })
        } else {
            Log.d("APPDEV_SPLASH", "call async super init. sessionCount < firstSessionIPQualityCheck")
            onCompleted.invoke()
        }
    }

    private fun startIpQualityCheck(onCompleted: () -> Unit) {
        IPQualityModule(context, IpQualityCallback(onCompleted)).checkIpQuality()
    }

    /**
     * Both listener outcomes call the same completion lambda, so the splash continues even when
     * the check fails.
     */
    private class IpQualityCallback(
        private val onCompleted: () -> Unit,
    ) : IPQualityListener {
        override fun onSuccess(response: IPQualityModel) {
            Log.d("APPDEV_SPLASH", "IPQuality: ip fraud score: ${response.fraudScore}")
            Log.d("APPDEV_SPLASH", "call async super init after ip quality success")
            onCompleted.invoke()
        }

        override fun onFailure(message: String) {
            Log.d("APPDEV_SPLASH", "IPQuality: onFailure: $message")
            Log.d("APPDEV_SPLASH", "call async super init after ip quality failure")
            onCompleted.invoke()
        }
    }
}
