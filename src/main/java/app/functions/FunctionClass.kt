package app.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor

/** The kind of this function class, which kotlin-reflect now keeps as a FunctionTypeKind. */
val FunctionClassDescriptor.functionKind: FunctionClassKind
    get() = FunctionClassKind.valueOf(functionTypeKind.classNamePrefix)

/** kotlin-reflect's factory of `invoke` descriptors (a static field Kotlin cannot name beside its class). */
val invokeDescriptorFactory: FunctionInvokeDescriptor.Factory = FunctionInvokeDescriptor.Factory
