/*
 * Declares the Retrofit calls that carry requests out. Each method takes its target through @Url,
 * so an absolute URL is used as given and a relative one is resolved against the client's base
 * URL, plus headers for that one call. Each returns an RxJava Observable of Result<String>, so a
 * transport failure arrives as a Result that holds the error rather than as an onError signal.
 * getFile is the only exception: it hands back the raw ResponseBody.
 */
package com.teltevo

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The HTTP calls of Aquarius, each to a full or relative url; bodies come back as text.
 */
interface HttpRequestService {

    @GET
    fun get(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Result<String>>

    /**
     * The params go into the request body as form fields, and FormUrlEncoded sets that content
     * type.
     */
    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Result<String>>

    @Headers("Content-Type: application/json")
    @POST
    fun postJson(@Url url: String, @HeaderMap headers: Map<String, String>, @Body content: String): Observable<Result<String>>

    @POST
    fun postOrigin(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Observable<Result<String>>

    @PUT
    fun put(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<Result<String>>

    /**
     * The query map goes into the URL, and the string body is sent under the fixed JSON content
     * type.
     */
    @Headers("Content-Type: application/json")
    @PUT
    fun put(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>, @Body body: String): Observable<Result<String>>

    @DELETE
    fun delete(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<Result<String>>

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", hasBody = true)
    fun delete(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>, @Body body: String): Observable<Result<String>>

    @HEAD
    fun head(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<Result<String>>

    @HTTP(method = "OPTIONS")
    fun options(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<Result<String>>

    @Streaming
    @GET
    fun getFile(@Url url: String): Observable<ResponseBody>
}
