/*
 * Declares the Retrofit endpoints of the backend: login, company configuration, customer creation
 * and update, country, city and province lookups, company form files, image and NFC uploads,
 * auto-cropping, customer details, and one external file download. Each call returns an RxJava
 * Observable, except the download, which returns a Single. Most calls send the token as the
 * Authorization header and a language code as the ln query parameter. Relative paths resolve
 * against the base URL of the Retrofit instance that builds this interface.
 */
package networkmanager.apis;

import datamanager.model.autocrop.ResAutocrop;
import datamanager.model.config.ResGetConfig;
import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.UpdatedCustomer;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;
import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;
import datamanager.model.upload.ReqNfcOnly;
import datamanager.model.upload.ResUploadSuccess;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface AmaniAPIs {

    /**
     * Login sends no Authorization header; only the language code accompanies the body.
     */
    @POST("user/login/")
    Observable<ResLogin> loginReq(@Body ReqLogin reqLogin, @Query("ln") String langCode);

    @GET("company/{id}/app_configs")
    Observable<ResGetConfig> getConfig(@Path("id") String id, @Header("Authorization") String token, @Query("ln") String langCode);

    /**
     * This has the same path as getPhysicalContract, but with html=true fixed in the path string,
     * so Retrofit appends ln after it as a further query parameter.
     */
    @GET("company_forms/{formId}/customer/{customerId}/file?html=true")
    Observable<CompanyForm> getCompanyForm(@Path("formId") String formId, @Path("customerId") String customerId, @Header("Authorization") String token, @Query("ln") String langCode);

    /**
     * This shares the POST customer endpoint with createCustomerReq; the two differ only in
     * request body and response type.
     */
    @POST("customer")
    Observable<UpdatedCustomer> updateCustomerInfo(@Body CustomerNewInfo customerNewInfo, @Header("Authorization") String token, @Query("ln") String langCode);

    @POST("customer")
    Observable<ResCustomerDetail> createCustomerReq(@Body ReqCreateCustomer reqCreateCustomer, @Header("Authorization") String token, @Query("ln") String langCode);


    @GET("country")
    Observable<List<Country>> getCountries(@Header("Authorization") String token, @Query("ln") String langCode);

    @GET("country/{countryId}/city")
    Observable<List<City>> getCities(@Path("countryId") String countryId, @Header("Authorization") String token, @Query("ln") String langCode);

    /**
     * Provinces are nested under both a country and a city, so both ids are required.
     */
    @GET("country/{countryId}/city/{cityId}/province")
    Observable<List<Province>> getProvinces(@Path("countryId") String countryId,@Path("cityId") String cityId,  @Header("Authorization") String token, @Query("ln") String langCode);

    @GET("company_forms/{formId}/customer/{customerId}/file")
    Observable<CompanyForm> getPhysicalContract(@Path("formId") String formId, @Path("customerId") String customerId, @Header("Authorization") String token, @Query("ln") String langCode);


    /**
     * Multipart upload: the PartMap entries go as named parts, followed by the image part and the
     * NFC part.
     */
    @Multipart
    @POST("recognition/web/upload")
    Observable<ResUploadSuccess> uploadImage(@PartMap Map<String, RequestBody> body, @Part MultipartBody.Part image, @Part MultipartBody.Part document_nfc, @Header("Authorization") String token, @Query("ln") String langCode);

    @POST("customer/{CustomerId}/nfc")
    Observable<ResUploadSuccess> uploadNfcOnly(@Body ReqNfcOnly reqNfcOnly, @Path("CustomerId") String CustomerId,  @Header("Authorization") String token, @Query("ln") String langCode);

    @GET("https://www.bsi.bund.de/SharedDocs/Downloads/DE/BSI/ElekAusweise/CSCA/GermanMasterList.zip?__blob=publicationFile&v=91")
    @Headers("Content-type: text/xml; charset=utf-8")
    @Streaming
    Single<ResponseBody> getGermanMasterList();

    /**
     * Unlike the other calls, the language code comes before the token here, so arguments must be
     * passed in this order.
     */
    @GET("customer/detail/{customerId}")
    Observable<ResCustomerDetail> getCustomerDetail(@Path("customerId") String customerId, @Query("ln") String langCode, @Header("Authorization") String token);

    /**
     * Posts one image part with the form fields to the autocapture engine and maps the reply to
     * ResAutocrop.
     */
    @Multipart
    @POST("engine/autocapture")
    Observable<ResAutocrop> getCroppedImage(@PartMap Map<String, RequestBody> body, @Part MultipartBody.Part image ,@Header("Authorization") String token, @Query("ln") String langCode);


}
