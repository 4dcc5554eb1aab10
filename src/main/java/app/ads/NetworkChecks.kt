/*
 * Decides whether the device has a usable network connection, and returns false for a null
 * context. On API 23 and later, the active network must use Wi-Fi, cellular, Ethernet or VPN
 * transport and must also be validated by the system. On older versions it falls back to the
 * NetworkInfo connected flag. Callers need the ACCESS_NETWORK_STATE permission.
 */
package app.ads

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresPermission
import markers.InterstitialEvent

class NetworkChecks {
    companion object NetworkState {
        @InterstitialEvent
        @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
        fun isNetworkAvailable(context: Context?): Boolean {
            if (ContextChecks.isNullContext(context)) return false

            // The null check above guarantees that context is non-null here.
            val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork ?: return false
                val capabilities = cm.getNetworkCapabilities(network) ?: return false
                val hasTransport = capabilities.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }
                // A matching transport is not enough on its own: a network the system has not
                // validated, such as Wi-Fi without working internet access, gives false.
                val hasValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                hasTransport && hasValidated
            } else {
                val active = cm.activeNetworkInfo ?: return false
                active.isConnected
            }
        }
    }
}
