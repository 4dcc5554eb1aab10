/*
 * Receiver value that can report the Kotlin type of its receiver.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ReceiverTypeContext : ReceiverValue {
    fun getReceiverType(): KotlinType
}
