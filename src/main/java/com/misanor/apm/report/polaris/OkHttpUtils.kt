/*
 * Sends JSON reports as asynchronous POST requests through one lazily built OkHttp client with
 * 15-second read and write timeouts. post checks the url, appends query parameters and builds
 * headers from the device id, the app version and a fresh request id. It then writes the common
 * body fields from getPostBodyCommonParamsMap into the caller's JSONObject and enqueues the
 * request. Version name, package name and operator are cached in private fields shared by both
 * methods. The base map of OS, device, root state and session id is computed once. A response
 * reaches onSuccess only when its JSON has a true success field; the other outcomes handled here
 * go to onError.
 */
package com.misanor.apm.report.polaris

import android.content.Context
import android.os.Build
import com.misanor.apm.report.api.NetworkUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

internal object OkHttpUtils {
    /**
     * An empty string means not yet resolved, so a lookup that yielded an empty value is retried
     * on the next call.
     */
    private var packageName = ""
    private var versionName = ""
    private var operator = ""

    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Returns an empty string when the package info or its versionName is unavailable, so failure
     * looks the same as not yet known.
     */
    private fun getVersionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName ?: ""
        } catch (e: Throwable) {
            ""
        }

    /**
     * Lazy, so the shell-based root check runs at most once, when baseBodyParamsMap is first
     * built.
     */
    private val isRooted: Boolean by lazy { RootUtils.isRooted() }

    /**
     * Built once per process, so the session UUID stays the same for every report until the
     * process restarts, unlike reqid, which post creates per request.
     */
    private val baseBodyParamsMap: Map<String, Any> by lazy {
        mapOf(
            "os" to Build.VERSION.SDK_INT.toString(),
            "brand" to "${Build.BRAND}|${Build.MODEL}",
            "root" to isRooted,
            "client" to "android",
            "sVersion" to "1.0",
            "session" to UUID.randomUUID().toString(),
        )
    }

    fun getPostBodyCommonParamsMap(context: Context): MutableMap<String, Any> {
        // Copies the shared base map so the per-call keys added below never change it.
        val mMap = baseBodyParamsMap.toMutableMap()
        versionName = versionName.ifEmpty { getVersionName(context) }
        packageName = packageName.ifEmpty { context.packageName }
        // A null operator name becomes an empty string, which leaves the cache unfilled for the
        // next call.
        operator = operator.ifEmpty { NetworkUtils.getNetworkOperatorName(context).orEmpty() }
        mMap["version"] = versionName
        mMap["operator"] = operator
        mMap["appId"] = packageName
        return mMap
    }


    fun post(
        context: Context,
        url: String,
        deviceId: String,
        queryParams: Map<String, String> = emptyMap(),
        headerMap: Map<String, String> = emptyMap(),
        json: JSONObject,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Any exception while building or enqueuing the request is caught here and passed to
        // onError.
        runCatching { //防止crash
            // toHttpUrlOrNull returns null for malformed urls or schemes other than http and
            // https.
            val httpUrl = url.toHttpUrlOrNull()?.newBuilder()
            if (httpUrl == null) {
                LogUtils.logE("$url is not valid")
                // Returns from post itself, not just the lambda, after reporting the unparsable
                // url to onError.
                onError(IllegalArgumentException("$url is not valid"))
                return
            }
            if (queryParams.isNotEmpty()) {
                queryParams.forEach {
                    httpUrl.addQueryParameter(it.key, it.value)
                }
            }

            // deviceId is sent twice, as BNC-UUID and devid; versionCode carries the version name
            // and fills the same cache as getPostBodyCommonParamsMap.
            val mHeaderMap = mutableMapOf("BNC-UUID" to deviceId, "versionCode" to
                versionName.ifEmpty {
                    getVersionName(context).also {
                        versionName = it
                    }
                }, "devid" to deviceId,
                "reqid" to UUID.randomUUID().toString())
            // Caller headers are added last, so an entry with the same name replaces a default
            // such as reqid.
            mHeaderMap.putAll(headerMap)

            val mBodyParamsMap = getPostBodyCommonParamsMap(context)
            mBodyParamsMap["buid"] = deviceId
            // The caller's JSONObject is changed in place, and any existing keys with these names,
            // such as buid, are overwritten.
            json.putMap(mBodyParamsMap)

            val httpUrlRealUrl = httpUrl.build()
            LogUtils.logD("post:$httpUrlRealUrl-$mHeaderMap-$json")
            val requestBody =
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            // toHeaders rejects characters OkHttp disallows in headers, for example a newline in
            // deviceId; the exception reaches onError through onFailure below.
            val request = Request.Builder()
                .url(httpUrlRealUrl)
                .headers(mHeaderMap.toHeaders())
                .post(requestBody)
                .build()
            // OkHttp runs these callbacks on its own background threads, not on the thread that
            // called post.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val data = response.body?.string()
                    LogUtils.logD("onResponse:$data")
                    // A missing or blank body becomes an error built from the HTTP status, for
                    // example "500-Internal Server Error".
                    if (data.isNullOrBlank()) {
                        onError(Exception("${response.code}-${response.message}"))
                        return
                    }

                    val json = try {
                        JSONObject(data)
                    } catch (e: Exception) {
                        onError(e)
                        return
                    }

                    // optBoolean yields false when success is missing or not true, so such
                    // responses are treated as errors.
                    if (json.optBoolean("success")) {
                        onSuccess(data)
                        return
                    }

                    // optString returns an empty string for a missing field, so an error text can
                    // be just "-", or "1001-bad token" when both fields are present.
                    val msg = json.optString("msg")
                    // Read with optString, so a numeric or string code keeps its value in the error text.
                    val code = json.optString("code")
                    onError(Exception(code.toString() + "-" + msg))

                }

            })
        }.onFailure {
            // onError runs first, so the caller is told of the failure even when debug mode then
            // throws a new exception out of post.
            onError(it)
            LogUtils.createAndThrowExceptionInDebug("apm post data error:${it.message}")
        }
    }

    /**
     * Copies each entry with putOpt, replacing any existing key of the same name.
     */
    fun JSONObject.putMap(map: Map<String, Any>) {
        map.forEach {
            putOpt(it.key, it.value)
        }
    }
}
