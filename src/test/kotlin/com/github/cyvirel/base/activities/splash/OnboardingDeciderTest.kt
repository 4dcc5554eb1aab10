/*
 * Checks OnboardingDecider.shouldShowOnboarding for each onboarding_frequency value against a
 * stored onboarding_last_seen time. It also checks that a stored purchase hides onboarding. decide
 * resets remote config, sets the frequency, commits the last-seen time and asks a new decider, so
 * each case starts from its own inputs.
 */
package com.github.cyvirel.base.activities.splash

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import com.github.cyvirel.core.interstitial.storePurchase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingDeciderTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun decide(frequency: String, lastSeen: Long): Boolean {
        resetRemoteConfig()
        startRemoteConfig(mapOf("onboarding_frequency" to frequency))
        // commit returns only after the write, so the decider built on the next line reads this
        // value.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putLong("onboarding_last_seen", lastSeen).commit()
        return OnboardingDecider(app).shouldShowOnboarding()
    }

    @Test
    fun frequencyAgainstTheLastSeenDay() {
        val now = System.currentTimeMillis()
        val yesterday = now - 86_400_000L
        // A lastSeen of 0 stands for never seen, and yesterday is exactly 24 hours (86,400,000 ms)
        // before now. So "once" gives true only for 0, and "daily" gives false for now but true
        // for yesterday.
        assertEquals(
            listOf(true, false, true, false, false, true, true),
            listOf(
                decide("ALWAYS", now), decide("none", 0), decide("once", 0), decide("once", yesterday),
                decide("daily", now), decide("daily", yesterday), decide("weekly", now)
            )
        )
    }

    @Test
    fun premiumNeverSeesOnboarding() {
        // PremiumState is refreshed from the stored flag. Clearing it in finally keeps the
        // purchase from reaching later tests even when the assertion fails.
        storePurchase(app, true)
        try {
            assertEquals(false, decide("always", 0))
        } finally {
            storePurchase(app, false)
        }
    }
}
