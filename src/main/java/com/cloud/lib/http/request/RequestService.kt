/*
 * Declares a Retrofit service of suspend calls, one per HTTP method, each taking a full URL
 * through @Url so the base URL is replaced per call. Headers are passed per call as a map. Most
 * calls return the body as a String, which needs a String-producing converter on the Retrofit
 * instance.
 */
package com.cloud.lib.http.request

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.OPTIONS
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RequestService {

    @GET
    suspend fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Response<String>

    @POST
    suspend fun postOrigin(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body:RequestBody
    ): Response<String>

    /**
     * Params are sent as an application/x-www-form-urlencoded body, with each map entry becoming
     * one field.
     */
    @FormUrlEncoded
    @POST
    suspend fun postForm(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Response<String>

    /**
     * The body is a JSON string already serialized by the caller; the fixed header sets its
     * content type.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun postJson(
        @Url url: String, @HeaderMap headers: Map<String, String>,
        @Body params: String
    ): Response<String>

    @HEAD
    suspend fun head(@Url url: String, @HeaderMap headers: Map<String, String>): Response<String>

    @PUT
    suspend fun put(@Url url: String, @HeaderMap headers: Map<String, String>): Response<String>

    @DELETE
    suspend fun delete(@Url url: String, @HeaderMap headers: Map<String, String>): Response<String>

    @OPTIONS
    suspend fun options(@Url url: String, @HeaderMap headers: Map<String, String>): Response<String>


    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>


}
