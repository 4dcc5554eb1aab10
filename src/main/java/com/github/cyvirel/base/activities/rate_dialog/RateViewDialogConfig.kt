/*
 * Holds resource ids for a rate stage, a store stage and a rating bar; only the two subtitle ids
 * are optional, defaulting to null, so every other id must be passed.
 */
package com.github.cyvirel.base.activities.rate_dialog

import androidx.annotation.Keep

@Keep
data class RateViewDialogConfig(
    val titleRateRes: Int,
    val subtitleRateRes: Int? = null,
    val titleStoreRes: Int,
    val subtitleStoreRes: Int? = null,
    val leftRateButtonRes: Int,
    val rightRateButtonRes: Int,
    val leftStoreButtonRes: Int,
    val rightStoreButtonRes: Int,
    val ratingBar: Int,
)
