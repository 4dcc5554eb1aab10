package time

/**
 * A point in time read from a [TimeSource], in nanoseconds. Marks of the same source can be
 * subtracted from each other and compared.
 */
interface TimeMark : Comparable<TimeMark> {

    fun elapsedNow(): Long

    operator fun minus(other: TimeMark): Long

    override fun compareTo(other: TimeMark): Int = minus(other).compareTo(0L)
}
