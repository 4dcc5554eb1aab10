/*
 * Builds and runs a menu-click interstitial through AppLovinInters from settings kept in this
 * object, then adds the result to InterstitialRegistry. configure must run before show, because
 * show reads the zone id and remote-enable key that configure stores.
 */
package com.github.cyvirel.applovin

import android.annotation.SuppressLint
import android.app.Activity
import com.github.cyvirel.core.interstitial.InterstitialEvent.InterstitialDefaultEvent
import registry.InterstitialRegistry

object AppLovinInterstitialHelper {
    @SuppressLint("StaticFieldLeak")
    private var loadedInters: AppLovinInters? = null
    /**
     * Kept between calls, but a later configure call without a frequencyKey argument sets it back
     * to the default.
     */
    private var frequencyKey: String = "frequency_inters_key"
    private var zoneId : String? = null
    private var remoteEnableKey : String? = null

    fun configure(
        applovinZoneId : String,
        remoteEnableKey : String,
        frequencyKey: String = "frequency_inters_key"
    ): AppLovinInterstitialHelper {
        this.zoneId = applovinZoneId
        this.remoteEnableKey = remoteEnableKey
        this.frequencyKey = frequencyKey
        return this
    }

    fun show(activity: Activity) {
        // A null zone id or key means configure has not run yet, so show throws instead of
        // building an ad.
        if (zoneId == null || remoteEnableKey == null) {
            throw IllegalStateException("AdmostMenuClickHelper not initialized")
        }

        loadedInters = AppLovinInters(activity)
            .withRemoteConfigId(zoneId!!)
            .rcEnableKey(remoteEnableKey!!)
            .setIntersFrequencyKey(frequencyKey)
            .setTag(AppLovinTag.InterstitialMenuClickTag)
            .runIntersEvent(InterstitialDefaultEvent)

        loadedInters?.let { InterstitialRegistry.add(it) }
    }
}
