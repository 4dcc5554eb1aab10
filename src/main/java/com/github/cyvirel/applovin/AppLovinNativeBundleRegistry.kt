/*
 * Keeps an in-memory list of bundles shared by all native controllers. loadAd registers, the load
 * listener attaches configs, and putInto finds bundles and parks containers. Each lookup matches
 * the type and, when one is given, the zone id, and it takes the first match in insertion order.
 */
package com.github.cyvirel.applovin

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.github.cyvirel.core.natives.NativeType
import nativeads.NativeContainer

internal object AppLovinNativeBundleRegistry {
    private var bundles = mutableListOf<AppLovinNativeBundle>()

    /**
     * first throws NoSuchElementException when nothing matches, so register must already have run
     * for this type and zone id. A null zone id updates the first bundle of that type.
     */
    fun attachLoadedConfig(nativeType: NativeType, nativeZoneId : String?, loadedConfig: LoadedApplovinNativeConfig) {

        if(nativeZoneId !=null){
            val bundle = bundles.first { it.nativeType == nativeType && it.nativeZoneId == nativeZoneId }
            bundle.loadedApplovinNativeConfig = loadedConfig
        }else{
            val bundle = bundles.first { it.nativeType == nativeType }
            bundle.loadedApplovinNativeConfig = loadedConfig
        }

    }

    fun register(
        nativeType: NativeType,
        nativeZoneId: String,
        nativeLoader: MaxNativeAdLoader
    ) {
        val bundle = AppLovinNativeBundle(
            nativeZoneId = nativeZoneId,
            nativeType = nativeType,
            nativeLoader = nativeLoader,
            loadedApplovinNativeConfig = null,
            pendingContainer = null
        )
        bundles.add(bundle)
    }

    fun find(nativeType: NativeType, nativeZoneId: String?): AppLovinNativeBundle? {
        return if (nativeZoneId != null) {
            bundles.find {
                it.nativeType == nativeType && it.nativeZoneId == nativeZoneId
            }
        } else {
            bundles.find {
                it.nativeType == nativeType
            }
        }
    }

    /**
     * The match is by type only. The pending container is returned as stored and is not cleared
     * here.
     */
    fun getPendingContainer(nativeType: NativeType): NativeContainer? {
        return bundles.firstOrNull { it.nativeType == nativeType }?.pendingContainer
    }
}
