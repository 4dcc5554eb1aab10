/*
 * Base for full-screen dialogs that inflate a view binding and show over a blurred copy of the
 * activity. show captures the activity first. Dialog.show then runs onCreate on the first show,
 * which builds binding, and onStart on every show, which sizes the window and applies the blur.
 */
package com.github.cyvirel.base.activities.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import app.ui.setDebouncedClickListener
import app.ui.setFullScreenImmersive
import app.ui.setWindowFlag
import blur.BlurHelper
import com.github.cyvirel.base.R.color
import com.github.cyvirel.utils.R.style

@Keep
abstract class CommonBlurDialog<VB : ViewBinding>(
    private val activity: Activity,
    private val bindingFactory: (LayoutInflater) -> VB
) : Dialog(activity, style.FullScreenDialogStyle) {

    /**
     * Public and set in onCreate, so reading it before the first show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        window?.setFullScreenImmersive()
    }

    override fun onStart() {
        super.onStart()
        val window = window ?: return
        // Fills the screen with a transparent background so the blur drawn behind the content
        // stays visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        BlurHelper.blurBackground(
            activity,
            window,
            color.default_dialog_bg_blur,
            200
        )
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Final, so subclasses keep this behavior. Passing true makes a debounced tap on the first
     * child of the window's root view dismiss the dialog.
     */
    final override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        if (flag) window?.decorView?.rootView?.let { rootView ->
            (rootView as? ViewGroup)?.getChildAt(0)?.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    override fun show() {
        BlurHelper.captureActivity(activity)
        super.show()
    }
}
