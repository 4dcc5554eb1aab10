package premium

import android.content.Context

/**
 * The premium state. There is no billing here: premium only with a purchase stored in the
 * "premium" preferences (key "purchased"), and nothing in the app stores one.
 */
object PremiumState {
    var isPremium = false
        private set
    val isSubscribed get() = isPremium

    fun isActive() = isPremium

    fun refresh(context: Context) {
        isPremium = context.getSharedPreferences("premium", Context.MODE_PRIVATE).getBoolean("purchased", false)
    }
}
