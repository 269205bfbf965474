/*
 * Turns a parsed HTTP response into a code, a message, a payload and up to four tokens, then sends
 * the result to an OnRequestListener and records one analytics HttpEvent for the outcome. The
 * response can arrive in three shapes: a BaseModel, a JSON object already resolved to a map when
 * callback.isResolve is set, or raw JSON text. Any other type leaves the code empty. The checks
 * run in a fixed order. An empty code becomes a DataTypeError on the callback. An unauthenticated
 * code triggers logout notification. An IP-forbidden code for the current domain is broadcast.
 * Otherwise tokens are stored in UserManager and the listener gets success for code 0 or a server
 * error for any other code.
 */
package com.binance.common.library.http_callback

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.listener.OnRequestListener
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.HttpEvent
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.httputils.model.BaseModel
import com.app.library.utils.ValueConverter
import org.json.JSONException
import org.json.JSONObject

class HttpRequestHandler {
    companion object {
        /**
         * obj is the parsed body and type is the shape it was parsed as. url and startTime are
         * only used in the tracked events, so a null url is recorded as an empty string.
         */
        @JvmStatic
        fun handler(
            obj: Any, type: BaseHttpCallback.DataType, isCheckToken: Boolean, callback: BaseCallback,
            l: OnRequestListener, url: String? = null, params: String? = null
            , startTime: Long = 0L
        ) {
            var data: Any? = null
            // The MODEL branch never changes this default, so BaseModel payloads always reach the
            // listener typed as MODEL.
            var dataType = BaseHttpCallback.DataType.MODEL
            var message = ""
            var code: String = ""
            var token: String? = null
            var csrf: String? = null
            var sessionToken: String? = null
            var reNewToken: String? = null
            if (type == BaseHttpCallback.DataType.MODEL) {
                // obj must be a BaseModel when type is MODEL; any other object makes this cast
                // throw ClassCastException.
                val baseData = obj as BaseModel<*>
                code = baseData.code.toString()
                token = baseData.refreshToken
                csrf = baseData.csrfToken
                sessionToken = baseData.sessionToken
                reNewToken = baseData.reNewToken
                message = baseData.message ?: ""
                data = baseData.data
            } else if (type == BaseHttpCallback.DataType.JsonObject) {
                // With isResolve, obj is read as a map and each envelope field is fetched by key;
                // the runtime class of the data entry then picks dataType.
                if (callback.isResolve) {
                    val map = ValueConverter.getInstance().toMap(obj)
                    code = ValueConverter.getInstance().toText(map["code"])
                    token = ValueConverter.getInstance().toText(map["refreshToken"])
                    csrf = ValueConverter.getInstance().toText(map["csrftoken"])
                    sessionToken = ValueConverter.getInstance().toText(map["sessionToken"])
                    reNewToken = ValueConverter.getInstance().toText(map["reNewToken"])
                    message = ValueConverter.getInstance().toText(map["msg"])
                    data = map["data"]
                    // For example, data {"a":1} as a Map gives JsonObject, a list gives JsonArray,
                    // a number or text gives STRING, and a missing data keeps the incoming
                    // JsonObject type.
                    dataType = when (data) {
                        null -> {
                            type
                        }
                        is Map<*, *> -> {
                            BaseHttpCallback.DataType.JsonObject
                        }
                        is ArrayList<*> -> {
                            BaseHttpCallback.DataType.JsonArray
                        }
                        else -> {
                            BaseHttpCallback.DataType.STRING
                        }
                    }
                } else {
                    // Without isResolve, the text is parsed with org.json, where optString returns
                    // "" for absent keys. data is kept as text, so a nested {"a":1} is passed on
                    // as the string {"a":1} and dataType is STRING.
                    try {
                        val json =
                            JSONObject(ValueConverter.getInstance().toText(obj))
                        code = json.optString("code", "")
                        token = json.optString("refreshToken", "")
                        csrf = json.optString("csrftoken", "")
                        sessionToken = json.optString("sessionToken", "")
                        reNewToken = json.optString("reNewToken", "")
                        message = json.optString("msg", "")
                        data = json.optString("data", "")
                        dataType = BaseHttpCallback.DataType.STRING
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // On a parse failure code stays empty, so the response is reported below
                        // as a DataTypeError.
                        dataType = type
                    }

                }
            } else {
                // Types other than MODEL and JsonObject extract nothing, so code stays empty and
                // the response always ends in the DataTypeError path.
                dataType = type
            }

            System.currentTimeMillis()
            // An empty code means the envelope could not be read. This error goes to
            // callback.onError rather than to the listener, and the event uses the error type's
            // value and string resource.
            if (TextUtils.isEmpty(code)) {
                val httpErrType = BaseHttpCallback.HttpErrorType.DataTypeError
                callback.onError(httpErrType, 200)

                val failureEvent = HttpEvent.getFailureEvent()
                failureEvent.setUrl(url ?: "")
                failureEvent.setResponseCode(httpErrType.value)
                failureEvent.setErrorMsg(AppUtils.getContext().getString(httpErrType.resString))
                failureEvent.setStartTime(startTime)
                failureEvent.setDuration(startTime, System.currentTimeMillis())
                SensorsDataMonitor.trackHttpEvent(failureEvent)

            } else {
                // The text code is converted to an int so it can be compared against the auth, IP
                // and success codes below.
                val httpCode = ValueConverter.getInstance().toInt(code)

                // This check runs before tokens are stored, so tokens carried in a rejected
                // response are never saved. Logout is announced three ways: through AuthProcessor,
                // through a local broadcast carrying the message, and through l.onUnauthorized.
                // The return keeps onServerError from also firing.
                if (AuthProcessor.checkUnauthenticated(httpCode)) {
                    val failureEvent = HttpEvent.getFailureEvent()
                    failureEvent.setUrl(url ?: "")
                    failureEvent.setResponseCode(httpCode)
                    failureEvent.setErrorMsg(message)
                    failureEvent.setStartTime(startTime)
                    failureEvent.setDuration(startTime, System.currentTimeMillis())
                    SensorsDataMonitor.trackHttpEvent(failureEvent)

                    LogUtils.d("Logout=[HttpOld]", "code=$httpCode, message=$message")
                    AuthProcessor.postUnauthenticatedEvent(message)

                    val it = Intent("com.x.action.user.unauthorized")
                    it.putExtra("com.x.action.user.unauthorized", message)
                    LocalBroadcastManager.getInstance(HttpClient.getInstance().context).sendBroadcast(it)
                    l.onUnauthorized()
                    return
                }

                // IP forbidden only counts for requests to the current environment's domain (a
                // relative url is sent to it)
                if (httpCode == BaseHttpCallback.HttpErrorType.IPForbidden.value && (url
                        ?: "").let { !it.startsWith("http") || it.contains(AppProfile.env.domain) }
                ) {
                    // A relative url such as "/v1/x" counts as the current domain. An absolute url
                    // to another host skips this block and reaches onServerError through the
                    // general error path instead.
                    val failureEvent = HttpEvent.getFailureEvent()
                    failureEvent.setUrl(url ?: "")
                    failureEvent.setResponseCode(httpCode)
                    failureEvent.setErrorMsg(AppUtils.getContext()
                        .getString(BaseHttpCallback.HttpErrorType.IPForbidden.resString))
                    failureEvent.setStartTime(startTime)
                    failureEvent.setDuration(startTime, System.currentTimeMillis())
                    SensorsDataMonitor.trackHttpEvent(failureEvent)

                    // The broadcast carries no extras; the listener still receives the server
                    // message through onServerError.
                    val it = Intent("com.x.action.ip.forbidden")
                    LocalBroadcastManager.getInstance(HttpClient.getInstance().context).sendBroadcast(it)
                    l.onServerError(httpCode, message)
                    return
                }

                // Each token is stored only when non-empty, so a response without one keeps the
                // stored value. This happens for both success and ordinary error codes, before the
                // listener is called.
                if (!TextUtils.isEmpty(token))
                    UserManager.getInstance().setToken(token);
                if (!TextUtils.isEmpty(csrf))
                    UserManager.getInstance().setCsrfToken(csrf)
                if (!TextUtils.isEmpty(sessionToken))
                    UserManager.getInstance().setSessionToken(sessionToken)
                if (!TextUtils.isEmpty(reNewToken))
                    UserManager.getInstance().setQuickLoginToken(reNewToken ?: "")

                val wrt = url ?: ""
                // Code 0 is success. When data is null, the message is delivered as a STRING
                // payload instead; the raw-JSON branch never yields null data because optString
                // defaults to "".
                if (httpCode == 0) {
                    if (data != null) {
                        l.onRequest(data, dataType)
                    } else
                        l.onRequest(message, BaseHttpCallback.DataType.STRING)

                    val successEvent = HttpEvent.getSuccessEvent()
                    successEvent.setUrl(wrt)
                    successEvent.setStartTime(startTime)
                    successEvent.setDuration(startTime, System.currentTimeMillis())
                    SensorsDataMonitor.trackHttpEvent(successEvent)
                } else {
                    // Every other code reaches the listener with the server's message, and the
                    // failure event is tracked after the listener returns.
                    l.onServerError(httpCode, message)

                    val failureEvent = HttpEvent.getFailureEvent()
                    failureEvent.setUrl(wrt)
                    failureEvent.setResponseCode(httpCode)
                    failureEvent.setErrorMsg(message)
                    failureEvent.setStartTime(startTime)
                    failureEvent.setDuration(startTime, System.currentTimeMillis())
                    SensorsDataMonitor.trackHttpEvent(failureEvent)
                }
            }
        }
    }
}
