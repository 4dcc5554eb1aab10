package app.ui

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

/**
 * Set the window to fullscreen immersive mode.
 * This will hide the navigation bars and status bar.
 * The window will be in a 'sticky' immersive mode, meaning it will reappear temporary when the user swipes in from the edge,
 * but it will hide again automatically after a small amount of time.
 */
fun Window.setFullScreenImmersive() {
    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    // Assignment replaces any flags set earlier rather than adding to them.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

/**
 * Hide the navigation bars.
 */
fun Window.hideNavigationBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // When insetsController is null, nothing is hidden on this path.
        insetsController?.apply {
            hide(WindowInsets.Type.navigationBars())
            // Swiping from the edge shows the bars only for a short time, then they hide again.
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // Below API 30 these flags replace all others, and the status bar is left visible because
        // FULLSCREEN is not set.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

/**
 * Set a new [Activity] window flag, such as [WindowManager.LayoutParams.FLAG_FULLSCREEN].
 *
 * @param activity The activity whose window is changed.
 * @param bits The new window flag (see [WindowManager.LayoutParams]).
 * @param on If true, the flag will be set; if false, the flag will be cleared.
 */
fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
    val win = activity.window
    val winParams = win.attributes
    // For example, flags 0b0110 with bits 0b0100 become 0b0010 when on is false.
    if (on) winParams.flags = winParams.flags or bits
    else winParams.flags = winParams.flags and bits.inv()
    // Assigning the attributes back is what applies the change to the window.
    win.attributes = winParams
}
