/*
 * Wraps an AppLovin MAX app-open ad in the shared MyBaseInters flow, so callers drive it through
 * load, displayInters and isIntersLoaded like any interstitial. Each load builds a new
 * MaxAppOpenAd, attaches revenue reporting and the nested listener, then starts loading. SDK
 * callbacks come back through AppLovinAppOpenAdListener, which updates the shared interstitial and
 * showed state and forwards events to the base class and the external listener. After a load
 * failure or a hide the ad is destroyed and cleared, so another load is needed before the next
 * display.
 */
package com.github.cyvirel.applovin

import config.AdConfig
import android.app.Activity
import android.content.Context
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.github.cyvirel.core.interstitial.InterstitialEvent
import com.github.cyvirel.core.interstitial.MyBaseInters
import com.github.cyvirel.core.utils.CpmEventHelper
import com.github.cyvirel.utils.adjust.CPMData

class AppLovinAppOpen : MyBaseInters<AppLovinAppOpen, MaxAppOpenAd> {

    /**
     * Placement name passed to showAd; stays null until setTag receives a non-null AppLovinTag.
     */
    private var applovinTag: String? = null

    constructor() : super()

    constructor(activity: Activity) {
        this.activity = activity
    }

    /**
     * There is nothing to reset for this format, so it returns the same instance and keeps chained
     * calls working.
     */
    override fun clearMenuClickCountAfterResumeAd(clearKey: String): AppLovinAppOpen {
        return this
    }

    override fun displayInters() {
        // While interstitial is still null this does nothing.
        interstitial?.showAd(applovinTag)
    }

    override fun isIntersLoaded(): Boolean {
        // Comparing with true turns a missing ad into false rather than null.
        return interstitial?.isReady == true
    }

    fun setTag(applovinTag: AppLovinTag?): AppLovinAppOpen {
        this.applovinTag = applovinTag?.tag
        return this
    }

    override fun load(): AppLovinAppOpen = commonLoad {
        val intersId = getIntersId("YOUR_APPOPEN_AD_UNIT_ID")
        interstitial = MaxAppOpenAd(intersId, activity as Context)
        interstitial?.setRevenueListener { ad: MaxAd ->
            AppLovinRevenueTracker.trackAdRevenue(ad)
            val revenue = ad.revenue
            // Revenue per thousand impressions
            val cpm = revenue * 1000f
            // For example, a reported revenue of 0.004 gives a cpm of 4.0 in both the log and the
            // impression event.
            Log.d("adhandler_native", "Revenue Listener revenue: $revenue, cpm: $cpm")
            CpmEventHelper.impression(
                CPMData(
                    context = activity,
                    revenue = revenue,
                    cpm = cpm
                )
            )
        }
        // The listener is set before loadAd so the load outcome reaches this wrapper.
        interstitial?.setListener(AppLovinAppOpenAdListener(this@AppLovinAppOpen))
        interstitial?.loadAd()
    }

    class AppLovinAppOpenAdListener(private val appOpen: AppLovinAppOpen) :
        MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            appOpen.onAdLoaded()
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            appOpen.showed = true
            // Only a delayed-tap display sets the menu-click flag and turns off
            // native-after-inters; other events leave AdConfig unchanged.
            if (appOpen.currentIntersEvent is InterstitialEvent.DelayedTapEvent) {
                AdConfig.apply {
                    setMenuClickFlag(true)
                    setNativeAfterInters(false)
                }
            }

            Log.d("adhandler_inters", "The admost inters was shown.")
            appOpen.listener?.onShown(maxAd.networkName)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            // With interstitial cleared, isIntersLoaded returns false and displayInters does
            // nothing until load runs again.
            appOpen.interstitial?.destroy()
            appOpen.interstitial = null
            appOpen.onAdFailed(error.message, error.getCode())
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // Unlike a load failure, the ad object is left in place here.
            appOpen.onAdFailed(error.getMessage(), error.getCode())
        }

        override fun onAdClicked(maxAd: MaxAd) {
            Log.d("adhandler_inters", "The admost inters is clicked.")
            // A missing DSP name is reported as an empty string.
            appOpen.listener?.onClicked(maxAd.dspName ?: "")
        }

        override fun onAdHidden(maxAd: MaxAd) {
            // The ad is cleared before onAdDismissed runs, so anything reacting to the dismissal
            // sees no loaded ad.
            appOpen.interstitial?.destroy()
            appOpen.interstitial = null
            appOpen.onAdDismissed(maxAd.dspName)
        }
    }
}
