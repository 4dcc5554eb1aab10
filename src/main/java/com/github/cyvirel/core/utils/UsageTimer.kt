package com.github.cyvirel.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.events.EventSender
import remoteconfig.RemoteConfigManager

/**
 * Measures foreground time across sessions with the process lifecycle, keeps it in the "SHANDY"
 * preferences, and fires a one-time event with cumulative CPM / 1000 as revenue once the total
 * reaches a remote-config threshold in seconds. init must be called first: it loads the stored
 * total and registers the observer, but only when enable_usage_time_event is on. ON_START records
 * the start time, and ON_STOP adds the session length, saves it and checks the threshold.
 */
class UsageTimer(val context: Context) : LifecycleObserver{



    private var sessionStartTime: Long = 0
    private var totalTimeInApp: Long = 0

    private var TOTAL_TIME_IN_APP = "total_time_in_app"
    private val USAGE_TIMER_THRESHOLD = "usage_timer_threshold"
    private val USAGE_TIMER_EVENT_ID = "usage_timer_event_id"
    private val USAGE_TIME_EVENT_SENT_BEFORE = "usage_time_event_sent_before"
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences("SHANDY", Context.MODE_PRIVATE)
    }


    /**
     * totalTimeInApp is in milliseconds and the threshold in seconds: 125000 ms gives 125, which
     * reaches a threshold of 120.
     */
    fun checkAndSendEvent() {
        val threshold = RemoteConfigManager.getInstance().getLong(USAGE_TIMER_THRESHOLD)
        val isEventSent = sharedPref.getBoolean(USAGE_TIME_EVENT_SENT_BEFORE, false)
        if ((totalTimeInApp / 1000) >= threshold && !isEventSent) {
            val eventId = RemoteConfigManager.getInstance().getString(USAGE_TIMER_EVENT_ID)
            // With no event id the flag is not set, so the check runs again on the next stop.
            if (eventId.isNullOrEmpty()) return
            val cumulativeCpm = sharedPref.getFloat("cumulative_cpm", 0f)
            // Fire the event with the cumulativeCpm / 1000 as revenue
            EventSender.send(eventId, cumulativeCpm / 1000.0)
            // Mark as sent
            sharedPref.edit().putBoolean(USAGE_TIME_EVENT_SENT_BEFORE, true).apply()
        }
    }
    fun init() {
        if (!RemoteConfigManager.getInstance().getBooleanOrDefault("enable_usage_time_event")) {
            return
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // The stored total is loaded here so time from earlier runs counts toward the threshold.
        totalTimeInApp = sharedPref.getLong(TOTAL_TIME_IN_APP, 0)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        // Calculate total time in app
        val sessionEndTime = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so clock changes while the app is in the foreground don't
        // skew the session length.
        val timeSpentInSession = sessionEndTime - sessionStartTime
        totalTimeInApp += timeSpentInSession
        // Update total time in shared preferences
        sharedPref.edit().putLong(TOTAL_TIME_IN_APP, totalTimeInApp).apply()

        checkAndSendEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        // Start timing the session
        sessionStartTime = SystemClock.elapsedRealtime()
    }



}
