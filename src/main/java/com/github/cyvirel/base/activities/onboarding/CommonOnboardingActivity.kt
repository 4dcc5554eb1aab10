package com.github.cyvirel.base.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.FirebaseEvents
import app.ads.AdLog.logDebug
import com.applovin.sdk.AppLovinSdk
import com.github.cyvirel.base.activities.constants.CommonKeys.Notification.Permission.AskAt
import com.github.cyvirel.base.databinding.ActivityBaseOnboardingBinding
import com.github.cyvirel.core.interstitial.MyBaseInters
import com.github.cyvirel.utils.R
import com.github.cyvirel.utils.extensions.enableEdgeToEdgeHideNavigation
import app.utils.DebugUtils.Companion.isDebuggable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import notification.NotificationPermissionHelper
import adhandler.permission.PermissionUtils
import app.ui.setGone
import app.ui.setVisible

@Keep
abstract class CommonOnboardingActivity : AppCompatActivity() {

    companion object {
        const val SHANDY_ONBOARDING = "SHANDY_ONBOARDING"
    }

    lateinit var binding: ActivityBaseOnboardingBinding

    // MINIMUM STUFF - start
    abstract val bottomLayoutResId: Int
    abstract fun getInters(): MyBaseInters<*, *>?
    abstract fun loadFragments(): List<Fragment>
    abstract fun onPageScrollState(state: Int)

    abstract fun getAfterOnboardingDestination(afterOnboardingDestination: AfterOnboardingDestination): Class<*>

    // MINIMUM STUFF - end

    /**
     * Open for extension to load the onboarding **S2** ad.
     */
    open fun loadS2(
        context: Context,
        s2Inters: MyBaseInters<*, *>?,
        loadingCompleted: () -> Unit
    ) {
        interstitialController.prepareInterstitial(context, s2Inters, loadingCompleted)
    }

    private var backClickCountOnFirstSlide = 0

    private fun disableBackButton() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is added in setupUI, but the pager gets its adapter only later in
                // onCreate via setupPageCallbacks, so an early back press does nothing.
                if (!this@CommonOnboardingActivity::binding.isInitialized || binding.pager.adapter == null) return

