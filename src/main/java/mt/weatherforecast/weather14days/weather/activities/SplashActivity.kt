/*
 * Configures the shared splash flow for this app: it supplies the layout, an app-open ad, the ad
 * SDK start-ups with their completion callbacks, progress display and the screen to open next.
 */
package mt.weatherforecast.weather14days.weather.activities

import adhandler.admost.AdMostHelper
import com.github.cyvirel.admost.consent.ConsentHelper
import com.github.cyvirel.applovin.AppLovinAppOpen
import com.github.cyvirel.applovin.AppLovinManager
import com.github.cyvirel.applovin.AppLovinTag
import com.github.cyvirel.base.activities.component.CommonSplashProgressBar
import com.github.cyvirel.base.activities.constants.RemoteConstants
import com.github.cyvirel.base.activities.splash.AfterSplashDestination
import com.github.cyvirel.base.activities.splash.CommonSplashActivity
import com.github.cyvirel.core.interstitial.MyBaseInters
import icons.WeatherIconMapper
import mt.weatherforecast.weather14days.weather.R

/** The launcher: the common splash on the app's layout, its app-open ad and SDK starts. */
class SplashActivity : CommonSplashActivity(R.layout.activity_start) {
    /**
     * The app-open ad reads its on/off switch and zone id from remote config keys and carries the
     * app-open tag.
     */
    override fun getInters(): MyBaseInters<*, *> = AppLovinAppOpen(this)
        .rcEnableKey(RemoteConstants.APP_OPEN_ENABLED)
        .withRemoteConfigId(RemoteConstants.APP_APPLOVIN_OPEN_ZONE_ID)
        .setTag(AppLovinTag.AppOpenTag)

    /**
     * Passes the splash flow's runnable through to the AdMost start-up together with the remote
     * app id.
     */
    override fun initAdMost(runnable: Runnable) = AdMostHelper.initialize(this, RemoteConstants.ADMOST_APP_ID, runnable)

    override fun setAdMostCanRequestAds(canRequestAds: Boolean) = ConsentHelper.setUserConsent(this, canRequestAds)

    override fun initAppLovin(onCompleted: () -> Unit) = AppLovinManager(this).init(RemoteConstants.APP_APPLOVIN_SDK_KEY, onCompleted)

    override fun onLoadingProgress(progress: Int) {
        // When no view with R.id.progressBar exists, findViewById returns null and the update is
        // skipped.
        findViewById<CommonSplashProgressBar>(R.id.progressBar)?.setProgress(progress)
    }

    /** Units are chosen once, after the onboarding or, when it is skipped, before the main screen. */
    override fun getAfterSplashActivity(afterSplashDestination: AfterSplashDestination): Class<*> = when {
        // Checked first, so onboarding wins even when units were already chosen; for example,
        // Onboarding with the flag set still opens OnboardingActivity.
        afterSplashDestination == AfterSplashDestination.Onboarding -> OnboardingActivity::class.java
        WeatherIconMapper.isUnitSelected(this) -> MainActivity::class.java
        else -> UnitSelectActivity::class.java
    }
}
