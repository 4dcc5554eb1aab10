/*
 * Full-screen exit prompt over a blurred activity that either dismisses itself or ends the
 * activity's task. onCreate builds the binding and passes it to onBind. A remote boolean then
 * decides whether to end the task at once, and the optional config fills the title, subtitle and
 * two buttons by view id. isReverseButton swaps which side ends the task. onStart and show give
 * the same sizing and blur as the other dialogs in this package.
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
import android.widget.Button
import android.widget.TextView
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import app.ui.setDebouncedClickListener
import app.ui.setFullScreenImmersive
import app.ui.setPressAnimatedClickListener
import app.ui.setWindowFlag
import blur.BlurHelper
import com.github.cyvirel.base.R.color
import com.github.cyvirel.utils.R.style
import remoteconfig.RemoteConfigManager

@Keep
class CommonExitDialog<VB : ViewBinding>(
    private val activity: Activity,
    private val bindingFactory: (LayoutInflater) -> VB,
    private val onBind: (VB, Dialog) -> Unit = { _, _ -> },
    private val config: ExitDialogConfig? = null,
    private val isReverseButton: Boolean = false
) : Dialog(activity, style.FullScreenDialogStyle) {

    companion object {
        /**
         * Remote boolean key read in onCreate. False ends the task as soon as the dialog is
         * created.
         */
        private const val SHOW_EXIT_DIALOG = "show_exit_dialog"
    }

    private lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        onBind(binding, this)
        window?.setFullScreenImmersive()

        // This check runs before the config is applied, and the setup below still continues after
        // it.
        if (!RemoteConfigManager.getInstance().getBoolean(SHOW_EXIT_DIALOG)) {
            activity.finishAndRemoveTask()
        }

        // Each id is optional, and any lookup that finds no view is skipped, so a config can fill
        // any subset of the four views.
        config?.let { config ->
            config.titleRes?.let { id -> binding.root.findViewById<TextView>(id)?.text = config.titleText }
            config.subtitleRes?.let { id -> binding.root.findViewById<TextView>(id)?.text = config.subtitleText }
            config.leftButtonRes?.let { id ->
                val button = binding.root.findViewById<Button?>(id)
                // The label names the action. With isReverseButton false, the left button gets
                // exit_dialog_no and dismisses. With it true, the left button gets exit_dialog_yes
                // and ends the task.
                button?.setPressAnimatedClickListener(
                    "exit_dialog_${if (isReverseButton) "yes" else "no"}"
                ) {
                    if (isReverseButton) {
                        activity.finishAndRemoveTask()
                    } else {
                        dismiss()
                    }
                }
                button?.text = config.leftButtonText
            }
            config.rightButtonRes?.let { id ->
                val button = binding.root.findViewById<Button?>(id)
                // Mirror of the left button: by default exit_dialog_yes and finishAndRemoveTask,
                // reversed exit_dialog_no and dismiss. The two buttons always do opposite things.
                button?.setPressAnimatedClickListener(
                    "exit_dialog_${if (isReverseButton) "no" else "yes"}"
                ) {
                    if (isReverseButton) {
                        dismiss()
                    } else {
                        activity.finishAndRemoveTask()
                    }
                }
                button?.text = config.rightButtonText
            }
        }
    }

    override fun onStart() {
        super.onStart()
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

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        if (flag) window?.decorView?.rootView?.let { rootView ->
            (rootView as? ViewGroup)?.getChildAt(0)?.setDebouncedClickListener {
                dismiss()
            }
        }
    }

    // Capture runs before super.show, which calls onStart and its blur step.
    override fun show() {
        BlurHelper.captureActivity(activity)
        super.show()
    }
}
