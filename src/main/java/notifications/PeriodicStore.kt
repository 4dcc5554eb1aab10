/*
 * Keeps the periodic notification's last trigger time in a private preferences file, read as 0
 * until one is saved; getInstance builds a new store on the application context on each call.
 */
package notifications

import android.content.Context

/** When the periodic notification last fired, kept across launches. */
class PeriodicStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("periodic_notification", Context.MODE_PRIVATE)

    fun saveLastTrigger(time: Long) = prefs.edit().putLong(LAST_TRIGGER, time).apply()

    fun getLastTrigger(): Long = prefs.getLong(LAST_TRIGGER, 0L)

    companion object {
        private const val LAST_TRIGGER = "last_trigger"

        @JvmStatic
        fun getInstance(context: Context) = PeriodicStore(context.applicationContext)
    }
}
