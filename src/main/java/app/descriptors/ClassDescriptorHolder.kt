/*
 * Marks a receiver value that can hand back the class descriptor it refers to.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorHolder : ReceiverValue {
    fun getClassDescriptor(): ClassDescriptor
}
