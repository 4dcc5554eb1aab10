package rng

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/** A [Random] backed by the platform's [ThreadLocalRandom]. */
class PlatformRandom : Random() {
    override fun nextBits(bitCount: Int): Int = ThreadLocalRandom.current().asKotlinRandom().nextBits(bitCount)
}
