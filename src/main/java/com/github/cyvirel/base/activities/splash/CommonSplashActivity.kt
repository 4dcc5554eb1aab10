/*
 * Runs an app's startup sequence behind a splash layout, shows its progress, and then opens the
 * next screen. onCreate records the start time and hands initializeDependencies to
 * SplashInitializer. That coroutine runs remote config and consent in parallel and starts AdMost
 * alongside them, then starts Adjust and Clarity and waits for AppLovin. It then asks for
 * notification permission and calls initS1Inters, which either waits or shows an interstitial
 * before navigating. Each stage animates its own slice of the progress bar through the shared
 * handler and currentProgress. Subclasses supply the interstitial, the SDK setup hooks and the
 * destination activity.
 */
package com.github.cyvirel.base.activities.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.FirebaseEvents
import app.ui.hideNavigationBars
import app.utils.SessionUtils
import adhandler.permission.PermissionUtils
import ads.AdConsent
import config.AdConfig
import callback.CompletionCallback
import com.github.cyvirel.base.activities.constants.CommonKeys.Notification.Permission.AskAt
import com.github.cyvirel.base.activities.constants.CommonKeys.Notification.Types
import com.github.cyvirel.core.interstitial.InterstitialEvent
import com.github.cyvirel.core.interstitial.MyBaseInters
import com.github.cyvirel.core.utils.UsageTimer
import com.github.cyvirel.utils.R
import com.github.cyvirel.utils.extensions.blockBackPress
import com.github.cyvirel.utils.extensions.enableEdgeToEdgeHideNavigation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import premium.PremiumState
import remoteconfig.RemoteConfigManager
import java.util.Calendar
import notification.NotificationPermissionHelper

@SuppressLint("CustomSplashScreen")
abstract class CommonSplashActivity(val layoutResId: Int) : AppCompatActivity() {

    /**
     * Set in initializeApp; every task event's "time" and the minimum splash delay are measured
     * from it.
     */
    private var startInMillis: Long = 0L
    /**
     * Every progress tick and delayed navigation goes through this main-thread handler, so
     * onDestroy can cancel them all at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val progressUpdateInterval = 200L
    /**
     * Highest value dispatched so far; overlapping progress bands can only push it up.
     */
    private var currentProgress = 0

    /**
     * Keeps the splash visible for at least 3 seconds, but waits no less than 200 ms: 1200 ms
     * elapsed gives 1800, while 5000 ms elapsed gives -2000, raised to 200.
     */
    private fun calculateRemainingTime(): Long {
        val now = Calendar.getInstance().timeInMillis
        val durationMillis = 3000L // 3 seconds
        val elapsed = now - startInMillis
        val remaining = durationMillis - elapsed
        return remaining.coerceAtLeast(200L)
    }

    /**
     * Logs "<TYPE>_notification_clicked" when launched from a notification; a missing or mistyped
     * extra makes the name null, giving "null_notification_clicked".
     */
    private fun doIfNotificationIntent() {
        if (intent.getBooleanExtra("notification_clicked", false)) {
            val notificationType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getIntent().getSerializableExtra(
                        "notification_type",
                        Types::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getIntent().getSerializableExtra("notification_type") as? Types
                }

            val notificationTypeName = notificationType?.name
            val eventName = "${notificationTypeName}_notification_clicked"
            sendEvent(eventName)
        }
    }

    /**
     * Resets listeners to 0, then forwards every broadcast value to onLoadingProgress.
     */
    private fun initLoadingProgress() {
        ProgressBroadcaster.dispatchProgress(0)
        ProgressBroadcaster.setProgressListener(object : ProgressListener {
            override fun onProgress(progress: Int) {
                onLoadingProgress(progress)
            }
        })
    }

    /**
     * Subclass hook for drawing progress; receives each value ProgressBroadcaster dispatches.
     */
    open fun onLoadingProgress(progress: Int) {}
    private fun initializeApp() {
        startInMillis = Calendar.getInstance().timeInMillis
        AdConfig.setCounter(0)
        doIfNotificationIntent()

        SplashInitializer(this).initialize {
            initializeDependencies()
        }
    }

