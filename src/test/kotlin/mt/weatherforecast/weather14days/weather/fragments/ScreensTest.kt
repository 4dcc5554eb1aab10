/*
 * Runs MainActivity's screens end to end against the StubServer, with remote config built from the
 * app defaults plus frequency_inters_key set to 1, the shown-ad count at zero, an empty city
 * table, location granted with a fix in Paris and Retrofit rebuilt to call back on the main
 * looper. start then builds the activity and waits for the WeatherViewModel's current weather, so
 * every test begins on home with data. Tests move by the NavHostFragment's controller or by touch,
 * and find views through view, which searches only the fragment currently shown. The shown-ad
 * count, dialogs, toasts, started intents and logged analytics events are what the tests check.
 */
package mt.weatherforecast.weather14days.weather.fragments

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.rate.RatePreferences
import app.weather.WeatherApiClient
import app.weather.WeatherHelper
import app.weather.WeatherSettings
import app.weather2.Coordinates
import app.weather2.WeatherResponse
import com.dalremex.poweramp.weather.TemperatureUnit
import com.dalremex.poweramp.weather.WindUnit
import com.dalremex.poweramp.weather.database.CityDatabase
import com.dalremex.poweramp.weather.resetCityDatabase
import com.dalremex.poweramp.weather.model.City
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.github.cyvirel.core.natives.NativeType
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.mikepenz.aboutlibraries.ui.LibsActivity
import config.AdConfig
import mt.weatherforecast.weather14days.weather.ManifestProviders
import mt.weatherforecast.weather14days.weather.idleUntil
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.activities.MainActivity
import mt.weatherforecast.weather14days.weather.dialogs.AppRateDialog
import mt.weatherforecast.weather14days.weather.utils.WeatherViewModel
import nativeads.NativeLayouts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig
import stubserver.StubServer
import java.time.Duration
import java.util.Locale

