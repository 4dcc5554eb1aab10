/*
 * Holds the base URLs and keys for the two lookup services and the shared-preferences file name,
 * exposing each fixed value through its own getter.
 */
package com.github.cyvirel.ipquality

object ApiConfig {
    private const val IP_API_BASE_URL = "https://pro.ip-api.com"
    private const val IP_API_KEY = "YOUR_IP_API_KEY"

    private const val IPQ_BASE_URL = "https://ipqualityscore.com"
    private const val IPQ_KEY = "YOUR_IPQUALITYSCORE_KEY"

    private const val KEYSTORE_NAME = "ipquality_keystore"


    fun getIpApiKey(): String = IP_API_KEY
    fun getIpApiBaseUrl(): String = IP_API_BASE_URL


    fun getIpQualityKey(): String = IPQ_KEY
    fun getIpQualityBaseUrl(): String = IPQ_BASE_URL

    fun getKeystoreName(): String = KEYSTORE_NAME
}
