/*
 * Forwards tagged error and debug messages straight to Android's Log.e and Log.d, exposed as
 * static methods for Java callers.
 */
package app.ads

import android.util.Log
import markers.InterstitialEvent

object AdLog {
    @JvmStatic
    @InterstitialEvent
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    @InterstitialEvent
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
