/*
 * Decides whether to show onboarding from three inputs: premium status, a frequency string from
 * remote config, and a last-seen timestamp in the package-named preferences.
 */
package com.github.cyvirel.base.activities.splash

import android.content.Context
import premium.PremiumState
import remoteconfig.RemoteConfigManager
import app.utils.DateUtils

class OnboardingDecider(private val context: Context) {

    fun shouldShowOnboarding(): Boolean {
        // Premium users never see onboarding, whatever the remote setting says.
        if (PremiumState.isPremium) return false

        // The value is lowercased, so "Always" or "ONCE" still match the branches below.
        val raw = RemoteConfigManager.getInstance()
            .getString("onboarding_frequency")
            .lowercase()

        return when (raw) {
            "always" -> true
            "none" -> false
            "once" -> {
                val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                // Shows onboarding only while no non-zero timestamp is stored under this key.
                prefs.getLong("onboarding_last_seen", 0L) == 0L
            }
            "daily" -> {
                val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                val lastSeenTimestamp = prefs.getLong("onboarding_last_seen", 0L)
                // A missing timestamp is passed as 0. Onboarding shows unless DateUtils.isSameDay
                // accepts the stored value.
                !DateUtils.isSameDay(lastSeenTimestamp)
            }
            // Any other value shows onboarding.
            else -> true
        }
    }
}
