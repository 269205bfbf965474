/*
 * Wraps a request service in typed HTTP verbs: each overload turns null headers, params or bodies
 * into empty values, calls httpRequestService, and passes the resulting Observable of
 * Result<String> to analyzeResult. analyzeResult turns each Result into either a ResponseWrapper
 * holding the decoded data and an HTTP code, or an error from the exception package, after
 * signature checks and Gson parsing against the caller's Type. Transport failures, non-2xx replies
 * and null bodies go through throwNetworkException, which also reports 400 and 401 to the optional
 * unThrowUpExceptionHandler before erroring. parseErrMsg reads message and code from an error body
 * for every error type. The handler must be set before a request's response is analyzed for that
 * request's 400/401 to be reported.
 */
package com.teltevo

import android.util.Log
import android.webkit.MimeTypeMap
import com.teltevo.data.InfoResponse
import com.teltevo.data.ResponseWrapper
import com.teltevo.exception.AquariusNetworkException
import com.teltevo.exception.HandleResponseException
import com.teltevo.exception.RequestFailedException
import com.teltevo.exception.ResponseSyntaxException
import com.teltevo.exception.SignErrorException
import com.teltevo.exception.UnThrowUpExceptionHandler
import com.teltevo.exception.UnauthorizedException
import com.teltevo.ssl.CertificatePinnerProxy
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * Passes config and certificatePinnerProxy straight to HttpClient; its only state of its own is
 * the optional exception handler.
 */
