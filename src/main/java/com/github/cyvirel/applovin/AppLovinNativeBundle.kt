/*
 * Each loadAd call creates one of these, holding type, zone id and loader. The loaded config and
 * waiting container both start null.
 */
package com.github.cyvirel.applovin

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.github.cyvirel.core.natives.NativeType
import nativeads.NativeContainer

data class AppLovinNativeBundle(
    val nativeZoneId: String?,
    var nativeType: NativeType,
    var nativeLoader: MaxNativeAdLoader,
    var loadedApplovinNativeConfig: LoadedApplovinNativeConfig?,
    var pendingContainer: NativeContainer?
)
