/*
 * Adds up ad CPM in the "SHANDY" preferences and fires revenue events defined in remote config. On
 * first access it loads two maps: cumulative_<level> keys, whose level is multiplied by 10, and
 * consecutive_adjust_event_<n> keys. Each sum call adds the CPM, fires every cumulative event
 * whose level the new total has reached, and, when an interstitial event is passed, fires the
 * unsent consecutive event with the smallest n. Sent ids are stored as string sets, so each id
 * fires once. sharedPref is lateinit and set by getSharedPref(context), which the public methods
 * call before any private helper reads it.
 */
package com.github.cyvirel.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import app.ads.FirebaseEvents
import app.cpm.CpmCache
import app.events.EventSender
import com.github.cyvirel.core.interstitial.InterstitialEvent
import com.github.cyvirel.utils.adjust.CPMData
import remoteconfig.RemoteConfigManager

object CpmEventHelper : LifecycleObserver {

    private const val TAG = "CumulativeCpmEventor"
    private lateinit var sharedPref: SharedPreferences
    /**
     * Keys are level × 10, e.g. key cumulative_0.5 gives 5.0, and they are compared with the raw
     * cumulative CPM total.
     */
    private val currentLevelEventMap = mutableMapOf<Float, String>()
    private val consecutiveEventMap = mutableMapOf<Int, String>()

    /**
     * Runs once when the object is first touched, so remote-config keys added or changed later are
     * not picked up.
     */
    init {
        retrieveRemoteCpmKeys()
        retrieveConsecutiveCpmKeys()
    }

    /**
     * Only the order of n matters: with {1:a, 2:c, 3:b} and a already sent, c is returned; returns
     * null when the map is empty or all ids are sent.
     */
    private fun checkConsecutiveEventsToSend(sentEventIds: Set<String>): String? {
        // Keep only the events that have not been sent yet
        val filteredEventHashMap = consecutiveEventMap.filterValues{ it !in sentEventIds }

        // Find the entry with the smallest key
        var minEntry: Map.Entry<Int, String>? = null

        for (entry in filteredEventHashMap.entries) {
            if (minEntry == null || entry.key < minEntry.key) {
                minEntry = entry
            }
        }

        return minEntry?.value
    }

    private fun checkCumulativeEventsToSend(
        cumulativeCpm: Float,
        sentEventIds: Set<String>,
    ):List<Map.Entry<Float, String>> {
        // Example: with {5.0:x, 10.0:y} and a total of 7.0, only x is returned, and only if x is
        // not already sent.
        return currentLevelEventMap.entries.filter { it.key <= cumulativeCpm && it.value !in sentEventIds}
    }

    // Copies, as the set that getStringSet returns must not be changed and stored again.
    private fun getSentConsecutiveEvents(): MutableSet<String> =
        sharedPref.getStringSet("consecutive_sent_event_ids", null)?.toMutableSet() ?: mutableSetOf()
    private fun getSentCumulativeEvents(): MutableSet<String> =
        sharedPref.getStringSet("cumulative_sent_event_ids", null)?.toMutableSet() ?: mutableSetOf()

    /**
     * Caches the first preferences instance; later context arguments are ignored.
     */
    private fun getSharedPref(context: Context) =
        if (::sharedPref.isInitialized) sharedPref
        else{
            context.getSharedPreferences("SHANDY", Context.MODE_PRIVATE)
                .also { sharedPref = it }
        }

    private fun retrieveConsecutiveCpmKeys() {
        RemoteConfigManager.getInstance().getKeysWithPrefix("consecutive_adjust_event_")
            .forEach{ key ->
                val nValue = key.substringAfter("consecutive_adjust_event_").toIntOrNull()
                val eventId = RemoteConfigManager.getInstance().getString(key)
                if (nValue != null && !eventId.isNullOrBlank()) {
                    consecutiveEventMap[nValue] = eventId
                }
            }
    }
    private fun retrieveRemoteCpmKeys() {
        RemoteConfigManager.getInstance().getKeysWithPrefix("cumulative_")
            .forEach { key ->
                val cpmLevel = key.substringAfter("cumulative_").toFloatOrNull()?.times(10)
                val eventId = RemoteConfigManager.getInstance().getString(key)
                if (cpmLevel != null && !eventId.isNullOrBlank()) {
                    currentLevelEventMap[cpmLevel] = eventId
                }

            }
    }

    private fun saveSentConsecutiveEvents(eventIdSet: Set<String>) {
        sharedPref.edit().putStringSet("consecutive_sent_event_ids", eventIdSet).apply()
    }

    private fun saveSentCumulativeEvents(eventIdSet: Set<String>) {
        sharedPref.edit().putStringSet("cumulative_sent_event_ids", eventIdSet).apply()
    }

