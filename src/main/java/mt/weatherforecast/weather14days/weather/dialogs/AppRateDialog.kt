package mt.weatherforecast.weather14days.weather.dialogs

import android.app.Activity
import app.rate.RateDialog
import app.rate.RateResultListener
import com.github.cyvirel.base.activities.rate_dialog.RateTextDialogConfig
import com.github.cyvirel.base.activities.rate_dialog.RateViewDialogConfig
import mt.weatherforecast.weather14days.weather.R
import mt.weatherforecast.weather14days.weather.databinding.AdhRateDialogBinding
import mt.weatherforecast.weather14days.weather.databinding.AdhStoreDialogBinding

/**
 * Two-step rate dialog. The rate and store screens are both given R.id.title and R.id.text, so
 * both layouts must have views with those ids. Touching outside does not close it.
 */
class AppRateDialog(activity: Activity, val listener: RateResultListener?) :
    RateDialog<AdhRateDialogBinding, AdhStoreDialogBinding>(
        activity = activity,
        rateBindingInflate = AdhRateDialogBinding::inflate,
        storeBindingInflate = AdhStoreDialogBinding::inflate,
        rateViewConfig = RateViewDialogConfig(
            rateTitle = R.id.title,
            rateText = R.id.text,
            storeTitle = R.id.title,
            storeText = R.id.text,
            rejectButton = R.id.adh_rate_cancel,
            rateButton = R.id.adh_rate_now,
            storeCancelButton = R.id.adh_store_cancel,
            storeSubmitButton = R.id.adh_store_summit,
            rateBar = R.id.adh_rate_ratingbar
        ),
        textsConfig = RateTextDialogConfig(
            textRateTitle = R.string.rate_us,
            textRateText = R.string.rate_dialog_text,
            textStoreTitle = R.string.rate_us,
            textStoreText = com.github.cyvirel.utils.R.string.adh_rate_store_warning,
            textRateCancelButton = com.github.cyvirel.utils.R.string.adh_cancel,
            textRateButton = com.github.cyvirel.utils.R.string.adh_rate_now,
            textStoreCancelButton = com.github.cyvirel.utils.R.string.adh_cancel,
            textStoreSubmitButton = com.github.cyvirel.utils.R.string.adh_submit
        ),
        cancelOnTouchOutside = false,
        false
    ) {

    init {
        // setListener is called only when a listener was passed in. A null listener skips the
        // call.
        listener?.let { setListener(listener) }
    }
}
