package com.github.cyvirel.core.interstitial

import android.app.Activity
import android.content.Context
import android.os.Looper
import config.AdConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import premium.PremiumState
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig
import java.time.Duration

/** A started activity with remote config on the app's defaults (plus [defaults]) and a fresh ad state. */
fun adActivity(vararg defaults: Pair<String, Any>): Activity {
    resetRemoteConfig()
    startRemoteConfig(appdefaults.AppDefaults.getDefaults() + defaults)
    AdConfig.setMenuClickCount(0)
    AdConfig.setShownCount(0)
    AdConfig.setBlocked(false)
    AdConfig.setLoadingBlocked(false)
    AdConfig.setNativeAfterInters(true)
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    PremiumState.refresh(activity)
    return activity
}

/** Stores a purchase as a billing flow would (none exists in the app). */
fun storePurchase(context: Context, purchased: Boolean) {
    context.getSharedPreferences("premium", Context.MODE_PRIVATE).edit().putBoolean("purchased", purchased).commit()
    PremiumState.refresh(context)
}

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
