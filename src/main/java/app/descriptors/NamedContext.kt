package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.Name as f_2

interface NamedContext : AdLoadListener {
    /**
     * Null when the context has no name.
     */
    fun getName(): f_2?
}
