/*
 * Runs the app-open start event twice. In the first run the ad loads and shows, so the listener
 * sees ready and shown before the event callback gets true. In the second, a load failure is fed
 * by calling the ad listener's onAdLoadFailed directly, and the callback must get false only after
 * a wait: not within 2500 ms, but within 3100 ms. idleFor moves the looper forward so that delayed
 * work runs.
 */
package com.github.cyvirel.applovin

import android.app.Application
import com.applovin.mediation.MaxError
import com.github.cyvirel.core.interstitial.InterstitialEvent.AppOpenStartEvent
import com.github.cyvirel.core.interstitial.adActivity
import com.github.cyvirel.core.interstitial.idleFor
import listeners.IntersListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppOpenStartTest {
    @Test
    fun showsThenGoesOnAndAfterAFailureGoesOnNoSoonerThanTheMinimumWait() {
        val activity = adActivity()
        val events = mutableListOf<String>()
        // Each call builds a new ad on the same activity, with the same remote keys and a listener
        // that records ready and shown.
        fun appOpen() = AppLovinAppOpen(activity).withRemoteConfigId("app_applovin_open_zone_id")
            .rcEnableKey("app_open_enabled").setAdListener(object : IntersListener {
                override fun onReady() { events += "ready" }
                override fun onShown(network: String) { events += "shown" }
            })

        // "$it" writes the event result as "true" or "false".
        appOpen().runIntersEvent(AppOpenStartEvent) { events += "$it" }
        idleFor(100)
        assertEquals(listOf("ready", "shown", "true"), events)

        events.clear()
        val failing = appOpen().runIntersEvent(AppOpenStartEvent) { events += "$it" }
        // Builds the listener around failing and hands it a failure with code 204 and message "no
        // fill".
        AppLovinAppOpen.AppLovinAppOpenAdListener(failing).onAdLoadFailed("applovin_open_zone", object : MaxError {
            override fun getCode() = 204
            override fun getMessage() = "no fill"
        })
        idleFor(2500) // 3 s after the request
        assertEquals(emptyList<String>(), events)
        idleFor(600)
        // After 600 ms more, 3100 ms in all, exactly one false has arrived.
        assertEquals(listOf("false"), events)
    }
}
