/*
 * Checks whether a timestamp falls on today's calendar date in the default time zone.
 */
package app.utils

import java.util.Calendar
import java.util.Date

object DateUtils {
    fun isSameDay(milliseconds: Long): Boolean {
        // Zero is taken as no timestamp and yields false.
        if (milliseconds == 0L) return false

        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()

        calendar1.time = Date(milliseconds)
        calendar2.time = Date(System.currentTimeMillis())

        // Matching both fields stops, for example, March 1 of two different years from counting as
        // the same day.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }
}
