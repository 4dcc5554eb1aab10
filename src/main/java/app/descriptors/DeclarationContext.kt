/*
 * Pairs a callable declaration descriptor with a receiver type and an optional name, serving as a
 * named typed receiver for that declaration.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DeclarationContext(
    private val declarationDescriptor: CallableDescriptor,
    receiverType: KotlinType,
    private val name: Name?,
    original: ReceiverValue?
) : TypedReceiver(receiverType, original), NamedContext {
    override fun getName(): Name? {
        return name
    }

    fun getDeclarationDescriptor(): CallableDescriptor {
        return declarationDescriptor
    }

    override fun toString(): String {
        // Only the descriptor appears in the string form; the receiver type and the name are left
        // out.
        return "Cxt { ${getDeclarationDescriptor()} }"
    }
}
