/*
 * Loads AppLovin MAX native ads into a view built for the requested NativeType and places them
 * into a NativeContainer. loadAd creates the loader, binds a MaxNativeAdView and registers a
 * bundle in AppLovinNativeBundleRegistry under the type and the resolved ad unit id. When the
 * listener reports a loaded ad, it stores that view in the bundle and, if a container is parked
 * there, calls putInto again. putInto shows the stored view, or it parks the container in the
 * bundle until the ad arrives.
 */
package com.github.cyvirel.applovin

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.AdLog
import config.AdConfig
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.github.cyvirel.core.natives.NativeType
import com.github.cyvirel.core.utils.CpmEventHelper
import com.github.cyvirel.utils.adjust.CPMData
import com.google.android.material.button.MaterialButton
import nativeads.NativeAd
import nativeads.NativeContainer
import nativeads.NativeLayouts.createDivider
import nativeads.NativeLayouts.setContainerHeight
import nativeads.NativeLayouts.setHeightForType

/**
 * activity comes from the secondary constructor or from putInto, and loadAd casts it to Context,
 * so it must be set before loadAd.
 */
class AppLovinNativeAdController(): NativeAd<AppLovinNativeAdController, MaxAd>() {
    private var loader: MaxNativeAdLoader? = null
    private var tag : String? = null
    /**
     * This is the view handed to loader.loadAd. The listener reads it back through
     * getNativeAdView, so every loaded config wraps this one view.
     */
    private var nativeAdView : MaxNativeAdView? = null
    private var nativeType : NativeType? = null

    constructor(activity: Activity) : this() {
        super.activity = activity
    }

    override fun loadAd(nativeType: NativeType) {
        this.nativeType = nativeType
        // NATIVE_BANNER uses one ad unit, and the other three types share a second one. The
        // resolved id is also the zone id used to register the bundle.
        val id = when (nativeType) {
            NativeType.NATIVE_BANNER -> "e7067c7db3f08023"
            NativeType.NATIVE_120,
            NativeType.NATIVE_LARGE, NativeType.NATIVE_XL -> "042564a2a84d758b"
        }

        adText = id.resolveAdUnitId()

        Log.d("demo_native", "init: native loading now!....id: $adText")

        loader = MaxNativeAdLoader(adText, activity as Context).apply {
            setRevenueListener { trackRevenue(this@AppLovinNativeAdController, it) }
        }

        // tag is null unless setTag was called before loadAd.
        loader?.setExtraParameter("tag", tag)

        // adText is passed as the zone id so that attachLoadedConfig finds the bundle registered
        // at the end of this method.
        loader?.setNativeAdListener(
            NativeAdListener(
                loader ?: return,
                nativeType,
                adText
            )
        )

        val inflatedView = createAdView(nativeType)

        val attributionView = inflatedView.findViewById<TextView>(R.id.ad_attribution)
        // The layout's ad_call_to_action view must be a MaterialButton, or this cast throws. The
        // button is styled together with the attribution TextView.
        val callToActionButton = inflatedView.callToActionButton as MaterialButton

        callToActionButton.setColors(attributionView)
        callToActionButton.setCornerRadius()
        callToActionButton.setFont()

        nativeAdView = inflatedView

        loader?.loadAd(inflatedView)
        // register appends without replacing, so repeated loadAd calls for the same type add more
        // bundles. Lookups use the first match.
        AppLovinNativeBundleRegistry.register(nativeType, adText, loader ?: return)
    }

    private fun createAdView(nativeType: NativeType): MaxNativeAdView {
        val layoutId = getLayoutId(nativeType)

        // Every layout returned by getLayoutId must contain each of these view ids for the binder
        // to fill them.
        val binderBuilder = MaxNativeAdViewBinder.Builder(layoutId)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_image)
            .setOptionsContentViewGroupId(R.id.ad_privacy_icon)
            .setCallToActionButtonId(R.id.ad_call_to_action)

