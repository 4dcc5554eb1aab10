/*
 * Decides what runs after the rate dialog. If no dialog was shown and showInters is true, an
 * interstitial opens and the runnable runs inside its completion lambda. Otherwise the runnable
 * runs at once, so when the dialog did show, no ad follows.
 */
package mt.weatherforecast.weather14days.weather.activities

import admodule.AdModuleManager
import app.rate.RateResult
import app.rate.RateResultListener

class RateDialogCallback(
    private val showInters: Boolean,
    private val activity: MainActivity,
    private val runnable: Runnable?
) :
    RateResultListener {
    override fun onRateResult(result: RateResult) {
        if (!result.dialogShowed && showInters) {
            // The argument passed to the completion lambda is ignored, so the runnable runs
            // whatever it reports.
            AdModuleManager.showInterstitial(activity) { _ ->
                run {
                    if (runnable != null)
                        runnable.run()
                }
            }
        } else {
            runnable?.run()
        }
    }
}
