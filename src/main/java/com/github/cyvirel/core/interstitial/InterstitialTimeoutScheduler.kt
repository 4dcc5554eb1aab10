/*
 * Arms a main-looper timer for the current interstitial event, but only for CustomTimeoutEvent and
 * AppOpenStartEvent; every other event gets null and no timer. The delay comes from the event's
 * own millis, else the remote-config key, else TimeoutDefaults when remote config yields 0. When
 * it fires, onTimeout notifies the listener and, for app-open start only, runs the after-ad
 * runnable if no ad has been shown.
 */
package com.github.cyvirel.core.interstitial

import android.os.Handler
import android.os.Looper
import app.ads.AdLog
import app.defaults.TimeoutDefaults
import remoteconfig.RemoteConfigManager

class InterstitialTimeoutScheduler<T, I>(private val baseInters: MyBaseInters<T, I>) {
    companion object {
        fun onTimeout(
            timeout: Long,
            scheduler: InterstitialTimeoutScheduler<*, *>,
            intersEvent: InterstitialEvent?
        ) {
            AdLog.logDebug("shandy_inters", "The inters timeout : $timeout")
            scheduler.baseInters.listener?.onTimeout()

            // Other events only get the listener callback here; their follow-up is left to the
            // normal ad flow.
            if (intersEvent == InterstitialEvent.AppOpenStartEvent) {
                if (!scheduler.baseInters.showed)
                    scheduler.baseInters.runRunnableAfterAd(false)
            }
        }

    }
    fun scheduleTimeout(): Handler? {
        var timeout: Long
        val currentIntersEvent: InterstitialEvent? = baseInters.currentIntersEvent
        val isCustomTimeoutEvent: Boolean = currentIntersEvent is InterstitialEvent.CustomTimeoutEvent

        if (isCustomTimeoutEvent || currentIntersEvent == InterstitialEvent.AppOpenStartEvent) {
            val timeoutKey: String =
                if (isCustomTimeoutEvent) "timeout_inters" else "timeout_app_open"
            timeout = RemoteConfigManager.getInstance().getLong(timeoutKey)

            val customTimeoutEvent: InterstitialEvent.CustomTimeoutEvent? =
                currentIntersEvent as? InterstitialEvent.CustomTimeoutEvent
            val customTimeoutMillis: Long? = customTimeoutEvent?.customTimeoutMillis

            // Example: CustomTimeoutEvent(3000) waits 3000 ms whatever timeout_inters holds;
            // CustomTimeoutEvent() with timeout_inters at 0 takes the TimeoutDefaults entry
            // instead.
            if (isCustomTimeoutEvent && customTimeoutMillis != null) {
                timeout = customTimeoutMillis
            } else if (timeout == 0L) {
                // TimeoutDefaults must hold an entry for timeoutKey, or the !! throws.
                timeout = (TimeoutDefaults.getDefaults()[timeoutKey]!! as Number).toLong()
            }

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ onTimeout(timeout, this, currentIntersEvent) }, timeout)
            return handler
        }
        return null
    }
}
