/*
 * Builds PendingIntent flag sets that either cancel or update an existing matching intent, adding
 * FLAG_IMMUTABLE on API 23 and later.
 */
package app.ads

import android.app.PendingIntent
import android.os.Build

class PendingIntentFlags {
    companion object PendingFlags {
        fun getPendingIntentFlags(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_CANCEL_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT
            }
        }

        /**
         * Uses the same version split as above, but keeps the existing PendingIntent and replaces
         * its extras instead of cancelling it.
         */
        fun getUpdatePendingIntentFlags(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }
    }
}
