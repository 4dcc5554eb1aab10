/*
 * Sealed set of ad placements, each carrying the three analytics event names used on load, failure
 * and display. The objects are singletons and are compared with ==, while CustomTimeoutEvent and
 * DelayedTapEvent are classes holding per-instance values, so callers must test them with is.
 */
package com.github.cyvirel.core.interstitial

sealed class InterstitialEvent(
    val loadedEvent: String,
    val failedEvent: String,
    val displayedEvent: String
) {
    // Singleton for the default event
    object InterstitialDefaultEvent :
        InterstitialEvent("ad_loaded_inters", "ad_error_inters", "ad_displayed_inters")

    // Singleton for the app open start event
    object AppOpenStartEvent :
        InterstitialEvent(
            "ad_loaded_app_open_start",
            "ad_error_app_open_start",
            "ad_displayed_app_open_start"
        )

    /**
     * A non-null customTimeoutMillis overrides the timeout_inters remote value in
     * InterstitialTimeoutScheduler; null falls back to that value.
     */
    class CustomTimeoutEvent(val customTimeoutMillis: Long? = null) :
        InterstitialEvent("ad_loaded_inters", "ad_error_inters", "ad_displayed_inters")

    object ShowLoadedEvent :
        InterstitialEvent("ad_loaded_inters", "ad_error_inters", "ad_displayed_inters")

    /**
     * Reuses the app-open-start event names, so resume and start impressions are logged under the
     * same names.
     */
    object AppOpenResumeEvent :
        InterstitialEvent(
            "ad_loaded_app_open_start",
            "ad_error_app_open_start",
            "ad_displayed_app_open_start"
        )

    object RewardedEvent :
        InterstitialEvent("ad_loaded_rewarded", "ad_error_rewarded", "ad_displayed_rewarded")

    class DelayedTapEvent(val delayBetweenTaps: Long = 500L) :
        InterstitialEvent("ad_loaded_inters", "ad_error_inters", "ad_displayed_inters")


}
