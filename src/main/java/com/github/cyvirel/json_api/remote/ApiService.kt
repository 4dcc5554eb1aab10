/*
 * Declares a Retrofit GET whose relative URL is given on each call, with the map entries plus a
 * _language parameter added as the query.
 */
package com.github.cyvirel.json_api.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun getRun(@Url path: String, @QueryMap queryMap: Map<String, String>,
                       @Query("_language") language:String): Response<ResponseBody>


}
