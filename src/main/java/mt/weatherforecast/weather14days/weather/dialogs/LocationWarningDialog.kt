/*
 * Shows a full-screen dialog with a transparent background that warns about location. It shows
 * either GPS text or permission text, picked by WarningType. Its single button runs the caller's
 * callback first and then dismisses the dialog.
 */
package mt.weatherforecast.weather14days.weather.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.databinding.DialogLocationWarningBinding
import app.ui.setPressAnimatedClickListener

class LocationWarningDialog(val activity: Activity, val type: WarningType, val onButtonClicked: () -> Unit) : Dialog(activity) {

    /**
     * This is assigned only in onCreate. Reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLocationWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLocationWarningBinding.inflate(LayoutInflater.from(context)).also { setContentView(it.root) }

        binding.run {
            // Any type other than GPS, which today means only PERMISSION, falls through to the
            // permission strings.
            title.setText(if (type == WarningType.GPS) R.string.title_gps_dialog else R.string.title_permission_dialog)
            text.setText(if (type == WarningType.GPS) R.string.text_gps_dialog else R.string.text_permission_dialog)

            button.setPressAnimatedClickListener { onButtonClick(this@LocationWarningDialog, it) }
        }
    }

    /**
     * The window size and background are set here rather than in onCreate, so the layout fills the
     * whole screen and its own background shows instead of the default dialog frame.
     */
    override fun onStart() {
        super.onStart()
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The callback runs before dismiss, so it still executes while the dialog is showing.
     */
    private fun onButtonClick(dialog: LocationWarningDialog, view: View) = with(dialog) {
        onButtonClicked()
        dismiss()
    }
}
