/*
 * showWithRating stores the rating and then shows the dialog, and onCreate wires the views from
 * configView and configText. Each button routes to rateInStore or notNow, depending on
 * isReverseStoreButton. rateInStore opens the store, raises the persisted highest rating if the
 * new one is larger, dismisses, and reports goneToStore true. notNow reports the rating but
 * persists nothing.
 */
package app.rate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.setPressAnimatedClickListener
import com.github.cyvirel.base.activities.dialog.CommonBlurDialog
import com.github.cyvirel.base.activities.rate_dialog.RateTextDialogConfig
import com.github.cyvirel.base.activities.rate_dialog.RateViewDialogConfig

/**
 * Second step of the rate flow. It opens the app's store page, records the rating that led
 * there and reports the result through onResult, as either button closes it.
 */
class StoreDialog<VB : ViewBinding>(
    activity: Activity,
    bindingFactory: (LayoutInflater) -> VB,
    private val configView: RateViewDialogConfig,
    private val configText: RateTextDialogConfig,
    private val isReverseStoreButton: Boolean = false,
    private val onResult: (RateResult) -> Unit = {}
) : CommonBlurDialog<VB>(activity, bindingFactory),
    View.OnClickListener {

    private lateinit var titleStore: TextView
    private var subtitleStoreView: TextView? = null

    private lateinit var leftStoreButton: Button
    private lateinit var rightStoreButton: Button

    // Stays 0 unless showWithRating sets it before showing.
    private var rating: Int = 0

    private fun rateInStore() {
        openStore()
        val preferences = RatePreferences.create(context)
        // The stored value only grows: stored 4 with rating 5 becomes 5, while stored 5 with
        // rating 4 stays 5.
        if (preferences.getHighestRating() < rating) {
            preferences.setHighestRating(rating)
        }
        dismiss()
        onResult(RateResult(true, true, false, rating))
    }

    // Because nothing is persisted, RateDialog's highest-rating gate still lets later prompts
    // appear.
    private fun notNow() {
        dismiss()
        onResult(RateResult(true, false, false, rating))
    }

    // The market scheme throws ActivityNotFoundException when no store app handles it, so the web
    // page is tried instead; a failure there is not caught.
    private fun openStore() {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
                )
            )
        }
    }

    fun showWithRating(rating: Int) {
        // Set before showing, so the rating is already in place by the time a button is clicked.
        this.rating = rating
        super.show()
    }

    override fun onClick(view: View) {
        when (view) {
            leftStoreButton -> {
                // Which side opens the store depends on isReverseStoreButton; the other side
                // dismisses. Both report the result.
                if (isReverseStoreButton) rateInStore()
                else notNow()
            }
            rightStoreButton -> {
                if (isReverseStoreButton) notNow()
                else rateInStore()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleStore = findViewById(configView.titleStoreRes)
        configView.subtitleStoreRes?.let { subtitleStoreView = findViewById(it) }
        leftStoreButton = findViewById(configView.leftStoreButtonRes)
        rightStoreButton = findViewById(configView.rightStoreButtonRes)

        titleStore.text = context.getString(configText.titleStoreTextRes)
        configText.subtitleStoreTextRes?.let{ subtitleStoreView?.text = context.getString(it) }
        leftStoreButton.text = context.getString(configText.leftStoreButtonTextRes)
        rightStoreButton.text = context.getString(configText.rightStoreButtonTextRes)

        // Labels swap with isReverseStoreButton the same way as the rate dialog's buttons.
        leftStoreButton.setPressAnimatedClickListener("store_dialog_${if (isReverseStoreButton) "left" else "right"}_button", this)
        rightStoreButton.setPressAnimatedClickListener("store_dialog_${if (!isReverseStoreButton) "left" else "right"}_button", this)
    }
}
