/*
 * Sends HTTP requests through the inherited request service and turns each raw string response
 * into a ResponseHolder of Success, Failure or Error. request runs the caller's call on the IO
 * dispatcher, takes a start time, and hands the response to trackParseResponse. trackParseResponse
 * then takes the InfoResponse envelope path, the plain-body path, or the failed-status path. Each
 * outcome is reported as an HttpEvent to SensorsDataMonitor, tokens from successful envelopes are
 * saved in UserManager, and unauthenticated or 451 results send local broadcasts. Any thrown error
 * is mapped by catchException into an HttpError with a negative error number.
 */
package com.cloud.lib.common.http

import android.content.Intent
import android.net.ParseException
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.HttpEvent
import com.cloud.lib.common.prompter.PrompterCenter
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.HttpClient
import com.cloud.lib.http.request.RequestService
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.JsonParseException
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.InterruptedIOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response

class ApiClient: HttpClient() {
    /**
     * A response counts as successful only with a 2xx status and a non-null body; anything else
     * goes to the failed-status branch. Every throwable raised while parsing or tracking, such as
     * a Gson error or a failed cast, is caught here. It is reported to Firebase with the URL, code
     * and body, and returned as an Error carrying the raw HTTP status.
     */
    fun<T> trackParseResponse(
        rawResponse: Response<String>,
        type:Type,
        isInfoResponse:Boolean,
        startTime:Long
    ): ResponseHolder<T> {
        // Computed before the try so the catch block can still report it.
        val url = rawResponse.raw().request.url.toUrl().toString()
        try {
            if (rawResponse.isSuccessful && rawResponse.body() != null) {
                return if(isInfoResponse){
                    trackResolveInfoResponse(rawResponse,type,url,startTime)
                }else{
                    trackResolveNotInfoResponse(rawResponse,type,url,startTime)
                }
            } else {
                //统计请求失败的HttpEvent
                val failureEvent = HttpEvent()
                // Records the transport-level failure, using the HTTP status and reason phrase
                // rather than any body code.
                failureEvent.setUrl(url)
                failureEvent.setHttpCode(rawResponse.code())
                failureEvent.setErrorMsg(rawResponse.message())
                failureEvent.setStartTime(startTime)
                failureEvent.setDuration(startTime, System.currentTimeMillis())
                SensorsDataMonitor.trackHttpEvent(failureEvent)

                val httpCode = rawResponse.code()
                // The condition reduces to three checks: the status is 451, the URL is on the app
                // domain, and AuthProcessor does not treat 451 as unauthenticated. Only then is
                // the IP-forbidden broadcast sent; a 451 from another host sends nothing.
                if ((!AuthProcessor.checkUnauthenticated(httpCode) ||
                        !url.contains(AppProfile.env.domain)) && httpCode == 451 &&
                        url.contains(AppProfile.env.domain)
                ) {
                    val intent = Intent("com.x.action.ip.forbidden")
                    LocalBroadcastManager.getInstance(AppUtils.getContext()).sendBroadcast(intent)
                }
                // The broadcast does not change the result; the failed response is still resolved
                // and returned.
                return resolveFailedResponse(rawResponse)
            }
        } catch (e: Throwable) {
            //上报异常
            FirebaseUtil.recordException(e,
                hashMapOf(
                    "customRequestUrl" to url,
                    "customResponseCode" to rawResponse.code().toString(),
                    "customRawResponse" to (rawResponse.body() ?: "null")
                )
            )
            return ResponseHolder.Error(catchException(e)
                .apply {
                    // Keeps the HTTP status on the mapped error, which the catch in request does
                    // not set.
                    httpCode=rawResponse.code()
                })
        }
    }

