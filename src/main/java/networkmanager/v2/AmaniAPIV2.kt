/*
 * Declares the v2 REST endpoints as a Retrofit interface. Most calls now send the language in an
 * Accept-Language header rather than an ln query parameter. Rx-based calls return Observable or
 * Single streams that run when subscribed. The OTP, questionnaire and video calls are suspend
 * functions, and those with no declared return type discard the response body. Paths and payload
 * types differ from v1 even for calls with the same name, so the two interfaces are not
 * interchangeable.
 */
package networkmanager.v2

import datamanager.model.config.ResGetConfig
import datamanager.model.digitalcontract.City
import datamanager.model.digitalcontract.CompanyForm
import datamanager.model.digitalcontract.Country
import datamanager.model.digitalcontract.Province
import datamanager.model.upload.ReqNfcOnly
import datamanager.model.upload.ResUploadSuccess
import datamanager.model.upload.bio_login.request.ReqBioLogin
import datamanager.v2.model.ResSocketToken
import datamanager.v2.model.auto_crop.ReqAutoCropV2
import datamanager.v2.model.auto_crop.ResAutoCropV2
import datamanager.v2.model.login.ReqLoginV2
import datamanager.v2.model.login.ResLoginV2
import datamanager.v2.model.otp.email.SubmitEmailOTPRequest
import datamanager.v2.model.otp.phone.SubmitPhoneOTPRequest
import datamanager.v2.model.profile.create.request.ReqProfile
import datamanager.v2.model.profile.create.response.ResCreateProfile
import datamanager.v2.model.profile.detail.response.ResProfileDetail
import datamanager.v2.model.profile.update.ProfileAddressUpdate
import datamanager.v2.model.questionnaire.QuestionnaireResponseModel
import datamanager.v2.model.questionnaire.SubmitAnswerRequestModel
import datamanager.v2.model.upload.response.ResUploadV2
import datamanager.v2.model.video_record.VideoRecordResponseModel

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
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Nullable header parameters are omitted from the request when null, so those calls may go out
 * without a token or language.
 */
interface AmaniAPIV2 {

    /**
     * Unlike the v1 path, this one has no trailing slash, and neither language nor token is sent.
     */
    @POST("user/login")
    fun loginReq(@Body reqObj: ReqLoginV2?): Observable<ResLoginV2>

    /**
     * No language is sent with profile creation.
     */
    @POST("profile")
    fun createProfileReq(@Body reqObj: ReqProfile, @Header("Authorization") token: String): Observable<ResCreateProfile>

    /**
     * Identical to the v1 status call, and the body is returned raw and fully buffered.
     */
    @GET("customer/{customer_id}/status")
    fun getCustomerStatus(
        @Path("customer_id") customerId: String,
        @Header("Authorization") token: String
    ): Observable<ResponseBody>

    /**
     * The language arrives as Accept-Language here, not as a query parameter.
     */
    @GET("profile/{customerId}")
    fun getProfileDetail(
        @Path("customerId") customerId: String,
        @Header("Accept-Language") lang: String,
        @Header("Authorization") token: String,
    ): Observable<ResProfileDetail>

    /**
     * Sends a converted request object instead of the v1 multipart form, to a different path.
     */
    @POST("documentpage/mrz")
    fun getCroppedImage(
        @Body requestBody: ReqAutoCropV2,
        @Header("Authorization") token: String?,
        @Header("Accept-Language") lang: String?,
    ): Observable<ResAutoCropV2>

    /**
     * Same path as v1, but the response is parsed as ResUploadSuccess rather than ResBioLogin.
     */
    @POST("api/login/")
    fun uploadImageBIO(
        @Body reqBioLogin: ReqBioLogin,
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String
    ): Observable<ResUploadSuccess>

    /**
     * A raw RequestBody bypasses the converter and is sent as-is, so the caller must build the
     * whole payload and its content type. This call still uses the ln query parameter, unlike most
     * v2 calls.
     */
    @POST("document")
    fun uploadImage(
        @Body file: RequestBody,
        @Header("Authorization") token: String,
        @Query("ln") lang: String,
    ): Observable<ResUploadV2>

    /**
     * Same path and body as v1; only the language moves to a header.
     */
    @POST("customer/{CustomerId}/nfc")
    fun uploadNfcOnly(
        @Body reqNfcOnly: ReqNfcOnly,
        @Path("CustomerId") customerId: String,
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
    ): Observable<ResUploadSuccess>

