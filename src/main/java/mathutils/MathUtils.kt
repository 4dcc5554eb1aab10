package mathutils

object MathUtils {
    fun coerceAtMost(value: Int, maximum: Int): Int = value.coerceAtMost(maximum)

    fun coerceIn(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
