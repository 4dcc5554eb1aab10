// Stand-in for Locus (a location library not served here): the one-shot current location, taken
// from LocationManager's freshest last known fix among the enabled providers; an error without
// location permission.
package com.birjuvachhani.locus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

data class LocationResult(val location: Location? = null, val error: Throwable? = null)

object Locus {
    /** Answers on the main thread: the location, or a null location with the error. */
    fun getCurrentLocation(context: Context, onResult: (LocationResult) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val result = try {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) throw SecurityException("Location permission not granted")
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                ?.let { LocationResult(location = it) }
                ?: LocationResult(error = IllegalStateException("No location known"))
        } catch (e: SecurityException) {
            LocationResult(error = e)
        }
        Handler(Looper.getMainLooper()).post { onResult(result) }
    }
}
