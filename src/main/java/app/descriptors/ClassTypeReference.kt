/*
 * Wraps a class descriptor as a receiver value whose type is the class's default type. Equality
 * and hashing depend only on the descriptor, so two references to the same class are equal
 * whatever their resolved source.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassTypeReference(
    private val classDescriptor: ClassDescriptor,
    resolvedSource: ClassTypeReference?,
) : ReceiverValue, ClassDescriptorHolder {
    override val type: SimpleType
        get() = classDescriptor.defaultType
    /**
     * Falls back to this reference itself when no resolved source is given.
     */
    val resolved: ClassTypeReference =
        resolvedSource ?: this
    val declaredClassDescriptor: ClassDescriptor =
        classDescriptor

    override fun equals(other: Any?): Boolean =
        classDescriptor == (other as? ClassTypeReference)?.classDescriptor

    override fun hashCode(): Int =
        classDescriptor.hashCode()

    final override fun getClassDescriptor(): ClassDescriptor =
        classDescriptor

    override fun toString(): String =
        "Class{$type}"
}
