package encoders

import java.io.IOException

/** Takes the one value of the current field. */
interface ValueContext {
    @Throws(IOException::class)
    fun add(value: String?): ValueContext

    @Throws(IOException::class)
    fun add(value: Boolean): ValueContext
}
