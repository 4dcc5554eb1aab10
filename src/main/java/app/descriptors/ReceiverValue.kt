package app.descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A receiver value with its type (the role of kotlin-reflect's ReceiverValue). */
interface ReceiverValue {
    val type: KotlinType
}
