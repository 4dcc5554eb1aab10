/*
 * Configures a two-step rating dialog on top of the generic RateDialog. The first step uses the
 * AdhRateDialogBinding layout and the second uses the AdhStoreDialogBinding layout. The subclass
 * supplies only static data: binding inflaters, the view ids to look up in each layout, and the
 * string resources to put into them. The rate step's title and message text come from this app.
 * The store step's message and every button label come from the library's utils module.
 */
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
 * Both layouts must contain views with the ids R.id.title and R.id.text, because both steps use
 * those ids for their title and subtitle. The rating bar id is given only once.
 */
class AppRateDialog(activity: Activity, val listener: RateResultListener?) :
    RateDialog<AdhRateDialogBinding, AdhStoreDialogBinding>(
        activity = activity,
        bindingRate = AdhRateDialogBinding::inflate,
        bindingStore = AdhStoreDialogBinding::inflate,
        configView = RateViewDialogConfig(
            titleRateRes = R.id.title,
            subtitleRateRes = R.id.text,
            titleStoreRes = R.id.title,
            subtitleStoreRes = R.id.text,
            leftRateButtonRes = R.id.adh_rate_cancel,
            rightRateButtonRes = R.id.adh_rate_now,
            leftStoreButtonRes = R.id.adh_store_cancel,
            rightStoreButtonRes = R.id.adh_store_summit,
            ratingBar = R.id.adh_rate_ratingbar
        ),
        configText = RateTextDialogConfig(
            titleRateTextRes = R.string.rate_us,
            subtitleRateTextRes = R.string.rate_dialog_text,
            titleStoreTextRes = R.string.rate_us,
            subtitleStoreTextRes = com.github.cyvirel.utils.R.string.adh_rate_store_warning,
            leftRateButtonTextRes = com.github.cyvirel.utils.R.string.adh_cancel,
            rightRateButtonTextRes = com.github.cyvirel.utils.R.string.adh_rate_now,
            leftStoreButtonTextRes = com.github.cyvirel.utils.R.string.adh_cancel,
            rightStoreButtonTextRes = com.github.cyvirel.utils.R.string.adh_submit
        ),
        isReverseRateButton = false,
        false
    ) {

    /**
     * A null listener is never passed on. In that case setListener is not called at all, so the
     * base class keeps whatever listener it would otherwise have.
     */
    init {
        listener?.let { setListener(listener) }
    }
}
