package time

/**
 * A source of time that produces [TimeMark] instances.
 * [TimeMark] instances produced from the same [TimeSource] can be subtracted from each other
 * to measure the interval between them.
 */
interface TimeSource {

    /**
     * Returns a [TimeMark] that corresponds to the current point in time of this [TimeSource].
     */
    fun markNow(): TimeMark

}
