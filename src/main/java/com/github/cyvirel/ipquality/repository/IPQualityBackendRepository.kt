/*
 * Fetches IP details and IP quality data over HTTP and wraps each outcome in an IBResource. Both
 * suspend methods follow the same path: check the network, pick a base URL and key, build a new
 * ApiService through RetrofitClient, make the call, then parse a successful body with Gson or turn
 * the error body, HTTP status or thrown exception into an Error. Coroutine cancellation is
 * rethrown rather than reported, so callers' scopes still cancel. Each call creates a new
 * RetrofitClient, so no client is reused between requests.
 */
package com.github.cyvirel.ipquality.repository

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.ads.NetworkChecks
import com.github.cyvirel.ipquality.ApiConfig
import com.github.cyvirel.ipquality.IPQualityModule
import com.github.cyvirel.ipquality.model.IBResource
import com.github.cyvirel.ipquality.model.IPModel
import com.github.cyvirel.ipquality.model.IPQualityModel
import com.github.cyvirel.ipquality.remote.ApiService
import com.github.cyvirel.ipquality.remote.RetrofitClient
import com.github.cyvirel.utils.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import remoteconfig.RemoteConfigManager

class IPQualityBackendRepository(val context: Context) {
    @Throws(Exception::class)
    fun createService(url: String): ApiService {
        val instance = RetrofitClient(url).getRetrofitInstance(context)
        if (instance != null) {
            val service = instance.create(ApiService::class.java)
            if (service != null)
                return service
        }

        throw Exception("Retrofit instance is null")
    }

    // Key from remote config, falling back to the bundled one when empty
    fun getApiKey(): String {
        val key = RemoteConfigManager.getInstance().getString(IPQualityModule.API_KEY_PREF_KEY)
        return key.ifEmpty {
            ApiConfig.getIpQualityKey()
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun getIpDetails() : IBResource<IPModel> {
        return try {
            // Being offline is reported as code 400 before any client is built or request is sent.
            if (!NetworkChecks.isNetworkAvailable(context)) {
                Log.d("IPQualityRepository", "postRun: no internet connection")
                return IBResource.Error(
                    message = context.getString(R.string.adh_no_internet_connection),
                    errorCode = 400
                )
            }

            val baseUrl = ApiConfig.getIpApiBaseUrl()
            val apiKey = ApiConfig.getIpApiKey()

            val service = createService(baseUrl)
            val result = service.getIpDetails(apiKey)

            Log.d("IPQualityRepository", "getIpDetails: result: $result")

            if (result.isSuccessful) {
                val body = result.body()
                // Gson parses the raw body text; a null body makes fromJson return null, so
                // Success can carry null data.
                val values = Gson().fromJson<IPModel>(
                    body?.string(),
                    object : TypeToken<IPModel>() {}.type
                )

                IBResource.Success(data = values)
            } else {
                // The server's error body text is preferred, with the HTTP reason phrase used only
                // when there is no error body; the code is the HTTP status.
                val errorText = result.errorBody()?.string()
                Log.d("IPQualityRepository", "getIpDetails: result: $errorText")
                IBResource.Error(
                    message = errorText ?: result.message(),
                    errorCode = result.code())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("IPQualityRepository", "getIpDetails: e: $e")
            // Any other failure, such as an I/O error, a Gson parse error or a createService
            // exception, becomes code 500 with the exception message, or the no-connection string
            // when the message is null.
            IBResource.Error(
                message = e.message ?: context.getString(R.string.adh_no_internet_connection),
                errorCode = 500
            )
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun getIpQualityDetails(ip: String?) : IBResource<IPQualityModel> {
        return try {
            if (!NetworkChecks.isNetworkAvailable(context)) {
                Log.d("IPQualityRepository", "postRun: no internet connection")
                return IBResource.Error(
                    message = context.getString(R.string.adh_no_internet_connection),
                    errorCode = 400
                )
            }
            Log.d("IPQualityRepository", "getIpQualityDetails: ip: $ip")
            // A null or empty ip stops here with code 400, before the key is read or a service is
            // created.
            if (ip.isNullOrEmpty()) {
                return IBResource.Error(message = "IP is empty", errorCode = 400)
            }
            val baseUrl = ApiConfig.getIpQualityBaseUrl()
            // Unlike getIpDetails, this key comes from getApiKey, so a non-empty remote config
            // value overrides the bundled key.
            val apiKey = getApiKey()

            val service = createService(baseUrl)
            val result = service.getIpQualityDetails(apiKey, ip)

            Log.d("IPQualityRepository", "getIpQualityDetails: result: $result")

            if (result.isSuccessful) {
                val body = result.body()
                val values = Gson().fromJson<IPQualityModel>(
                    body?.string(),
                    object : TypeToken<IPQualityModel>() {}.type
                )

                IBResource.Success(data = values)
            } else {
                val errorText = result.errorBody()?.string()
                Log.d("IPQualityRepository", "getIpQualityDetails: result: $errorText")
                IBResource.Error(
                    message = errorText ?: result.message(),
                    errorCode = result.code())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("IPQualityRepository", "getIpQualityDetails: e: $e")
            IBResource.Error(
                message = e.message ?: context.getString(R.string.adh_no_internet_connection),
                errorCode = 500
            )
        }
    }
}
