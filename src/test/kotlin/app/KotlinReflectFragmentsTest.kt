/*
 * Checks thin adapters over kotlin-reflect's internal descriptor and type APIs. They cover a
 * TypeContext answering subtype questions and the mapping from Variance to TypeVariance. They also
 * cover class receiver and type-reference wrappers, and the invoke member scope of built-in
 * function classes.
 */
package app

import android.app.Application
import app.descriptors.ClassContext
import app.descriptors.ClassTypeReference
import app.functions.FunctionClassMemberScope
import java.lang.reflect.Proxy
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import typecheck.TypeContext
import typecheck.VarianceMapper.toTypeVariance

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KotlinReflectFragmentsTest {
    private val builtIns = DefaultBuiltIns()

    @Test
    fun subtypeQuestionThroughCallersContext() {
        // TypeContext is a dynamic proxy whose every method hands its first two arguments to the
        // default type checker, so isSubtype becomes that checker's answer.
        val context = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TypeContext::class.java)) { _, _, args ->
            KotlinTypeChecker.DEFAULT.isSubtypeOf(args[0] as KotlinType, args[1] as KotlinType)
        } as TypeContext
        assertTrue(context.isSubtype(builtIns.stringType, builtIns.anyType))
        assertFalse(context.isSubtype(builtIns.anyType, builtIns.stringType))
        assertEquals(
            listOf(TypeVariance.INV, TypeVariance.IN, TypeVariance.OUT),
            listOf(Variance.INVARIANT, Variance.IN_VARIANCE, Variance.OUT_VARIANCE).map { it.toTypeVariance() },
        )
    }

    @Test
    fun receiversAndFunctionScope() {
        val string = builtIns.string
        // The class name comes first, then the descriptor inside "Ctx { }".
        assertEquals("String: Ctx { $string }", ClassContext(string, builtIns.stringType, Name.identifier("s"), null).toString())
        val reference = ClassTypeReference(string, null)
        // A reference with no original resolves to itself, and one made with that reference as
        // original equals it.
        assertSame(reference, reference.resolved)
        assertEquals(reference, ClassTypeReference(string, reference))
        assertEquals("Class{String}", reference.toString())

        val invoke = Name.identifier("invoke")
        // The cast is needed because getFunction returns a general class descriptor; the scope
        // must hold exactly one invoke function.
        fun invokeOf(functionClass: Any) = FunctionClassMemberScope(LockBasedStorageManager.NO_LOCKS, functionClass as FunctionClassDescriptor)
            .getContributedFunctions(invoke, NoLookupLocation.FROM_TEST).single()
        // Function2's invoke takes two value parameters and is not suspend, while
        // SuspendFunction1's invoke is.
        assertEquals(2, invokeOf(builtIns.getFunction(2)).valueParameters.size)
        assertFalse(invokeOf(builtIns.getFunction(2)).isSuspend)
        assertTrue(invokeOf(builtIns.getSuspendFunction(1)).isSuspend)
    }
}
