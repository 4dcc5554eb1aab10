/*
 * Drives the app's activities under Robolectric on a device set up before each test: location and
 * notification permissions granted, GPS enabled and the uptime clock moved forward a minute.
 * launch builds whatever activity class an intent names, so a test can follow the chain of started
 * screens one intent at a time. next pops the intent the previous activity started, and run pumps
 * the main looper in 100 ms steps while also sleeping real time so work on other threads can post
 * back. tap sends a down/up pair and then pumps for a second. Only the launcher test starts the
 * StubServer and points the api.base.url system property at it.
 */
package mt.weatherforecast.weather14days.weather.activities

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.github.cyvirel.base.activities.constants.CommonKeys.Notification.Types
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import icons.WeatherIconMapper
import mt.weatherforecast.weather14days.weather.ManifestProviders
import mt.weatherforecast.weather14days.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.time.Duration

/** The app's own screens, started as StartApp starts them, with location and notifications granted. */
@RunWith(RobolectricTestRunner::class)
class AppActivitiesTest {
    /**
     * The application Robolectric builds for each test; permissions, system services and shared
     * preferences are all set and read through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Granting these up front keeps screens from stopping at a permission request;
        // POST_NOTIFICATIONS lets the periodic notification test find a posted notification.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // With GPS reported enabled, screens that check the provider go on without asking to open
        // location settings.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Done before any activity is built in the tests below.
        ManifestProviders.install()
        // Times read from SystemClock in the tests, such as tap's event times, start a minute in
        // rather than at zero.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
    }

    /**
     * Loads the class named by the intent's component and runs it through setup (create, start,
     * resume, visible), so intents captured from other activities can be replayed; an implicit
     * intent fails at the !!, and the cast is unchecked, so a wrong T only fails where the result
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get() as T

    /**
     * Ten 100 ms looper steps per second, so run(10) covers 100 steps and ten simulated seconds;
     * the 10 ms real sleep per step gives background work such as network calls about one real
     * second to post its results.
     */
    private fun run(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /**
     * Each call consumes one started intent and returns null when none are left, which is how
     * splashOpens checks that only one screen was started.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Both events carry the current uptime as down and event time and touch at (1, 1); the one
     * second of pumping afterwards lets click handlers and the screens they start run.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        run(1)
    }

    @Test
    fun launcherOpensOnboardingFirstThenUnitsThenMain() {
        // Started here rather than in a setup method since only this test needs it; the finally
        // block stops it even when an assertion fails.
        val server = StubServer().apply { start() }
        // Set before any splash is launched so it is in place when the API base URL is read.
        System.setProperty("api.base.url", "http://127.0.0.1:${StubServer.PORT}/")
        try {
            // getLaunchIntentForPackage returns the manifest's launcher entry with an explicit
            // component, which launch requires.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // Launches a fresh splash each time, lets ten seconds pass and returns the single
            // screen it started; the three calls below see whatever onboarding and unit state the
            // earlier steps left.
            fun splashOpens(): Intent {
                val splash = launch<SplashActivity>(launcher).also { run(10) }
                return next(splash).also { assertNull(next(splash)) } // one next screen
            }
            val onboarding = splashOpens()
            assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
            // Launching onboarding once is enough for the next splash to skip it, so the order of
            // these three checks matters.
            launch<OnboardingActivity>(onboarding) // seen once
            assertEquals(UnitSelectActivity::class.java.name, splashOpens().component!!.className)
            // Sets the unit-selected flag directly instead of going through the unit screen, which
            // has its own test below.
            WeatherIconMapper.setUnitSelected(app)
            assertEquals(MainActivity::class.java.name, splashOpens().component!!.className)
        } finally {
            server.stop()
        }
    }

    @Test
    fun onboardingShowsThreePagesThenUnitSelection() {
        val activity = launch<OnboardingActivity>(Intent(app, OnboardingActivity::class.java))
        val button = activity.findViewById<View>(R.id.onb_continue_button)
        // n is the one-based page number used in resource names and page its zero-based index used
        // in the fragment tag, so the second pass reads tag f1 and the wn_onboarding_2 resources.
        listOf(1, 2, 3).forEachIndexed { page, n ->
            run(1)
            val view = activity.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
            // Looks resources up by name so the loop can build names from n; getIdentifier returns
            // 0 for a missing name, which then fails the getString or the drawable comparison.
            fun res(name: String, type: String) = app.resources.getIdentifier(name, type, app.packageName)
            assertEquals(app.getString(res("wn_onboarding_${n}_title", "string")), view.findViewById<TextView>(R.id.title).text)
            assertEquals(app.getString(res("wn_onboarding_${n}_text", "string")), view.findViewById<TextView>(R.id.text).text)
            // createdFromResId is Robolectric's record of the resource a drawable was loaded from,
            // so images are compared by resource id, not by pixels.
            assertEquals(res("wn_img_onboarding_$n", "drawable"), shadowOf(view.findViewById<ImageView>(R.id.big_image).drawable).createdFromResId)
            assertEquals(res("wn_small_img_onboarding_$n", "drawable"), shadowOf(view.findViewById<ImageView>(R.id.small_image).drawable).createdFromResId)
            // Only the third page labels the button continue; the first two say next.
            val label = if (n == 3) com.github.cyvirel.utils.R.string.adh_continue else com.github.cyvirel.utils.R.string.adh_next
            assertEquals(app.getString(label), activity.findViewById<TextView>(R.id.button_text).text)
            // The tap on page 3 leaves onboarding instead of paging, which the assertion after the
            // loop checks.
            tap(button)
        }
        assertEquals(UnitSelectActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun unitSelectionStoresTheUnitsAndTheFlagThenOpensMain() {
        val activity = launch<UnitSelectActivity>(Intent(app, UnitSelectActivity::class.java))
        // temp2 is the second temperature card; the map below shows it selects FAHRENHEIT while
        // wind, hour and date formats keep the values the screen starts with.
        tap(activity.findViewById(R.id.temp2))
        tap(activity.findViewById(R.id.button))
        // Reads the whole preference file, so the equality check also fails if the screen writes
        // any key beyond these five.
        val stored = app.getSharedPreferences(app.packageName + "_weather_module", Context.MODE_PRIVATE).all
        // Every value is stored as a string, the flag included as "true".
        assertEquals(mapOf("temperature_unit_key" to "FAHRENHEIT", "wind_unit_key" to "KMH", "hour_format_key" to "_24H",
            "date_format_key" to "DD_MM_YYYY", "unit_selected_key" to "true"), stored)
        assertTrue(WeatherIconMapper.isUnitSelected(app))
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
    }

    /**
     * NATIVE graphics mode gives the icon's bitmap real pixels, so its centre colour can be
     * compared with the background behind the toolbar.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mainToolbarFollowsTheDestinationAndBackLeavesThroughTheExitDialog() {
        val activity = launch<MainActivity>(Intent(app, MainActivity::class.java))
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        val (toolbar, icon, back) = listOf(R.id.toolbar, R.id.icon, R.id.back).map { activity.findViewById<View>(it) }
        val title = activity.findViewById<TextView>(R.id.title)
        run(1)
        // On home the toolbar shows the icon and hides the back arrow; isShown also requires every
        // ancestor to be visible.
        assertTrue(icon.isShown && !back.isShown)
        // Samples the centre pixel of the icon's bitmap.
        val iconPixel = ((icon as ImageView).drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        assertNotEquals(((toolbar.parent as View).background as ColorDrawable).color, iconPixel) // seen on the toolbar
        assertEquals(app.getString(R.string.home), title.text)

        // Navigating through the controller alone, without touching the UI, is enough for the
        // toolbar to swap icon for back arrow and change its title.
        nav.navigate(R.id.settingsHomeFragment)
        assertTrue(back.isShown && !icon.isShown)
        assertEquals(app.getString(R.string.settings), title.text)
        nav.navigate(R.id.learnFragment)
        // The learn destination hides the whole toolbar.
        assertEquals(View.GONE, toolbar.visibility)
        // System back on learn pops to settings, the toolbar's back arrow then pops to home, and a
        // back press on home opens the exit dialog instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        run(1)
        assertEquals(R.id.settingsHomeFragment, nav.currentDestination!!.id)
        back.performClick()
        run(1)
        assertEquals(R.id.weatherHomeFragment, nav.currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        run(1)
        assertTrue(ShadowDialog.getLatestDialog() is CommonExitDialog<*> && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun periodicNotificationTapOpensTheSplashWhichLogsIt() {
        // single() fails unless exactly one alarm is scheduled when the test starts; firing it
        // runs whatever the alarm's PendingIntent targets.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // One second of looper time lets the notification be posted before it is looked up.
        run(1)
        // Robolectric's shadow unwraps the notification's content PendingIntent back to the intent
        // it will start.
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4242).contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("notification_clicked", false))
        assertEquals(Types.PERIODIC, tap.getSerializableExtra("notification_type", Types::class.java))
        // Launching the splash with that intent is what logs the click; the event is found in
        // Robolectric's captured log under the FirebaseAnalytics tag.
        launch<SplashActivity>(tap)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("logEvent PERIODIC_notification_clicked") })
    }
}
