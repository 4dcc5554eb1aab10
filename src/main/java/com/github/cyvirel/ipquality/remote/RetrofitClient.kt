/*
 * Lazily builds and caches one Retrofit instance per client object for the given URL. The instance
 * is backed by an OkHttp client with 100-second connect, write and read timeouts and retry on
 * connection failure. The Context is used only to decide whether body logging is added.
 */
package com.github.cyvirel.ipquality.remote

import android.content.Context
import androidx.annotation.Keep
import app.utils.DebugUtils
import config.Endpoints
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
class RetrofitClient(private val url: String) {
    private var retrofit: Retrofit? = null

    fun getRetrofitInstance(context: Context): Retrofit? {
        // Only the first call builds the instance, so the configuration it picks (including
        // logging) stays fixed for later calls on this object, whatever Context they pass.
        if (retrofit == null) {
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)

            // Full request/response logging only for debuggable builds
            if (DebugUtils.isDebuggable(context)) {
                client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }

            val okHttpClient = client.build()

            retrofit = Retrofit.Builder()
                .baseUrl(Endpoints.baseUrl(url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        return retrofit
    }
}
