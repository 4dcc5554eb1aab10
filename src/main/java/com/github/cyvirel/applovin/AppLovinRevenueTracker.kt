/*
 * Forwards a MAX ad's revenue in USD to Adjust as applovin_max_sdk revenue, with the ad's network,
 * ad unit and placement.
 */
package com.github.cyvirel.applovin

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd

internal class AppLovinRevenueTracker {
    companion object {
        fun trackAdRevenue(maxAd: MaxAd) {
            // Zero or negative revenue is never reported.
            if (maxAd.revenue <= 0) return

            val adRevenue = AdjustAdRevenue("applovin_max_sdk")
            adRevenue.setRevenue(maxAd.revenue, "USD")
            adRevenue.setAdRevenueNetwork(maxAd.networkName)
            adRevenue.setAdRevenueUnit(maxAd.adUnitId)
            adRevenue.setAdRevenuePlacement(maxAd.placement)
            Adjust.trackAdRevenue(adRevenue)
        }
    }
}
