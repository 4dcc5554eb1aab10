package com.github.cyvirel.base.activities.dialog

/**
 * View ids and texts for [CommonExitDialog]; a null id leaves that view as the layout has it.
 */
data class ExitDialogConfig(
    val titleRes: Int? = null,
    val titleText: CharSequence? = null,
    val subtitleRes: Int? = null,
    val subtitleText: CharSequence? = null,
    val leftButtonRes: Int? = null,
    val leftButtonText: CharSequence? = null,
    val rightButtonRes: Int? = null,
    val rightButtonText: CharSequence? = null
)
