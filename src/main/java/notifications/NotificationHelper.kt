package notifications

import android.content.Context
import android.content.Intent
import com.jalvirio.periodic.AlarmReceiver

/**
 * Where the app's notification settings come together: the icons and the intent a tapped
 * notification opens. [Builder.build] makes them the process-wide instance.
 */
class NotificationHelper private constructor(
    val smallIcon: Int,
    val largeIcon: Int,
    private val contentIntent: Intent?,
) {
    /** A copy, so that extras put by one notification do not reach the next. */
    fun getLaunchIntent(): Intent? = contentIntent?.let { Intent(it) }

    class Builder(private val context: Context) {
        private var smallIcon = 0
        private var largeIcon = 0
        private var contentIntent: Intent? = null

        fun setIcons(smallIcon: Int, largeIcon: Int) = apply {
            this.smallIcon = smallIcon
            this.largeIcon = largeIcon
        }

        fun setContentIntent(intent: Intent) = apply { contentIntent = intent }

        /** Also schedules the periodic notification's first alarm. */
        fun build(): NotificationHelper = NotificationHelper(smallIcon, largeIcon, contentIntent).also {
            instance = it
            AlarmReceiver.scheduleNextAlarm(context)
        }
    }

    companion object {
        private var instance: NotificationHelper? = null

        @JvmStatic
        fun getInstance(): NotificationHelper = instance ?: NotificationHelper(0, 0, null)
    }
}
