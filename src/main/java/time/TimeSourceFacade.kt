package time

/**
 * A time source that delegates its readings to [MonotonicTimeSource].
 */
object TimeSourceFacade : TimeSource {

    /**
     * Returns a [TimeMark] that corresponds to the current point in time of this [TimeSource].
     */
    override fun markNow(): TimeMark = ValueTimeMark.of(readNanos())

    /**
     * Reads the current time for this time source
     */
    fun readNanos(): Long = MonotonicTimeSource.readNanos()

    /**
     * Returns the same description as [MonotonicTimeSource].
     */
    override fun toString(): String = MonotonicTimeSource.toString()

    @JvmInline
    value class ValueTimeMark internal constructor(internal val reading: Long) : TimeMark {



        override fun elapsedNow(): Long = reading.elapsedSince()

        /**
         * Returns the duration of the time interval between this time mark and [other].
         */
        override fun minus(other: TimeMark): Long = reading.minusMark(other)

        override fun compareTo(other: TimeMark): Int = super.compareTo(other)

        override fun toString(): String = reading.toStringImpl()

    companion object {

            /**
             * Wraps the given [reading] into a time mark.
             */
            fun of(reading: Long): ValueTimeMark = ValueTimeMark(reading)

            /**
             * Returns the duration of the time interval between the time mark and
             * the current time reading.
             */
            private fun Long.elapsedSince(): Long = MonotonicTimeSource.elapsedSince(this)

            private infix fun Long.minusNanos(other: Long): Long = MonotonicTimeSource.minus(this, other)

            /**
             * Returns the duration of the time interval between this reading and [other].
             */
            private infix fun Long.minusMark(other: TimeMark): Long {
                require(other is ValueTimeMark) {
                    "Subtracting or comparing time marks from different time sources is not possible: ${toStringImpl()} and $other"
                }
                return this minusNanos other.reading
            }

            private fun Long.toStringImpl(): String = "ValueTimeMark(reading=$this)"


        }
    }
}
