/*
 * Runs one GET through the shared Retrofit client and maps each outcome to an IBResource. Success
 * gives the parsed list; a failed response gives the error body or HTTP message plus its status;
 * if the call throws, the result holds the exception text with code 500.
 */
package com.github.cyvirel.json_api.repository

import android.content.Context
import com.github.cyvirel.json_api.model.IBResource
import com.github.cyvirel.json_api.remote.ApiService
import com.github.cyvirel.json_api.remote.RetrofitClient
import com.google.gson.Gson
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Has no fields, so instances carry no state.
 */
class JsonBackendRepository {

    /** The JSON list the backend answers for [path] with [queryMap] and the device language. */
    suspend fun getRun(context: Context, path: String, queryMap: Map<String, String>): IBResource<List<*>> {
        return try {
            val service = RetrofitClient.getRetrofitInstance(context).create(ApiService::class.java)
            val result = service.getRun(path, queryMap, Locale.getDefault().language)
            if (result.isSuccessful) {
                // A missing or empty body makes Gson return null, which gives a Success with null
                // data.
                IBResource.Success(data = Gson().fromJson(result.body()?.string(), List::class.java))
            } else {
                IBResource.Error(message = result.errorBody()?.string() ?: result.message(), errorCode = result.code())
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as an Error.
            throw e
        } catch (e: Exception) {
            IBResource.Error(message = e.toString(), errorCode = 500)
        }
    }
}
