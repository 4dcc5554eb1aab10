/*
 * Sends events to Firebase Analytics: ad impressions with USD revenue, plain named events, and
 * timing events that carry a clamped duration and an optional CPM. Event names are cut to 40
 * characters before logging. Timing calls go from logTiming to logTimingWithCpm, which writes a
 * debug line through AdLog and then logs through logEventWithBundle.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseEvents {
    fun logAdImpression(context: Context, revenue: Double?) {
        // Null, zero or negative revenue logs nothing, so only positive impressions reach
        // Firebase.
        if (revenue == null || revenue <= 0) return

        val params = Bundle().apply {
            putString("currency", "USD")
            putDouble("value", revenue)
        }
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params)
    }

    // Event names longer than 40 characters are cut to 40.
    fun logEvent(context: Context, event: String) {
        val safeEvent = if (event.length > 40) event.substring(0, 40) else event
        FirebaseAnalytics.getInstance(context).logEvent(safeEvent, null)
    }

    fun logEventWithBundle(context: Context, event: String, params: Bundle?) {
        val safeEvent = if (event.length > 40) event.substring(0, 40) else event
        FirebaseAnalytics.getInstance(context).logEvent(safeEvent, params)
    }

    fun logTiming(context: Context, event: String, startTime: Long, endTime: Long) {
        // Passing -1.0 makes the CPM negative, so the cpm key is left out of the bundle.
        logTimingWithCpm(context, event, startTime, endTime, -1.0)
    }

    fun logTimingWithCpm(
        context: Context,
        event: String,
        startTime: Long,
        endTime: Long,
        cpm: Double,
    ) {
        // Elapsed time is clamped to the range 0..120000 ms.
        var diff = endTime - startTime
        diff = when {
            // Example: start 5000 and end 4000 give -1000, which is stored as 0; a gap of 200000
            // ms is stored as 120000.
            diff < 1 -> 0L
            diff > 120000 -> 120000L
            else -> diff
        }

        val params = Bundle().apply {
            putLong("time2", diff)
            // A CPM of zero is still stored; only negative values are skipped.
            if (cpm >= 0) {
                putDouble("cpm", cpm)
            }
        }
        AdLog.logDebug("ADH_FirebaseUtils", "$event - $diff")
        logEventWithBundle(context, event, params)
    }
}
