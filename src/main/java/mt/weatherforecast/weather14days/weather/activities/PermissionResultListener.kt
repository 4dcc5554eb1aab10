/*
 * Adapts a no-argument callback to LocationPermissionHelper's result interface and calls it
 * whether or not permission was granted.
 */
package mt.weatherforecast.weather14days.weather.activities

import adhandler.permission.LocationPermissionHelper

class PermissionResultListener(private val callback: () -> Unit) :
    LocationPermissionHelper.LocationCallback {
    override fun onResult(isGranted: Boolean) {
        callback.invoke()
    }
}
