package app.descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType as d0_2

interface ReceiverTypeContext : AdLoadListener {
    /**
     * Every implementation must supply a non-null receiver type.
     */
    fun getReceiverType(): d0_2
}
