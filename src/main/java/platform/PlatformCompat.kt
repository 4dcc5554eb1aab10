package platform

import kotlin.random.Random

/** Platform calls that newer SDK levels override with a direct implementation. */
open class PlatformCompat {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }

    open fun defaultRandom(): Random = Random.Default
}
