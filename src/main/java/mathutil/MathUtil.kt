package mathutil

/** [value], but not below [min]. */
fun clamp(value: Float, min: Float): Float = value.coerceAtLeast(min)
