/*
 * Checks the daily notification cycle. start sets remote config and builds NotificationHelper, and
 * that build must leave one RTC_WAKEUP alarm aimed at AlarmReceiver, set for the stored last
 * trigger plus one day. fire runs that alarm and expects a fresh last-trigger time. PeriodicStore
 * keeps the last trigger between these steps, so scheduled compares against whatever the test or
 * the latest firing saved. With notif_periodic_enabled off, a firing still records the time and
 * reschedules but shows nothing.
 */
package com.jalvirio.periodic

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import appdefaults.AppDefaults
import java.util.concurrent.TimeUnit
import mt.weatherforecast.weather14days.weather.R
import notifications.NotificationHelper
import notifications.PeriodicStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig

/** The periodic notification: scheduled by NotificationHelper's build, fired, shown, rescheduled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val manager = app.getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(manager)
    private val store = PeriodicStore.getInstance(app)
    /**
     * One day is 86,400,000 ms.
     */
    private val period = TimeUnit.DAYS.toMillis(1)

    private fun start(defaults: Map<String, Any> = AppDefaults.getDefaults()) {
        resetRemoteConfig()
        startRemoteConfig(defaults)
        NotificationHelper.Builder(app)
            .setIcons(R.mipmap.ic_launcher, R.mipmap.ic_launcher)
            .setContentIntent(Intent(Intent.ACTION_MAIN))
            .build()
    }

    /** The one alarm held, at last trigger + period, aimed at the receiver. */
    @Suppress("DEPRECATION")
    private fun scheduled() {
        // single fails if zero or several alarms are held, so rebuilding or firing must replace
        // the alarm rather than add one.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        // For example, a trigger saved 3 hours ago gives an alarm 21 hours from now.
        assertEquals(store.getLastTrigger() + period, alarm.triggerAtMs)
        // The alarm's PendingIntent must carry an intent whose component is AlarmReceiver.
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    private fun fire() {
        val before = System.currentTimeMillis()
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Idling runs the receiver's posted work before the store is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The time is read before and after firing, so a value in that range was written by this
        // firing.
        assertTrue(store.getLastTrigger() in before..System.currentTimeMillis())
    }

    @Test
    fun buildSchedulesAtLastTriggerPlusPeriod() {
        store.saveLastTrigger(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3))
        start()
        scheduled()
    }

    @Test
    fun firingStoresShowsAndReschedules() {
        start()
        fire()
        // The notification is looked up by the id 4242 that the receiver posts it under.
        val shown = notifications.getNotification(4242)
        assertEquals("Today's weather", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("See the forecast for the days ahead.", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.mipmap.ic_launcher, shown.smallIcon.resId)
        assertEquals("notify_me", shown.channelId)
        scheduled()

        // Clearing the notifications stops the one from the first firing from satisfying the null
        // check below.
        manager.cancelAll()
        // Rebuilding with the flag off checks that disabled notifications still keep the schedule
        // going.
        start(AppDefaults.getDefaults() + ("notif_periodic_enabled" to false))
        fire()
        assertNull(notifications.getNotification(4242))
        scheduled()
    }
}
