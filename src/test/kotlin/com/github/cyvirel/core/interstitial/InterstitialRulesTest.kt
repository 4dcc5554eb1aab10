/*
 * Checks what AppLovinInters and AppLovinAppOpen pass to the runnable given to runIntersEvent. The
 * cases are a purchase, a missing enable key, blocking, an app-open timeout and a tap frequency.
 * events collects the listener's callbacks and the runnable's results as strings, in arrival
 * order. adActivity resets remote config and the AdConfig counters first, and each block undoes
 * its own purchase or block before the next block starts.
 */
package com.github.cyvirel.core.interstitial

import android.app.Application
import android.graphics.Color
import com.github.cyvirel.applovin.AppLovinAppOpen
import com.github.cyvirel.applovin.AppLovinInters
import config.AdConfig
import listeners.IntersListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialRulesTest {
    @Test
    fun checksTimeoutAndFrequencyDecideWhatTheRunnableGets() {
        val activity = adActivity()
        val events = mutableListOf<String>()
        val listener = object : IntersListener {
            override fun onSubscribed() { events += "subscribed" }
            override fun onDisabled() { events += "disabled" }
        }
        // Builds a fresh instance wired to the shared listener. The enable key defaults to the one
        // for menu clicks.
        fun inters(enableKey: String = "app_menu_click_inters_enabled") = AppLovinInters(activity)
            .withRemoteConfigId("app_applovin_inters_zone_id").rcEnableKey(enableKey).setAdListener(listener)
        fun run(inters: AppLovinInters, event: InterstitialEvent) {
            // One second of looper time lets posted results reach events before the next run.
            inters.runIntersEvent(event) { events += "$it" }
            idleFor(1000)
        }

        storePurchase(activity, true)
        run(inters(), InterstitialEvent.ShowLoadedEvent)
        storePurchase(activity, false)
        run(inters("no_such_key"), InterstitialEvent.ShowLoadedEvent)
        AdConfig.setBlocked(true)
        run(inters(), InterstitialEvent.ShowLoadedEvent)
        AdConfig.setBlocked(false)
        // Traced case by case: a purchase gives onSubscribed then false, and the unknown key gives
        // onDisabled then false. Blocking gives only false, with no listener call.
        assertEquals(listOf("subscribed", "false", "disabled", "false", "false"), events)

        // an app-open ad that never answers: the timeout ("timeout_app_open", 8 s) gives false
        events.clear()
        val appOpen = AppLovinAppOpen(activity).withRemoteConfigId("app_applovin_open_zone_id").rcEnableKey("app_open_enabled")
        appOpen.runIntersEvent(InterstitialEvent.AppOpenStartEvent) { events += "$it" }
        // Destroying the ad right away means only the timeout can end this event.
        appOpen.interstitial!!.destroy()
        // No result at 7.9 s but false at 8.1 s, which brackets the 8 s timeout.
        idleFor(7900)
        assertEquals(emptyList<String>(), events)
        idleFor(200)
        assertEquals(listOf("false"), events)

        // menu taps, "frequency_inters_key" 3: the third tap shows the preloaded ad, then true
        events.clear()
        val menu = inters().setIntersFrequencyKey("frequency_inters_key")
        run(menu, InterstitialEvent.InterstitialDefaultEvent)
        repeat(3) {
            // Real sleep is needed because the 500 ms tap gate reads the wall clock, which idleFor
            // does not advance.
            Thread.sleep(600) // taps closer than 500 ms (wall clock) are dropped
            run(menu, InterstitialEvent.DelayedTapEvent())
        }
        assertEquals(listOf("false", "false", "true"), events)
        // The shown count of 1 confirms that only one of the three taps showed an ad.
        assertEquals(1, AdConfig.getShownCount())

        // a load that fails before any ad was shown leaves the status bar colour as it was
        activity.window.statusBarColor = Color.BLUE
        // onAdFailed is called directly, without any load, to act as a failure before any ad was
        // shown.
        inters().onAdFailed("no fill", 204)
        assertEquals(Color.BLUE, activity.window.statusBarColor)
    }
}