    /**
     * Parses the body as an InfoResponse envelope. If the given type is not an InfoResponse, the
     * cast fails, the caller's catch handles it, and the result maps to error -6. Envelope success
     * yields a Success carrying data; otherwise a Failure carries the body code and message.
     */
    private fun <T> trackResolveInfoResponse(
        rawResponse: Response<String>,
        type: Type,
        url: String,
        startTime: Long):ResponseHolder<T>{
        val infoResponse = gson.fromJson<InfoResponse<*>>(rawResponse.body(), type) as InfoResponse<*>
        return if (infoResponse.isSuccessful()) {
            //统计请求成功的HttpEvent
            val successEvent = HttpEvent.getSuccessEvent()
            successEvent.setUrl(url)
            successEvent.setStartTime(startTime)
            // Duration is taken after parsing, so it covers network time plus JSON decoding.
            successEvent.setDuration(startTime, System.currentTimeMillis())
            SensorsDataMonitor.trackHttpEvent(successEvent)

            // Only non-empty tokens overwrite the stored ones; a null or empty field leaves the
            // current value in UserManager untouched.
            if (!infoResponse.refreshToken.isNullOrEmpty()) {
                UserManager.getInstance().setToken(
                    infoResponse.refreshToken
                )
            }
            if (!infoResponse.csrfToken.isNullOrEmpty()) {
                UserManager.getInstance().setCsrfToken(
                    infoResponse.csrfToken
                )
            }
            if (!infoResponse.sessionToken.isNullOrEmpty()) {
                UserManager.getInstance().setSessionToken(
                    infoResponse.sessionToken
                )
            }
            if (!infoResponse.quickLoginToken.isNullOrEmpty()) {
                UserManager.getInstance().setQuickLoginToken(
                    infoResponse.quickLoginToken
                )
            }
            // An absent timestamp becomes 0. The cast to ResponseHolder<T> is unchecked, so a
            // mismatched T only shows up where the data is used.
            ResponseHolder.Success(
                infoResponse.data
            ).setTimestamp(infoResponse.timestamp?:0) as ResponseHolder<T>
        } else {
            val responseCode = infoResponse.code
            val msg = infoResponse.msg
            //统计请求失败的HttpEvent
            val failureEvent = HttpEvent.getFailureEvent()
            failureEvent.setUrl(url)
            failureEvent.setResponseCode(responseCode)
            failureEvent.setErrorMsg(msg)
            failureEvent.setStartTime(startTime)
            failureEvent.setDuration(startTime, System.currentTimeMillis())
            SensorsDataMonitor.trackHttpEvent(failureEvent)


            // A body-level unauthenticated code is acted on only for the app's own domain; other
            // hosts never reach the logout handling.
            if (AuthProcessor.checkUnauthenticated(responseCode) && url.contains(AppProfile.env.domain)) {
                //兼容快捷登录
                if (!AuthProcessor.isInQuickLogin && !url.contains("user/token/renew")) {
                    // Skipped while quick login is running and for the token renew request, so
                    // neither of them raises the unauthenticated event.
                    AuthProcessor.postUnauthenticatedEvent(msg)
                }
                // The unauthorized broadcast goes out only when a user is logged in. It carries
                // the raw HTTP reason phrase, or an empty string when that is null, not the body
                // message.
                if (UserManager.getInstance().isLogin()) {
                    val message =
                        if (rawResponse.message() == null) "" else rawResponse.message()
                    LogUtils.d(
                        "Logout=[HttpNew]",
                        "code=$responseCode, message=$message"
                    )
                    val intent =
                        Intent("com.x.action.user.unauthorized")
                    intent.putExtra("com.x.action.user.unauthorized", message)
                    LocalBroadcastManager.getInstance(AppUtils.getContext()).sendBroadcast(intent)
                }
            } else if (responseCode == 451 && url.contains(AppProfile.env.domain)) {
                // A body code of 451 from the app domain sends the same IP-forbidden broadcast as
                // the HTTP 451 path.
                val intent = Intent("com.x.action.ip.forbidden")
                LocalBroadcastManager.getInstance(AppUtils.getContext()).sendBroadcast(intent)
            }
            // Returned even after a logout or forbidden broadcast, so callers still receive the
            // body code and message.
            ResponseHolder.Failure(responseCode, msg).setTimestamp(
                infoResponse.timestamp?:0
            ) as ResponseHolder<T>
        }
    }

