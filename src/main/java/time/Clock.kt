package time

import kotlin.random.Random

/** Wall-clock time and a random jitter for retry delays, in milliseconds. */
open class Clock {

    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    open fun randomDelayMillis(): Long = Random.nextLong(1000)

    companion object {
        /** The clock in use; a caller may set its own. */
        @JvmStatic
        var instance = Clock()
    }
}
