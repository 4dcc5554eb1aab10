/*
 * Pairs a class descriptor with a receiver type and an optional name, acting as a named typed
 * receiver whose string form shows the type and the descriptor.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    private val name: Name?,
    original: ReceiverValue?
) : TypedReceiver(
    receiverType,
    original
), NamedContext {
    override fun getName(): Name? {
        return name
    }

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
