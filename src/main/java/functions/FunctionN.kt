package functions

/**
 * All arguments arrive as one vararg array, so arity is checked only at runtime.
 */
public interface FunctionN<R> : Function<R>, kotlin.jvm.internal.FunctionBase<R> {
    /** Invokes the function with the specified arguments. */
    public abstract operator fun invoke(vararg args: Any?): R
}
