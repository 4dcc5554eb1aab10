package time

/** Supplies a single clock reading. */
interface ClockReader {

    fun read(): Long
}
