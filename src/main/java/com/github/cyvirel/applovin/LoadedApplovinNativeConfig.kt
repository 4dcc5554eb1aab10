/*
 * Pairs the serving network's name with the ad view that is ready to insert.
 */
package com.github.cyvirel.applovin

import android.view.View

data class LoadedApplovinNativeConfig(
    val network : String,
    val adView : View,
)