        return MaxNativeAdView(binderBuilder.build(), activity as Context)
    }

    private fun getLayoutId(nativeType: NativeType): Int {
        return when (nativeType) {
            NativeType.NATIVE_120 -> R.layout.applovin_native_120
            NativeType.NATIVE_LARGE -> R.layout.applovin_native_large
            NativeType.NATIVE_XL -> R.layout.applovin_native_xl
            NativeType.NATIVE_BANNER -> R.layout.applovin_native_banner
        }
    }

    /**
     * The container's activity replaces the current one. A null zone id in the container matches
     * any bundle of this type.
     */
    override fun putInto(nativeContainer: NativeContainer) {
        Log.d("demo_native", "APPLOVIN putInto: STARTS")
        this.activity = nativeContainer.activity
        val type = nativeContainer.nativeType
        val zoneId = nativeContainer.nativeZoneId

        val bundle = AppLovinNativeBundleRegistry.find(type, zoneId)
        // A missing bundle is only logged. The calls below use bundle?, so without a bundle
        // nothing is shown or parked, except in the collapse branch.
        if (bundle == null) {
            AdLog.logDebug("demo_native", "Native bundle not found $type")
        }

        // Right after an interstitial the native is collapsed once instead of shown
        if( ! AdConfig.isNativeAfterInters()) {
            AdLog.logDebug("demo_native", "It doesn't show native after inters")
            // The container is rendered at height 0 instead of being skipped. The flag is then set
            // to true so that only this one call collapses.
            renderInto(nativeContainer)
            setContainerHeight(container!!, 0)
            AdConfig.setNativeAfterInters(true)
            return
        }

        // If the config is null, the container is parked. The listener later fetches it with
        // getPendingContainer and calls putInto again, which then takes this branch.
        val loadedConfig = bundle?.loadedApplovinNativeConfig
        if (loadedConfig != null) {
            renderInto(nativeContainer)
            Log.d("demo_native", "APPLOVIN putInto: ")
            logDisplayed()
            showNative(loadedConfig, nativeContainer)
        } else {
            // Not loaded yet: shown once the ad arrives
            bundle?.pendingContainer = nativeContainer
        }
    }

    /**
     * Clears the target, wraps the ad view in a new LinearLayout sized for the type, and adds
     * divider, wrapper and divider. The target ends up with three children.
     */
    private fun showNative(loadedConfig: LoadedApplovinNativeConfig, nativeContainer: NativeContainer) {
        Log.d("demo_native", "APPLOVIN show: STARTS")
        val view = loadedConfig.adView

        nativeContainer.container.removeAllViews()

        container = LinearLayout(activity)
        setHeightForType(container!!, nativeContainer.nativeType)

        // A View can have only one parent, and adding it while still attached throws
        // IllegalStateException. Detaching it first lets repeated putInto calls move the same
        // view.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        container!!.addView(view)
        nativeContainer.container.addView(createDivider(activity!!))
        nativeContainer.container.addView(container)
        nativeContainer.container.addView(createDivider(activity!!))
    }

    /**
     * Passing null clears the tag. It only reaches the loader if called before loadAd.
     */
    fun setTag(applovinTag: AppLovinTag?): AppLovinNativeAdController {
        this.tag = applovinTag?.tag
        return this
    }

    companion object {
        /**
         * Sends the revenue to Adjust, which skips non-positive values, and then always sends a
         * CPM event. Per-impression revenue of 0.0025 gives a cpm of 2.5.
         */
        fun trackRevenue(controller: AppLovinNativeAdController, maxAd: MaxAd) {
            // Adjust
            AppLovinRevenueTracker.trackAdRevenue(maxAd)

            // Event
            val value = maxAd.revenue
            val cpm = value * 1000
            Log.d("demo_native", "Revenue Listener revenue: $value, cpm: $cpm")
            CpmEventHelper.impression(CPMData(controller.activity, value, cpm))
        }

        /**
         * Returns null until loadAd has built the view.
         */
        fun getNativeAdView(controller: AppLovinNativeAdController): MaxNativeAdView? {
            return controller.nativeAdView
        }
    }

    /**
     * This is an inner class so it can call the controller's logging and putInto.
     */
    inner class NativeAdListener(
        private val loader: MaxNativeAdLoader,
        private val nativeType: NativeType,
        private val nativeZoneId : String,
    ) : MaxNativeAdListener() {
        /**
         * The previously loaded ad is destroyed through the loader when a newer one arrives, so
         * only the latest ad is kept.
         */
        private var lastAd: MaxAd? = null

        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
            // The super call gets the controller's own view rather than the callback's
            // nativeAdView argument.
            super.onNativeAdLoaded(getNativeAdView(this@AppLovinNativeAdController), maxAd)

            Log.d("demo_native", "applovin native loaded")
            logLoaded()

            lastAd?.let { loader.destroy(it) }

            val value = maxAd.revenue
            lastAd = maxAd

            val loadedConfig = LoadedApplovinNativeConfig(maxAd.networkName, getNativeAdView(this@AppLovinNativeAdController) as View)
            AppLovinNativeBundleRegistry.attachLoadedConfig(nativeType, nativeZoneId, loadedConfig)

            // The lookup matches on type only, so it takes the first bundle of this type
            // regardless of zone id.
            val pending = AppLovinNativeBundleRegistry.getPendingContainer(nativeType)
            pending?.let {
                this@AppLovinNativeAdController.putInto(pending)
            }
        }

        override fun onNativeAdClicked(ad: MaxAd) {
            super.onNativeAdClicked(ad)
        }

        override fun onNativeAdExpired(ad: MaxAd) {
            super.onNativeAdExpired(ad)
        }

        /**
         * A failure only logs. The bundle keeps a null config, so any parked container stays
         * empty.
         */
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            super.onNativeAdLoadFailed(adUnitId, error)
            logError()
            Log.d("demo_native", "$adUnitId ${error.message}")
        }
    }
}
