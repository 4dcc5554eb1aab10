/*
 * Shows a periodic status-bar notification on a schedule driven by AlarmManager. Each alarm
 * broadcast reaches onReceive, which saves the trigger time in PeriodicStore, shows the
 * notification when remote config enables it and its content is valid, then calls
 * scheduleNextAlarm. scheduleNextAlarm reads the period in days from remote config and sets a
 * one-shot wake-up alarm at the stored trigger time plus that period, so the saved time links each
 * run to the next. Title and text come from remote config, while the icons and launch intent come
 * from NotificationHelper.
 */
package com.jalvirio.periodic;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import android.app.NotificationChannel;
import androidx.core.app.NotificationCompat;

import notifications.NotificationContent;
import notifications.NotificationHelper;
import notifications.PeriodicStore;

import com.github.cyvirel.base.activities.constants.CommonKeys;

import app.ads.PendingIntentFlags;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import remoteconfig.RemoteConfigManager;

public class AlarmReceiver extends BroadcastReceiver {

    //Notification channel name
    public static final CharSequence channelName = "notify_me_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        long time = System.currentTimeMillis();
        Log.v("PERIODIC_NOTIF", "Notification time reached at " + new Date(time));

        //Save last notification time
        PeriodicStore periodicStore = PeriodicStore.getInstance(context);
        // Saved before rescheduling so the next alarm is counted from this firing rather than from
        // an older one.
        periodicStore.saveLastTrigger(time);

        //Show the notification in cas is enabled
        if (isPeriodicEnabled()) {
            NotificationContent content = getNotificationContent();
            // An invalid content is only logged; the alarm is still rescheduled afterwards, so the
            // cycle keeps going.
            if(content.valid) {
                showNotification(context, content);
            }else{
                Log.e("PERIODIC_NOTIF","Unvalid notification!!");
            }
        }else{
            Log.v("PERIODIC_NOTIF","Notification is disabled");
        }

        //Reschedule the notification
        scheduleNextAlarm(context);
    }

    /**
     * Schedule the next alarm to show the notification
     */
    public static void scheduleNextAlarm(Context context) {
        //Obtain the alarm manager
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //Create pending intent
        int requestId = 4241;
        // The fixed request code and same target component yield a matching PendingIntent on each
        // call, which lets cancel below remove any earlier alarm before the new one is set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestId, new Intent(context, AlarmReceiver.class), PendingIntentFlags.PendingFlags.getPendingIntentFlags());

        //Get trigger time to next notification
        RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
        long days = remoteConfig.getLong("notif_periodic_day_period");
        // Example: a configured period of 7 days gives 604,800,000 ms.
        long milis = TimeUnit.DAYS.toMillis(days);

        PeriodicStore periodicStore = PeriodicStore.getInstance(context);
        long lastSave = periodicStore.getLastTrigger();
        // Example: a last trigger at T with a 1-day period gives T + 86,400,000 ms.
        long nextTrigger = lastSave + milis;

        //Check if last notification was never received
        if(nextTrigger < System.currentTimeMillis()){
            // A computed time already in the past, such as after a missed alarm, restarts the
            // period from now instead of scheduling at a stale time.
            nextTrigger = System.currentTimeMillis() + milis;
        }
        Log.d("PERIODIC_NOTIF", "Next Trigger: " + new Date(nextTrigger));

        //Schedule alarm trigger
        alarmManager.cancel(pendingIntent);
        // set is one-shot; the repetition comes only from onReceive calling scheduleNextAlarm each
        // time it runs. On API 19 and later the system may deliver it later than nextTrigger.
        alarmManager.set(AlarmManager.RTC_WAKEUP, nextTrigger, pendingIntent);
    }

    /**
     * Get configured content of notification from remote config
     */
    public final NotificationContent getNotificationContent() {
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        NotificationHelper notificationHelper = NotificationHelper.getInstance();

        //Obtain from remote config
        String title = remoteConfigManager.getString("notif_periodic_title");
        String text = remoteConfigManager.getString("notif_periodic_text");

        //Resources from the user app
        int smallIcon = notificationHelper.getSmallIcon();
        int largeIcon = notificationHelper.getLargeIcon();

        // onReceive checks the valid flag of the returned content before showing anything.
        return new NotificationContent(title, text, smallIcon, largeIcon);
    }

    /**
     * State of enabled/disabled from remote config
     */
    public final boolean isPeriodicEnabled() {
        RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
        // Read again on every alarm, so a config change takes effect at the next firing without
        // rescheduling.
        return remoteConfig.getBoolean("notif_periodic_enabled");
    }

    /**
     * Show a notification in the status bar
     */
    public final void showNotification(Context context, NotificationContent notificationContent) {
        //Get notification manager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        //Check Notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL = "notify_me";
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on each notification is harmless; the id must match the one given to the
            // builder below.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL, channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        //Create cancellable notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notify_me")
                .setContentTitle(notificationContent.title)
                .setContentText(notificationContent.text)
                .setSmallIcon(notificationContent.smallIcon)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true);
        //Application icon
        Bitmap bMap = BitmapFactory.decodeResource(context.getResources(), notificationContent.largeIcon);
        builder.setLargeIcon(bMap);

        //Create Intent when notification is clicked
        Intent launchIntent = NotificationHelper.getInstance().getLaunchIntent();
        // A launch intent registered in NotificationHelper takes priority; otherwise the package's
        // default launcher intent is used.
        if(launchIntent == null){
            String packageName = context.getPackageName();
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }

        // These extras mark the opened screen as launched by a click on the periodic notification.
        launchIntent.putExtra("notification_clicked", true);
        launchIntent.putExtra("notification_type", CommonKeys.Notification.Types.PERIODIC);

        int requestCode = 0;
        // Request code 0 with an equal intent matches any existing PendingIntent, and the flags
        // from PendingIntentFlags decide whether it is reused or updated.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, launchIntent, PendingIntentFlags.PendingFlags.getUpdatePendingIntentFlags());
        builder.setContentIntent(pendingIntent);

        //Send notification
        Notification notification = builder.build();
        // A fixed id makes each new periodic notification replace one still shown from the
        // previous alarm instead of stacking.
        int notificationNumber = 4242;
        notificationManager.notify(notificationNumber, notification);
        Log.d("PERIODIC_NOTIF", "Notification send at " + new Date(System.currentTimeMillis()) + "\n" + notificationContent);
    }

}
