package app.ui

import android.os.SystemClock
import android.view.View

/**
 * A modification of [View.OnClickListener] listener for view doesn't spam clicks.
 *
 * @param interval min time interval between clicks.
 * @param block your on click code block.
 */
class DebouncedClickListener(private val interval: Long = 1000, private val block: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Clicks within interval ms of the last accepted one are dropped, and the time is recorded
        // before block runs.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        lastClickTime = SystemClock.elapsedRealtime()
        block(v)
    }
}