    /**
     * Progress bands are 16 points wide and last 1 s each (0–16, 16–32, 32–48, 48–64, 64–80);
     * bands started together overlap, and the bar follows whichever is furthest ahead, because
     * only higher values are dispatched.
     */
    private fun initializeDependencies(): Job {
        return lifecycleScope.launch {
            PremiumState.refresh(this@CommonSplashActivity)
            val remoteConfigTask = async {
                updateProgressSmoothly(0, 16, 1000)
                initializeRemoteConfig()

            }
            val consentTask = async {
                updateProgressSmoothly(16, 32, 1000)
                showConsentDialog()

            }
            // AdMost is launched but never awaited, so a slow AdMost start does not hold back the
            // permission step.
            launch {
                updateProgressSmoothly(32, 48, 1000)
                initializeAdmostSdk()
            }
            // Adjust and Clarity start only after both remote config and consent have resumed.
            awaitAll(remoteConfigTask, consentTask)
            // Also not awaited; Clarity receives the Adjust id, or null if Adjust reported none.
            launch {
                updateProgressSmoothly(48, 64, 1000)
                val adjustId = initializeAdjust()
                initClarity(adjustId)
            }
            val appLovin = async {
                updateProgressSmoothly(64, 80, 1000)
                initializeAppLovinSdk()
            }
            // AppLovin is the last gate before the usage timer, the permission request and the
            // interstitial.
            appLovin.await()
            val usageTimer = UsageTimer(this@CommonSplashActivity)
            usageTimer.init()
            log("runAfterAsyncRunning called for first app running true after awaitAll in ${Calendar.getInstance().timeInMillis - startInMillis} milliseconds.")
            sendEvent("async init completed in ${Calendar.getInstance().timeInMillis - startInMillis} milliseconds.")

            // The permission helper runs on the main thread; its callback moves on to
            // initS1Inters.
            withContext(Dispatchers.Main) {
                val permissionHelper = NotificationPermissionHelper(this@CommonSplashActivity)
                permissionHelper.requestPermission(AskAt.SPLASH) {
                    initS1Inters()
                }
            }

        }
    }

    /**
     * Only the no-interstitial path uses this. When onboarding is off, the onboarding events are
     * still logged, so the analytics show the same funnel either way.
     */
    private fun onStartNextActivity() {
        handler.postDelayed({
            if (!onboardingEnabled) {
                sendEvent("onboarding_started")
                sendEvent("onboarding_finished")
                sendEvent("user_at_home")
            }
            startActivity(Intent(this, afterSplashActivity))
            finish()
        }, calculateRemainingTime())
    }

    /**
     * Splits the band into duration/200 ticks. For 80→100 over 1200 ms there are 6 ticks of 3.33,
     * giving 83, 86, 90, 93, 96, 100. The first tick is posted to the handler rather than run
     * inline.
     */
    internal fun updateProgressSmoothly(start: Int, end: Int, duration: Long) {
        val increments = (duration / progressUpdateInterval).toInt()
        val incrementValue = (end - start).toFloat() / increments
        var count = 0

        handler.post(object : Runnable {
            override fun run() {
                count++
                val nextProgress = (start + incrementValue * count).toInt()

                // Drops values at or below what another band already reached, so the bar never
                // moves back.
                if(nextProgress> currentProgress) {
                    currentProgress = nextProgress

                    // The last tick of a band ending at 100 updates currentProgress but dispatches
                    // nothing, so 100 itself is never broadcast.
                    if (end != 100 || count != increments)
                        ProgressBroadcaster.dispatchProgress(currentProgress)
                }

                // Reposts itself until all ticks have run, unless onDestroy removes it first.
                if (count < increments) {
                    handler.postDelayed(this, progressUpdateInterval)
                }
            }
        })
    }

    /**
     * Consent errors are ignored here; the consent coroutine resumes through the completion
     * Runnable or the catch block instead.
     */
    private object ConsentErrorCallback : AdConsent.ConsentFailureListener {
        override fun onError(errorCode: Int, errorMessage: String) {}
    }

    private fun log(message: String) {
        Log.d(SHANDY_SPLASH, message)
    }

