// Stand-in for the Unity Ads SCAR adapter: its error event base, event kinds, error handler,
// ad listener wrappers and UI-thread helper.
package com.unity3d.scar.adapter.common

import android.os.Handler
import android.os.Looper

abstract class WebViewAdsError(val errorCategory: Enum<*>, val description: String?, vararg val errorArguments: Any?) {
    abstract fun getDomain(): String
}

enum class GMAEvent {
    INTERNAL_LOAD_ERROR, INTERNAL_SHOW_ERROR, AD_NOT_LOADED_ERROR, INTERNAL_SIGNALS_ERROR, SCAR_UNSUPPORTED, NO_AD_ERROR
}

fun interface IAdsErrorHandler<T> {
    fun handleError(error: T)
}

interface IScarBannerAdListenerWrapper

interface IScarInterstitialAdListenerWrapper

interface IScarRewardedAdListenerWrapper

object Utils {
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
