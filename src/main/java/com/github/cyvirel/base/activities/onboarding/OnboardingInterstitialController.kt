package com.github.cyvirel.base.activities.onboarding

import android.content.Context
import com.github.cyvirel.core.interstitial.InterstitialEvent
import com.github.cyvirel.core.interstitial.MyBaseInters

/**
 * Контроллер отвечает за подготовку всех данных перед
 * выводом межстраничной рекламы
 */

class OnboardingInterstitialController {
    var interstitial: MyBaseInters<*, *>? = null

    /**
     * подготавливаем инструмент для показа
     * межстраничной рекламы
     */
    fun prepareInterstitial(
        context: Context,
        inters: MyBaseInters<*, *>?,
        loadingCompleted: () -> Unit
    ) {
        // A null inters attaches no listener, so loadingCompleted is never called from here.
        interstitial = inters
        // The listener is attached before the timeout event runs.
        interstitial?.setAdListener(
            OnboardingAdListener(loadingCompleted)
        )
        interstitial?.runIntersEvent(
            InterstitialEvent.CustomTimeoutEvent()
        )
    }

    /**
     * метод показывает либо фулскрин рекламу либо,
     * если рекламы нет, передает false в onAfterAd
     */
    fun showInterstitial(onAfterAd: (Boolean) -> Unit) {
        // A null result, as when no interstitial is set, sends false to onAfterAd.
        if (interstitial?.runIntersEvent(
                InterstitialEvent.ShowLoadedEvent,
                onAfterAd
            ) == null
        )
            onAfterAd(false)
    }
}
