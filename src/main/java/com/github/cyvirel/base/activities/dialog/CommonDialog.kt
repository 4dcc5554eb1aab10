/*
 * Same full-screen blurred dialog base as the blur variant, but it keeps binding private and hands
 * it to an onBind callback together with the dialog. The callback runs once, in onCreate, after
 * the content view is set, so the views it looks up already exist. By default it does nothing.
 */
package com.github.cyvirel.base.activities.dialog

import android.annotation.SuppressLint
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
abstract class CommonDialog<VB : ViewBinding>(
    private val activity: Activity,
    private val bindingFactory: (LayoutInflater) -> VB,
    private val onBind: (VB, Dialog) -> Unit = { _, _ -> }
) : Dialog(activity, style.FullScreenDialogStyle) {

    private lateinit var binding: VB

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        onBind(binding, this)
        window?.setFullScreenImmersive()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show. With no window, the sizing and blur are skipped.
        val window = window ?: return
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

    // Only true attaches the dismissing tap listener; false leaves the view as it is.
    final override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        if (flag) window?.decorView?.rootView?.let { rootView ->
            (rootView as? ViewGroup)?.getChildAt(0)?.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    // Capture must come before super.show, since show triggers onStart, and the blur call there
    // comes after the capture.
    override fun show() {
        BlurHelper.captureActivity(activity)
        super.show()
    }
}
