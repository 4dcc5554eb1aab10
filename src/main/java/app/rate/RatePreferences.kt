package app.rate

import android.content.Context
import android.content.SharedPreferences

/**
 * Launch count and highest store rating of the rate flow.
 */
class RatePreferences private constructor(private val prefs: SharedPreferences) {

    fun getCount(): Int = prefs.getInt(KEY_COUNT, 0)

    fun setCount(count: Int) = prefs.edit().putInt(KEY_COUNT, count).apply()

    fun getHighestRating(): Int = prefs.getInt(KEY_HIGHEST_RATING, 0)

    fun setHighestRating(rating: Int) = prefs.edit().putInt(KEY_HIGHEST_RATING, rating).apply()

    /**
     * Only StoreDialog stores a rating, when it sends the user to the store.
     */
    fun isStoreRating(): Boolean = getHighestRating() > 0

    companion object {
        private const val KEY_COUNT = "rate_launch_count"
        private const val KEY_HIGHEST_RATING = "rate_highest_rating"

        fun create(context: Context) =
            RatePreferences(context.getSharedPreferences("rate_preferences", Context.MODE_PRIVATE))
    }
}
