/*
 * Feeds native ad revenue through AppLovinNativeAdController.trackRevenue and checks the lines
 * that reach the Adjust and FirebaseAnalytics log tags. These are per-impression revenue,
 * cumulative CPM threshold events, the user-at-home event, and the usage-time event that
 * UsageTimer sends. adjust filters Adjust log messages by prefix, so each assertion counts only
 * one kind of call.
 */
package com.github.cyvirel.core.utils

import android.app.Application
import com.applovin.mediation.MaxAd
import com.github.cyvirel.applovin.AppLovinNativeAdController
import com.github.cyvirel.core.interstitial.adActivity
import com.github.cyvirel.core.interstitial.idleFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevenueAndCpmTest {
    private fun adjust(prefix: String) = ShadowLog.getLogsForTag("Adjust").map { it.msg }.filter { it.startsWith(prefix) }

    @Test
    fun revenueGoesToAdjustCpmThresholdsAndTheUsageEventAreSentOnce() {
        val activity = adActivity()
        val controller = AppLovinNativeAdController(activity)
        // "cumulative_0.1", "_0.5" and "_1" of the defaults: cumulative CPM 1, 5 and 10
        for (revenue in listOf(0.0, 0.002, 0.002, 0.006)) {
            // A revenue of 0.0 is not reported, so four calls give three trackAdRevenue lines and
            // three ad_impression events. The running totals are 0.002, 0.004 and 0.010. The first
            // passes the 0.001 threshold (reported as 0.002), and the last passes both 0.005 and
            // 0.01 (reported as 0.01).
            AppLovinNativeAdController.trackRevenue(controller, object : MaxAd("applovin_native_120_zone", null) {
                override fun getRevenue() = revenue
            })
        }
        assertEquals(3, adjust("trackAdRevenue applovin_max_sdk:").size)
        assertEquals(3, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("logEvent ad_impression") })
        assertEquals(listOf("cpm_0_1_event: 0.002", "cpm_0_5_event: 0.01", "cpm_1_event: 0.01"),
            adjust("trackEvent ").map { it.removePrefix("trackEvent ").substringBefore(" USD") })

        // home reached twice: the second time has no new revenue to report, fractions included
        repeat(2) { CpmEventHelper.sendUserAtHomeEvent(activity) }
        // The second call finds nothing left since the first report, so it sends 0.0.
        assertEquals("user_at_home_event: 0.0", adjust("trackEvent user_at_home_event:").last().removePrefix("trackEvent ").substringBefore(" USD"))

        // "usage_timer_threshold": 600 s in the foreground, over sessions
        val timer = UsageTimer(activity)
        // Sessions of 300 s, 301 s and 10 s: after the first the total is 300 s, below 600, so
        // nothing is sent. The second brings the total to 601 s and sends the one event, and the
        // third adds none.
        for (session in listOf(300_000L, 301_000L, 10_000L)) {
            timer.onAppForeground()
            // Session length is measured in looper time, which idleFor advances.
            idleFor(session)
            timer.onAppBackground()
            if (session == 300_000L) assertEquals(0, adjust("trackEvent usage_time_event:").size)
        }
        assertEquals(1, adjust("trackEvent usage_time_event:").size)
    }
}
