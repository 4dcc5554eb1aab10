/*
 * A rating prompt that asks for stars, then either thanks the user or hands off to a store step.
 * maybeShowDialog bumps a persisted counter and shows the dialog only on the matching step of the
 * frequency cycle, and only while the stored highest rating is below minStar; otherwise it reports
 * a not-shown result at once. onCreate finds the views through configView ids, fills them from
 * configText, wires both buttons and the rating bar, and builds the StoreDialog with notifyResult
 * as its callback. Every outcome, from this dialog or the store step, goes to the listener set
 * through setListener.
 */
package app.rate

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.ui.setPressAnimatedClickListener
import com.github.cyvirel.base.activities.dialog.CommonBlurDialog
import com.github.cyvirel.base.activities.rate_dialog.RateTextDialogConfig
import com.github.cyvirel.base.activities.rate_dialog.RateViewDialogConfig
import com.github.cyvirel.utils.R
import com.willy.ratingbar.BaseRatingBar
import remoteconfig.RemoteConfigManager

open class RateDialog<VBRATE : ViewBinding, VBSTORE: ViewBinding>(
    val activity: Activity,
    private val bindingRate: (LayoutInflater) -> VBRATE,
    private val bindingStore: (LayoutInflater) -> VBSTORE,
    private val configView: RateViewDialogConfig,
    private val configText: RateTextDialogConfig,
    private val isReverseRateButton: Boolean = false,
    private val isReverseStoreButton: Boolean = false
) : CommonBlurDialog<VBRATE>(activity, bindingRate), View.OnClickListener {

    // Views
    private lateinit var titleRate: TextView
    private var subtitleRateView: TextView? = null

    private lateinit var leftRateButton: Button
    private lateinit var rightRateButton: Button

    private var storeDialog: StoreDialog<VBSTORE>? = null

    private lateinit var ratingBar: BaseRatingBar
    private var listener: RateResultListener? = null
    /**
     * The initializer keeps any positive remote value, but init then replaces it with getMinStar,
     * so a remote 7 first gives 7 and ends as 4.
     */
    private var minStar = RemoteConfigManager.getInstance().getLong("rate_dialog_min_star").toInt().takeIf { it > 0 } ?: 4

    private var selectedRating: Int = 0
    private val preferences = RatePreferences.create(activity)

    init {
        // Without this, the back key or an outside tap could close the dialog without either
        // button running, and no result would be reported.
        setCancelable(false)
        minStar = getMinStar()
    }

    /**
     * Used for a high rating when preferences.isStoreRating() is already true, so the store step
     * is skipped and the rating is reported with goneToStore false.
     */
    private fun reportRateAndThank(){
        notifyResult(RateResult(true, false, false, selectedRating))
        showThanks()
    }

    /**
     * Used for ratings below minStar, which never reach the store step.
     */
    private fun reportRate(){
        notifyResult(RateResult(true,false,false,selectedRating))
        showThanks()
    }

    private fun onSubmitClicked() {
        // Zero means the user never touched the bar; the toast shows and the dialog stays open.
        if (selectedRating == 0) {
            Toast.makeText(context, R.string.adh_rate_warning, Toast.LENGTH_SHORT).show()
            return
        }

        // With minStar 4, a 5 opens StoreDialog unless isStoreRating() is true, while a 3 goes to
        // reportRate.
        if (selectedRating >= minStar){
            if (preferences.isStoreRating()){
                reportRateAndThank()
            }
            else storeDialog?.showWithRating(selectedRating)
        }
        else reportRate()

        // Runs on every non-zero path, including after the store dialog opens; that one is its own
        // dialog and stays up.
        dismiss()
    }

    private fun getMinStar(): Int {
        val remoteConfig = RemoteConfigManager.getInstance().getLong("rate_dialog_min_star")
        // A remote 3 gives 3, while 0 or 6 falls back to 4.
        return if (remoteConfig != 0L && remoteConfig <= 5) remoteConfig.toInt() else 4
    }

    private fun notifyResult(result: RateResult) {
        // With no listener set, the result is dropped.
        listener?.onRateResult(result)
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setListener(listener: RateResultListener): RateDialog<VBRATE,VBSTORE> {
        this.listener = listener
        return this
    }

    private fun bindButtons() {
        // The label swaps with isReverseRateButton, so when not reversed the left button gets
        // "rate_dialog_right_button" and the right one gets "rate_dialog_left_button".
        leftRateButton.setPressAnimatedClickListener("rate_dialog_${if (isReverseRateButton) "left" else "right"}_button", this)
        rightRateButton.setPressAnimatedClickListener("rate_dialog_${if (!isReverseRateButton) "left" else "right"}_button", this)
    }

    private fun setupRatingBar() {
        // The fromUser check ignores programmatic changes, such as setting the bar's rating in
        // onCreate. toInt truncates, so 3.5 becomes 3.
        ratingBar.setOnRatingChangeListener { _, rating, fromUser ->
            if (fromUser) {
                selectedRating = rating.toInt()
                // The submit button is the left one when the buttons are reversed.
                updateButton(if (isReverseRateButton) leftRateButton else rightRateButton, rating)
            }
        }
    }

    fun maybeShowDialog(showAfterMinusOne: Int, defaultFrequency: Int) {
        // The count is saved before the check, so every call advances it whether or not the dialog
        // shows.
        val currentCount = preferences.getCount() + 1
        preferences.setCount(currentCount)

        // A missing or non-positive remote value falls back to defaultFrequency.
        val frequency = RemoteConfigManager.getInstance().getLong("rate_dialog_frequency")
        val finalFrequency = if (frequency > 0) frequency.toInt() else defaultFrequency

        // With frequency 3 and showAfterMinusOne 2, the dialog shows at counts 2, 5 and 8. Once
        // StoreDialog stores a highest rating at or above minStar, it stops showing.
        if (minStar > preferences.getHighestRating() && preferences.getCount() % finalFrequency == showAfterMinusOne) {
            show()
        } else {
            notifyResult(RateResult(false, false, false, 0))
        }
    }

    private fun showThanks() {
        Toast.makeText(context, R.string.adh_rate_thanks, Toast.LENGTH_SHORT).show()
    }

    /**
     * With minStar 4, a 3.0 shows the submit text at half alpha, and a 4.0 shows the rate-now text
     * at full alpha.
     */
    fun updateButton(button: Button, rating: Float) {
        button.text = button.context.getString(
            if (rating >= minStar) R.string.adh_rate_now else R.string.adh_submit
        )
        button.alpha = if (rating >= minStar) 1.0f else 0.5f
    }

    override fun onClick(view: View) {
        when (view) {
            // When not reversed, the left button closes the dialog and reports thanksClicked with
            // givenRate 0, so any stars picked are not reported.
            leftRateButton -> {
                if (isReverseRateButton) onSubmitClicked()
                else {
                    dismiss()
                    notifyResult(
                        RateResult(
                            dialogShowed = true,
                            goneToStore = false,
                            thanksClicked = true,
                            givenRate = 0
                        )
                    )
                }
            }

            rightRateButton -> {
                if (isReverseRateButton) {
                    dismiss()
                    notifyResult(
                        RateResult(
                            dialogShowed = true,
                            goneToStore = false,
                            thanksClicked = true,
                            givenRate = 0
                        )
                    )
                }
                else onSubmitClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Find all necessary views
        titleRate = findViewById(configView.titleRateRes)
        // If configView has no subtitle id, the view stays null and the subtitle text step below
        // does nothing.
        configView.subtitleRateRes?.let { subtitleRateView = findViewById(it) }
        leftRateButton = findViewById(configView.leftRateButtonRes)
        rightRateButton = findViewById(configView.rightRateButtonRes)
        ratingBar = findViewById(configView.ratingBar)

        // Bind text configurations
        titleRate.text = context.getString(configText.titleRateTextRes)
        configText.subtitleRateTextRes?.let { subtitleRateView?.text = context.getString(it) }
        leftRateButton.text = context.getString(configText.leftRateButtonTextRes)
        rightRateButton.text = context.getString(configText.rightRateButtonTextRes)

        // Initialize rating bar
        ratingBar.rating = selectedRating.toFloat()

        // Must come after the lookups above, because both helpers use the lateinit views.
        bindButtons()
        setupRatingBar()

        // Passing notifyResult sends store outcomes to the same listener. A new StoreDialog is
        // built on each onCreate.
        storeDialog = StoreDialog(activity, bindingStore, configView, configText, isReverseStoreButton, ::notifyResult)
    }
}