    /**
     * The theme and layout are set before init starts, and the progress listener is registered
     * after initializeApp.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseEvents.logEvent(this,"splash_screen_seen")
        PermissionUtils.registerLauncher(this)
        setupUI()
        SessionUtils.onAppLaunch(context = this)
        initializeApp()
        initLoadingProgress()
    }

    /**
     * Removes the progress runnables and the delayed navigation posts queued on `handler`, so a
     * destroyed splash starts no next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Log tag for this splash flow.
         */
        const val SHANDY_SPLASH = "SHANDY_SPLASH"
    }

    private fun setupUI() {
        // The theme must be applied before setContentView so the layout inflates with it.
        setTheme(R.style.Theme_CommonTheme)

        setContentView(layoutResId)
        window.hideNavigationBars()
        enableEdgeToEdgeHideNavigation()
        blockBackPress()
    }

    private fun sendEvent(event: String) {
        FirebaseEvents.logEvent(this, event)
    }

    /**
     * Computed once on first use, so the onboarding events and the destination class always agree.
     */
    private val onboardingEnabled: Boolean by lazy { OnboardingDecider(this).shouldShowOnboarding() }

    private val afterSplashActivity: Class<*> by lazy {
        getAfterSplashActivity(if (onboardingEnabled) AfterSplashDestination.Onboarding else AfterSplashDestination.Main)
    }


    /**
     * Returning null selects the timed fallback in initS1Inters instead of an interstitial.
     */
    abstract fun getInters(): MyBaseInters<*, *>?

    open fun initAdjust(onCompleted :(adjustId: String?)->Unit) {
        // With this default there is no id, so initializeAdjust logs the Adjust task as failed and
        // Clarity gets null.
        onCompleted(null)
    }

    open fun initClarity(customUserId: String?) {

    }

    /**
     * Suspends until the consent flow runs its Runnable; an exception also resumes, so startup
     * never stalls on consent.
     */
    internal suspend fun showConsentDialog() = suspendCoroutine<Unit> {
        try {
            sendSplashTaskEvent(SplashTaskInitStatus.Started, SplashTask.InitConsent)
            with(AdConsent) { requestConsentWithFallback(
                Runnable {
                    sendSplashTaskEvent(SplashTaskInitStatus.Completed, SplashTask.InitConsent)
                    it.resume(Unit)
                }, false,
                object : AdConsent.AdsConsentListener {
                    override fun onConsentResult(consentEnabled: Boolean) {
                        // Passes the consent outcome to the subclass so AdMost knows whether it
                        // may request ads.
                        setAdMostCanRequestAds(consentEnabled)
                    }
                },
                ConsentErrorCallback,
            ) }
        }catch (e:Exception){
            it.resume(Unit)
            sendSplashTaskEvent(SplashTaskInitStatus.Failed, SplashTask.InitConsent)
        }

    }

    /**
     * Resumes whether or not remote config succeeds; the result only affects which event is
     * logged.
     */
    internal suspend fun initializeRemoteConfig() = suspendCoroutine<Unit> {
        try {
            sendSplashTaskEvent(SplashTaskInitStatus.Started, SplashTask.InitRemoteConfig)
            RemoteConfigManager.getInstance().initialize(
                this,
                object : CompletionCallback {
                    override fun onCompleted(success: Boolean) {
                        sendSplashTaskEvent(
                            if (success) SplashTaskInitStatus.Completed else SplashTaskInitStatus.Failed,
                            SplashTask.InitRemoteConfig
                        )
                        it.resume(Unit)
                    }
                })
        }catch (e:Exception){
            it.resume(Unit)
            sendSplashTaskEvent(SplashTaskInitStatus.Failed, SplashTask.InitRemoteConfig)
        }

    }

    internal suspend fun initializeAdmostSdk() = suspendCoroutine<Unit> { continuation ->
        var continued = false
        try {
            sendSplashTaskEvent(SplashTaskInitStatus.Started, SplashTask.InitAdmost)
            initAdMost(Runnable {
                sendSplashTaskEvent(
                    SplashTaskInitStatus.Completed,
                    SplashTask.InitAdmost
                )
                if (!continued) {
                    continued = true
                    continuation.resume(Unit)
                }


            })
        }catch (e:Exception){
            if (!continued) {
                continued = true
                continuation.resume(Unit)
                sendSplashTaskEvent(SplashTaskInitStatus.Failed, SplashTask.InitAdmost)

            }
        }
    }

    internal suspend fun initializeAppLovinSdk() = suspendCoroutine<Unit> {

        try {
            sendSplashTaskEvent(SplashTaskInitStatus.Started, SplashTask.InitApplovin)


            // Resumes before logging, so the completed event is sent after the coroutine can go
            // on.
            initAppLovin(onCompleted = {
                it.resume(Unit)
                sendSplashTaskEvent(
                    SplashTaskInitStatus.Completed,
                    SplashTask.InitApplovin
                )
            })
        }catch (e:Exception){
            it.resume(Unit)
            sendSplashTaskEvent(SplashTaskInitStatus.Failed, SplashTask.InitApplovin)

        }
    }

    /**
     * The default reports completion at once, so the AppLovin stage only lasts as long as its
     * progress band.
     */
    open fun initAppLovin(onCompleted :()->Unit) {
        onCompleted()
    }

    internal suspend fun initializeAdjust() = suspendCoroutine<String?> {
        try {
            sendSplashTaskEvent(SplashTaskInitStatus.Started, SplashTask.InitAdjust)

            initAdjust(
                onCompleted = { adjustId ->
                    if (adjustId.isNullOrEmpty()) {
                        sendSplashTaskEvent(SplashTaskInitStatus.Failed, SplashTask.InitAdjust)
                        it.resume(null)
                    } else {
                        sendSplashTaskEvent(SplashTaskInitStatus.Completed, SplashTask.InitAdjust)
                        it.resume(adjustId)

                    }
                }
            )

        }catch (e:Exception){
            it.resume(null)
            sendSplashTaskEvent(SplashTaskInitStatus.Failed, SplashTask.InitAdjust)

        }

    }

    /**
     * Without an interstitial, progress creeps from 80 to 100 over 5 s (25 ticks of 0.8), then
     * onStartNextActivity runs. By then at least 5 s have passed since startInMillis, so its extra
     * delay is the 200 ms floor.
     */
    internal fun initS1Inters() {
        if (getInters() == null) {
            log("StartInters - null inters")

            updateProgressSmoothly(80, 100, 5000)
            // wait 5 seconds, then continue
            handler.postDelayed({
                onStartNextActivity()

            }, 5000)
            return
        }
        // With an interstitial, the last band takes 1.2 s. Navigation moves into the
        // interstitial's Runnable, and the new task flags replace the splash task. This path skips
        // the 3-second minimum and the onboarding events.
        getInters()?.let { myInters ->
            updateProgressSmoothly(80, 100, 1200)
            // start inter
            myInters.setRunnable {
                val nextIntent = Intent(this@CommonSplashActivity, afterSplashActivity)
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(nextIntent)
                finish()
            }
            myInters.runIntersEvent(InterstitialEvent.AppOpenStartEvent)
        }
    }

    /**
     * Receives the consent result from showConsentDialog.
     */
    abstract fun setAdMostCanRequestAds(canRequestAds: Boolean)

    /**
     * The Runnable must be run when setup ends; it is the only way initializeAdmostSdk resumes
     * without an exception.
     */
    abstract fun initAdMost(runnable: Runnable)

    /**
     * Started events carry no parameters; Completed and Failed events carry "time", the
     * milliseconds since startInMillis.
     */
    fun sendSplashTaskEvent(taskInitStatus: SplashTaskInitStatus, task: SplashTask) {

        val timeDifference = Calendar.getInstance().timeInMillis - startInMillis
        val bundle = Bundle()
        bundle.putLong("time", timeDifference)
        when (taskInitStatus) {
            SplashTaskInitStatus.Started -> {
                FirebaseEvents
                    .logEvent(this, task.eventStartedKey)
            }

            SplashTaskInitStatus.Completed -> {
                FirebaseEvents
                    .logEventWithBundle(this, task.eventCompletedKey, bundle)
            }

            SplashTaskInitStatus.Failed -> {
                FirebaseEvents
                    .logEventWithBundle(this, task.eventFailedKey, bundle)
            }
        }

    }

    /**
     * Receives Onboarding or Main depending on onboardingEnabled; the returned class is used for
     * both navigation paths.
     */
    abstract fun getAfterSplashActivity(afterSplashDestination: AfterSplashDestination): Class<*>
}
