/*
 * Sends GET, form POST, JSON POST and DELETE calls through the Retrofit service inherited from
 * ServiceBase, and turns each Result<String> into either a ResponseWrapper or a typed exception.
 * Each verb method replaces null inputs with empty values and passes the resulting observable to
 * handleResponse. handleResponse parses the body with the inherited Gson using one of two envelope
 * formats, chosen by isInfoResponse. Sign errors are reported to the inherited apiSignChecker and,
 * if one was set, to the SignHandler. The inherited lateinit fields must be initialised before any
 * request, or reading them throws.
 */
package api

import com.teltevo.data.InfoResponse
import com.teltevo.data.ResponseWrapper
import com.teltevo.exception.AquariusNetworkException
import com.teltevo.exception.HandleResponseException
import com.teltevo.exception.RequestFailedException
import com.teltevo.exception.ResponseSyntaxException
import com.teltevo.exception.SignErrorException
import com.google.gson.JsonSyntaxException

import io.reactivex.Observable

import java.lang.reflect.Type

import sign.SignHandler

import org.json.JSONObject

import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

class RequestExecutor : ServiceBase() {

    /**
     * Optional; while it is null, a sign error of kind 1 becomes a plain network error.
     */
    private var handler: SignHandler? = null
    fun setHandler(handler: SignHandler) {
        this.handler = handler
    }

    /**
     * Null headers or params become empty maps, so the service never receives null. type is the
     * Gson type of the whole envelope (InfoResponse or Response), not of R.
     */
    fun <R> getRequest(
            url: String,
            headers: Map<String, String>?,
            params: Map<String, String>?,
            type: Type,
            isInfoResponse: Boolean): Observable<ResponseWrapper<R>> {
        return this.handleResponse(mHttpRequestService.get(url,
                headers ?: emptyMap(),
                params ?: emptyMap()), type, isInfoResponse)
    }

    fun <R> postRequest(
            url: String,
            headers: Map<String, String>?,
            params: Map<String, String>?,
            type: Type,
            isInfoResponse: Boolean): Observable<ResponseWrapper<R>> {
        return this.handleResponse(mHttpRequestService.post(url,
                headers ?: emptyMap(),
                params ?: emptyMap()), type, isInfoResponse)
    }

    /**
     * A null content is sent as an empty string body.
     */
    fun <R> postJsonRequest(
            url: String,
            headers: Map<String, String>?,
            content: String?,
            type: Type,
            isInfoResponse: Boolean): Observable<ResponseWrapper<R>> {
        return this.handleResponse(mHttpRequestService.postJson(url,
                headers ?: emptyMap(),
                content ?: ""), type, isInfoResponse)
    }

    fun <R> deleteRequest(
            url: String,
            headers: Map<String, String>?,
            type: Type,
            isInfoResponse: Boolean): Observable<ResponseWrapper<R>> {
        return this.handleResponse(mHttpRequestService.delete(url, headers ?: emptyMap()), type, isInfoResponse)
    }

