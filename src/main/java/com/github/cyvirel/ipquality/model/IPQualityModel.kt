/*
 * Holds one decoded JSON reply as an immutable value. Gson fills each property from the key given
 * in @SerializedName, which covers snake_case and uppercase keys such as fraud_score and ISP, or
 * from the property's own name where no annotation is present.
 */
package com.github.cyvirel.ipquality.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IPQualityModel(
    val success: Boolean? = null,
    val message: String? = null,
    @SerializedName("fraud_score") val fraudScore: Int? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    val region: String? = null,
    val city: String? = null,
    @SerializedName("ISP") val isp: String? = null,
    @SerializedName("ASN") val asn: Int? = null,
    val organization: String? = null,
    @SerializedName("is_crawler") val isCrawler: Boolean? = null,
    val timezone: String? = null,
    val mobile: Boolean? = null,
    val host: String? = null,
    val proxy: Boolean? = null,
    val vpn: Boolean? = null,
    val tor: Boolean? = null,
    @SerializedName("active_vpn") val activeVpn: Boolean? = null,
    @SerializedName("active_tor") val activeTor: Boolean? = null,
    @SerializedName("recent_abuse") val recentAbuse: Boolean? = null,
    @SerializedName("bot_status") val botStatus: Boolean? = null,
    @SerializedName("connection_type") val connectionType: String? = null,
    @SerializedName("abuse_velocity") val abuseVelocity: String? = null,
    @SerializedName("shared_connection") val sharedConnection: Boolean? = null,
    @SerializedName("dynamic_connection") val dynamicConnection: Boolean? = null,
    @SerializedName("frequent_abuser") val frequentAbuser: Boolean? = null,
    @SerializedName("high_risk_attacks") val highRiskAttacks: Boolean? = null,
    @SerializedName("security_scanner") val securityScanner: Boolean? = null,
    @SerializedName("trusted_network") val trustedNetwork: Boolean? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerializedName("request_id") val requestId: String? = null
)
