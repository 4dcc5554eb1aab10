/*
 * Loads native ads of several sizes through AppLovinNativeAdController and places them with
 * NativeContainer. Each host should end up with three children: one of height 1, the ad at the
 * height of its size in dp, and another of height 1. The test also checks that the remote button
 * color choice sets the ad label's color, that test lab mode loads the test ad unit, and that load
 * does nothing during a purchase, with the "off" keys, or while loading is blocked. Loads are
 * counted from "demo_native" log lines.
 */
package com.github.cyvirel.applovin

import android.app.Application
import android.graphics.Color
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import com.github.cyvirel.core.interstitial.adActivity
import com.github.cyvirel.core.interstitial.idleFor
import com.github.cyvirel.core.interstitial.storePurchase
import com.github.cyvirel.core.natives.NativeType
import config.AdConfig
import nativeads.NativeContainer
import nativeads.NativeLayouts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdTest {
    @Test
    fun loadsAndPlacesEachNativeAtItsHeightAndLoadHonoursItsGates() {
        val activity = adActivity("native_button_color" to "native_button_color_option_2")
        // The size goes into both key names, as in "120" giving "app_native_120_enabled" and
        // "app_applovin_native_120_zone_id".
        fun controller(size: String) = AppLovinNativeAdController(activity)
            .setEnableKey("app_native_${size}_enabled").setAdUnitIdKey("app_applovin_native_${size}_zone_id")
        // Counts the log lines written when a load starts, so a gated load shows up as no new
        // line.
        fun loads() = ShadowLog.getLogsForTag("demo_native").count { it.msg.startsWith("init: native loading now") }

        val host120 = LinearLayout(activity)
        val large = controller("180").setTag(AppLovinTag.NativeLargeTag).apply { load(NativeType.NATIVE_LARGE) }
        val native120 = controller("120").setTag(AppLovinTag.Native120Tag).apply { load(NativeType.NATIVE_120) }
        // The container is handed over before idling; the check below shows it is filled once the
        // load finishes.
        native120.putInto(NativeContainer(activity, host120, NativeType.NATIVE_120)) // before it loaded
        idleFor(100)
        val hostLarge = LinearLayout(activity)
        large.putInto(NativeContainer(activity, hostLarge, NativeType.NATIVE_LARGE))
        val hostBanner = LinearLayout(activity)
        // Here the banner is idled to loaded first and placed after, the other order from the 120
        // one.
        controller("banner").apply { load(NativeType.NATIVE_BANNER) }.also { idleFor(100) }
            .putInto(NativeContainer(activity, hostBanner, NativeType.NATIVE_BANNER))

        // Banner 85 dp, 120 at 120 dp, large at 180 dp.
        for ((host, dp) in listOf(hostBanner to 85f, host120 to 120f, hostLarge to 180f)) {
            assertEquals(3, host.childCount)
            // The middle child's height is the dp value turned to pixels by NativeLayouts.dpToPx;
            // the children on each side are 1 high.
            assertEquals(listOf(1, NativeLayouts.dpToPx(dp).toInt(), 1), (0..2).map { host.getChildAt(it).layoutParams.height })
            assertEquals("AppLovin ad", (host.getChildAt(1) as LinearLayout).findViewById<TextView>(R.id.ad_headline).text)
        }

        // the remote "native_button_color" picks the second option for the call to action and the ad label
        val hostXl = LinearLayout(activity)
        // Red is the first choice and green the second; "native_button_color_option_2" picks
        // green.
        controller("180").setButtonColors("native_button_color", Color.valueOf(Color.RED), Color.valueOf(Color.GREEN), null)
            .apply { load(NativeType.NATIVE_XL) }.also { idleFor(100) }
            .putInto(NativeContainer(activity, hostXl, NativeType.NATIVE_XL))
        assertEquals(Color.GREEN, hostXl.findViewById<TextView>(R.id.ad_attribution).currentTextColor)

        // a test lab device is in test mode: the test ad unit, not the remote one
        Settings.System.putString(activity.contentResolver, "firebase.test.lab", "true")
        // The logged unit id is the fixed test one, not the one from the remote keys.
        controller("banner").load(NativeType.NATIVE_BANNER)
        assertEquals("init: native loading now!....id: e7067c7db3f08023",
            ShadowLog.getLogsForTag("demo_native").last { it.msg.startsWith("init: native loading now") }.msg)

        // Each of the three loads below must stop before it logs a start, leaving the count
        // unchanged.
        val before = loads()
        storePurchase(activity, true)
        controller("120").load(NativeType.NATIVE_120)
        // The purchase is cleared so the next load is stopped by its "off" keys alone.
        storePurchase(activity, false)
        controller("off").load(NativeType.NATIVE_120)
        AdConfig.setLoadingBlocked(true)
        controller("120").load(NativeType.NATIVE_120)
        assertEquals(before, loads())
    }
}
