/*
 * Base for interstitial wrappers that run a load and show cycle for each InterstitialEvent and
 * give control back to the caller through a Boolean continuation. runIntersEvent records the event
 * and continuation, checks eligibility, schedules a timeout, then loads, shows, applies tap
 * frequency or registers for app resume. Subclasses implement load, isIntersLoaded and
 * displayInters, call commonLoad, and report results through onAdLoaded, onAdFailed and
 * onAdDismissed, which decide per event whether to show, reload or continue. Setters return this
 * cast to T for chaining. activityBackground and handlerTimeout are shared with
 * InterstitialActivityCallbacks.
 */
package com.github.cyvirel.core.interstitial

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import config.AdConfig
import listeners.IntersListener
import ads.InterstitialEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.AdLog
import testmode.AdTestMode
import java.util.Calendar
import remoteconfig.RemoteConfigManager
import app.utils.DebugUtils

/**
 * The unchecked casts of this to T only hold when T is the concrete subclass itself.
 */
@Suppress("UNCHECKED_CAST")
abstract class MyBaseInters<T, I> : LifecycleObserver {

    private val tag = "MyBaseInters"

    var activity: Activity? = null
    private var currentActivity: Activity? = null
    var interstitial: I? = null
    var listener: IntersListener? = null
    private var runnableAfterAd: ((Boolean) -> Unit)? = null
    private var showLoadingDialogBeforeAds = false
    private var statusBarColor: Int? = null
    private var loadingDialogDuration: Long = 1500
    var initialized = false
    var showed = false
    var clearMenuClickCountAfterResumeAd = false
    var currentIntersEvent: InterstitialEvent? = null
    private var requestSentTimeMillis: Long = 0
    private var displayAtFirstClick = false
    private var loadedTimeMillis: Long = 0
    private var buildTime: Long? = null
    private var intersClickFrequencyKey: String? = null
    private var intersClickStartKey: String? = null
    /**
     * Starts at construction time, so a tap within delayBetweenTaps of creating the object is
     * debounced too.
     */
    private var lastExecutionTime: Long = System.currentTimeMillis()
    private var emitEventRunnable: Runnable? = null
    /**
     * Evaluated once on first use from the activity set at that time; activity must be non-null by
     * then, as it must for logger and intersEventor below.
     */
    private val forceUseTestId: Boolean by lazy { AdTestMode.isTestMode(activity!!) }

    /**
     * The key of AdUnitId in RemoteConfig.
     */
    var rcAdUnitIdKey: String? = null
    private var useRealIds = false
    var rcAppIdKey: String? = null
    /**
     * One callbacks object per instance, so commonLoad can unregister and re-register the same
     * object.
     */
    private val activityLifecycleCallbacks = InterstitialActivityCallbacks(this)
    internal var activityBackground = false
    private var errorOccurredWhileLoading = false
    internal var handlerTimeout: Handler? = null
    internal var rcEnableKey: String? = null