    @GET
    @Streaming
    @Headers("Content-type: text/plain; charset=utf-8")
    fun getXmlFiles(
        @Url url: String?,
        @Header("Authorization") token: String?
    ): Observable<ResponseBody>

    /**
     * An absolute URL (MasterListService.MASTER_LIST) bypasses the base URL, and no Authorization
     * header is sent.
     */
    @GET
    @Streaming
    @Headers("Content-type: text/xml; charset=utf-8")
    fun getGermanMasterList(@Url url: String = MasterListService.MASTER_LIST): Single<ResponseBody>

    // digital contract
    @GET("country")
    fun getCountries(
        @Header("Authorization") token: String?, @Header("Accept-Language") lang: String?
    ): Observable<List<Country>>

    /**
     * Unlike getCountries, the token and language here are non-null, so both headers are always
     * sent.
     */
    @GET("country/{countryId}/city")
    fun getCities(
        @Path("countryId") countryId: String, @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String
    ): Observable<List<City>>

    /**
     * e.g. countryId 90 and cityId 34 give country/90/city/34/province, with the language sent as
     * a header.
     */
    @GET("country/{countryId}/city/{cityId}/province")
    fun getProvinces(
        @Path("countryId") countryId: String, @Path("cityId") cityId: String,
        @Header("Authorization") token: String, @Header("Accept-Language") lang: String
    ): Observable<List<Province>>

    /**
     * The only query string is the fixed html=true, because the language is carried as a header.
     */
    @GET("company_forms/{formId}/customer/{customerId}/file?html=true")
    fun getCompanyForm(
        @Path("formId") formId: String, @Path("customerId") customerId: String,
        @Header("Authorization") token: String, @Header("Accept-Language") lang: String
    ): Observable<CompanyForm>

    /**
     * Same path without html=true, parsed into the same CompanyForm type.
     */
    @GET("company_forms/{formId}/customer/{customerId}/file")
    fun getPhysicalContract(
        @Path("formId") formId: String, @Path("customerId") customerId: String,
        @Header("Authorization") token: String, @Header("Accept-Language") lang: String
    ): Observable<CompanyForm>

    @GET("company/{id}/config/app")
    @Headers("content-type: application/json")
    fun getConfig(
        @Path("id") id: String?, @Header("Accept-Language") lang: String?,
        @Header("Authorization") token: String?
    ): Observable<ResGetConfig>

    @POST("user/socket_token")
    fun getSocketToken(
        @Header("Authorization") token: String
    ): Observable<ResSocketToken>

    /**
     * A partial PATCH keyed by profile id, which returns the full profile detail.
     */
    @PATCH("profile/{profile_id}")
    fun updateCustomerInfo(
        @Body addressUpdate: ProfileAddressUpdate, @Header("Authorization") token: String,
        @Path("profile_id") profileID: String
    ): Observable<ResProfileDetail>

    /**
     * A non-2xx reply throws HttpException, and a success returns the parsed model.
     */
    @POST("videorecord")
    suspend fun uploadVideoRecord(
        @Body multipartBody: MultipartBody,
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String
    ): VideoRecordResponseModel

    /**
     * Returns Unit: on 2xx the response body is discarded, any other status throws HttpException,
     * and an empty body is posted.
     */
    @POST("profile/phone_otp/send")
    suspend fun sendPhoneOTP(
        @Header("Authorization") token: String
    )

    /**
     * The submitted code travels in the converted body, and the outcome is signalled only by a
     * normal return or an exception.
     */
    @POST("profile/phone_otp/submit")
    suspend fun submitPhoneOTP(
        @Body submitPhoneOtpRequest: SubmitPhoneOTPRequest?,
        @Header("Authorization") token: String
    )

    /**
     * Mirrors sendPhoneOTP for the email channel.
     */
    @POST("profile/email_otp/send")
    suspend fun sendEmailOTP(
        @Header("Authorization") token: String
    )

    /**
     * Mirrors submitPhoneOTP for the email channel.
     */
    @POST("profile/email_otp/submit")
    suspend fun submitEmailOTP(
        @Body submitEmailOTPRequest: SubmitEmailOTPRequest?,
        @Header("Authorization") token: String
    )

    /**
     * Language is not sent with this call.
     */
    @GET("questionnaire/questions")
    suspend fun getQuestions(
        @Header("Authorization") token: String
    ):QuestionnaireResponseModel

    /**
     * Like the OTP calls, this signals success only by returning normally.
     */
    @POST("questionnaire/answer")
    suspend fun submitAnswer(
        @Body submitAnswerRequestModel: SubmitAnswerRequestModel,
        @Header("Authorization") token: String
    )

}
