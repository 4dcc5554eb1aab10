/*
 * Declares two Retrofit suspend GET calls returning raw bodies: one puts a key and IP into the
 * path, the other sends a key as a query parameter.
 */
package com.github.cyvirel.ipquality.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("/api/json/ip/{key}/{ip}")
    suspend fun getIpQualityDetails(
        @Path("key") key: String,
        @Path("ip") ip: String
    ): Response<ResponseBody>

    @GET("/json")
    suspend fun getIpDetails(
        @Query("key") key: String,
    ): Response<ResponseBody>
}
