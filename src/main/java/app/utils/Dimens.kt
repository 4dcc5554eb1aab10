package app.utils

import android.content.Context

/** [value] dp in pixels of this context's display. */
fun Context.dp(value: Float): Float = value * resources.displayMetrics.density
