/*
 * Drives CommonOnboardingActivity through TestOnboardingActivity, which has three image pages, no
 * interstitial and TestMainActivity as its only destination. The test moves between pages using
 * goToNextPage, the back dispatcher and clicks on clickOverlay. It reads the pager after each step
 * once the main looper has run for a second. Finally it checks that stepping past the last page
 * starts the main activity in a new, cleared task. It also checks that the activity finishes and
 * that a positive onboarding_last_seen time is saved in the package-named preferences.
 */
package com.github.cyvirel.base.activities.onboarding

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.github.cyvirel.base.R
import com.github.cyvirel.base.activities.activities.CommonImageFragment
import com.github.cyvirel.base.activities.activities.TestMainActivity
import com.github.cyvirel.core.interstitial.MyBaseInters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig
import java.time.Duration

/**
 * getInters returns null and onPageScrollState ignores its state, so paging runs without an
 * interstitial.
 */
class TestOnboardingActivity : CommonOnboardingActivity() {
    override val bottomLayoutResId = R.layout.base_onboarding_button_layout
    override fun getInters(): MyBaseInters<*, *>? = null
    /**
     * Three pages give indexes 0 to 2. A goToNextPage call made while on page 2 is the one
     * expected to leave onboarding.
     */
    override fun loadFragments(): List<Fragment> = List(3) { CommonImageFragment() }
    override fun onPageScrollState(state: Int) {}
    /**
     * Every destination maps to TestMainActivity, which the class-name assertion further down
     * relies on.
     */
    override fun getAfterOnboardingDestination(afterOnboardingDestination: AfterOnboardingDestination): Class<*> = TestMainActivity::class.java
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingActivityTest {

    @Test
    fun pagesAdvanceGoBackAndTheLastFinishesIntoMain() {
        resetRemoteConfig()
        startRemoteConfig()
        val activity = Robolectric.buildActivity(TestOnboardingActivity::class.java).setup().get()
        val binding = activity.binding
        // Idling one second before reading currentItem lets posted or animated page changes
        // settle.
        fun page(): Int { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return binding.pager.currentItem }
        assertEquals(0, page())
        // The back button is hidden on page 0 and becomes visible from page 1 on.
        assertEquals(View.GONE, binding.defaultBackButton.visibility)

        activity.goToNextPage() // the bottom button's job
        assertEquals(1, page())
        assertEquals(View.VISIBLE, binding.defaultBackButton.visibility)
        // Back on page 1 returns to page 0 rather than leaving the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, page())
        // Two overlay clicks from page 0 reach page 2. On that last page the overlay is hidden.
        binding.clickOverlay.performClick()
        binding.clickOverlay.performClick()
        assertEquals(2, page())
        assertEquals(View.GONE, binding.clickOverlay.visibility)

        activity.goToNextPage()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TestMainActivity::class.java.name, next.component!!.className)
        // The flags are compared exactly, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
        // A stored value of 0 (the default here) means never written. Any positive time passes.
        assertTrue(activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).getLong("onboarding_last_seen", 0) > 0)
    }
}
