/*
 * Forwards sharing of the app's share text and analytics event logging to the ad module's share
 * and event helpers.
 */
package helpers

import android.content.Context
import app.ads.FirebaseEvents
import app.ads.ShareHelper
import mt.weatherforecast.weather14days.weather.R

object AnalyticsLogger {
    /** Shares the app's share text. */
    fun share(context: Context) = ShareHelper.share(context, context.getString(R.string.share_text))

    fun logEvent(context: Context, event: String) = FirebaseEvents.logEvent(context, event)
}