    // Handle the event and revenue. (The revenue is the cumulativeCpm)
    @JvmOverloads
    private fun sendEvent(cumulativeCpm: Float, cpmLevel: Float? = null, event: String? = null) {
        // An explicit event id wins over the level lookup; if neither resolves, nothing is sent.
        val eventId = event ?: cpmLevel?.let { currentLevelEventMap[it] }
        ?: return

        Log.d(TAG, "sendEvent: cumulativeCpm: $cumulativeCpm - eventId: $eventId - level: $cpmLevel")
        // Revenue is the running total divided by 1000, e.g. 7.0 becomes 0.007.
        EventSender.send(eventId, cumulativeCpm / 1000.0)
    }

    /**
     * Logs revenue to Firebase, adds the CPM to the total through sum without an interstitial
     * event, so consecutive events are never fired from here, then sends the impression only when
     * CpmCache has entries.
     */
    fun impression(cpmData: CPMData) {
        val cpmHashMap = CpmCache.getCache()
        cpmData.apply {
            context?.let {
                FirebaseEvents.logAdImpression(it,revenue)
            }

            if (context != null && cpm != null)
                sum(context, cpm.toFloat())

            // This return comes after sum, so the total still grows when the cache is empty.
            if(cpmHashMap.isEmpty()){
                Log.d("ImpressionBridge", "cpmHashMap is empty")
                return
            }
            context?.let { EventSender.sendImpression(it, revenue, cpmHashMap) }
        }
    }

    /**
     * Sends only the revenue earned since the last call. Example: cumulative_cpm 8.0 gives 0.008;
     * with 0.005 stored, 0.003 is sent and 0.008 is stored.
     */
    fun sendUserAtHomeEvent(context: Context) {

        if (!RemoteConfigManager.getInstance().getBooleanOrDefault("enable_user_at_home_event")) {
            return
        }
        val eventId = RemoteConfigManager.getInstance().getString("user_at_home_event_id")
        if (eventId.isNullOrBlank()) return

        getSharedPref(context)
        // Fire the event with the difference between cumulativeCpm and lastSentRevenue
        val lastSentRevenue = sharedPref.getFloat("cumulative_last_sent_revenue", 0f)
        val cumulativeCpm = sharedPref.getFloat("cumulative_cpm", 0f) / 1000

        EventSender.send(eventId, (cumulativeCpm - lastSentRevenue).toDouble())

        // Update the lastSentRevenue to cumulativeCpm
        sharedPref.edit().putFloat(
            "cumulative_last_sent_revenue",
            cumulativeCpm
        ).apply()
    }

    /**
     * Fires once per install, with the whole total divided by 1000 as revenue.
     */
    fun sendUserAtHomeFirstEvent(context: Context) {
        if (!RemoteConfigManager.getInstance().getBooleanOrDefault("enable_home_first_event")) {
            return
        }

        val eventId = RemoteConfigManager.getInstance().getString("home_first_event_id")
        if (eventId.isNullOrBlank()) return

        getSharedPref(context)
        val isFirstEventSent = sharedPref.getBoolean(
            "cumulative_user_at_home_first_event_sent",
            false
        )
        if (isFirstEventSent) return

        val cumulativeCpm = sharedPref.getFloat("cumulative_cpm", 0f)

        // Fire the event with the cumulativeCpm / 1000 as revenue
        EventSender.send(eventId, cumulativeCpm / 1000.0)
        // Mark as sent
        sharedPref.edit().putBoolean("cumulative_user_at_home_first_event_sent", true).apply()
    }

    /**
     * JvmOverloads gives Java callers a two-argument overload without intersEvent.
     */
    @JvmOverloads
    fun sum(context: Context, cpm: Float, intersEvent: InterstitialEvent? = null) {
        getSharedPref(context)
        Log.d(TAG, "sum: cpm: $cpm")

        // Sum the CPM to the existing total stored in SharedPreferences
        val cumulativeCpm = sharedPref.getFloat("cumulative_cpm", 0f) + cpm
        // The new total is saved before thresholds are checked, so levels are compared against a
        // total that includes this cpm.
        sharedPref.edit().putFloat("cumulative_cpm", cumulativeCpm).apply()
        //  Fire the event with the new cumulative CPM
        val sentEvents = getSentCumulativeEvents()

        checkCumulativeEventsToSend(cumulativeCpm, sentEvents)
            .forEach { (cpmLevel, eventId) ->
                sendEvent(cumulativeCpm,cpmLevel)
                sentEvents.add(eventId)
                // The set is saved after each event, so events already fired stay marked if a
                // later send throws.
                saveSentCumulativeEvents(sentEvents)
            }

        if (intersEvent != null) {
            val sentConsecutiveEvents = getSentConsecutiveEvents()
            val consecutiveEvent = checkConsecutiveEventsToSend(sentConsecutiveEvents)

            consecutiveEvent?.let {
                sendEvent(cumulativeCpm, event = it)
                sentConsecutiveEvents.add(it)
                saveSentConsecutiveEvents(sentConsecutiveEvents)
            }
        }

    }


}
