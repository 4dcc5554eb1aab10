/*
 * Reports whether a given Android Context reference is null, so callers can check before
 * dereferencing it.
 */
package app.ads

import android.content.Context

object ContextChecks {
    fun isNullContext(context: Context?): Boolean {
        return context == null
    }
}