class AquariusHttpClient(
    config: HttpClientConfig,
    certificatePinnerProxy: CertificatePinnerProxy
) : HttpClient(config, certificatePinnerProxy) {

    /**
     * Null until setUnThrowUpExceptionHandler is called; while null, 400 and 401 responses still
     * error downstream but no handler is told.
     */
    private var unThrowUpExceptionHandler: UnThrowUpExceptionHandler? = null

    /**
     * Replaces any earlier handler, so only the latest one receives UnauthorizedException reports.
     */
    fun setUnThrowUpExceptionHandler(handler: UnThrowUpExceptionHandler) {
        unThrowUpExceptionHandler = handler
    }

    //region get
    fun <R> get(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        // Null headers or params become empty maps, so httpRequestService always receives non-null
        // maps.
        val response =
            httpRequestService.get(url, headers ?: mapOf(), params ?: mapOf())
        return analyzeResult(response, type, isInfoResponse)
    }

    /**
     * The short overloads pass null for omitted maps and false for isInfoResponse, so their
     * replies are read as the standard envelope rather than InfoResponse.
     */
    fun <R> get(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return get(url, null, null, type, false)
    }

    fun <R> get(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return get(url, headers, null, type, false)
    }

    fun <R> get(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return get(url, headers, params, type, false)
    }
    //endregion

    //region post
    fun <R> post(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        val response =
            httpRequestService.post(url, headers ?: mapOf(), params ?: mapOf())
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> post(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return post(url, null, null, type, false)
    }

    fun <R> post(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return post(url, headers, null, type, false)
    }

    fun <R> post(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return post(url, headers, params, type, false)
    }
    //endregion

    //region put
    fun <R> put(
        url: String,
        headers: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        // This overload sends neither params nor body and uses the two-argument service put; the
        // six-parameter overload below uses the body-carrying service call instead.
        val response =
            httpRequestService.put(url, headers ?: mapOf())
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> put(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return put(url, null, type, false)
    }

    fun <R> put(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return put(url, headers, type, false)
    }

    fun <R> put(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
        body: String? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        // A null body becomes an empty string, so a body-less call still goes through the
        // body-carrying service method.
        val response =
            httpRequestService.put(url, headers ?: mapOf(), params ?: mapOf(), body ?: "")
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> put(
        url: String,
        body: String?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return put(url, null, null, body, type, false)
    }

    fun <R> put(
        url: String,
        headers: Map<String, String>?,
        body: String?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return put(url, headers, null, body, type, false)
    }

    fun <R> put(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        body: String?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return put(url, headers, params, body, type, false)
    }
    //endregion

    //region delete
    fun <R> delete(
        url: String,
        headers: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        val response =
            httpRequestService.delete(url, headers ?: mapOf())
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> delete(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return delete(url, null, type, false)
    }

    fun <R> delete(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return delete(url, headers, type, false)
    }

    fun <R> delete(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
        body: String? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        // Same mapping as put: null params become an empty map and a null body becomes an empty
        // string.
        val response =
            httpRequestService.delete(url, headers ?: mapOf(), params ?: mapOf(), body ?: "")
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> delete(
        url: String,
        body: String?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return delete(url, null, null, body, type, false)
    }

    fun <R> delete(
        url: String,
        headers: Map<String, String>?,
        body: String?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return delete(url, headers, null, body, type, false)
    }

    fun <R> delete(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        body: String?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return delete(url, headers, params, body, type, false)
    }
    //endregion

    //region head
    fun <R> head(
        url: String,
        headers: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        val response = httpRequestService.head(url, headers ?: mapOf())
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> head(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return head(url, null, type, false)
    }

    fun <R> head(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return head(url, headers, type, false)
    }
    //endregion

    //region options
    fun <R> options(
        url: String,
        headers: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        val response = httpRequestService.options(url, headers ?: mapOf())
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> options(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return options(url, null, type, false)
    }

    fun <R> options(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return options(url, headers, type, false)
    }
    //endregion

    //region postString
    fun <R> postString(
        url: String,
        headers: Map<String, String>? = null,
        content: String? = null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        // Sends content through postJson; a null content becomes an empty string.
        val response =
            httpRequestService.postJson(url, headers ?: mapOf(), content ?: "")
        return analyzeResult(response, type, isInfoResponse)
    }

    fun <R> postString(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return postString(url, null, null, type, false)
    }

    fun <R> postString(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return postString(url, headers, null, type, false)
    }

    fun <R> postString(
        url: String,
        headers: Map<String, String>?,
        body: String?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        // The parameter is named body here but feeds postString's content argument.
        return postString(url, headers, body, type, false)
    }
    //endregion

    //region postMultipart
    fun <R> postMultipart(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, Any>? = null,
        type: Type
    ): Observable<ResponseWrapper<R>> {//封装文件表单
        // FORM makes the request multipart/form-data, one part per params entry, added in the
        // map's iteration order.
        val builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        params?.entries?.forEach {
            // File values become file parts named after the file; any other value is sent as its
            // toString() text, so 3 or true go as "3" and "true".
            if (it.value is File) {
                val file = it.value as File
                // 在Android里面根据文件路径获取MimeTypeMap,如果获取失败,则用通用值 file/*
                var fileType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                    )
                // Example: /sdcard/a.png gives extension png and type image/png; an unknown or
                // unreadable extension gives null and falls back to the generic value.
                if (fileType.isNullOrBlank()) {
                    fileType = "file/*"
                }
                // asRequestBody reads the file when the body is written to the network, so the
                // file must still exist then.
                builder.addFormDataPart(it.key, file.name, file.asRequestBody(fileType.toMediaTypeOrNull()))
            } else {
                builder.addFormDataPart(it.key, it.value.toString())
            }
        }
        val response =
            httpRequestService.postOrigin(url, headers ?: mapOf(), builder.build())
        // isInfoResponse is not offered here, so multipart replies always take the standard
        // envelope path.
        return analyzeResult(response, type)
    }

    fun <R> postMultipart(url: String, type: Type): Observable<ResponseWrapper<R>> {
        return postMultipart(url, null, null, type)
    }

    fun <R> postMultipart(
        url: String,
        headers: Map<String, String>?,
        type: Type
    ): Observable<ResponseWrapper<R>> {
        return postMultipart(url, headers, null, type)
    }
    //endregion

    fun getFile(url: String): Observable<ResponseBody> {
        // Returns the raw body with no signature check, envelope parsing or error mapping; as with
        // any OkHttp ResponseBody, the caller must close it.
        return httpRequestService.getFile(url)
    }

    fun <R> analyzeResult(
        resultObservable: Observable<Result<String>>,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>> {
        // concatMap handles Results one at a time in order, and each Result maps to one Observable
        // that emits a single wrapper or an error. The RxJava2 Result type carries transport
        // failures as values, so this is where they become onError signals.
        return resultObservable
            .concatMap {
                val response: Response<String>? = it.response()
                // A null response means the call failed before any HTTP reply; unsuccessful means
                // a code outside 200..299; a null body can also come with success, e.g. on 204.
                if (response == null || !response.isSuccessful || response.body() == null) {
                    throwNetworkException(it)
                } else {
                    try {
                        if (!isInfoResponse) {
                            // networkResponse is null when OkHttp served the reply purely from
                            // cache, so code falls back to response.code(); after a conditional
                            // request answered with 304, networkResponse holds 304 while
                            // response.code() reports the cached status.
                            val originResponse = response.raw().networkResponse
                            val code = originResponse?.code ?: response.code()
                            // A 304 reply is parsed from the cached body without verifyNetworkData
                            // and without looking at success or code; the wrapper carries 304.
                            if (code == 304) {
                                val jsonData =
                                    gson.fromJson<com.teltevo.data.Response<R>>(response.body(), type)
                                Observable.just(
                                    ResponseWrapper(
                                        jsonData.data,
                                        code
                                    )
                                )
                            } else {
                                // Only results 1 and 101 fail here, and 1 fails only when
                                // apiSignChecker.check returns true for the request URL; any other
                                // value, including 1 with a false check, goes on to parsing.
                                val checkResult = EncryptUtils.verifyNetworkData(response)
                                if (checkResult == 1 &&
                                    apiSignChecker.check(response.raw().request.url.toString())
                                ) {
                                    // 老版本 header 不含有 SIGN
                                    Observable.error(SignErrorException("No Sign Header"))
                                } else if (checkResult == 101) {
                                    Observable.error(SignErrorException("Sign Error"))
                                } else {
                                    // A body that doesn't match type throws JsonSyntaxException,
                                    // handled below. An empty body string makes Gson return null,
                                    // so the field access throws and the Throwable catch turns it
                                    // into HandleResponseException.
                                    val jsonData =
                                        gson.fromJson<com.teltevo.data.Response<R>>(response.body(), type)
                                    // Order matters: code 000003 is checked before success, so it
                                    // errors even when success is true; otherwise success alone
                                    // decides.
                                    when {
                                        // Unlike the generic failure below, this error carries no
                                        // messageDetail.
                                        jsonData.code == "000003" -> {
                                            val msg = jsonData.message
                                            Observable.error(
                                                RequestFailedException(
                                                    msg
                                                        ?: "").apply {
                                                    httpCode = response.code()
                                                    errorCode = jsonData.code
                                                    tip = msg
                                                        ?: ""
                                                    data = jsonData.data
                                                    body = response.body()
                                                })
                                        }
                                        // The wrapper gets code, the network-level code chosen
                                        // above, not response.code().
                                        jsonData.success -> {
                                            Observable.just(
                                                ResponseWrapper(
                                                    jsonData.data,
                                                    code
                                                )
                                            )
                                        }
                                        else -> {
                                            val msg = jsonData.message
                                            Observable.error(
                                                RequestFailedException(
                                                    msg
                                                        ?: "").apply {
                                                    httpCode = response.code()
                                                    errorCode = jsonData.code
                                                    tip = msg
                                                        ?: ""
                                                    messageDetail = jsonData.messageDetail
                                                    data = jsonData.data
                                                    body = response.body()
                                                })
                                        }
                                    }
                                }
                            }
                        } else {
                            // Info replies skip the 304 and signature steps; code 0 means success
                            // with data in result, and any other integer becomes the errorCode
                            // string, e.g. 5 gives "5".
                            val jsonData = gson.fromJson<InfoResponse<R>>(response.body(), type)
                            if (jsonData.code == 0) {
                                // Uses response.code() rather than the network-level code the
                                // standard path uses.
                                Observable.just(ResponseWrapper(jsonData.result, response.code()))
                            } else {
                                val msg = jsonData.message
                                Observable.error(RequestFailedException(
                                    msg ?: "").apply {
                                    httpCode = response.code()
                                    errorCode = jsonData.code.toString()
                                    tip = msg ?: ""
                                })
                            }
                        }
                    } catch (e: JsonSyntaxException) { //json解析异常
                        Log.d("AccountActivityFragment", "JsonSyntaxException")
                        // For a successful response Retrofit leaves errorBody null, so parseErrMsg
                        // returns empty msg and code here and the tip stays empty.
                        val (msg, code) = parseErrMsg(response)
                        Observable.error(ResponseSyntaxException(e).apply {
                            httpCode = response.code()
                            tip = msg
                            errorCode = code
                            body = response.body()
                        })
                    } catch (e: Throwable) {
                        // Any other failure while decoding, including exceptions from
                        // verifyNetworkData or apiSignChecker, becomes HandleResponseException
                        // with the same fields filled.
                        val (msg, code) = parseErrMsg(response)
                        Observable.error(HandleResponseException(e).apply {
                            httpCode = response.code()
                            tip = msg
                            errorCode = code
                            body = response.body()
                        })
                    }
                }
            }
    }

    /**
     * Reached when there is no response, the response failed, or its body is null. Result.error()
     * is non-null only when no response exists, so for an HTTP error or a null body the
     * AquariusNetworkException gets a null error.
     */
    private fun <R> throwNetworkException(result: Result<String>): Observable<ResponseWrapper<R>> {
        val response: Response<String>? = result.response()
        // The error body is read once here and reused for both exceptions, since an OkHttp body
        // can be consumed only once.
        val (msg, code) = parseErrMsg(response)
        // Both 400 and 401 are reported to the handler as UnauthorizedException carrying the
        // request's x-token header; this is only a side notice, and the same
        // AquariusNetworkException is still returned to the subscriber.
        if (response?.code() == 401 || response?.code() == 400) {
            unThrowUpExceptionHandler?.apply {
                onException(UnauthorizedException(
                    response.raw()?.request?.header("x-token"),
                    "Unauthorized").apply {
                    httpCode = response?.code()
                    tip = msg
                    errorCode = code
                    body = response?.body()
                })
            }
        }
        return Observable.error(AquariusNetworkException(result.error()).apply {
            httpCode = response?.code()
            tip = msg
            errorCode = code
            body = response?.body()
        })
    }

    /**
     * Expects top-level message and code fields, e.g. {"message":"bad","code":"E1"} gives
     * Pair("bad", "E1"); a null response gives two empty strings.
     */
    private fun parseErrMsg(response: Response<String>?): Pair<String, String> {
        if (response == null) {
            return Pair("", "")
        }
        var msg = ""
        var code = ""
        try {
            // A missing or non-JSON error body makes JSONObject throw, so both values stay empty.
            // getString converts non-string values, so {"code":401} yields "401", and it throws on
            // a missing key, so a body with message but no code keeps msg and returns an empty
            // code.
            val json = JSONObject(response.errorBody()?.string() ?: "")
            msg = json.getString("message") ?: ""
            code = json.getString("code") ?: ""
        } catch (e: Throwable) {
            // keep whatever was parsed before the failure
        }
        return Pair(msg, code)
    }
}
