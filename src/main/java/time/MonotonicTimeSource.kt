package time

import kotlin.time.DurationUnit

/**
 * A monotonic clock that measures time relative to an origin taken
 * when this time source is initialized.
 */
object MonotonicTimeSource : TimeSource {

    private val startNanos = System.nanoTime()

    /**
     * Returns a [TimeMark] that corresponds to the current point in time of this [TimeSource].
     */
    override fun markNow(): TimeMark = TimeSourceFacade.ValueTimeMark.of(readNanos())

    /**
     * Returns the duration of the interval between the [one] and [another] readings.
     */
    fun minus(one: Long, another: Long): Long =
        differenceOf(one, another, DurationUnit.NANOSECONDS)

    /**
     * Returns the duration of the time interval between the time mark and
     * the current time reading.
     */
    infix fun elapsedSince(timeMark: Long): Long =
        elapsedBetween(elapsedNanos(), timeMark, DurationUnit.NANOSECONDS)

    /**
     * Reads the current time for this time source
     */
    fun readNanos(): Long = elapsedNanos()

    /**
     * Measures the interval between the point in time that this time source
     * was initialized and the current time reading.
     */
    fun elapsedNanos(): Long = System.nanoTime() - startNanos

    /**
     * Returns the string "TimeSource(System.nanoTime())" that refers to the clock
     * underlying this time source.
     */
    override fun toString(): String = "TimeSource(System.nanoTime())"
}
