/*
 * Hosts the navigation screens under a toolbar and a drawer built in code, and starts a location
 * flow that feeds weather data into the shared WeatherViewModel. onCreate wires the views, starts
 * ads, installs a back handler, registers the settings launcher and only then calls
 * checkPermission, because that chain may need gpsLauncher. Location data passes from
 * checkPermission to checkGPS, then either to getWeatherByLocation or to a warning dialog, and
 * ends in updateWeatherData. updateWeatherData starts three fetches whose callbacks write current,
 * hourly and daily data into the view model. Toolbar taps that lead to the detail screen first
 * pass through showRateAndInters.
 */
package mt.weatherforecast.weather14days.weather.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.forEach
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.birjuvachhani.locus.Locus
import com.github.cyvirel.applovin.AppLovinInterstitialHelper
import com.github.cyvirel.applovin.AppLovinNativeAdController
import com.github.cyvirel.applovin.AppLovinTag
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.github.cyvirel.base.activities.dialog.ExitDialogConfig
import com.github.cyvirel.core.natives.NativeType
import com.github.cyvirel.utils.extensions.makeStatusBarTransparent
import com.github.cyvirel.utils.extensions.setLightStatusBarIcons
import com.google.android.material.navigation.NavigationView
import admodule.AdModuleManager
import adhandler.permission.LocationPermissionHelper
import app.weather.WeatherHelper
import app.weather2.Coordinates
import app.weather2.ForecastResponse
import app.weather2.WeatherResponse
import modulemenu.ModuleMenuListener
import helpers.AnalyticsLogger
import nativeads.NativeContainer
import app.ui.setGone
import app.ui.setVisible
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.databinding.ActivityMainBinding
import mt.weatherforecast.weather14days.weather.databinding.BaseDialogCommonBinding
import mt.weatherforecast.weather14days.weather.databinding.LayoutDrawerHeaderBinding
import mt.weatherforecast.weather14days.weather.dialogs.AppRateDialog
import mt.weatherforecast.weather14days.weather.dialogs.LocationWarningDialog
import mt.weatherforecast.weather14days.weather.dialogs.WarningType
import mt.weatherforecast.weather14days.weather.utils.WeatherViewModel

