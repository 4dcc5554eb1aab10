package app.place

import android.app.Activity

/** An ad loaded for a placement. */
fun interface ScarAd {
    fun show(activity: Activity)
}