                if (binding.pager.currentItem == 0) {
                    // Back press is ignored on the first slide
                    backClickCountOnFirstSlide++
                    if (backClickCountOnFirstSlide == 5 && isDebuggable(this@CommonOnboardingActivity)) {
                        // The counter is never reset, so this check passes only on exactly the
                        // fifth press on the first slide, once per activity instance, and only in
                        // debuggable builds.
                        val applovinInstance = AppLovinSdk.getInstance(this@CommonOnboardingActivity)
                        if (applovinInstance != null && applovinInstance.isInitialized) {
                            applovinInstance.showMediationDebugger()
                        }
                    }
                } else {
                    // Go to the previous pager
                    if (binding.pager.isFakeDragging) {
                        binding.pager.endFakeDrag() // Ensure any drag is properly ended
                    }
                    binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
                }
            }
        })
    }

    private val interstitialController = OnboardingInterstitialController()

    private var inters: MyBaseInters<*, *>? = null

    private fun onFinishOnboarding() {
        val finalDestination =  getAfterOnboardingDestination(AfterOnboardingDestination.Main)
        val mainIntent = Intent(this, finalDestination)
        // The new-task and clear-task flags make the destination the only activity in the task, so
        // pressing back there cannot return to onboarding.
        notifPermissionChecker.check(
            askAt = AskAt.AFTER_ONBOARDING,
            onCompleted = {
                FirebaseEvents.logEvent(this, "user_at_home")
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(mainIntent)
                finish()
            }
        )
    }

    private fun setupUI() {
        // The theme is set before inflating the binding so the inflated views resolve their
        // attributes against it.
        setTheme(R.style.Theme_CommonTheme)
        binding = ActivityBaseOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdgeHideNavigation()
        disableBackButton()

        // Inflating with a parent attaches the layout to the container, and the container itself
        // is returned, not the inflated layout's root.
        bottomView = layoutInflater.inflate(bottomLayoutResId, binding.bottomLayoutContainer)

        binding.defaultBackButton.setOnClickListener {
            viewPagerHelper.goToPreviousPage()
        }

        binding.clickOverlay.setOnClickListener {
            goToNextPage()
        }
    }

    /**
     * @param isVisible If true (default), [R.id.defaultBackButton] will be visible.
     * If false, [R.id.defaultBackButton] will be gone.
     */
    open fun setDefaultBackButtonVisibility(isVisible: Boolean) {
        // The choice is stored because onPageSelected re-applies visibility on every page change
        // and would otherwise undo it.
        isDefaultBackButtonVisible = isVisible
        if (isVisible) binding.defaultBackButton.setVisible() else binding.defaultBackButton.setGone()
    }

    open fun setDefaultBackButtonDrawable(@DrawableRes drawableResId: Int) {
        binding.defaultBackButton.setImageResource(drawableResId)
    }

    private var isDefaultBackButtonVisible = true
    private var isClickOverlayVisible = true

    /**
     * The view in bottom layout, which will be loaded from [bottomLayoutResId].
     * It's set in [setupUI], so it won't be null after [onCreate] called.
     */
    var bottomView: View? = null
        private set

    /**
     * This is lazy because binding exists only after setupUI. The first access must come after
     * that, and loadFragments runs only once.
     */
    open val viewPagerHelper: ViewPagerHelper by lazy {
        ViewPagerHelper(this, binding.pager, loadFragments())
    }

    /**
     * @param isVisible If true (default), [R.id.clickOverlay] will be visible.
     * If false, [R.id.clickOverlay] will be gone.
     */
    open fun clickOverlayVisible(isVisible: Boolean) {
        // The choice is stored because onPageSelected re-applies the overlay visibility on every
        // page change, and the last page hides it regardless.
        isClickOverlayVisible = isVisible
        if (isVisible) binding.clickOverlay.setVisible() else binding.clickOverlay.setGone()
    }

    /**
     * Goes to the next page. On the last page it logs the onboarding finish,
     * shows S2 via [showS2] and then finishes the onboarding.
     */
    fun goToNextPage() {
        viewPagerHelper.goToNextPage(
            onLastPageClicked = {
                logDebug(SHANDY_ONBOARDING, "finished")
                FirebaseEvents.logEvent(this@CommonOnboardingActivity, "tutorial_finished")
                showS2 {
                    // The Boolean from showS2 is ignored, so onboarding finishes whether or not an
                    // ad was shown.
                    onFinishOnboarding()
                }
            }
        )
    }

    /**
     * Set the interstitial on-complete callback to call [pageShowed].
     * Also sets the page callbacks of the [ViewPagerHelper].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Log the onboarding_screen_seen event
        FirebaseEvents.logEvent(this@CommonOnboardingActivity, "onboarding_screen_seen")

        PermissionUtils.registerLauncher(this)
        setupUI()

        lifecycleScope.launch {
            // StateFlow skips equal values, so the combined flow turns true once, when the later
            // of the two flags is set. That emission re-runs pageShowed for the current page with
            // canFinish true.
            combinedIntersOnCompleteFlow.collect(PageShowedCollector(this@CommonOnboardingActivity))
        }

        viewPagerHelper.setupPageCallbacks(
            onPageSelected = { position: Int, isLastPage: Boolean ->
                pageChangedFlow.value = true
                pageShowed(position, intersLoadFinishedFlow.value, isLastPage = isLastPage)
                if (isClickOverlayVisible) binding.setShowClickOverlay(!isLastPage) else binding.setShowClickOverlay(false)
                // Hide back button on the first page and show on all others
                if (isDefaultBackButtonVisible) binding.setShowBackButton(position != 0) else binding.setShowBackButton(false)
            },
            onPageScrollStateChanged = { state -> onPageScrollState(state) },
        )

        val prefs = getSharedPreferences(application.packageName, Context.MODE_PRIVATE)

        // Update the last time onboarding was seen
        prefs.edit {
            // The value is wall-clock milliseconds since the epoch, not elapsed time.
            putLong("onboarding_last_seen", System.currentTimeMillis())
        }
    }

    /**
     * This holds true once S2 finished loading or no interstitial is configured. It starts false,
     * and the first selected page passes that false as canFinish.
     */
    private val intersLoadFinishedFlow = MutableStateFlow<Boolean>(false)

    private val pageChangedFlow = MutableStateFlow<Boolean>(false)

    /**
     * Logical AND of [intersLoadFinishedFlow] and [pageChangedFlow] (elements of the [combine] operator).
     * The [PageShowedCollector] collects the result and does what it needs to do.
     */
    private val combinedIntersOnCompleteFlow = combine(intersLoadFinishedFlow, pageChangedFlow) { intersLoaded, pageChanged ->
        (intersLoaded && pageChanged)
    }

    // Load S2
    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so getInters and loadS2 run again each
        // time. intersLoadFinishedFlow, once true, stays true and does not emit again.
        initAds()
    }

    private fun initAds() {
        val interstitialS2 = getInters()
        inters = interstitialS2

        if (interstitialS2 == null) {
            // With no interstitial, loading counts as finished, so the combined flow can still
            // become true.
            intersLoadFinishedFlow.value = true
            return
        }

        loadS2(
            this@CommonOnboardingActivity,
            interstitialS2,
            {
                intersLoadFinishedFlow.value = true
            }
        )
    }

    private val notifPermissionChecker by lazy { NotificationPermissionHelper(this) }

    /**
     * Runs on every page change and when the interstitial ad loading has finished.
     *
     * @param page The current position of the slider
     * @param canFinish Ad loading has finished or ads are not needed
     * @param isLastPage Last page on the slider is showing now
     */
    open fun pageShowed(page: Int, canFinish: Boolean, isLastPage: Boolean) {

        notifPermissionChecker.check(
            AskAt.ONBOARDING,
            if (isLastPage) Int.MAX_VALUE else page
        )
    }

    /**
     * Shows S2 if needed, then calls [onAfterAd].
     */
    open fun showS2(onAfterAd: (Boolean) -> Unit) {
        interstitialController.showInterstitial(onAfterAd)
    }
}
