/*
 * Callback that RateDialog and its store step use to report each RateResult.
 */
package app.rate

interface RateResultListener {
    fun onRateResult(result: RateResult)
}
