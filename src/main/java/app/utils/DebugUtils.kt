package app.utils

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Utility class for debug-related checks.
 */
class DebugUtils {
    companion object {
        /**
         * Checks if the application is running in debug mode.
         *
         * @param context The application context.
         *
         * @return True if the application is debuggable, false otherwise.
         */
        fun isDebuggable(context: Context?): Boolean {
            // A null context yields false, so callers without one get non-debug behaviour.
            if (context == null) {
                return false
            }

            // Reads the debuggable flag of the installed package's ApplicationInfo at runtime.
            return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        /** Whether local defaults win over remote values: in a debuggable build. */
        fun isDebugEnabled(context: Context?): Boolean = isDebuggable(context)
    }
}
