package app.ui

import android.view.View

/**
 * Set the view visibility to [View.GONE].
 */
fun View.setGone() {
    // GONE also frees the view's layout space, which INVISIBLE keeps.
    this.visibility = View.GONE
}

/**
 * Set the view visibility to [View.INVISIBLE].
 */
fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Set the view visibility to [View.VISIBLE].
 */
fun View.setVisible() {
    this.visibility = View.VISIBLE
}
