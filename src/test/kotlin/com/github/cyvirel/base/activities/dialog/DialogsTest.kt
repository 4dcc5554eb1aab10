/*
 * Checks that three dialog types show full width over a captured image of the activity, and that
 * their buttons act as their callback or config sets. The three are an empty CommonBlurDialog
 * subclass, a CommonDialog whose bind callback wires its bottom button, and a CommonExitDialog
 * driven by an ExitDialogConfig. The test resets remote config with show_exit_dialog on, builds
 * one AppCompatActivity, then shows and closes each dialog on it in turn. assertShownOverBlur
 * checks each one the same way. tap sends real touch events with the clock moved forward, while
 * the plain dialog's button is clicked directly.
 */
package com.github.cyvirel.base.activities.dialog

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import blur.BlurHelper
import com.github.cyvirel.base.databinding.BaseDialogCommonBinding
import com.github.cyvirel.core.R
import com.github.cyvirel.core.databinding.AdhExitDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    /**
     * Moves the clock one second ahead first, so no two taps share a timestamp. It then sends a
     * down and an up at the same instant. Idling the main looper afterwards runs the posted click
     * and dismiss work before the caller asserts.
     */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Full screen, with the blurred capture of the activity behind the content. */
    private fun assertShownOverBlur(dialog: android.app.Dialog) {
        assertTrue(dialog.isShowing)
        // Only the width is checked against MATCH_PARENT; the height of the window is not
        // asserted.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
        assertNotNull(BlurHelper.screenshot)
        // The first child of the window's root is drawn before the others, so it sits behind the
        // dialog content. The cast fails the test with a ClassCastException if anything other than
        // an ImageView is there.
        val decor = dialog.window!!.decorView.rootView as ViewGroup
        assertNotNull((decor.getChildAt(0) as ImageView).drawable)
    }

    @Test
    fun dialogsShowFullScreenOverBlurAndButtonsFollowTheConfig() {
        // Resetting first keeps flags set by earlier tests in the same process out of this run.
        resetRemoteConfig()
        startRemoteConfig(mapOf("show_exit_dialog" to true))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // An anonymous subclass with an empty body is enough to exercise the base class's show
        // path.
        val blur = object : CommonBlurDialog<BaseDialogCommonBinding>(activity, BaseDialogCommonBinding::inflate) {}
        blur.show()
        assertShownOverBlur(blur)
        blur.dismiss()

        // The callback stores the binding it receives. The !! below therefore relies on the
        // callback having run during show.
        var bound: BaseDialogCommonBinding? = null
        val common = object : CommonDialog<BaseDialogCommonBinding>(activity, BaseDialogCommonBinding::inflate, { b, d ->
            bound = b
            b.btnBottom.setOnClickListener { d.dismiss() }
        }) {}
        common.show()
        assertShownOverBlur(common)
        // performClick skips the touch path, so no clock advance or looper idle is needed before
        // the assertion.
        bound!!.btnBottom.performClick()
        assertFalse(common.isShowing)

        var exitBinding: AdhExitDialogBinding? = null
        val exit = CommonExitDialog(
            activity, AdhExitDialogBinding::inflate, { b, _ -> exitBinding = b },
            ExitDialogConfig(leftButtonRes = R.id.exit_no, leftButtonText = "Not now", rightButtonRes = R.id.exit_yes, rightButtonText = "Exit")
        )
        exit.show()
        assertShownOverBlur(exit)
        // The rightButtonText from the config ends up as the text of the exit_yes view.
        assertEquals("Exit", exitBinding!!.exitYes.text)
        // The left button (exit_no) closes the dialog but must not finish the activity.
        tap(exitBinding!!.exitNo)
        assertFalse(exit.isShowing)
        assertFalse(activity.isFinishing)
        // The same dialog is shown again. exitBinding then holds whichever binding the callback
        // received last.
        exit.show()
        tap(exitBinding!!.exitYes)
        // The right button (exit_yes) must finish the activity.
        assertTrue(activity.isFinishing)
    }
}
