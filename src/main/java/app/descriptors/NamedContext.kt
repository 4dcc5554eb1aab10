/*
 * Receiver value that exposes an optional name, which may be null.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.Name

interface NamedContext : ReceiverValue {
    fun getName(): Name?
}
