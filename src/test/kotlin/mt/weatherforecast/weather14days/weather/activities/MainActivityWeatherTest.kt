/*
 * Checks MainActivity's path from location to displayed weather against the StubServer in three
 * device states: permission granted with GPS on, permission refused, and GPS off. device sets
 * permission, GPS state and a last known fix near Sydney before building the activity, since the
 * location chain runs as soon as setup resumes it. filled waits on the activity's WeatherViewModel
 * until current, hourly and daily results have all arrived and checks that all three and the
 * screen name one city. When location is unavailable, the tests tap the LocationWarningDialog,
 * follow it into the permission activity or location settings, answer negatively, and expect
 * weather for a city other than Sydney. The server starts before and stops after each test.
 */
package mt.weatherforecast.weather14days.weather.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.weather.WeatherSettings
import app.weather2.WeatherResponse
import com.dalremex.poweramp.weather.TemperatureUnit
import com.dalremex.poweramp.weather.WindUnit
import com.github.zenberix.common.CommonPermissionActivity
import icons.WeatherIconMapper
import mt.weatherforecast.weather14days.weather.ManifestProviders
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.idleUntil
import mt.weatherforecast.weather14days.weather.dialogs.LocationWarningDialog
import mt.weatherforecast.weather14days.weather.utils.WeatherViewModel
import nativeads.NativeLayouts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.time.Duration
import java.util.Locale