/** The app's screens in MainActivity, with the stand-in web services, location in Paris and the app's remote defaults. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    private lateinit var activity: MainActivity
    /**
     * Getters rather than stored values, so each use reads the host and controller of the activity
     * that start assigned.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    private val nav get() = host.navController
    /**
     * Throws if current weather is missing; start waits for it, so tests can read it directly.
     */
    private val weather get() = ViewModelProvider(activity)[WeatherViewModel::class.java].currentWeather.value!!

    @Before
    fun start() {
        server.start()
        // Clears remote config before starting it again with this test's values.
        resetRemoteConfig()
        startRemoteConfig(appdefaults.AppDefaults.getDefaults() + ("frequency_inters_key" to 1L))
        // Each test's expected ad counts start from 0.
        AdConfig.setShownCount(0)
        // Setting the cached instance to null gives each test a fresh ConsentInformation rather
        // than one an earlier test changed.
        ConsentInformation::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        resetCityDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // A fix in Paris; the home screen's data and the settings screen's city come from it.
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 })
        }
        ManifestProviders.install()
        // On a device Retrofit calls back on the main thread; under Robolectric on OkHttp's.
        val main = Handler(Looper.getMainLooper())
        // Replaces WeatherApiClient's static retrofit with a copy whose callbacks are posted to
        // the main looper, so they run when the test idles it.
        WeatherApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
            .set(null, WeatherApiClient.getRetrofit(app).newBuilder().callbackExecutor { main.post(it) }.build())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen has its data before any test starts.
        idleUntil { ViewModelProvider(activity)[WeatherViewModel::class.java].currentWeather.value != null }
        Thread.sleep(600) // the menu-click interstitial drops taps within 500 ms (wall clock) of the last
    }

    @After
    fun stop() = server.stop()

    /**
     * Moves only simulated time on the main looper; the default 100 ms runs posted work without
     * waiting on other threads.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Moves the clock a second before each gesture, sends every (action, x) pair at y = 1 with one
     * shared event time, then idles 500 ms so the gesture's result settles.
     */
    private fun touch(view: View, vararg moves: Pair<Int, Float>) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val now = SystemClock.uptimeMillis()
        moves.forEach { (action, x) -> view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1f, 0)) }
        idle(500)
    }

    private fun tap(view: View) = touch(view, MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_UP to 1f)

    /** A view of the screen shown (the toolbar has a title too). */
    private fun <T : View> view(id: Int): T = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    /**
     * Defaults to the shown fragment, but a row view can be passed to read text inside a list
     * item.
     */
    private fun text(id: Int, root: View = view(id)) = root.findViewById<TextView>(id).text.toString()

    /**
     * Events are read from Robolectric's log as lines starting with logEvent and the event's name.
     */
    private fun loggedEvent(name: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("logEvent $name") }

    /**
     * Consumes the next started intent and returns its shared text only if it is a chooser
     * wrapping a send intent; anything else gives null.
     */
    private fun sharedText(): String? =
        shadowOf(activity).nextStartedActivity.takeIf { it.action == Intent.ACTION_CHOOSER }
            ?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    /**
     * Only the rows the RecyclerView has laid out, in on-screen order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun city(id: Int, name: String, lat: Double, lon: Double) = City().apply {
        this.id = id; this.name = name; country = "XX"; coord = Coordinates(lat, lon)
    }

    @Test
    fun citySearchListsFiveMatchesAndTappingOneSavesIt() {
        nav.navigate(R.id.savedPlacesFragment)
        idle()
        val search = view<TextView>(R.id.search_city)
        val found = view<RecyclerView>(R.id.rv_cities)
        // Searching o must list these five matches in this order; the wait also needs every match
        // to have a laid-out row.
        search.text = "o"
        idleUntil { found.adapter!!.itemCount > 0 && found.childCount == found.adapter!!.itemCount }
        assertEquals(listOf("London - United Kingdom", "Moscow - Russia", "New York - United States", "Rio de Janeiro - Brazil", "Cairo - Egypt"),
            rows(found).map { text(R.id.city_item_name, it) })
        // A search with no matches empties the result list.
        search.text = "zzz"
        idleUntil { found.adapter!!.itemCount == 0 }
        search.text = "rio"
        idleUntil { found.childCount == 1 }
        // Tapping the only match saves it, shows the city_added toast, hides the results and adds
        // one row to the saved list.
        found.getChildAt(0).performClick()
        idle()
        assertEquals(app.getString(R.string.city_added), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Rio de Janeiro"), CityDatabase.getDao(app).getAll().map { it.name })
        assertEquals(View.GONE, found.visibility)
        val saved = view<RecyclerView>(R.id.rv_city_list)
        idleUntil { saved.childCount == 1 }
        assertEquals("Rio de Janeiro", text(R.id.city, saved.getChildAt(0)))
    }

    @Test
    fun savedCitiesShowTheirOwnWeatherAndASwipeDeletesOne() {
        val dao = CityDatabase.getDao(app)
        // The two cities have distinct coordinates, so each row's request returns a different
        // city.
        dao.insert(city(2643743, "London", 51.5, -0.13), city(1850147, "Tokyo", 35.69, 139.69))
        nav.navigate(R.id.savedPlacesFragment)
        idle()
        val list = view<RecyclerView>(R.id.rv_city_list)
        // The rows' requests complete independently, so the wait needs a temperature in both.
        idleUntil { list.childCount == 2 && rows(list).all { text(R.id.temperature, it).isNotEmpty() } }
        for (row in rows(list)) {
            var own: WeatherResponse? = null
            val saved = dao.getAll().single { it.name == text(R.id.city, row) }
            // Fetches each saved city's weather again through WeatherHelper with the same
            // coordinates, as the reference its row must match.
            WeatherHelper(app).fetchCurrentWeather(saved.coord, object : WeatherHelper.WeatherCallback {
                override fun onWeather(weather: WeatherResponse) { own = weather }
            })
            idleUntil { own != null }
            assertEquals(saved.name, own!!.name)
            assertEquals(WeatherSettings.formatTemperature(app, own!!.main.temperature), text(R.id.temperature, row))
            assertEquals(own!!.weather[0].description, text(R.id.description, row))
            // Three spaces separate the high and low parts of the text.
            assertEquals(String.format(Locale.getDefault(), "H: %s   L: %s", WeatherSettings.formatTemperature(app, own!!.main.tempMax),
                WeatherSettings.formatTemperature(app, own!!.main.tempMin)), text(R.id.high_low_temperatures, row))
        }

        val first = list.getChildAt(0)
        val name = text(R.id.city, first)
        // A leftward drag from x 400 to x 100 on the row's foreground reveals its delete button.
        touch(first.findViewById(R.id.linearLayout2), MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
        val delete = first.findViewById<View>(R.id.delete)
        assertTrue(delete.isShown)
        delete.performClick()
        idleUntil { list.childCount == 1 }
        // The remaining row is the other city, and the table holds only it.
        assertFalse(name == text(R.id.city, list.getChildAt(0)))
        assertEquals(listOf(text(R.id.city, list.getChildAt(0))), dao.getAll().map { it.name })
    }

    @Test
    fun learnPagesThroughTheTenTopicsWithAnAdEachAndAnInterstitialEveryThird() {
        nav.navigate(R.id.learnFragment)
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        val topics = listOf(
            Triple(R.string.temperature_title_text, R.string.temperature_detail_text, R.drawable.image_temperature),
            Triple(R.string.humidity_title_text, R.string.humidity_detail_text, R.drawable.image_humidity),
            Triple(R.string.air_pressure_title_text, R.string.air_pressure_detail_text, R.drawable.image_air_pressure),
            Triple(R.string.wind_title_text, R.string.wind_detail_text, R.drawable.image_wind),
            Triple(R.string.cloud_cover_title_text, R.string.cloud_cover_detail_text, R.drawable.image_cloud_cover),
            Triple(R.string.precipitation_title_text, R.string.precipitation_detail_text, R.drawable.image_precipitation),
            Triple(R.string.geography_title_text, R.string.georaphy_detail_text, R.drawable.image_geographicalfactors),
            Triple(R.string.rotation_title_text, R.string.rotation_detail_text, R.drawable.image_temperature),
            Triple(R.string.human_title_text, R.string.human_detail_text, R.drawable.image_humaninfluence),
            Triple(R.string.conclusion_title_text, R.string.conclusion_detail_text, R.drawable.image_dynamic),
        )
        fun assertPage(topic: Triple<Int, Int, Int>) {
            assertEquals(app.getString(topic.first), text(R.id.title))
            assertEquals(app.getString(topic.second), text(R.id.detail))
            // Drawables loaded from one resource share a constant state, so this compares images
            // by their source.
            assertSame(app.getDrawable(topic.third)!!.constantState, view<ImageView>(R.id.detail_image).drawable.constantState)
        }
        // The second entry in the topic bar is the humidity shortcut, labelled with its title and
        // a start icon.
        val humidityLabel = view<LinearLayout>(R.id.buttons).getChildAt(1) as TextView
        assertEquals(app.getString(R.string.humidity_title_text), humidityLabel.text)
        assertSame(app.getDrawable(R.drawable.icon_humidity_menu)!!.constantState, humidityLabel.compoundDrawables[0].constantState)
        topics.forEachIndexed { i, topic ->
            if (i % 3 == 2) Thread.sleep(600)
            view<View>(R.id.bottom_next).performClick()
            // Three simulated seconds let the interstitial and the next page settle.
            idle(3000)
            assertPage(topic)
            // Integer division gives the interstitials expected so far: 0 after i = 0 and 1, 1
            // after i = 2, 3 after i = 8.
            assertEquals((i + 1) / 3, AdConfig.getShownCount())
            // the native right after an interstitial is collapsed once, as the ad core does
            assertEquals(if (i % 3 == 2) 1 else 3, view<LinearLayout>(R.id.native_container).childCount)
        }
        // On the tenth page next is invisible but keeps its space.
        assertEquals(View.INVISIBLE, view<View>(R.id.bottom_next).visibility)
        // Back from the tenth page shows the ninth.
        view<View>(R.id.bottom_back).performClick()
        idle()
        assertPage(topics[8])

        // The top back button leaves learn for home, and the toolbar is visible again.
        view<View>(R.id.top_back).performClick()
        idle()
        assertEquals(R.id.weatherHomeFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
    }

    @Test
    fun settingsEntriesEachDoTheirAction() {
        nav.navigate(R.id.settingsHomeFragment)
        idle()
        // Settings shows the same current weather as home.
        assertEquals(weather.name, text(R.id.city))
        assertEquals(weather.weather[0].description, text(R.id.description))

        // The units entry opens unit selection; popping returns to settings for the next entry.
        tap(view(R.id.settings))
        assertEquals(R.id.unitSelectFragment, nav.currentDestination!!.id)
        nav.popBackStack()
        idle()
        tap(view(R.id.rate))
        assertTrue(ShadowDialog.getLatestDialog() is AppRateDialog && ShadowDialog.getLatestDialog().isShowing)
        // Dismissed so the next tap reaches the settings screen rather than the dialog.
        ShadowDialog.getLatestDialog().dismiss()
        tap(view(R.id.share))
        assertEquals(app.getString(R.string.share_text), sharedText())
        tap(view(R.id.licences))
        assertEquals(LibsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The manage ads entry is visible while consent is REQUIRED, and tapping it turns the
        // status to OBTAINED.
        val consent = UserMessagingPlatform.getConsentInformation(activity)
        assertEquals(View.VISIBLE, view<View>(R.id.manage_ads).visibility)
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consent.consentStatus)
        tap(view(R.id.manage_ads))
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.consentStatus)

        // Saved places shows one interstitial before reaching its destination.
        tap(view(R.id.saved_places))
        idle(3000)
        assertEquals(1, AdConfig.getShownCount())
        assertEquals(R.id.savedPlacesFragment, nav.currentDestination!!.id)
    }

    @Test
    fun unitCardsStoreTheUnitAndHomeAndDetailShowIt() {
        nav.navigate(R.id.unitSelectFragment)
        idle()
        // temp2 and wind1 choose Fahrenheit and miles per hour.
        tap(view(R.id.temp2))
        tap(view(R.id.wind1))
        assertEquals(TemperatureUnit.FAHRENHEIT, WeatherSettings.getTemperatureUnit(app))
        assertEquals(WindUnit.MPH, WeatherSettings.getWindUnit(app))
        val selected = app.getColor(R.color.selected_unit_bg)
        val unselected = app.getColor(R.color.unselected_unit_bg)
        // Each card's background colour marks whether it is selected, in the order temp1, temp2,
        // wind1, wind2.
        assertEquals(listOf(unselected, selected, selected, unselected),
            listOf(R.id.temp1, R.id.temp2, R.id.wind1, R.id.wind2).map { view<CardView>(it).cardBackgroundColor.defaultColor })

        // Computed once from the model's value; home and detail must both show it.
        val fahrenheit = String.format(Locale.getDefault(), "%.0f°", weather.main.temperature)
        nav.popBackStack()
        idle()
        assertEquals(fahrenheit, text(R.id.temperature))
        nav.navigate(R.id.weatherDetailFragment)
        idle()
        assertEquals(fahrenheit, text(R.id.temperature))
        // Same conversion as on the detail screen: a wind speed of 5.0 reads 11.18 mph.
        assertEquals(String.format(Locale.getDefault(), "%.2f mph", weather.wind.speed * 2.23693629), text(R.id.tv_wind))
    }

    @Test
    fun rateGateShowsTheDialogOnTheSeventhOfNineLaunchesElseTheInterstitialThenRuns() {
        val ran = mutableListOf<Int>()
        // With the counter at 5, the first call shows the interstitial and runs the callback once
        // the ad count is 1; the second shows the rate dialog and holds the callback back.
        RatePreferences.create(activity).setCount(5)
        activity.showRateAndInters(true) { ran += AdConfig.getShownCount() }
        idle(3000)
        assertEquals(listOf(1), ran)
        assertFalse(ShadowDialog.getLatestDialog() is AppRateDialog)

        activity.showRateAndInters(true) { ran += AdConfig.getShownCount() }
        idle()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate is AppRateDialog && rate.isShowing)
        assertEquals(listOf(1), ran)
        val bar = rate.findViewById<View>(R.id.adh_rate_ratingbar)
        // Touches the rating bar at just under two fifths of its width, then rate now closes the
        // dialog and runs the held callback with the ad count still 1.
        touch(bar, MotionEvent.ACTION_DOWN to bar.width * 2 / 5f - 1, MotionEvent.ACTION_UP to bar.width * 2 / 5f - 1)
        tap(rate.findViewById(R.id.adh_rate_now))
        assertFalse(rate.isShowing)
        assertEquals(listOf(1, 1), ran)
    }

    @Test
    fun backOnHomeAsksWithALargeNativeThenNotNowStaysAndExitFinishes() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit is CommonExitDialog<*> && exit.isShowing)
        // The exit dialog's ad is the middle child of its native container, sized like
        // NATIVE_LARGE.
        val ad = exit.findViewById<LinearLayout>(R.id.native_container).getChildAt(1)
        // A throwaway layout given the NATIVE_LARGE height to compare against.
        val large = LinearLayout(activity).apply { NativeLayouts.setHeightForType(this, NativeType.NATIVE_LARGE) }
        assertEquals(large.layoutParams.height, ad.layoutParams.height)

        // The right button, not now, closes the dialog without finishing; a second back shows the
        // same dialog, and the left button finishes the activity.
        assertEquals(app.getString(R.string.not_now), (exit.findViewById<TextView>(R.id.dialog_button_right)).text)
        tap(exit.findViewById(R.id.dialog_button_right))
        assertFalse(exit.isShowing || activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(exit.isShowing)
        tap(exit.findViewById(R.id.dialog_button_left))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerMenuOpensSavedPlacesSharesAndRates() {
        // The NavigationView is the DrawerLayout's second child, next to the fragment container.
        val menu = ((activity.findViewById<View>(R.id.fragmentContainerView).parent as DrawerLayout).getChildAt(1) as NavigationView).menu
        // performIdentifierAction runs each item's handler without opening the drawer.
        menu.performIdentifierAction(R.id.nav_saved_places, 0)
        idle()
        assertEquals(R.id.savedPlacesFragment, nav.currentDestination!!.id)
        menu.performIdentifierAction(R.id.nav_share, 0)
        assertEquals(app.getString(R.string.share_text), sharedText())
        menu.performIdentifierAction(R.id.nav_rate, 0)
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is AppRateDialog && ShadowDialog.getLatestDialog().isShowing)
        // Each of the three menu actions must have logged its own analytics event.
        assertTrue(listOf("clicked_saved_places", "clicked_share", "clicked_rate").all(::loggedEvent))
    }
}
