/*
 * Produces an IP fraud score for a listener. A remote-config flag can skip the check with a zero
 * score, and a model cached in shared preferences is returned next. Otherwise a background
 * coroutine asks the repository for the device's public IP and then for that IP's quality details.
 * Results are written to one preferences file, as a JSON model and a separate integer score,
 * before the listener hears of success, so later calls are served from the cache. Each branch
 * shown ends in exactly one onSuccess or onFailure call.
 */
package com.github.cyvirel.ipquality

import android.content.Context
import android.util.Log
import callback.IPQualityListener
import com.github.cyvirel.ipquality.model.IBResource
import com.github.cyvirel.ipquality.model.IPQualityModel
import com.github.cyvirel.ipquality.repository.IPQualityBackendRepository
import com.github.cyvirel.utils.R
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigManager

class IPQualityModule(
    private val context: Context,
    private var listener: IPQualityListener,
) {

    private val repository = IPQualityBackendRepository(context)
    /**
     * Coroutines launched here run on the IO dispatcher, so listener callbacks from the network
     * paths arrive off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private suspend fun getIPQuality(ip: String) {
        when (val resource = repository.getIpQualityDetails(ip)) {
            is IBResource.Success -> {
                resource.data?.let {
                    Log.d("ADH_IPQuality", "getIpQualityDetails ip fraud score: ${it.fraudScore}")
                    // Saving before notifying means a checkIpQuality call made from within the
                    // listener already finds this model in the cache.
                    saveModel(it)
                    // A missing fraud score is stored as 0, while the saved JSON model keeps the
                    // null.
                    saveScore(it.fraudScore ?: 0)
                    notifySuccess(it)
                } ?: run {
                    // successful response without data
                    notifyFailure(context.getString(R.string.adh_no_internet_connection))
                }
            }

            is IBResource.Error -> {
                Log.d("ADH_IPQuality", "getIpQualityDetails onFailure: ${resource.message}")
                // Falls back to the string resource when the error carries no message.
                notifyFailure(resource.message ?: context.getString(R.string.adh_no_internet_connection))
            }
        }
    }


    /**
     * Reads the JSON that saveModel wrote under the same file and key, giving null when nothing
     * has been saved yet.
     */
    private fun  loadCachedModel(): IPQualityModel? {
        val sharedPreferences = context.getSharedPreferences(
            ApiConfig.getKeystoreName(),
            Context.MODE_PRIVATE
        )
        val json = sharedPreferences.getString("ip_quality_model", null)
        return if (json != null) {
            Gson().fromJson(json, IPQualityModel::class.java)
        } else {
            null
        }
    }

    private fun notifyFailure(message: String) {
        listener.onFailure(message)
    }

    fun notifySuccess(response: IPQualityModel) {
        listener.onSuccess(response)
    }

    fun checkIpQuality() {
        // Only the key is passed, so the fallback value comes from whatever RemoteConfigManager
        // supplies.
        val checkIpQuality = RemoteConfigManager.getInstance().getBooleanOrDefault(
            CHECK_FLAG_KEY
        )
        Log.d("ADH_IPQuality", "checkIPQuality: $checkIpQuality")
        if (!checkIpQuality) {
            // With the check switched off, callers still get a success carrying a fraud score of
            // 0, and nothing is fetched or cached.
            notifySuccess(IPQualityModel(fraudScore = 0))
            return
        }

        val cachedIpQualityModel = loadCachedModel()
        // A saved model wins over the network, so after one successful lookup every later call
        // returns the cached result.
        if (cachedIpQualityModel != null) {
            notifySuccess(cachedIpQualityModel)
            return
        }


        // Both repository calls run one after the other in this coroutine, and the IP from query
        // becomes the lookup target.
        scope.launch {
            when (val resource = repository.getIpDetails()) {
                is IBResource.Success -> {
                    resource.data?.let {
                        Log.d("ADH_IPQuality", "getIpDetails ip: ${it.query}")
                        getIPQuality(it.query)
                    } ?: notifyFailure(context.getString(R.string.adh_no_internet_connection))
                }

                is IBResource.Error -> {
                    notifyFailure(resource.message ?: context.getString(R.string.adh_results_found))

                    Log.d("ADH_IPQuality", "getIpDetails onFailure: ${resource.message}")
                }
            }

        }

    }

    fun saveScore(score: Int) {
        val sharedPreferences =
            context.getSharedPreferences(ApiConfig.getKeystoreName(), Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Keeps the bare score under its own key, next to the JSON model in the same preferences
        // file.
        editor.putInt("ip_score", score)
        editor.apply()
    }

    fun saveModel(value: IPQualityModel) {
        val sharedPreferences =
            context.getSharedPreferences(ApiConfig.getKeystoreName(), Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Serialises the whole model with Gson under the key loadCachedModel reads, replacing any
        // earlier entry.
        editor.putString("ip_quality_model", Gson().toJson(value))
        editor.apply()
    }

    companion object {
        /**
         * Remote-config key that checkIpQuality reads to switch the lookup on or off.
         */
        const val CHECK_FLAG_KEY = "check_ipquality"
        const val API_KEY_PREF_KEY = "ipquality_api_key"
        const val SESSION_LIMIT_KEY = "ip_quality_session_limit"
    }
}
