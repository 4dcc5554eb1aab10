/*
 * Closes a resource that may be null while keeping an earlier failure as the primary exception.
 * Any exception thrown by close is added to cause as suppressed; when there is no cause, it
 * propagates.
 */
package util.closing

public inline fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
