/*
 * Immutable record of how one rating prompt ended, sent to listeners.
 */
package app.rate

data class RateResult(
    val dialogShowed: Boolean,
    val goneToStore: Boolean,
    val thanksClicked: Boolean,
    val givenRate: Int
)
