package com.github.cyvirel.ipquality.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One IP geolocation response parsed by Gson; the JSON field "as" maps to ispName, and query holds
 * the IP passed to the quality lookup.
 */
@Keep
data class IPModel(
    @SerializedName("as") val ispName: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val isp: String,
    val lat: Double,
    val lon: Double,
    val org: String,
    val query: String,
    val region: String,
    val regionName: String,
    val status: String,
    val timezone: String,
    val zip: String
)
