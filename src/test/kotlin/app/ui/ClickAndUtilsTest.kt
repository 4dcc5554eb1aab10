/*
 * Checks, under Robolectric, that the debounced and press-animated click listeners run their
 * action at most once per short interval and log one analytics event for each accepted click, and
 * that session counting and same-day checks behave. Events are counted from the Firebase Analytics
 * lines that ShadowLog captures. The shadow clock is moved forward between clicks so the next one
 * is accepted again.
 */
package app.ui

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.utils.DateUtils
import app.utils.SessionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickAndUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The space after the event name keeps "search" from also counting lines for longer names that
     * start with it.
     */
    private fun logged(event: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("logEvent $event ") }

    /**
     * Sends a down and an up with the same timestamp at (1, 1), a point inside the 10 by 10 layout
     * given to the view, through dispatchTouchEvent rather than performClick, so listeners that
     * react to touches see it.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun clicksLogTheirEventOncePerInterval() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // a device has been up for a while
        var clicks = 0
        val debounced = View(app).apply { setDebouncedClickListener("search") { clicks++ } }
        // The second click comes with no time passed, so it falls inside the interval and is
        // dropped: one run, one logged event.
        debounced.performClick()
        debounced.performClick()
        assertEquals(1, clicks)
        assertEquals(1, logged("search"))
        // After 1000 ms the next click is accepted, so the interval is no longer than a second.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        debounced.performClick()
        assertEquals(2, clicks)

        // The tag "rate us" gives the event "clicked_rateus" below, with the space dropped and
        // "clicked_" put in front.
        val pressed = View(app).apply { tag = "rate us"; layout(0, 0, 10, 10); setPressAnimatedClickListener { clicks++ } }
        tap(pressed)
        // The second tap comes with no time passed and is dropped, so the count goes from 2 to 3
        // only.
        tap(pressed)
        assertEquals(3, clicks)
        assertEquals(1, logged("clicked_rateus"))
        pressed.setGone()
        assertEquals(View.GONE, pressed.visibility)

        // no tag and an id made at run time: the click still goes through
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        // No event name is passed and the view has no tag, only a generated id; the click must
        // still run the action.
        View(app).apply { id = View.generateViewId(); setDebouncedClickListener { clicks++ } }.performClick()
        assertEquals(4, clicks)
    }

    @Test
    fun sessionsAreCountedAndDaysCompared() {
        // Two launches read back as 2 because Robolectric gives each test fresh app storage, so
        // the count starts at zero.
        SessionUtils.onAppLaunch(app)
        SessionUtils.onAppLaunch(app)
        assertEquals(2, SessionUtils.getEnterCount(app))
        assertTrue(DateUtils.isSameDay(System.currentTimeMillis()))
        // Two days back (2 × 86,400,000 ms) is never the same day, whatever the time now; time 0
        // is not today either.
        assertFalse(DateUtils.isSameDay(System.currentTimeMillis() - 2 * 86_400_000L))
        assertFalse(DateUtils.isSameDay(0L))
    }
}
