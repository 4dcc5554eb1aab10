package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as d0_2

class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: d0_2,
    private val name: f_2?,
    adLoadListener: AdLoadListener?
) : TypedReceiver(
    receiverType,
    adLoadListener
), NamedContext {
    /**
     * The name is optional and returned as given, possibly null.
     */
    override fun getName(): f_2? {
        return name
    }

    override fun toString(): String {
        // Shows the inherited type ahead of the descriptor; the name is left out.
        return "$type: Ctx { $classDescriptor }"
    }
}
