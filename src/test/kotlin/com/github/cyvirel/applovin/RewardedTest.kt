/*
 * Loads a rewarded ad whose enable flag and zone id come from the remote values given to
 * adActivity, idles so the load completes, then runs the rewarded event. The listener must see
 * shown, rewarded and dismissed in that order, and the event callback then gets true.
 */
package com.github.cyvirel.applovin

import android.app.Application
import com.github.cyvirel.core.interstitial.InterstitialEvent.RewardedEvent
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
class RewardedTest {
    @Test
    fun showsAndReportsTheReward() {
        val activity = adActivity("app_rewarded_enabled" to true, "app_applovin_rewarded_zone_id" to "applovin_rewarded_zone")
        val events = mutableListOf<String>()
        val rewarded = AppLovinRewarded(activity).withRemoteConfigId("app_applovin_rewarded_zone_id")
            .rcEnableKey("app_rewarded_enabled").setAdListener(object : IntersListener {
                override fun onShown(network: String) { events += "shown" }
                override fun onRewarded() { events += "rewarded" }
                override fun onDismissed(message: String?) { events += "dismissed" }
            })
        // Loaded and idled before the event, so the event finds an ad that is ready.
        rewarded.load()
        idleFor(100)
        rewarded.runIntersEvent(RewardedEvent) { events += "$it" }
        idleFor(100)
        // "true" comes last, after the dismissal.
        assertEquals(listOf("shown", "rewarded", "dismissed", "true"), events)
    }
}
