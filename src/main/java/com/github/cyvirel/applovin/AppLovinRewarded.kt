/*
 * Wraps a MAX rewarded ad in the MyBaseInters flow. Each load obtains the ad through
 * MaxRewardedAd.getInstance with the activity's SDK instance, attaches revenue reporting and
 * AppLovinRewardedAdListener, then starts loading. The listener forwards load, display, click,
 * hide and failure events to the base class and the external listener. It also reports a granted
 * reward through onRewarded. Load failures and hides destroy and clear the ad, so another load is
 * needed before the next display.
 */
package com.github.cyvirel.applovin

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.github.cyvirel.core.interstitial.MyBaseInters
import com.github.cyvirel.core.utils.CpmEventHelper
import com.github.cyvirel.utils.adjust.CPMData

class AppLovinRewarded : MyBaseInters<AppLovinRewarded, MaxRewardedAd> {

    /**
     * Placement name passed to showAd; null until setTag receives a non-null AppLovinTag.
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
    override fun clearMenuClickCountAfterResumeAd(clearKey: String): AppLovinRewarded {
        return this
    }

    override fun displayInters() {
        interstitial?.showAd(applovinTag)
    }

    override fun isIntersLoaded(): Boolean {
        // Comparing with true turns a missing ad into false.
        return interstitial?.isReady == true
    }

    fun setTag(applovinTag: AppLovinTag?): AppLovinRewarded {
        this.applovinTag = applovinTag?.tag
        return this
    }

    override fun load(): AppLovinRewarded = commonLoad {
        // The ad is reassigned on every load, replacing the previous reference.
        interstitial = MaxRewardedAd.getInstance(
            getIntersId("YOUR_REWARDED_AD_UNIT_ID"),
            AppLovinSdk.getInstance(activity),
            activity
        )
        interstitial?.setRevenueListener { ad: MaxAd ->
            AppLovinRevenueTracker.trackAdRevenue(ad)
            val revenue = ad.revenue
            // Revenue per thousand impressions
            val cpm = revenue * 1000f
            // For example, a revenue of 0.01 gives a cpm of 10.0.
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
        interstitial?.setListener(AppLovinRewardedAdListener(this@AppLovinRewarded))
        interstitial?.loadAd()
    }

    class AppLovinRewardedAdListener(private val appRewarded: AppLovinRewarded) :
        MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            appRewarded.onAdLoaded()
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            // This only marks the ad as shown; AdConfig is not touched here, whatever the current
            // event.
            appRewarded.showed = true

            Log.d("adhandler_inters", "The admost inters was shown.")
            appRewarded.listener?.onShown(maxAd.networkName)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            appRewarded.interstitial?.destroy()
            // With interstitial cleared, isIntersLoaded returns false until load runs again.
            appRewarded.interstitial = null
            appRewarded.onAdFailed(error.message, error.getCode())
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // Unlike a load failure, the ad object is kept here.
            appRewarded.onAdFailed(error.getMessage(), error.getCode())
        }

        override fun onAdClicked(maxAd: MaxAd) {
            Log.d("adhandler_inters", "The admost inters is clicked.")
            // A missing DSP name is reported as an empty string.
            appRewarded.listener?.onClicked(maxAd.dspName ?: "")
        }

        override fun onAdHidden(maxAd: MaxAd) {
            appRewarded.interstitial?.destroy()
            // The ad is cleared before onAdDismissed, so listeners of the dismissal see no loaded
            // ad.
            appRewarded.interstitial = null
            appRewarded.onAdDismissed(maxAd.dspName)
        }

        override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
            // Only the fact of the reward is passed on; the amount and label in maxReward are not
            // forwarded.
            appRewarded.listener?.onRewarded()
        }
    }
}
