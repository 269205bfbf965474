/*
 * Wraps the Geetest GT3 captcha SDK. The constructor configures and initialises the SDK, and
 * startGeetest opens its custom flow. The SDK's button click then starts a coroutine POST to the
 * register endpoint, and the returned challenge and gt are passed back to the SDK. When the dialog
 * returns a result, its challenge, validate and seccode are forwarded to the registered listener.
 * Failures are reported as toasts, and destroy releases the SDK and cancels any pending request.
 */
package com.cloud.lib.common.utils

import com.google.gson.reflect.TypeToken
import android.content.Context
import com.cloud.lib.common.R
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.http.CloudHttp
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * The caller owns scope, so cancelling that scope also stops the register request.
 */
class GeetestHandler(
    private val context: Context,
    private val scope: CoroutineScope
) {
    /**
     * Both SDK objects are assigned in setupGeetest from init, so they are set before any public
     * method can run.
     */
    private lateinit var gt3GeetestUtils: GT3GeetestUtils
    private lateinit var gt3ConfigBean: GT3ConfigBean
    private val geetestUrl = "v1/validate/register"

    /**
     * Keeps the latest register request so a repeated button click can cancel it, and so can
     * destroy.
     */
    private var requestJob: Job? = null
    private var listener: OnGeeTestListener? = null

    interface OnGeeTestListener {
        fun onGeeTestListener(params: Map<String, String>)
    }

    init {
        setupGeetest()
    }

    /**
     * Languages not listed fall back to the device locale. Chinese in HK gives "zh-hk" and other
     * Chinese gives "en". Any language code starting with "ar" gives "ar", and everything else
     * gives "en".
     */
    private fun convertToGeetestLanguage(): String {
        return when (LanguageUtils.curLanguage) {
            Language.INDONESIAN -> "id"
            Language.RUSSIAN -> "ru"
            Language.JAPAN -> "ja"
            Language.KOREA -> "ko"
            Language.SPANISH -> "es"
            Language.PORTUGUESE -> "pt-pt"
            Language.FRENCH -> "fr"
            Language.GERMAN -> "de"
            Language.TURKISH -> "tr"
            Language.CHINA -> "zh"
            Language.CHINA_TW -> "zh-tw"
            else -> {
                val locale = Locale.getDefault()
                when (val language = locale.language) {
                    "zh" -> if (locale.country == "HK") "zh-hk" else "en"
                    else -> {
                        if (language.startsWith("ar")) "ar" else "en"
                    }
                }
            }
        }
    }

    private fun getVerificationInfo() {
        // Cancelling an active request leaves only the newest response to configure the SDK.
        if (requestJob?.isActive == true) {
            requestJob?.cancel()
        }

        requestJob = scope.launch {
            CloudHttp.instance.postJson<Map<String, Any>>(
                url = geetestUrl,
                params = mapOf("clientType" to "native"),
                type = object : TypeToken<Map<String, Any>>() {}.type
            ).onSuccess { response ->
                response?.let {
                    try {
                        // The success flag is always 1. If a key is missing, toString turns the
                        // null into the text "null".
                        val jsonObj = JSONObject().apply {
                            put("success", 1)
                            put("challenge", it["challenge"].toString())
                            put("gt", it["gt"].toString())
                        }
                        // The config bean is updated before getGeetest is called, so the SDK
                        // continues with this response's values.
                        gt3ConfigBean.setApi1Json(jsonObj)
                        gt3GeetestUtils.getGeetest()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.onFailure { code, message ->
                context.showToast(code, message ?: "")
            }.onCatch {
                context.showToast(it.errorCode, it.errorMsg)
            }
        }
    }

    private fun handleDialogResult(result: String?) {
        // For a null or empty result the user sees a toast and the listener is not called.
        if (result.isNullOrEmpty()) {
            context.showToast("[Geetest]:${context.getString(R.string.common_http_unknow_error)}")
            return
        }

        try {
            val jsonObj = JSONObject(result)
            val params = mutableMapOf<String, String>()
            // If a key is missing, getString throws. The catch then shows the failed dialog and
            // skips the listener.
            params["challenge"] = jsonObj.getString("geetest_challenge") ?: ""
            params["validate"] = jsonObj.getString("geetest_validate") ?: ""
            params["seccode"] = jsonObj.getString("geetest_seccode") ?: ""
            gt3GeetestUtils.showSuccessDialog()
            listener?.onGeeTestListener(params)
        } catch (e1: JSONException) {
            e1.printStackTrace()
            gt3GeetestUtils.showFailedDialog()
            context.showToast("[Geetest]:${context.getString(R.string.common_http_data_parse_error)}")
        }
    }

    private fun setupGeetest() {
        gt3GeetestUtils = GT3GeetestUtils(context)
        gt3ConfigBean = GT3ConfigBean().apply {
            pattern = 1
            // A touch outside the dialog does not dismiss it.
            isCanceledOnTouchOutside = false
            lang = convertToGeetestLanguage()
            timeout = 15000
            webviewTimeout = 15000
            // Routes SDK callbacks back into this handler.
            listener = MyGT3Listener()
        }
        gt3GeetestUtils.init(gt3ConfigBean)
    }

    /**
     * Frees the SDK and stops any register request still running.
     */
    fun destroy() {
        gt3GeetestUtils.destory()
        requestJob?.cancel()
    }

    fun setOnGeeTestListener(listener: OnGeeTestListener?) {
        this.listener = listener
    }

    fun startGeetest() {
        gt3GeetestUtils.startCustomFlow()
    }

    /**
     * Only button clicks and dialog results trigger work; the other callbacks are left empty.
     */
    inner class MyGT3Listener : GT3Listener() {

        override fun onButtonClick() {
            getVerificationInfo()
        }

        override fun onReceiveCaptchaCode(code: Int) {
        }

        override fun onStatistics(msg: String?) {
        }

        override fun onDialogReady(msg: String?) {
            super.onDialogReady(msg)
        }

        override fun onDialogResult(result: String?) {
            handleDialogResult(result)
        }

        override fun onClosed(num: Int) {
        }

        override fun onSuccess(msg: String?) {
        }

        override fun onFailed(error: GT3ErrorBean?) {
        }
    }
}
