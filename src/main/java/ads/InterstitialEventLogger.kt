package ads

import android.app.Activity
import app.ads.FirebaseEvents
import com.github.cyvirel.core.interstitial.InterstitialEvent

/** Logs an interstitial's load, failure and display, each with the time since [since]. */
class InterstitialEventLogger(private val activity: Activity) {
    fun logLoaded(event: InterstitialEvent?, since: Long) = log(event?.loadedEvent, since)

    fun logFailed(event: InterstitialEvent?, since: Long) = log(event?.failedEvent, since)

    fun logShow(event: InterstitialEvent?, since: Long) = log(event?.displayedEvent, since)

    private fun log(name: String?, since: Long) {
        name?.let { FirebaseEvents.logTiming(activity, it, since, System.currentTimeMillis()) }
    }
}