    /**
     * concatMap handles results one at a time, in order. Each result ends as exactly one wrapper
     * or one error; no branch falls through.
     */
    fun <R> handleResponse(resultObservable: Observable<Result<String>>, type: Type, isInfoResponse: Boolean): Observable<ResponseWrapper<R>> {
        return resultObservable.concatMap { item ->
            val response = item.response()
            // A Result with no response (a transport failure) or with a non-2xx status goes
            // straight to toErrorObservable.
            return@concatMap if (response != null && response.isSuccessful) {
                if (response.body() != null) {
                    try {
                        // Info envelope: code 0 means success, and result is cast to R. Because of
                        // erasure the cast is unchecked, so a wrong type fails later, where the
                        // value is used.
                        if (isInfoResponse) {
                            val infoResponse: InfoResponse = mGson.fromJson(response.body(), type)
                            return@concatMap if (infoResponse.code == 0) {
                                val wrapper = ResponseWrapper(infoResponse.result as R, response.code())
                                Observable.just(wrapper)
                            } else {
                                // For example, code 5 with message "x" on a 200 gives a
                                // RequestFailedException with errorCode "5", tip "x" and httpCode
                                // 200.
                                val cause = RequestFailedException(infoResponse.message ?: "")
                                cause.httpCode = response.code()
                                cause.errorCode = infoResponse.code.toString()
                                cause.tip = infoResponse.message ?: ""
                                Observable.error<ResponseWrapper<R>>(cause)
                            }
                        } else {
                            // networkResponse is null when OkHttp served the reply from cache, so
                            // httpCode falls back to response.code().
                            val resp = response.raw().networkResponse()
                            val httpCode = resp?.code() ?: response.code()
                            // When OkHttp revalidates a cached copy, the network leg reports 304
                            // while response.code() gives the cached status. Such a body is
                            // unwrapped at once, without checking success or code.
                            if (httpCode == 304) {
                                val commonResponse: com.teltevo.data.Response = mGson.fromJson(response.body(), type)
                                val wrapper = ResponseWrapper(commonResponse.data as R, httpCode)
                                return@concatMap Observable.just(wrapper)
                            }
                            // Only the values 1 and 101 from ResponseCodes.codeOf get special
                            // handling; every other value parses the common envelope.
                            return@concatMap when (ResponseCodes.codeOf(response)) {
                                1 -> {
                                    val url = response.raw().request().url().toString()
                                    // The sign checker is told the request URL before the handler
                                    // is consulted, whether or not a handler is set.
                                    apiSignChecker.onSignError(url)
                                    if (handler != null) {
                                        val message = handler!!.handle(url)
                                        // A null or empty message from the handler falls back to
                                        // the generic network error. Any other message becomes the
                                        // SignErrorException text.
                                        if (message.isNullOrEmpty()) {
                                            toErrorObservable(item)
                                        } else {
                                            Observable.error(SignErrorException(message))
                                        }
                                    } else {
                                        toErrorObservable(item)
                                    }
                                }
                                101 -> Observable.error(SignErrorException("Sign Error"))
                                else -> {
                                    val commonResponse: com.teltevo.data.Response = mGson.fromJson(response.body(), type)
                                    // Code "000003" is tested before success, so even a body with
                                    // success true and this code yields an error. That error
                                    // carries data and body but no messageDetail.
                                    if (commonResponse.code == "000003") {
                                        val exception = RequestFailedException(commonResponse.message ?: "")
                                        exception.httpCode = response.code()
                                        exception.errorCode = commonResponse.code
                                        exception.tip = commonResponse.message ?: ""
                                        exception.data = commonResponse.data
                                        exception.body = response.body()
                                        Observable.error(exception)
                                    } else if (commonResponse.success) {
                                        val wrapper = ResponseWrapper(commonResponse.data as R, httpCode)
                                        Observable.just(wrapper)
                                    } else {
                                        // Every other failed envelope also keeps messageDetail,
                                        // along with data and the raw body.
                                        val cause = RequestFailedException(commonResponse.message ?: "")
                                        cause.httpCode = response.code()
                                        cause.errorCode = commonResponse.code
                                        cause.tip = commonResponse.message ?: ""
                                        cause.messageDetail = commonResponse.messageDetail
                                        cause.data = commonResponse.data
                                        cause.body = response.body()
                                        Observable.error(cause)
                                    }
                                }
                            }
                        }
                    } catch (syntaxException: JsonSyntaxException) {
                        // The body was not valid JSON for type. For a 2xx response Retrofit leaves
                        // errorBody null, so parseErrorBody gets "" and returns ("", ""), and tip
                        // and errorCode are empty.
                        val error = parseErrorBody(response)
                        val cause = ResponseSyntaxException(syntaxException)
                        cause.httpCode = response.code()
                        cause.tip = error.first
                        cause.errorCode = error.second
                        cause.body = response.body()
                        Observable.error<ResponseWrapper<R>>(cause)
                    } catch (throwable: Throwable) {
                        // Any other failure while parsing or building the result is wrapped the
                        // same way, but as a HandleResponseException.
                        val error = parseErrorBody(response)
                        val cause = HandleResponseException(throwable)
                        cause.httpCode = response.code()
                        cause.tip = error.first
                        cause.errorCode = error.second
                        cause.body = response.body()
                        Observable.error<ResponseWrapper<R>>(cause)
                    }
                } else {
                    // A 2xx response with a null body is treated like a failed request.
                    toErrorObservable(item)
                }
            } else {
                toErrorObservable(item)
            }
        }
    }

    /**
     * Wraps result.error() (the transport exception, or null when a response arrived) together
     * with status, tip, code and body. httpCode and body stay null when there was no response at
     * all.
     */
    private fun <R> toErrorObservable(result: Result<String>): Observable<ResponseWrapper<R>> {
        val response = result.response()
        val error = parseErrorBody(response)
        val tip: String = error.first
        val errorCode: String = error.second
        if (response != null && response.code() != 401) {
            response.code()
        }
        val error2 = AquariusNetworkException(result.error())
        error2.httpCode = response?.code()
        error2.tip = tip
        error2.errorCode = errorCode
        error2.body = response?.body()
        return Observable.error(error2)
    }

    /**
     * Reads the error body as a JSON object and takes "message" as tip and "code" as errorCode.
     * Any failure keeps whatever was read before it: {"message":"bad"} gives ("bad", ""), because
     * getString("code") throws once tip is already set.
     */
    private fun parseErrorBody(response: Response<String>?): Pair<String, String> {
        if (response == null) {
            return Pair("", "")
        } else {
            var tip = ""
            var errorCode = ""
            try {
                // A null error body becomes "", which JSONObject rejects; the catch then leaves
                // both values empty.
                val `object` = JSONObject(response.errorBody()?.string() ?: "")
                tip = `object`.getString("message") ?: ""
                errorCode = `object`.getString("code") ?: ""
            } catch (ignored: Throwable) {
            }
            return Pair(tip, errorCode)
        }
    }
}
