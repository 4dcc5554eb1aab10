/*
 * Decides whether an interstitial may be shown by running three gates in order: subscription, the
 * remote-config enable flag, then the global ad block. A failing gate calls
 * runRunnableAfterAd(false) on the shared MyBaseInters so the caller's follow-up work still runs,
 * except that the enable gate skips this for the default and custom-timeout events. canShow needs
 * baseInters.currentIntersEvent to be set first, since it is force-unwrapped.
 */
package com.github.cyvirel.core.interstitial

import app.ads.AdLog
import config.AdConfig
import premium.PremiumState
import remoteconfig.RemoteConfigManager

class InterstitialChecker<T, I>(private val baseInters: MyBaseInters<T, I>) {
    fun canShow(): Boolean {
        // Subscription is checked first, so a subscribed user gets onSubscribed and never
        // onDisabled, even when the enable flag is off.
        if (checkSubscribed()) return false
        if (!checkEnabled(baseInters.currentIntersEvent!!)) {
            return false
        }
        return !checkBlocked()
    }


    fun checkEnabled(intersEvent: InterstitialEvent): Boolean {
        if (!RemoteConfigManager.getInstance().getBooleanOrDefault(baseInters.rcEnableKey)) {
            AdLog.logDebug("shandy_inters", "The inters is not enabled!")
            baseInters.listener?.onDisabled()
            if (intersEvent != InterstitialEvent.InterstitialDefaultEvent && intersEvent !is InterstitialEvent.CustomTimeoutEvent) {
                baseInters.runRunnableAfterAd(false)
            }
            return false
        }
        return true
    }

    fun checkSubscribed():Boolean {
        if (PremiumState.isSubscribed) {
            AdLog.logDebug("shandy_inters", "The inters is not shown for subscribed!")
            baseInters.listener?.onSubscribed()
            baseInters.runRunnableAfterAd(false)
            return true
        }
        return false
    }

    fun checkBlocked(): Boolean {
        if (AdConfig.isBlocked()) {
            baseInters.runRunnableAfterAd(false)
            return true
        }
        return false
    }


}
