/*
 * Tracks every activity's lifecycle for one MyBaseInters instance and turns pause, resume and
 * destroy of the ad's host activity into its shared flags. Pausing the host sets
 * activityBackground and cancels any pending timeout. Resuming clears the flag and, for
 * AppOpenStartEvent, runs the continuation that was held back while in background. Destroying the
 * host unregisters these callbacks and the process observer.
 */
package com.github.cyvirel.core.interstitial

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdLog

class InterstitialActivityCallbacks(
    private val baseInters: MyBaseInters<*,*>
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

        if (baseInters.isActivityEquals(activity)) {
            // Only a start-event continuation blocked by the background check is resumed here, and
            // not while showed is set.
            if (baseInters.activityBackground
                && baseInters.currentIntersEvent == InterstitialEvent.AppOpenStartEvent
            ) {
                baseInters.activityBackground = false
                if (baseInters.showed) return
                baseInters.runRunnableAfterAd(false)
            }
        }
        // Cleared on any resumed activity, not only the host.
        baseInters.activityBackground = false
    }

    override fun onActivityPaused(activity: Activity) {
        AdLog.logDebug("robin_inters", "${activity.javaClass.simpleName} activity paused.")

        if (baseInters.isActivityEquals(activity)) baseInters.activityBackground = true

        // Any paused activity, host or not, cancels the pending timeout.
        baseInters.handlerTimeout?.removeCallbacksAndMessages(null)
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        AdLog.logDebug("robin_inters", "${activity.javaClass.simpleName} activity destroyed.")

        with(baseInters){
            if (isActivityEquals(activity)) {
                // The match is by class name, so a new instance of the host class also triggers
                // this; activity!! needs the host to still be set.
                this.activity!!.application.unregisterActivityLifecycleCallbacks(this@InterstitialActivityCallbacks)
                ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
                onCurrentActivityDestroyed(baseInters.activity)
            }
            handlerTimeout?.removeCallbacksAndMessages(null)
        }
    }
}
