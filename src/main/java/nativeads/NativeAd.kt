package nativeads

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import config.AdConfig
import com.github.cyvirel.core.natives.NativeType
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import testmode.AdTestMode
import app.utils.DebugUtils
import premium.PremiumState
import remoteconfig.RemoteConfigManager

/**
 * T is the concrete subclass returned by the chaining setters. The `this as T` casts are
 * unchecked.
 */
abstract class NativeAd<T, N> {
    @JvmField protected var container: LinearLayout? = null

    @JvmField protected var adText = ""

    @JvmField protected var activity: Activity? = null

    private var adUnitIdKey: String? = null

    private var enableKey: String? = null

    private var useRemoteConfig = false

    private var buttonColorKey: String? = null

    private var buttonColor1: Color? = null

    private var buttonColor2: Color? = null

    private var buttonColor3: Color? = null

    private var cornerRadius: Int? = null

    private var fontResId: Int? = null

    private var isTestMode = false

    init {
        activity?.let {
            isTestMode = AdTestMode.isEnabled(it)
        }
    }

    /**
     * Removes any earlier views so the host holds a single ad container. setActivity must come
     * first, because the new layout is built from the activity.
     */
    fun renderInto(nativeContainer: NativeContainer) {
        nativeContainer.container.removeAllViews()
        container = LinearLayout(activity)
        nativeContainer.container.addView(container)
        NativeLayouts.setHeightForType(container!!, nativeContainer.nativeType)
    }

    fun logDisplayed() {
        // Throws if setActivity was never called or was given null. The same holds for the other
        // log calls.
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_displayed_native", null)
    }

    fun logError() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_error_native", null)
    }

    fun logLoaded() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_loaded_native", null)
    }

    fun getActivity(): Activity? = activity

    fun getAdText(): String = adText

    fun getContainer(): LinearLayout? = container

    abstract fun loadAd(nativeType: NativeType)

    abstract fun putInto(nativeContainer: NativeContainer)

    /**
     * Maps the remote string to one of three options. Any other value, including an unset key,
     * gives null, and then no color is applied.
     */
    fun pickButtonColor(
        nativeButtonColorKey: String,
        nativeButtonColorOption1: Color?,
        nativeButtonColorOption2: Color?,
        nativeButtonColorOption3: Color?,
    ): Color? =
        when (RemoteConfigManager.getInstance().getString(nativeButtonColorKey)) {
            "native_button_color_option_1" -> nativeButtonColorOption1
            "native_button_color_option_2" -> nativeButtonColorOption2
            "native_button_color_option_3" -> nativeButtonColorOption3
            else -> null
        }

    // Falls back to the test id on debug builds or in test mode, unless the remote id is forced
    fun String.resolveAdUnitId(): String {
        // Test mode is read here, as init runs before any activity is set.
        activity?.let { isTestMode = AdTestMode.isEnabled(it) }
        // Throws unless setAdUnitIdKey was given a non-null key first.
        val remoteId = RemoteConfigManager.getInstance().getString(adUnitIdKey!!)
        return if (useRemoteConfig || (!DebugUtils.isDebuggable(activity) && !isTestMode)) remoteId else this
    }

    /**
     * Checks run in this order: premium, then the remote enable flag, then the global block.
     * loadAd is reached only if all three pass.
     */
    fun load(nativeType: NativeType) {
        if (PremiumState.isActive()) {
            Log.i("morgan_native", "The admost $nativeType is not load for subscribed!")
            return
        }
        // Throws unless setEnableKey was given a non-null key.
        if (!RemoteConfigManager.getInstance().getBooleanOrDefault(enableKey!!)) {
            Log.i("morgan_native", "The admost $nativeType is not enabled!")
            return
        }
        if (AdConfig.isLoadingBlocked()) return
        Log.i("morgan_native", " NATIVE STARTS LOADING...")
        loadAd(nativeType)
    }

    fun setEnableKey(rcEnableKey: String?): T {
        enableKey = rcEnableKey
        return this as T
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setAdText(text: String) {
        adText = text
    }

    fun MaterialButton.setColors(adText: TextView?) {
        // Nothing is colored without a key and a first option, even if options 2 or 3 are set.
        if (buttonColorKey != null && buttonColor1 != null) {
            val color = pickButtonColor(buttonColorKey!!, buttonColor1, buttonColor2, buttonColor3)
            if (color != null) {
                // Color.toArgb is an API 26 method, so older devices keep their default colors.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) setBackgroundColor(color.toArgb())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && adText != null) adText.setTextColor(color.toArgb())
            }
        }
    }

    fun MaterialButton.setCornerRadius() {
        // A null radius leaves the button's own radius unchanged.
        cornerRadius?.let { setCornerRadius(it) }
    }

    fun MaterialButton.setFont() {
        // The font is applied only when both the activity and the font id are set.
        activity?.let { a ->
            fontResId?.let { fontId ->
                setTypeface(ResourcesCompat.getFont(a, fontId))
            }
        }
    }

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    fun setAdUnitIdKey(rcAdUnitIdKey: String?): T {
        adUnitIdKey = rcAdUnitIdKey
        return this as T
    }

    /**
     * The remote value of colorKey picks one of the three options for the call-to-action button.
     */
    fun setButtonColors(colorKey: String?, option1: Color?, option2: Color?, option3: Color?): T {
        buttonColorKey = colorKey
        buttonColor1 = option1
        buttonColor2 = option2
        buttonColor3 = option3
        return this as T
    }
}
