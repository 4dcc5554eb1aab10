/*
 * Runs CommonSplashActivity through TestSplashActivity and checks the startup sequence. Each SDK
 * init is logged, a permission is requested, and the splash waits after the user denies it. Then
 * onboarding opens and the splash finishes, with progress values that never go down. logged
 * searches the FirebaseAnalytics log tag for logEvent lines. resetConsent clears a static field of
 * ConsentInformation through reflection before and after each test.
 */
package com.github.cyvirel.base.activities.splash

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import appdefaults.AppDefaults
import com.github.cyvirel.base.R
import com.github.cyvirel.base.activities.activities.TestMainActivity
import com.github.cyvirel.base.activities.onboarding.TestOnboardingActivity
import com.github.cyvirel.core.interstitial.MyBaseInters
import com.google.android.ump.ConsentInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig
import java.time.Duration

class TestSplashActivity : CommonSplashActivity(R.layout.top_onboarding_container) {
    /**
     * Records every value passed to onLoadingProgress in call order, so the test can check they
     * never decrease.
     */
    val progress = mutableListOf<Int>()
    override fun getInters(): MyBaseInters<*, *>? = null
    override fun setAdMostCanRequestAds(canRequestAds: Boolean) {}
    /**
     * Runs the runnable at once on the calling thread, so work queued after ad init does not wait
     * on any SDK.
     */
    override fun initAdMost(runnable: Runnable) = runnable.run()
    override fun onLoadingProgress(progress: Int) { this.progress += progress }
    override fun getAfterSplashActivity(afterSplashDestination: AfterSplashDestination): Class<*> =
        if (afterSplashDestination == AfterSplashDestination.Onboarding) TestOnboardingActivity::class.java else TestMainActivity::class.java
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {
    /**
     * Matches by prefix, so a logEvent line counts whatever parameters follow the event name.
     */
    private fun logged(event: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("logEvent $event") }

    /** The UMP stand-in keeps one consent store per process: give each test its own. */
    @Before
    @After
    fun resetConsent() = ConsentInformation::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    @Test
    fun splashStartsTheSdksAsksForNotificationsThenOpensOnboarding() {
        resetRemoteConfig()
        // Starts from the app defaults with check_ipquality turned off for this run.
        startRemoteConfig(AppDefaults.getDefaults() + ("check_ipquality" to false))
        val activity = Robolectric.buildActivity(TestSplashActivity::class.java).setup().get()
        // Two seconds of looper time let the init chain log its completion events before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        listOf("remote_config", "consent", "admost", "applovin").forEach { assertTrue(it, logged("${it}_init_completed")) }

        val request = shadowOf(activity).lastRequestedPermission
        // Takes the intent for the permission screen off the queue. The later nextStartedActivity
        // call then sees the splash's own navigation.
        shadowOf(activity).nextStartedActivity // the system's permission screen
        // The denial is delivered by hand, using the request code and permissions from the last
        // request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Nothing has started 4.5 s after the denial. Four more seconds (8.5 s in all) must bring
        // onboarding, so the wait ends somewhere in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(TestOnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals(activity.progress.sorted(), activity.progress)
        // The last recorded value must lie in 90..99, so progress reaching 100 before navigation
        // fails the check.
        assertTrue(activity.progress.first() > 0 && activity.progress.last() in 90..99)
    }
}
