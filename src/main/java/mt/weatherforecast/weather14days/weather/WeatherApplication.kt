/*
 * Sets up remote config defaults and a notification helper when the process starts, then creates a
 * silent notification channel on Android O and later. The helper's content intent opens
 * SplashActivity with a notification_clicked extra set to true.
 */
package mt.weatherforecast.weather14days.weather

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDexApplication
import appdefaults.AppDefaults
import mt.weatherforecast.weather14days.weather.activities.SplashActivity
import notifications.NotificationHelper
import remoteconfig.RemoteConfigApp

class WeatherApplication : MultiDexApplication() {

  private fun createNotificationChannel() {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // NotificationChannel exists only from API 26 (O), so the channel is created only behind this
    // check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val importance = NotificationManager.IMPORTANCE_DEFAULT
      val channel: NotificationChannel = NotificationChannel("212", "Weather", importance)
      // Passing null sound and null audio attributes makes notifications on this channel play no
      // sound.
      channel.setSound(null, null)
      notificationManager.createNotificationChannel(channel)
    } else {
      val builder = NotificationCompat.Builder(this, "212")
          .setContentTitle("Weather")
          .setSmallIcon(R.drawable.notif_icon)
          .setPriority(NotificationCompat.PRIORITY_DEFAULT)
      notificationManager.notify(1, builder.build())
    }
  }

  override fun onCreate() {
    super.onCreate()
    RemoteConfigApp.Builder(this)
        .setDefaults(AppDefaults.getDefaults())
        .build()
    NotificationHelper.Builder(this)
        .setIcons(R.drawable.notif_icon, R.drawable.app_icon_bg_radius)
        .setContentIntent(Intent(this, SplashActivity::class.java).putExtra("notification_clicked", true))
        .build()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      createNotificationChannel()
  }
}