    private fun <T> trackResolveNotInfoResponse(
        rawResponse: Response<String>,
        type: Type,
        url: String,
        startTime: Long
    ): ResponseHolder<T> {
        //统计请求成功的HttpEvent
        val successEvent = HttpEvent.getSuccessEvent()
        // The success event is sent before parsing, so its duration excludes decoding. If parsing
        // then fails, a success event is still recorded alongside the Firebase report.
        successEvent.setUrl(url)
        successEvent.setStartTime(startTime)
        successEvent.setDuration(startTime, System.currentTimeMillis())
        SensorsDataMonitor.trackHttpEvent(successEvent)
        // Parses the body straight into the given type, with no envelope check and no token
        // handling.
        val o = gson.fromJson<Any>(rawResponse.body(), type)
        return ResponseHolder.Success(o) as ResponseHolder<T>
    }


    /**
     * 捕获网络异常
     *
     * @param cause 异常
     * @return 异常返回
     */
    override fun catchException(cause: Throwable): HttpError {
        // Maps each throwable to a negative error number: -3 for connection or host lookup
        // failure, -4 for interrupted I/O such as socket timeouts, and -5 for Retrofit HTTP
        // errors. JSON, parse or cast failures give -6, cancellation gives -2, and anything else
        // gives -1. Only -3 and -5 post the network prompter.
        when (cause) {
            is ConnectException,
            is UnknownHostException -> {
                PrompterCenter.getNetworkExceptionPrompter().post()
                return HttpError(
                    errorNo = -3,
                    errorMsg = AppUtils.getContext()
                        .getString(R.string.common_http_server_error),
                    exception = cause
                )
            }
            is InterruptedIOException -> {
                return HttpError(
                    errorNo = -4,
                    errorMsg =  AppUtils.getContext()
                        .getString(R.string.common_http_time_out), exception = cause
                )
            }
            is HttpException -> {
                PrompterCenter.getNetworkExceptionPrompter().post()
                return HttpError(
                    errorNo = -5,
                    errorMsg = AppUtils.getContext()
                        .getString(R.string.common_http_network_error), exception = cause
                )
            }
            is JsonParseException, is JSONException, is ParseException, is ClassCastException -> {
                return HttpError(
                    errorNo = -6,
                    errorMsg = AppUtils.getContext()
                        .getString(R.string.common_http_data_parse_error), exception = cause
                )
            }
            is CancellationException -> {
                // On the JVM, coroutine cancellation is thrown as this type, so a cancelled
                // request gets -2 with an empty message and no prompter.
                return HttpError(
                    errorNo = -2,
                    errorMsg = "",
                    exception = cause
                )
            }
            else -> {
                return HttpError(
                    errorNo = -1,
                    errorMsg =  AppUtils.getContext()
                        .getString(R.string.common_http_unknow_error), exception = cause
                )
            }
        }
    }

    /**
     * 发送网络请求
     *
     * @param isInfoResponse 是否按InfoResponse解析
     */
    override suspend fun <T> request(
        type: Type,
        isInfoResponse: Boolean,
        call: suspend (requestService:RequestService) -> Response<String>)
    : ResponseHolder<T?> {
        // trackParseResponse already catches everything thrown inside it. This catch therefore
        // handles failures of the call itself, such as connection errors, timeouts and
        // cancellation, and returns an Error without an httpCode.
        return try {
            withContext(Dispatchers.IO) {
                // The start time is taken on the IO thread just before the call, so recorded
                // durations include network time.
                val startTime = System.currentTimeMillis()
                val response = call.invoke(requestService)
                trackParseResponse(response, type,isInfoResponse,startTime)
            }
        } catch (e: Throwable) {
            ResponseHolder.Error(catchException(e))
        }

    }

}
