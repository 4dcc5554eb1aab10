/*
 * Walks RateDialog through several launches under Robolectric, with remote config set to show the
 * dialog on every second launch and a minimum of 4 stars. Views are built in code with generated
 * ids and handed to the dialog, and taps on the rating bar and buttons drive it. Toasts, started
 * activities, the stored highest rating and the RateResult list record each outcome. A second
 * dialog with reversed buttons checks how a rating relabels them.
 */
package app.rate

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.github.cyvirel.base.activities.rate_dialog.RateTextDialogConfig
import com.github.cyvirel.base.activities.rate_dialog.RateViewDialogConfig
import com.github.cyvirel.utils.R
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Ids are generated at run time because the views are built in code; the rate and the store
     * screen share them, so one builder serves both.
     */
    private val titleId = View.generateViewId()
    private val leftId = View.generateViewId()
    private val rightId = View.generateViewId()
    private val barId = View.generateViewId()
    /**
     * Each listener report is appended here and removed as it is checked, so any leftover shows up
     * at the end.
     */
    private val results = mutableListOf<RateResult>()

    /** The rate and the store screen: a title, two buttons and a rating bar. */
    private fun views(inflater: LayoutInflater): ViewBinding {
        val root = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = titleId })
            addView(Button(context).apply { id = leftId })
            addView(Button(context).apply { id = rightId })
            addView(BaseRatingBar(context).apply { id = barId })
        }
        // ViewBinding has the single method getRoot, so a lambda is enough.
        return ViewBinding { root }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun touch(view: View, x: Float) {
        // Each tap is stamped a second later than the last, so successive down and up pairs carry
        // distinct event times.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same x make a tap; y of 1 keeps it inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
        idle()
    }

    private fun rateAndSubmit(dialog: RateDialog<*, *>, stars: Int) {
        val ratingBar = dialog.findViewById<BaseRatingBar>(barId)
        // Touching just left of the right edge of the chosen star selects that many stars; on a
        // 500 px bar, 2 stars touch at x 199. Zero stars skips the bar.
        if (stars > 0) touch(ratingBar, ratingBar.width * stars / 5f - 1)
        // The right button submits in the normal layout.
        touch(dialog.findViewById(rightId), 1f)
    }

    @Test
    fun rateFlowShowsOnFrequencyAndReportsEachOutcome() {
        resetRemoteConfig()
        // Frequency 2 shows the dialog on every other launch; the minimum of 4 stars decides which
        // ratings go on to the store.
        startRemoteConfig(mapOf("rate_dialog_frequency" to 2L, "rate_dialog_min_star" to 4L))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val config = RateViewDialogConfig(
            titleRateRes = titleId, titleStoreRes = titleId, leftRateButtonRes = leftId, rightRateButtonRes = rightId,
            leftStoreButtonRes = leftId, rightStoreButtonRes = rightId, ratingBar = barId
        )
        val listener = object : RateResultListener {
            override fun onRateResult(result: RateResult) { results += result }
        }
        // Each prompt builds a new dialog, tries to show it and runs the looper, so isShowing is
        // settled when it returns.
        fun prompt() = RateDialog(activity, ::views, ::views, config, RateTextDialogConfig()).setListener(listener)
            .apply { maybeShowDialog(1, 5); idle() }

        // launch 1 of every 2: shown; no star warns and stays, two stars thank and report
        val first = prompt()
        assertTrue(first.isShowing)
        rateAndSubmit(first, 0)
        assertEquals(app.getString(R.string.adh_rate_warning), ShadowToast.getTextOfLatestToast())
        // With no stars, submit only warns: the dialog stays open and nothing is reported.
        assertTrue(first.isShowing && results.isEmpty())
        rateAndSubmit(first, 2)
        assertFalse(first.isShowing)
        assertEquals(app.getString(R.string.adh_rate_thanks), ShadowToast.getTextOfLatestToast())
        // Two stars is under the minimum of 4, so the rating is thanked and reported without a
        // store dialog.
        assertEquals(RateResult(true, false, false, 2), results.removeAt(0))

        assertFalse(prompt().isShowing) // launch 2
        // A skipped launch still reports, with all flags false and 0 stars.
        assertEquals(RateResult(false, false, false, 0), results.removeAt(0))

        // launch 3: five stars lead to the store dialog; no market app, so the web page opens
        val third = prompt()
        rateAndSubmit(third, 5)
        val store = ShadowDialog.getLatestDialog()
        assertTrue(store is StoreDialog<*> && store.isShowing && results.isEmpty())
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${app.packageName}"))
        // With checkActivities on, starting an intent that nothing resolves fails, so only the web
        // page registered here can open.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo())
        shadowOf(app).checkActivities(true)
        touch(store.findViewById(rightId), 1f)
        assertEquals(web.data, shadowOf(app).nextStartedActivity.data)
        // The store path stores 5 as the highest rating, which later prompts read.
        assertEquals(5, RatePreferences.create(app).getHighestRating())
        assertEquals(RateResult(true, true, false, 5), results.removeAt(0))

        prompt() // launch 5: the high rating stored stops the prompt for good
        assertEquals(RateResult(false, false, false, 0), results.removeAt(0))
        assertTrue(results.isEmpty())

        // reversed buttons: the left one submits, so a rating relabels it and leaves the right one
        val reversed = RateDialog(activity, ::views, ::views, config,
            RateTextDialogConfig(leftRateButtonTextRes = R.string.adh_submit, rightRateButtonTextRes = R.string.adh_cancel), isReverseRateButton = true)
        reversed.show()
        idle()
        val bar = reversed.findViewById<BaseRatingBar>(barId)
        // A touch one pixel from the right end gives five stars.
        touch(bar, bar.width - 1f)
        assertEquals(listOf(app.getString(R.string.adh_rate_now), app.getString(R.string.adh_cancel)),
            listOf(leftId, rightId).map { reversed.findViewById<Button>(it).text.toString() })
        // After the rating, the submit button also sits at full alpha.
        assertEquals(1f, reversed.findViewById<Button>(leftId).alpha)
    }
}
