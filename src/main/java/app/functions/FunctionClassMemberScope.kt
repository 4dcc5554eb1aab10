/*
 * Supplies the member scope for a function class descriptor. The declared functions depend on the
 * class's function kind, and lookups are recorded through the default ResolutionScope
 * implementation.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor,
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    public override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast throws ClassCastException unless the scope was built with a FunctionClassDescriptor.
        val functionKind: FunctionClassKind = (containingClass as FunctionClassDescriptor).functionKind
        return when (functionKind) {
            // A plain Function gets one descriptor from invokeDescriptorFactory.create with false.
            // SuspendFunction passes true instead. Every other kind declares no functions.
            FunctionClassKind.Function -> listOf(invokeDescriptorFactory.create(containingClass as FunctionClassDescriptor, false))
            FunctionClassKind.SuspendFunction -> listOf(invokeDescriptorFactory.create(containingClass as FunctionClassDescriptor, true))
            else -> emptyList()
        }
    }

    /**
     * Forwards to ResolutionScope.DefaultImpls, passing this scope as the receiver.
     */
    override fun recordLookup(name: Name, location: LookupLocation) =
        ResolutionScope.DefaultImpls.recordLookup(this, name, location)
}