    val logger: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(activity!!) }
    val intersEventor: InterstitialEventLogger by lazy { InterstitialEventLogger(activity!!) }

    /**
     * With no runnableAfterAd argument, the default keeps the continuation already stored.
     */
    fun runIntersEvent(
        intersEvent: InterstitialEvent,
        runnableAfterAd: ((Boolean) -> Unit)? = this.runnableAfterAd
    ): T {
        this.runnableAfterAd = runnableAfterAd
        this.currentIntersEvent = intersEvent

        val isDelayedTapEvent = intersEvent is InterstitialEvent.DelayedTapEvent
        if (isDelayedTapEvent) {
            // Logged before the eligibility check, so blocked taps are counted as well.
            logger.logEvent("menu_click", null)
        }

        // When refused, nothing loads and the continuation is not invoked.
        if (!InterstitialChecker(this).canShow()) return this as T

        // Schedule the timeout for ad display
        handlerTimeout = InterstitialTimeoutScheduler(this).scheduleTimeout()

        when (intersEvent) {
            InterstitialEvent.InterstitialDefaultEvent,
            is InterstitialEvent.CustomTimeoutEvent,
            InterstitialEvent.AppOpenStartEvent,
                -> {
                // Base time for the 3000 ms budget in calculateRemainingTimeForLoadAndShow and for
                // the load and failure logs.
                requestSentTimeMillis = System.currentTimeMillis()
                load()
            }

            InterstitialEvent.ShowLoadedEvent,
            InterstitialEvent.RewardedEvent,
                -> show()

            is InterstitialEvent.DelayedTapEvent -> checkEligibleDebounce(intersEvent) {
                showWithFrequency()
            }

            InterstitialEvent.AppOpenResumeEvent -> initResumeAd()
        }
        return this as T
    }

    /**
     * A rejected tap leaves lastExecutionTime alone and runs nothing, not even the continuation.
     * Example: delayBetweenTaps 1000, last run at 0, tap at 600 is dropped, tap at 1100 passes and
     * becomes the new base.
     */
    private fun checkEligibleDebounce(
        delayedTapEvent: InterstitialEvent.DelayedTapEvent,
        goOn: () -> Unit
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        val millisPassedSinceLastExecution = currentTimeMillis - lastExecutionTime

        if (millisPassedSinceLastExecution < delayedTapEvent.delayBetweenTaps) {
            Log.d(
                "robin_inters",
                "showWithFrequency called too rapidly, it must be called at least ${delayedTapEvent.delayBetweenTaps} milliseconds apart, but it was called only $millisPassedSinceLastExecution milliseconds"
            )
        } else {
            lastExecutionTime = currentTimeMillis
            goOn()
        }
    }

    fun displayAtFirstClick(): T {
        displayAtFirstClick = true
        return this as T
    }

    abstract fun clearMenuClickCountAfterResumeAd(clearKey: String): T

    fun setAdListener(listener: IntersListener): T {
        this.listener = listener
        return this as T
    }

    fun setEmitEventRunnable(emitEvent: Runnable): T {
        this.emitEventRunnable = emitEvent
        return this as T
    }

    fun setIntersFrequencyKey(intersClickFrequencyKey: String): T {
        this.intersClickFrequencyKey = intersClickFrequencyKey
        return this as T
    }

    fun setIntersFrequencyKey(intersClickFrequencyKey: String, intersClickStartKey: String): T {
        this.intersClickFrequencyKey = intersClickFrequencyKey
        this.intersClickStartKey = intersClickStartKey
        return this as T
    }

    fun setRunnable(runnableAfterAd: (Boolean) -> Unit): T {
        this.runnableAfterAd = runnableAfterAd
        return this as T
    }

    fun useRealIds(): T {
        this.useRealIds = true
        return this as T
    }

    fun withRemoteConfigId(rcAdUnitIdKey: String): T {
        this.rcAdUnitIdKey = rcAdUnitIdKey
        return this as T
    }

    fun withRemoteConfigId(rcAppIdKey: String, rcAdUnitIdKey: String): T {
        this.rcAppIdKey = rcAppIdKey
        this.rcAdUnitIdKey = rcAdUnitIdKey
        return this as T
    }

    fun rcEnableKey(rcEnableKey: String): T {
        this.rcEnableKey = rcEnableKey
        return this as T
    }

    private fun initResumeAd() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        load()
    }

    fun commonLoad(onInit: Runnable): T {
        // Called on every load, so an earlier registration is dropped first; see
        // onActivityDestroyed for where these callbacks are removed.
        activity?.application?.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        activity?.application?.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Reset at the start of each load.
        showed = false
        if (currentIntersEvent is InterstitialEvent.DelayedTapEvent) {
            AdConfig.setMenuClickFlag(false)
        }

        // call implementation
        onInit.run()
        return this as T
    }

    abstract fun load(): T

    private fun showWithFrequency() {
        // Skipped taps reload only if the last load failed, then continue with false.
        if (skipShowIntersDueToFrequency()) {
            if (errorOccurredWhileLoading) load()
            runnableAfterAd?.invoke(false)
        } else {
            if (isIntersLoaded()) {
                executeShowInters()
            } else {
                AdLog.logDebug(
                    "robin_inters",
                    "The inters showMore is not shown because of inters is NULL!"
                )
                // Takes one click back; when skipShowIntersDueToFrequency counted this tap, the
                // next tap lands on the same show slot again.
                AdConfig.setMenuClickCount(AdConfig.getMenuClickCount() - 1)
                load()
                runnableAfterAd?.invoke(false)
            }
        }
    }

    private fun calculateRemainingTimeForLoadAndShow(goOn: () -> Unit) {
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        val passedTime = currentTimeMillis - requestSentTimeMillis
        // Waits out the rest of a 3000 ms window, at least 200 ms. Example: failure 1200 ms after
        // the request waits 1800 ms; after 3500 ms it waits 200 ms.
        val remainingTime = (3000 - passedTime).coerceAtLeast(200L)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                goOn()
            }, remainingTime
        )
    }

    private fun toggleStatusBarColor(adsShown: Boolean) {
        if (adsShown) {
            // Saves the current colour before blacking it out; the false branch writes back
            // whatever was last saved, and nothing before a colour was saved.
            statusBarColor = activity!!.window.statusBarColor
            activity!!.window.statusBarColor = Color.BLACK
        } else {
            statusBarColor?.let { activity!!.window.statusBarColor = it }
        }
    }

    private fun checkLoadingDialog(onEnd: Runnable) {
        // When both hold, returns without running onEnd, so the ad is not shown here.
        if (showLoadingDialogBeforeAds && currentActivity != null) {
            return
        }
        onEnd.run()
    }

    fun getIntersId(testId: String): String? {
        // Read before the test-id choice, so rcAdUnitIdKey must be set even when the test id is
        // returned.
        val realId = RemoteConfigManager.getInstance().getString(rcAdUnitIdKey!!)
        return if (!useRealIds && (DebugUtils.isDebuggable(activity) || forceUseTestId))
            testId else realId
    }

    private fun skipShowIntersDueToFrequency(): Boolean {
        intersClickFrequencyKey ?: return false

        // A missing key or a frequency of 1 or less never skips and leaves the click count
        // untouched.
        val clickFrequency = RemoteConfigManager.getInstance().getLong(intersClickFrequencyKey!!)
        if (clickFrequency > 1) {
            // Shows on the very first click once, without counting it, then falls back to the
            // frequency rules.
            if (displayAtFirstClick && AdConfig.getMenuClickCount() == 0) {
                displayAtFirstClick = false
                return false
            }
            // Count at which the first show happens; a missing or non-positive start value falls
            // back to clickFrequency.
            val firstClickFrequency =
                if (intersClickStartKey.isNullOrEmpty()) clickFrequency else RemoteConfigManager.getInstance().getLong(
                    intersClickStartKey!!
                ).let { if (it > 0) it else clickFrequency }

            AdConfig.setMenuClickCount(AdConfig.getMenuClickCount() + 1)
            // Example with frequency 3 and no start key: counts 1 and 2 skip, 3 shows, 4 and 5
            // skip, 6 shows. With start 2: count 2 shows, then 5, then 8.
            if (AdConfig.getMenuClickCount() < firstClickFrequency) {
                AdLog.logDebug(
                    "robin_inters",
                    "The inters click frequency : ${AdConfig.getMenuClickCount() % clickFrequency}/$clickFrequency"
                )
                return true
            } else if (
                AdConfig.getMenuClickCount() >= firstClickFrequency
                && (AdConfig.getMenuClickCount() - firstClickFrequency) % clickFrequency != 0L
            ) {
                val currentClickCount =
                    (AdConfig.getMenuClickCount() - firstClickFrequency) % clickFrequency
                AdLog.logDebug(
                    "robin_inters",
                    "The inters click frequency : $currentClickCount/$clickFrequency"
                )
                return true
            } else {
                AdLog.logDebug(
                    "robin_inters",
                    "The inters click frequency : $clickFrequency/$clickFrequency"
                )
            }
        }
        return false
    }

    /**
     * loadedTimeMillis is stamped at show time; the status bar colour is saved before display and
     * the shown count rises after displayInters returns.
     */
    private fun executeShowInters() {
        checkLoadingDialog {
            loadedTimeMillis = System.currentTimeMillis()
            intersEventor.logShow(currentIntersEvent, loadedTimeMillis)
            toggleStatusBarColor(true)
            displayInters()
            AdConfig.setShownCount(AdConfig.getShownCount() + 1)
            AdLog.logDebug("robin_inters", "The inters show is called")
        }
    }

    abstract fun isIntersLoaded(): Boolean
    abstract fun displayInters()

    private fun show() {
        if (isIntersLoaded()) {
            executeShowInters()
        } else {
            // Goes through runRunnableAfterAd, so the continuation waits while the app is in
            // background.
            runRunnableAfterAd(false)
        }
    }

    fun onAdLoaded() {
        AdLog.logDebug("robin_inters", "The inters is ready.")
        intersEventor.logLoaded(currentIntersEvent, requestSentTimeMillis)
        errorOccurredWhileLoading = false
        listener?.onReady()
        // Only AppOpenStartEvent shows on load; other events leave the ad loaded for a later show
        // call.
        when (currentIntersEvent) {
            InterstitialEvent.AppOpenStartEvent -> {
                when {
                    // The loaded ad stays unshown; InterstitialActivityCallbacks runs the
                    // continuation on resume instead.
                    activityBackground -> AdLog.logDebug(
                        "robin_inters",
                        "The inters can't be shown because of app background! onReady"
                    )

                    runnableAfterAd == null -> AdLog.logDebug(
                        "robin_inters",
                        "The inters can't be shown because runnable after ad is NULL!"
                    )

                    else -> executeShowInters()
                }
            }

            else -> {}
        }
    }

    fun onAdFailed(errorMessage: String?, errorCode: Int?) {
        toggleStatusBarColor(false)
        intersEventor.logFailed(currentIntersEvent, requestSentTimeMillis)
        interstitial = null
        // Lets the next frequency-skipped tap trigger a reload.
        errorOccurredWhileLoading = true
        listener?.onFailed(errorCode)
        AdLog.logDebug(
            "robin_inters",
            "Inters failed! Ad error code : $errorCode - message: $errorMessage"
        )
        when (currentIntersEvent) {
            InterstitialEvent.AppOpenStartEvent -> {
                // The start flow always continues with false, but only after the 3000 ms window.
                calculateRemainingTimeForLoadAndShow { runRunnableAfterAd(false) }
            }
            InterstitialEvent.ShowLoadedEvent -> {
                // Invoked directly, without the background check or emitEventRunnable, then
                // cleared.
                runnableAfterAd?.invoke(false)
                runnableAfterAd = null
            }
            else -> {}
        }
    }

    internal fun runRunnableAfterAd(result: Boolean) {
        // Returns without clearing runnableAfterAd, so the resume path in
        // InterstitialActivityCallbacks can still run it.
        if (activityBackground) {
            AdLog.logDebug(
                "robin_inters",
                "The activity can't be gone next page because of app background!"
            )
            return
        }
        activity?.runOnUiThread {
            // Runs at most once per stored continuation, since it is cleared afterwards;
            // emitEventRunnable only runs together with it, and nothing runs when activity is
            // null.
            if (runnableAfterAd != null) {
                runnableAfterAd?.invoke(result)
                emitEventRunnable?.run()
                runnableAfterAd = null
            }
        }
    }

    fun onAdDismissed(message: String?) {
        interstitial = null
        toggleStatusBarColor(false)
        listener?.onDismissed(message)
        AdLog.logDebug("robin_inters", "The inters was dismissed.")
        activity?.runOnUiThread {
            // AppOpenStartEvent continues once, through runRunnableAfterAd below.
            if (currentIntersEvent != InterstitialEvent.AppOpenStartEvent) runnableAfterAd?.invoke(true)
            // Flag is set 800 ms after the dismissal.
            Handler(Looper.getMainLooper()).postDelayed({
                AdConfig.setAdDismissed(true)
            }, 800)
        }

        // Tap, resume and rewarded events preload the next ad right after dismissal;
        // ShowLoadedEvent and the default events do not.
        when (currentIntersEvent) {
            is InterstitialEvent.DelayedTapEvent,
            InterstitialEvent.AppOpenResumeEvent,
            InterstitialEvent.RewardedEvent,
                -> {
                requestSentTimeMillis = System.currentTimeMillis()
                load()
            }

            // The start flow continues through the background check and emitEventRunnable, and the
            // continuation is cleared.
            InterstitialEvent.AppOpenStartEvent -> runRunnableAfterAd(true)

            else -> {}
        }
    }

    /**
     * Only receives events after initResumeAd adds this observer; each return to foreground shows
     * a loaded ad, otherwise continues with false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (AdConfig.isBlocked()) return
        show()
        if (clearMenuClickCountAfterResumeAd) {
            AdConfig.setMenuClickCount(0)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyApp() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    open fun onCurrentActivityDestroyed(activity: Activity?) {

    }

    fun isActivityEquals(activity: Activity): Boolean {
        // Compares class names, so any instance of the host activity's class matches.
        return activity.javaClass.name == this.activity?.javaClass?.name
    }

}
