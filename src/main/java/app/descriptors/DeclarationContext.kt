package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as a_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as d0_2

class DeclarationContext(
    private val declarationDescriptor: a_2,
    receiverType: d0_2,
    private val name: f_2?,
    adLoadListener: AdLoadListener?
) : TypedReceiver(receiverType, adLoadListener), NamedContext {
    /**
     * The name is optional and returned as given, possibly null.
     */
    override fun getName(): f_2? {
        return name
    }

    fun getDeclarationDescriptor(): a_2 {
        return declarationDescriptor
    }

    override fun toString(): String {
        // Shows only the descriptor; the receiver type and name are left out.
        return "Cxt { ${getDeclarationDescriptor()} }"
    }
}
