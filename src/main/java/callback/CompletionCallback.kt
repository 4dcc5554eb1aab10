/*
 * Callback interface that reports whether an asynchronous operation finished successfully.
 */
package callback

interface CompletionCallback
{
    fun onCompleted(success: Boolean)
}
