/*
 * Asks for and checks location access as a pair of fine and coarse permissions through
 * PermissionManager. Its granted and denied calls become one Boolean result.
 */
package adhandler.permission

object LocationPermissionHelper {
	interface LocationCallback {
		fun onResult(isGranted: Boolean)
	}

	/**
	 * A null callback drops both results without notice.
	 */
	private class LocationPermissionListener(private val callback: LocationCallback?): PermissionManager.Companion.PermissionListener {
		override fun onDenied(deniedPermissions: List<String>) {
			callback?.onResult(false)
		}

		override fun onGranted() {
			callback?.onResult(true)
		}
	}

	fun requestLocationPermission(listener: LocationCallback?) {
		val locationPermissions = arrayOf(
			android.Manifest.permission.ACCESS_FINE_LOCATION,
			android.Manifest.permission.ACCESS_COARSE_LOCATION)

		// This request always shows the denied alert, because requestPermissions passes
		// showDeniedAlert as true.
		PermissionManager.requestPermissions(locationPermissions, LocationPermissionListener(listener))
	}

	fun hasLocationPermission(): Boolean {
		val locationPermissions = arrayOf(
			android.Manifest.permission.ACCESS_FINE_LOCATION,
			android.Manifest.permission.ACCESS_COARSE_LOCATION)

		return PermissionManager.hasPermissions(locationPermissions)
	}
}
