/*
 * Declares the v1 REST endpoints as a Retrofit interface, and Retrofit builds the implementation
 * at runtime from these annotations. Most calls return RxJava Observable or Single streams, which
 * send the request only when subscribed; uploadIDVideo is a suspend function that returns the
 * parsed body directly. Language travels as the ln query parameter. The token string is passed
 * verbatim as the Authorization header value, so any scheme prefix must already be part of it.
 * loginReq and getGermanMasterList take no Authorization parameter.
 */
package networkmanager.v1

import datamanager.model.autocrop.ResAutocrop
import datamanager.model.config.ResGetConfig
import datamanager.model.customer.CustomerNewInfo
import datamanager.model.customer.ReqCreateCustomer
import datamanager.model.customer.ResCustomerDetail
import datamanager.model.customer.UpdatedCustomer
import datamanager.model.digitalcontract.City
import datamanager.model.digitalcontract.CompanyForm
import datamanager.model.digitalcontract.Country
import datamanager.model.digitalcontract.Province
import datamanager.model.id_video.IDVideoUploadResponse
import datamanager.model.login.ReqLogin
import datamanager.model.login.ResLogin
import datamanager.model.upload.ReqNfcOnly
import datamanager.model.upload.ResUploadSuccess
import datamanager.model.upload.bio_login.request.ReqBioLogin
import datamanager.model.upload.bio_login.response.ResBioLogin

import ai.amani.base.util.MasterListService
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AmaniAPIV1 {

    /**
     * The trailing slash is kept when this path is resolved, so the URL ends in user/login/
     * followed by ?ln=.
     */
    @POST("user/login/")
    fun loginReq(@Body reqObj: ReqLogin, @Query("ln") lang: String): Observable<ResLogin>

    /**
     * Posts to the same customer path as updateCustomerInfo; only the body type and the expected
     * response type differ.
     */
    @POST("customer")
    fun createCustomerReq(
        @Body reqObj: ReqCreateCustomer,
        @Header("Authorization") token: String,
        @Query("ln") lang: String
    ): Observable<ResCustomerDetail>

    /**
     * Retrofit URL-encodes the path value before substituting it; e.g. an id "a/b" becomes
     * customer/detail/a%2Fb.
     */
    @GET("customer/detail/{customerId}")
    fun getCustomerDetail(
        @Path("customerId") customerId: String,
        @Query("ln") lang: String,
        @Header("Authorization") token: String
    ): Observable<ResCustomerDetail>

    @GET("customer/{customer_id}/status")
    fun getCustomerStatus(
        @Path("customer_id") customerId: String,
        @Header("Authorization") token: String
    ): Observable<ResponseBody>

    @Multipart
    @POST("engine/autocapture")
    fun getCroppedImage(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<ResAutocrop>

    /**
     * Sends a converted body rather than multipart, to a path distinct from loginReq's
     * user/login/.
     */
    @POST("api/login/")
    fun uploadImageBIO(
        @Body reqBioLogin: ReqBioLogin,
        @Header("Authorization") token: String,
        @Query("ln") lang: String
    ): Observable<ResBioLogin>


    /**
     * Each element of the list is added as its own part, so several images travel in one multipart
     * request alongside the map fields.
     */
    @Multipart
    @POST("recognition/web/upload")
    fun uploadImage(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: List<MultipartBody.Part>,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<ResUploadSuccess>

    @POST("customer/{CustomerId}/nfc")
    fun uploadNfcOnly(
        @Body reqNfcOnly: ReqNfcOnly,
        @Path("CustomerId") customerId: String,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<ResUploadSuccess>

    @GET
    @Streaming
    @Headers("Content-type: text/plain; charset=utf-8")
    fun getXmlFiles(
        @Url url: String?,
        @Header("Authorization") token: String?,
    ): Observable<ResponseBody>

    /**
     * An absolute URL (MasterListService.MASTER_LIST) overrides the base URL, and no Authorization
     * header is sent; the query string is fixed as part of the path.
     */
    @GET
    @Streaming
    @Headers("Content-type: text/xml; charset=utf-8")
    fun getGermanMasterList(@Url url: String = MasterListService.MASTER_LIST): Single<ResponseBody>

    // digital contract
    @GET("country")
    fun getCountries(
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<List<Country>>

    @GET("country/{countryId}/city")
    fun getCities(
        @Path("countryId") countryId: String,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<List<City>>

    /**
     * Both ids are substituted in order; e.g. countryId 90 and cityId 34 with lang "en" give
     * country/90/city/34/province?ln=en.
     */
    @GET("country/{countryId}/city/{cityId}/province")
    fun getProvinces(
        @Path("countryId") countryId: String,
        @Path("cityId") cityId: String,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<List<Province>>

    /**
     * Retrofit appends the ln parameter after the fixed query, producing ...file?html=true&ln=xx.
     */
    @GET("company_forms/{formId}/customer/{customerId}/file?html=true")
    fun getCompanyForm(
        @Path("formId") formId: String,
        @Path("customerId") customerId: String,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<CompanyForm>

    /**
     * Same path as getCompanyForm but without html=true, yet it is parsed into the same
     * CompanyForm type.
     */
    @GET("company_forms/{formId}/customer/{customerId}/file")
    fun getPhysicalContract(
        @Path("formId") formId: String,
        @Path("customerId") customerId: String,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<CompanyForm>

    /**
     * The v1 config path is app_configs, while the v2 interface uses config/app.
     */
    @GET("company/{id}/app_configs")
    fun getConfig(
        @Path("id") id: String,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<ResGetConfig>

    /**
     * Uses the same POST customer path as createCustomerReq, but with a CustomerNewInfo body and
     * an UpdatedCustomer response.
     */
    @POST("customer")
    fun updateCustomerInfo(
        @Body newInfo: CustomerNewInfo,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<UpdatedCustomer>

    /**
     * As a suspend call, a non-2xx reply raises HttpException instead of returning. A null lang
     * drops the ln parameter, and a null token drops the Authorization header.
     */
    @POST("idvideo")
    suspend fun uploadIDVideo(
        @Body multipartBody: MultipartBody?,
        @Header("Authorization") token: String?,
        @Query("ln") lang: String?,
    ): IDVideoUploadResponse
}
