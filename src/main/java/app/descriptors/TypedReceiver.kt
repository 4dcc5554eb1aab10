package app.descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A receiver of the given [type]. */
abstract class TypedReceiver(override val type: KotlinType, original: ReceiverValue?) : ReceiverValue
