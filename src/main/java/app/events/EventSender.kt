package app.events

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Sends revenue events to Adjust. */
object EventSender {
    fun send(eventId: String, revenue: Double) {
        Adjust.trackEvent(AdjustEvent(eventId).apply { setRevenue(revenue, "USD") })
    }

    /** One ad impression as event "ad_impression", with the CPM cache as its callback parameters. */
    fun sendImpression(context: Context, revenue: Double?, cpmMap: HashMap<Int, Int>) {
        val event = AdjustEvent("ad_impression")
        revenue?.let { event.setRevenue(it, "USD") }
        cpmMap.forEach { (key, value) -> event.addCallbackParameter(key.toString(), value.toString()) }
        Adjust.trackEvent(event)
    }
}
