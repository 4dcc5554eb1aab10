/*
 * TestMainActivity fills CommonMainActivity's abstract hooks with no navigation, shows a
 * CommonExitDialog on exit and records each notification check. The test resets remote config and
 * starts it with the exit dialog on and the notification request set to "SPLASH", then runs the
 * activity through setup. It checks that the binding root is the first child of the content view,
 * that setup reported one check with false, and that Back shows the exit dialog without finishing,
 * both here and in NoGraphMainActivity.
 */
package com.github.cyvirel.base.activities.activities

import android.app.Application
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.github.cyvirel.base.databinding.TopOnboardingContainerBinding
import com.github.cyvirel.core.databinding.AdhExitDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig

open class TestMainActivity : CommonMainActivity<TopOnboardingContainerBinding>(TopOnboardingContainerBinding::inflate) {
    /**
     * Each result passed to notifyCheckComplete, in the order of the calls.
     */
    val checks = mutableListOf<Boolean>()
    override fun navHostFragment(): Int? = null
    override fun navGraph() = 0
    override fun homeFragment(): Int? = null
    /**
     * Shows a CommonExitDialog inflated from the exit dialog binding, so ShadowDialog can find it
     * as the latest dialog.
     */
    override fun showExitDialog() = CommonExitDialog(this, AdhExitDialogBinding::inflate).show()
    override fun notifyCheckComplete(isGranted: Boolean) { checks += isGranted }
}

/** Names a nav host and a home but no graph. */
class NoGraphMainActivity : TestMainActivity() {
    override fun navHostFragment(): Int? = android.R.id.content
    override fun homeFragment(): Int? = android.R.id.home
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonMainActivityTest {

    @Test
    fun mainBaseSetsItsBindingChecksNotificationsAndBackOpensTheExitDialog() {
        // Reset first so remote values from an earlier test do not carry over.
        resetRemoteConfig()
        startRemoteConfig(mapOf("show_exit_dialog" to true, "notif_permission_ask_at" to "SPLASH"))
        val activity = Robolectric.buildActivity(TestMainActivity::class.java).setup().get()
        assertSame(activity.binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // Exactly one check ran during setup, and it reported false.
        assertEquals(listOf(false), activity.checks)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is CommonExitDialog<*> && ShadowDialog.getLatestDialog().isShowing)
        // Back opened the dialog instead of closing the activity.
        assertFalse(activity.isFinishing)

        // without a graph, Back asks to exit too
        val noGraph = Robolectric.buildActivity(NoGraphMainActivity::class.java).setup().get()
        noGraph.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is CommonExitDialog<*> && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(noGraph.isFinishing)
    }
}
