package com.github.zenberix.common

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.StringRes

import com.github.cyvirel.utils.R

import callback.PermissionListener

/**
 * T is the concrete builder so setters can chain; the unchecked `this as T` casts hold only when a
 * subclass passes itself as T, as PermissionRequest does.
 */
abstract class PermissionBuilder<T : PermissionBuilder<T>> {
    private val appContext: Context
        get() = CommonPermissionProvider.getRequiredContext()

    /**
     * The context is looked up once, on first use, and kept for this builder's lifetime.
     */
    private val appContextLazy: Lazy<Context> = lazy { appContext }
    /** the content of the PermissionChecker */
    private var permissions: Array<out String>? = null

    /** permission check listener */
    var listener: PermissionListener? = null
        private set

    /** screen orientation */
    private var screenOrientation: Int = -1

    /** Whether to Enable Settings Button */
    private var settingButton: Boolean = true

    /** The text of the Permission Denied Dialog Close Button   */
    private var deniedDialogCloseText: CharSequence? = null

    /** The text of the Rationale Dialog Continue Button */
    private var rationaleConfirmText: CharSequence? = null

    /** CharSequence type, title of the rationale */
    private var rationaleTitle: CharSequence? = null

    /** CharSequence type, Explain the purpose of authorization  */
    private var rationaleMessage: CharSequence? = null

    /** CharSequence type, Permission rejected message title  */
    private var denyTitle: CharSequence? = null

    /** CharSequence type, Permission rejected message description  */
    private var denyMessage: CharSequence? = null

    /** CharSequence type, The text of the  custom Setting Button  */
    private var settingButtonText: CharSequence? = null

    fun setSettingButtonText(settingButtonText: CharSequence): T {
        this.settingButtonText = settingButtonText
        return this as T
    }

    /**
     * Start Request
     */
    fun request() {
        // The listener is checked before the permissions; both failures throw
        // IllegalArgumentException.
        val currentListener = listener ?: throw IllegalArgumentException("You must setPermissionListener() on Permission")
        require(!(permissions.isNullOrEmpty())) { "You must setPermissions() on Permission" }
        // Below API 23 permissions are granted at install time, so the listener hears granted and
        // no activity starts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            currentListener.onGranted()
            return
        }
        val intent = createIntent()
        permissions?.let {
            CommonPermissionActivity.start(
                this.context,
                intent,
                listener!!
            )
            // First-request flags are cleared only after the activity start has been issued.
            PermissionUtils.resetFirstRequest(*it)
        }
    }

    /**
     * getText keeps any styling in the resource, unlike the getString used for the default button
     * texts.
     */
    private fun getText(@StringRes res: Int): CharSequence {
        return context.getText(res)
    }

    /**
     * Title and message extras are sent as null when not set; only the close and confirm texts
     * fall back to defaults.
     */
    private fun createIntent(): Intent {
        val intent = Intent(this.context, CommonPermissionActivity::class.java)
        intent.putExtra("permissions", permissions)
        intent.putExtra("rationale_title", rationaleTitle)
        intent.putExtra("rationale_message", rationaleMessage)
        intent.putExtra("deny_title", denyTitle)
        intent.putExtra("deny_message", denyMessage)
        intent.putExtra("package_name", context.packageName)
        intent.putExtra("setting_button", settingButton)
        intent.putExtra("denied_dialog_close_text", deniedDialogCloseText ?: cancelText)
        intent.putExtra("rationale_confirm_text", rationaleConfirmText ?: continueText)
        intent.putExtra("setting_button_text", settingButtonText)
        intent.putExtra("screen_orientation", screenOrientation)
        // Required because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Critical: Use Application context
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        return intent
    }

    private val cancelText: CharSequence
        get() = context.getString(R.string.adh_cancel)

    private val continueText: CharSequence
        get() = context.getString(R.string.adh_continue)



    private val context: Context
        get() = appContextLazy.value

    /**
     * set deny dialog message content
     */
    fun setDenyMessage(@StringRes resId: Int): T {
        val text = getText(resId)
        return setDenyMessage(text)
    }

    fun setDenyMessage(denyMessage: CharSequence): T {
        this.denyMessage = denyMessage
        return this as T
    }

    /**
     * set deny dialog title content
     */
    fun setDenyTitle(@StringRes resId: Int): T {
        val text = getText(resId)
        return setDenyTitle(text)
    }

    fun setDenyTitle(denyTitle: CharSequence): T {
        this.denyTitle = denyTitle
        return this as T
    }

    /**
     * set rationale deny dialog button text
     */
    fun setSettingButtonText(@StringRes resId: Int): T {
        val text = getText(resId)
        return setSettingButtonText(text)
    }

    /**
     * Set a Listener to listen result
     */
    fun setListener(listener: PermissionListener): T {
        this.listener = listener
        return this as T
    }

    fun setPermissions(vararg permissions: String): T {
        this.permissions = permissions
        return this as T
    }

    /**
     *  Get Permissions string List
     */
    fun getPermissionsList(): List<String> {
        // Returns an empty list when setPermissions was never called.
        return if (permissions != null) {
            permissions!!.toList()
        } else emptyList()
    }
}