class MainActivity : AppCompatActivity(),
    MenuItem.OnMenuItemClickListener,
    ModuleMenuListener {

    /**
     * Assigned in onCreate from the NavHostFragment; every later use assumes that fragment was
     * found, since reading it unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Set in onCreate; all reads go through safe calls, so they do nothing while it is null.
     */
    private var binding: ActivityMainBinding? = null
    private val viewModel by viewModels<WeatherViewModel>()

    lateinit var weather: WeatherResponse

    @SuppressLint("CommitTransaction", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        makeStatusBarTransparent()
        setLightStatusBarIcons()


        // The lookup only works after setContentView, because that inflation adds the container
        // that hosts the NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?
        navHostFragment?.let { navController = it.navController }

        binding?.apply {
            // The main_drawer menu slides in from the start edge over the screens.
            (fragmentContainerView.parent as DrawerLayout).addView(NavigationView(this@MainActivity).apply {
                addHeaderView(LayoutDrawerHeaderBinding.inflate(layoutInflater).root)
                setItemTextAppearance(R.style.NavigationDrawerStyle)
                inflateMenu(R.menu.main_drawer)
                // Each item of the inflated menu gets this activity as its click listener, so a
                // drawer tap reaches onMenuItemClick and then onClicked.
                menu.forEach { it.setOnMenuItemClickListener(this@MainActivity) }
            }, DrawerLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, Gravity.START))
            // Sends the toolbar back button through the dispatcher, so the callback registered
            // below decides what back means on each screen.
            back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            icon.setOnClickListener {
                // The navigation is passed as the runnable, so it runs only when
                // RateDialogCallback finishes its rate-dialog or interstitial path.
                showRateAndInters(true) {
                    navController.navigate(R.id.weatherDetailFragment)
                }
            }
            title.setOnClickListener {
                // With no current destination the tap is dropped; on any screen but home the title
                // does nothing.
                val destId = navController.currentDestination?.id ?: return@setOnClickListener
                if (destId == R.id.weatherHomeFragment) {
                    showRateAndInters(true) {
                        navController.navigate(R.id.weatherDetailFragment)
                    }
                }
            }
        }
        // Home shows the app icon, every other screen a back arrow
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding?.apply {
                val destId = destination.id
                if (destId == R.id.weatherHomeFragment) {
                    back.setGone()
                    icon.setVisible()
                } else {
                    icon.setGone()
                    back.setVisible()
                }
                // Only the learn screen hides the whole toolbar.
                toolbar.visibility = if (destId == R.id.learnFragment) View.GONE else View.VISIBLE
                // A destination without a label leaves the title empty.
                title.text = destination.label
            }
        }

        initAds()

        // Created enabled and tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val destId = navController.currentDestination?.id
                // On the home screen back asks before leaving the app
                if (destId == R.id.weatherHomeFragment) {
                    runOnUiThread {
                        getExitDialog()?.show() ?: finishAndRemoveTask()
                    }
                    return
                }
                // Disabling this callback before dispatching again lets the next handler or the
                // default behaviour take the press; without this, onBackPressed would call this
                // same callback again without end. It is re-enabled right after, so the next back
                // press is caught again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
        // The result code is ignored; afterGPS re-checks the provider itself once the settings
        // screen returns.
        gpsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                afterGPS?.invoke()
            }
        checkPermission()
    }


    private var exitDialog: CommonExitDialog<BaseDialogCommonBinding>? = null
    /**
     * Builds the exit dialog on first use and reuses the same instance afterwards; onBind places a
     * large native ad into the dialog's nativeContainer.
     */
    private fun getExitDialog(): CommonExitDialog<BaseDialogCommonBinding>? {
        if (exitDialog == null) {
            exitDialog = CommonExitDialog(
                activity = this,
                bindingFactory = BaseDialogCommonBinding::inflate,
                onBind = { dialogBinding, _ ->
                    AppLovinNativeAdController(this)
                        .putInto(
                            NativeContainer(
                                activity = this,
                                container = dialogBinding.nativeContainer,
                                nativeType = NativeType.NATIVE_LARGE
                            )
                        )
                },
                config = ExitDialogConfig(
                    leftButtonRes = R.id.dialog_button_left,
                    rightButtonRes = R.id.dialog_button_right,
                    leftButtonText = getString(R.string.exit),
                    rightButtonText = getString(R.string.not_now)
                ),
                true
            )
        }
        return exitDialog
    }

    /**
     * Holds the step to run after the location settings screen returns; openWarningDialog sets it
     * for GPS warnings and replaces it on the next one.
     */
    private var afterGPS: (() -> Unit)? = null
    private var gpsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Whatever the permission answer, the flow goes on to checkGPS, because
     * PermissionResultListener ignores isGranted.
     */
    private fun checkPermission() {
        if (!LocationPermissionHelper.hasLocationPermission()) {
            openWarningDialog(WarningType.PERMISSION) { checkGPS() }
        } else {
            checkGPS()
        }
    }

    /**
     * If GPS is off, a warning opens, and its callback tests the provider again after settings
     * returns. If it is still off, updateWeatherData(null) fetches without coordinates.
     */
    private fun checkGPS() {
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getWeatherByLocation()
        } else {
            openWarningDialog(WarningType.GPS) {
                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) getWeatherByLocation()
                else updateWeatherData(null)
            }
        }
    }

    private fun getWeatherByLocation() {
        // When the result carries no location, coordinates stay null and the fetch still runs with
        // null.
        Locus.getCurrentLocation(this) {
            val loc = it.location
            val coordinates = loc?.let { location -> Coordinates(location.latitude, location.longitude) }
            updateWeatherData(coordinates)
        }
    }

    /**
     * The callback runs only through the permission request or the settings launch started inside
     * the dialog's lambda.
     */
    private fun openWarningDialog(type: WarningType, callback: () -> Unit) {
        val dialog = LocationWarningDialog(this, type) {
            when (type) {
                WarningType.PERMISSION -> {
                    LocationPermissionHelper
                        .requestLocationPermission(PermissionResultListener(callback))
                }

                WarningType.GPS -> {
                    afterGPS = callback
                    gpsLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
        dialog.show()
    }

    /**
     * Kept as fields, so every update reuses the same callback instances, each writing one kind of
     * data into the view model.
     */
    private val weatherCallback = object : WeatherHelper.WeatherCallback {
        override fun onWeather(weather: WeatherResponse) {
            viewModel.setCurrentWeather(weather)
        }
    }
    private val hourlyForecastCallback = object : WeatherHelper.ForecastCallback {
        override fun onForecast(forecast: ForecastResponse) {
            viewModel.setHourlyForecast(forecast)
        }
    }
    private val dailyForecastCallback = object : WeatherHelper.ForecastCallback {
        override fun onForecast(forecast: ForecastResponse) {
            viewModel.setDailyForecast(forecast)
        }
    }

    /**
     * A new WeatherHelper is made per call, and all three fetches get the same coordinates, which
     * may be null.
     */
    private fun updateWeatherData(coordinates: Coordinates?) {
        val weatherHelper = WeatherHelper(this)
        weatherHelper.fetchCurrentWeather(coordinates, weatherCallback)
        weatherHelper.fetchHourlyForecast(coordinates, hourlyForecastCallback)
        weatherHelper.fetchDailyForecast(coordinates, dailyForecastCallback)
    }

    /**
     * The if-else chain does the item's action and yields the event name, then one event is
     * logged. For example, nav_share calls AnalyticsLogger.share and then logs "clicked_share".
     * Any other item id performs no action and logs "clicked_a_menu".
     */
    private fun onClicked(itemId: Int) {
        val action: String =
            if (itemId == R.id.nav_saved_places) {
                navController.navigate(R.id.savedPlacesFragment)
                "clicked_saved_places"
            } else if (itemId == R.id.nav_share) {
                AnalyticsLogger.share(this)
                "clicked_share"
            } else if (itemId == R.id.nav_rate) {
                AppRateDialog(this, null).show()
                "clicked_rate"
            } else {
                "clicked_a_menu"
            }

        AnalyticsLogger.logEvent(this, action)
    }

    /**
     * Returning true marks the click as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        onClicked(item.itemId)
        return true
    }

    private fun initAds() {
        initMenuClickInters()
        loadNative()
    }

    private fun initMenuClickInters() {
        // This activity is registered as the module menu listener before the interstitial is
        // configured and shown.
        AdModuleManager.addListener(this)
        AppLovinInterstitialHelper
            .configure(
                "app_applovin_inters_zone_id",
                "app_menu_click_inters_enabled"
            )
            .show(this)
    }

    /**
     * Wraps the runnable in a RateDialogCallback and passes the two numbers to maybeShowDialog as
     * they stand.
     */
    fun showRateAndInters(showInters: Boolean, runnable: Runnable?) {
        AppRateDialog(this, RateDialogCallback(showInters, this, runnable)).maybeShowDialog(7, 9)
    }

    private fun loadNative() {
        // Two native ads of different sizes are loaded, each behind its own enable key and ad unit
        // key and carrying its own tag.
        AppLovinNativeAdController(this)
            .setEnableKey("app_native_180_enabled")
            .setAdUnitIdKey("app_applovin_native_180_zone_id")
            .setTag(AppLovinTag.NativeLargeTag)
            .load(NativeType.NATIVE_LARGE)

        AppLovinNativeAdController(this)
            .setEnableKey("app_native_120_enabled")
            .setAdUnitIdKey("app_applovin_native_120_zone_id")
            .setTag(AppLovinTag.Native120Tag)
            .load(NativeType.NATIVE_120)
    }

    /**
     * Only the dismiss callback is used and handed to AdModuleManager; tag and moduleContext are
     * ignored.
     */
    override fun onModuleMenuClicked(
        tag: String?,
        moduleContext: Context,
        onDismiss: (Boolean) -> Unit
    ) {
        AdModuleManager.setOnMenuDismiss(onDismiss)
    }

    override fun onModuleShowNative(tag: String?, nativeView: LinearLayout, moduleContext: Activity) {
    }

}
