/*
 * Has AppLovinInterstitialHelper set up and load the menu-click interstitial, then asks
 * AdModuleManager to show it. Checks that the completion callback and then the menu dismiss
 * listener each get true, in that order, that the shown count is one, and that no native is
 * flagged to follow the interstitial.
 */
package com.github.cyvirel.applovin

import admodule.AdModuleManager
import android.app.Application
import com.github.cyvirel.core.interstitial.adActivity
import com.github.cyvirel.core.interstitial.idleFor
import config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuClickInterstitialTest {
    @Test
    fun theHelperLoadsTheMenuClickAdAndTheModuleShowsItThenCallsBack() {
        val activity = adActivity("frequency_inters_key" to 1L)
        val results = mutableListOf<String>()
        // The zone-id and enable keys name the remote values the helper reads; idling lets the
        // load finish before the show request.
        AppLovinInterstitialHelper.configure("app_applovin_inters_zone_id", "app_menu_click_inters_enabled").show(activity)
        idleFor(100)

        AdModuleManager.setOnMenuDismiss { results += "dismiss $it" }
        Thread.sleep(600) // taps closer than 500 ms (wall clock) to the last one are dropped
        AdModuleManager.showInterstitial(activity) { results += "done $it" }
        idleFor(1000)
        // The completion callback runs before the menu dismiss listener.
        assertEquals(listOf("done true", "dismiss true"), results)
        assertEquals(1, AdConfig.getShownCount())
        assertFalse(AdConfig.isNativeAfterInters())
    }
}
