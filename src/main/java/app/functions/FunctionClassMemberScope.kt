package app.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClass,
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    public override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast throws ClassCastException unless the scope was built with a FunctionClass.
        val functionKind: FunctionClassKind = (containingClass as FunctionClass).functionKind
        return when (functionKind) {
            // Plain and suspend function kinds each declare one invoke; the boolean marks suspend.
            FunctionClassKind.Function -> listOf(FunctionInvokeDescriptor.Factory.create(containingClass as FunctionClass, false))
            // Every other kind declares no functions here.
            FunctionClassKind.SuspendFunction -> listOf(FunctionInvokeDescriptor.Factory.create(containingClass as FunctionClass, true))
            else -> emptyList()
        }
    }
}
