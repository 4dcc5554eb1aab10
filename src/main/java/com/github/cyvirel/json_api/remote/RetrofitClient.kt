/*
 * Builds one Retrofit instance on the first request and reuses it afterward, so the context and
 * the debug check only matter on that first call. Requests go through OkHttp with a header
 * interceptor, plus full-body logging in debuggable builds, and Gson converts the responses.
 */
package com.github.cyvirel.json_api.remote

import android.content.Context
import androidx.annotation.Keep
import app.utils.DebugUtils
import network.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import config.Endpoints

@Keep
object RetrofitClient {

    private var retrofit:Retrofit? = null
    fun getRetrofitInstance(context:Context):Retrofit {

        if (retrofit == null){

            // The 100-second timeouts apply separately to connecting, writing and reading, and
            // failed connections are retried.
            val okHttpClientBuilder = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .addInterceptor(HeaderInterceptor())
            if(DebugUtils.isDebuggable(context)){
                okHttpClientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
                
            retrofit =  Retrofit.Builder()
                    .baseUrl(Endpoints.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClientBuilder.build())
                    .build()
        }

        return retrofit!!
    }


}
