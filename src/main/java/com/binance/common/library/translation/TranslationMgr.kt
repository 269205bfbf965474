/*
 * Fetches a translation JSON over HTTP, parses it into a TranslationInfo cached in a process-wide
 * singleton, and reports each outcome to SensorsMonitor as an HttpEvent. requestTranslation
 * registers a callback that leads to one of three optional actions: success with the parsed
 * object, failure when parsing throws, or error on an HTTP error. getTranslation and
 * changeTranslation read the cache, which stays null until a request succeeds.
 */
package com.binance.common.library.translation

import com.blankj.utilcode.util.GsonUtils
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.monitor.sensors.SensorsMonitor
import com.cloud.lib.common.monitor.sensors.event.HttpEvent
import com.cloud.lib.common.utils.LanguageUtils
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.httputils.callback.get.GetDataCallback

class TranslationMgr {

    /**
     * Holds the last successfully parsed result; a parse that throws leaves any earlier value in
     * place because the assignment never completes.
     */
    private var translationInfo: TranslationInfo? = null

    fun requestTranslation(
        successAction: ((TranslationInfo) -> Unit)? = null,
        failAction: (() -> Unit)? = null,
        errorAction: (() -> Unit)? = null
    ) {
        // Both branches give the same path.
        val urlStr = when (LanguageUtils.curLanguage) {
            Language.ENGLISH -> "static-resource/i18n/mobile/en_android.json"
            else -> "static-resource/i18n/mobile/en_android.json"
        }
        HttpClient.getInstance().addGetDataCallback(object : GetDataCallback(urlStr, null, false) {
            override fun onRequestOk(obj: Any?, dataType: BaseHttpCallback.DataType?) {
                // A null response body invokes none of the three actions.
                if (null != obj) {
                    try {
                        translationInfo =
                            GsonUtils.fromJson<TranslationInfo>(obj.toString(), TranslationInfo::class.java)
                        val event = HttpEvent.getSuccessEvent().apply {
                            setUrl(urlStr)
                            setStartTime(startTime)
                            setDuration(startTime, System.currentTimeMillis())
                        }
                        SensorsMonitor.trackHttpEvent(event)
                        // If parsing yields null, this !! throws inside the try and is reported as
                        // a failure.
                        successAction?.invoke(translationInfo!!)
                    } catch (e: Exception) {
                        HttpEvent.getFailureEvent().apply {
                            setUrl(urlStr)
                            setResponseCode(-1)
                            setErrorMsg(e.message)
                            setStartTime(startTime)
                            setDuration(startTime, System.currentTimeMillis())
                        }.also {
                            SensorsMonitor.trackHttpEvent(it)
                        }
                        failAction?.invoke()
                    }
                }
            }

            override fun onCancel() {

            }

            override fun onError(errorType: BaseHttpCallback.HttpErrorType?, errorCode: Int) {
                HttpEvent().apply {
                    setUrl(urlStr)
                    setHttpCode(errorCode)
                    setStartTime(startTime)
                    // A missing error type is recorded with response code -1, as parse failures
                    // are.
                    setResponseCode(errorType?.value ?: -1)
                    setErrorMsg(errorType?.name)
                    setDuration(startTime, System.currentTimeMillis())
                }.also {
                    SensorsMonitor.trackHttpEvent(it)
                }
                errorAction?.invoke()
            }

        })
    }


    fun getTranslation(): TranslationInfo? {
        return translationInfo
    }

    fun changeTranslation(block: (TranslationInfo) -> Unit) {
        // Runs the block only when a translation is cached; otherwise nothing happens.
        translationInfo?.let(block)
    }

    companion object {
        @Volatile
        private var instance: TranslationMgr? = null

        @JvmStatic
        fun getInstance(): TranslationMgr {
            // Double-checked locking: the Volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: TranslationMgr().also {
                    instance = it
                }
            }
        }
    }
}
