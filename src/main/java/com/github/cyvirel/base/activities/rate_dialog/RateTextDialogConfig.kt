/*
 * Holds string resource ids for a rate stage and a store stage of a dialog, each with a title, a
 * subtitle and left and right button texts; only the subtitles are nullable, defaulting to null.
 */
package com.github.cyvirel.base.activities.rate_dialog

import androidx.annotation.Keep
import com.github.cyvirel.utils.R

@Keep
data class RateTextDialogConfig(
    val titleRateTextRes: Int = R.string.adh_design_rhn_would_you_like_to_rate_us,
    val subtitleRateTextRes: Int? = null,
    val titleStoreTextRes: Int = R.string.adh_rate_store_warning,
    val subtitleStoreTextRes: Int? = null,
    val leftRateButtonTextRes: Int = R.string.adh_cancel,
    val rightRateButtonTextRes: Int = R.string.adh_rate_now,
    val leftStoreButtonTextRes: Int = R.string.adh_cancel,
    val rightStoreButtonTextRes: Int = R.string.adh_submit
)
