package time

import kotlin.time.DurationUnit

/** The interval from reading [another] to reading [one], both taken in [unit]. */
fun differenceOf(one: Long, another: Long, unit: DurationUnit): Long = one - another

/** The interval from the [mark] reading to the [now] reading, both taken in [unit]. */
fun elapsedBetween(now: Long, mark: Long, unit: DurationUnit): Long = now - mark