/** MainActivity's location chain and the home and detail screens against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityWeatherTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fresh server per test instance; start and stop bracket each test.
     */
    private val server = StubServer()
    /**
     * A current GPS fix; the home test expects the server's answer for these coordinates to name
     * Sydney, and the other tests expect a different city when the fix is not used.
     */
    private val sydney = Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.9; longitude = 151.2; time = System.currentTimeMillis() }

    @Before
    fun start() {
        server.start()
        // Event times taken from SystemClock in tapWarning start a minute in rather than at zero.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        ManifestProviders.install()
    }

    @After
    fun stop() = server.stop()

    /**
     * Permissions and provider state must be in place before buildActivity, since setup() runs the
     * activity through resume, where the location check and warning dialog appear.
     */
    private fun device(granted: Boolean, gps: Boolean): MainActivity {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
            // The last known fix is set even when GPS is off or permission is refused, so those
            // tests show it is then left unused.
            setLastKnownLocation(LocationManager.GPS_PROVIDER, sydney)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for the three results and returns the current weather the screen shows. */
    private fun filled(activity: MainActivity): WeatherResponse {
        // A ViewModelProvider on the activity returns the same instance the activity uses, so
        // these LiveData values are the ones the screen is bound to.
        val model = ViewModelProvider(activity)[WeatherViewModel::class.java]
        // The three results arrive independently, so waiting on only one would race the others.
        idleUntil { model.currentWeather.value != null && model.hourlyForecast.value != null && model.dailyForecast.value != null }
        // One more idle runs the observers of the last value to arrive before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val weather = model.currentWeather.value!!
        assertEquals(weather.name, activity.text(R.id.city))
        // Hourly and daily requests must resolve to the same city as the current weather.
        assertEquals(weather.name, model.hourlyForecast.value!!.city.name)
        assertEquals(weather.name, model.dailyForecast.value!!.city.name)
        return weather
    }

    private fun tapWarning(): LocationWarningDialog {
        val dialog = ShadowDialog.getLatestDialog() as LocationWarningDialog
        val now = SystemClock.uptimeMillis()
        dialog.binding.button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        dialog.binding.button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        return dialog
    }

    private fun drawable(view: ImageView) = app.resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId)

    @Test
    fun homeShowsTheCityOfTheFix() {
        WeatherSettings.setTemperatureUnit(app, TemperatureUnit.FAHRENHEIT)
        val activity = device(granted = true, gps = true)
        val weather = filled(activity)
        assertEquals("Sydney", weather.name)
        // Zero decimals: a temperature of 71.6 would read 72°.
        assertEquals(String.format(Locale.getDefault(), "%.0f°", weather.main.temperature), activity.text(R.id.temperature))
        assertEquals(weather.weather[0].description, activity.text(R.id.description))
        assertEquals(String.format(Locale.getDefault(), "H: %.0f°   L: %.0f°", weather.main.tempMax, weather.main.tempMin),
            activity.text(R.id.high_low_temperatures))
        // The first two characters of the icon code pick the sky and its trailing d picks daytime
        // art, anything else night; for 10n the background must start wn_bg_rain and end with
        // night.
        val code = weather.weather[0].icon
        // An icon prefix missing from this map makes the !! throw.
        val sky = mapOf("01" to "clear", "02" to "fewclouds", "03" to "scattered", "04" to "broken", "09" to "shower",
            "10" to "rain", "11" to "thunderstorm", "13" to "snow", "50" to "mist")[code.take(2)]!!
        val background = drawable(activity.findViewById(R.id.weather_image))
        // The resource name is the assertion message, so a failure shows which background was
        // chosen.
        assertTrue(background, background.startsWith("wn_bg_$sky") && background.endsWith(if (code.endsWith("d")) "daytime" else "night"))
        assertEquals(WeatherIconMapper.getWeatherIcon(code), shadowOf(activity.findViewById<ImageView>(R.id.current_weather_icon).drawable).createdFromResId)
        // The hourly list holds 8 entries.
        assertEquals(8, activity.findViewById<RecyclerView>(R.id.hourly_rv).adapter!!.itemCount)
    }

    @Test
    fun refusedPermissionFetchesWithoutCoordinates() {
        val activity = device(granted = false, gps = true)
        // Without permission the warning's title is the permission one; tapping its button starts
        // CommonPermissionActivity.
        assertEquals(app.getString(R.string.title_permission_dialog), tapWarning().binding.title.text)
        // Drains started intents until the permission activity's, skipping any started before it;
        // the sequence ends at null, and first then throws if none matched.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == CommonPermissionActivity::class.java.name }
        val asking = Robolectric.buildActivity(CommonPermissionActivity::class.java, intent).setup().get()
        val request = shadowOf(asking).lastRequestedPermission
        // Answers the recorded request with PERMISSION_DENIED for each permission asked, in an
        // array of the same length.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Pressing the negative button of the alert that follows the denial lets the flow go on
        // without a location.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotEquals("Sydney", filled(activity).name)
        assertEquals(8, activity.findViewById<RecyclerView>(R.id.hourly_rv).adapter!!.itemCount)
    }

    @Test
    fun gpsOffOpensLocationSettingsThenFetchesWithoutCoordinates() {
        val activity = device(granted = true, gps = false)
        assertEquals(app.getString(R.string.title_gps_dialog), tapWarning().binding.title.text)
        // The warning starts location settings for a result; returning RESULT_CANCELED leaves GPS
        // off.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertNotEquals("Sydney", filled(activity).name)
    }

    @Test
    fun detailButtonOpensTheDetails() {
        // MPH is set before the activity is built so the detail screen reads it.
        WeatherSettings.setWindUnit(app, WindUnit.MPH)
        val activity = device(granted = true, gps = true)
        val weather = filled(activity)
        Thread.sleep(600) // the menu-click interstitial drops taps within 500 ms (wall clock) of its creation
        activity.findViewById<View>(R.id.detail).performClick()
        // The sunrise view exists only once the detail screen is shown, so its presence marks the
        // navigation as done.
        idleUntil { activity.findViewById<View>(R.id.tv_sunrise) != null }
        // Sunrise and sunset are truncated to Int before formatting, on both sides of the
        // comparison.
        assertEquals(WeatherSettings.formatTime(app, weather.sys.sunrise.toInt()), activity.text(R.id.tv_sunrise))
        assertEquals(WeatherSettings.formatTime(app, weather.sys.sunset.toInt()), activity.text(R.id.tv_sunset))
        // The expected text multiplies the response's wind speed by 2.23693629 and keeps two
        // decimals: a speed of 5.0 reads 11.18 mph.
        assertEquals(String.format(Locale.getDefault(), "%.2f mph", weather.wind.speed * 2.23693629), activity.text(R.id.tv_wind))
        // When the response has no rain for the last hour the screen is expected to show 0.0 mm.
        assertEquals(String.format(Locale.getDefault(), "%.1f mm", weather.rain?.lastHour ?: 0.0), activity.text(R.id.tv_rainfall))
        assertEquals(WeatherSettings.formatTemperature(app, weather.main.feelsLike), activity.text(R.id.tv_feels_like))
        assertEquals("${weather.main.humidity}%", activity.text(R.id.tv_humidity))
        val daily = activity.findViewById<RecyclerView>(R.id.daily_rv)
        // The daily list holds 14 entries.
        assertEquals(14, daily.adapter!!.itemCount)
        // findViewHolderForAdapterPosition only finds laid-out rows, so the !! also proves the
        // first day row is on screen.
        val first = daily.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf(true, true, true), listOf(R.id.time, R.id.min_temperature, R.id.max_temperature).map { first.findViewById<TextView>(it).text.isNotBlank() })
        assertEquals(8, activity.findViewById<RecyclerView>(R.id.hourly_rv).adapter!!.itemCount)
        val ad = activity.findViewById<LinearLayout>(R.id.native_container)
        // The native container fills in asynchronously; once it has three children, the middle
        // one's height must equal 120 dp in pixels.
        idleUntil { ad.childCount == 3 }
        assertEquals(NativeLayouts.dpToPx(120f).toInt(), ad.getChildAt(1).layoutParams.height)
    }
}
