/*
 * Injects a script into a WebView that, on DOMContentLoaded, sends a JSON payload to
 * window.BardMagicalJourney.noticeContentLoadedEnd. The payload holds the page URL, a loadEndTime
 * timestamp and a firstPage flag, which is set when the history length is at most 1. The script
 * skips about:blank and removes its own listener after the first event. injectJS queues the
 * evaluation and sets the injected flag, and a separate getter reads an injection percentage from
 * stored business config.
 */
package com.binance.hybrid.inject

import android.webkit.WebView
import com.binance.hybrid.videochat.storge.getBusinessConfigBean
import storage.StorageManager

class WebJSInjectModule {

    /**
     * Set only by injectJS and never reset, so once true it stays true for this instance.
     */
    private var isInjected = false

    private val TAG = "WebJSInjectManager"

    companion object {
        /**
         * Fallback value returned by getInjectConfigFromApollo when any link in the config chain
         * is missing.
         */
        const val INJECT_TIME_PERCENT = 10

        /**
         * Matches the loadEndTime field name that the injected script writes into its JSON
         * payload.
         */
        const val LOAD_END_TIME_KEY = "loadEndTime"
    }

    // Reports the page's DOMContentLoaded time to the native bridge once per page
    private val injectJSContent: String =
        "(function(){function needReport(){if(window.location.href===\"about:blank\"){return false}return true}function formatMonitorParams(params){if(window.history.length<=1){params.firstPage=true}params.url=window.location.href;params.loadEndTime=new Date().getTime();return JSON.stringify(params)}function onDomContentLoaded(){if(!needReport()){console.log(\"don't need report\");return}var params={};try{console.log(\"noticeContentLoadedEnd start\");window.BardMagicalJourney.noticeContentLoadedEnd(formatMonitorParams(params));console.log(\"noticeContentLoadedEnd end\")}catch(error){console.log(\"noticeContentLoadedEnd end failed\")}window.removeEventListener(\"DOMContentLoaded\",onDomContentLoaded)}window.addEventListener(\"DOMContentLoaded\",onDomContentLoaded)})();"

    fun injected(): Boolean {
        return isInjected
    }

    /**
     * Walks the nullable config chain; if any step is null, for example when no business config is
     * stored, it returns 10.
     */
    fun getInjectConfigFromApollo(): Int {
        return StorageManager.getInstance().getBusinessConfigBean()
            ?.businessAndroidConfig
            ?.jsInjectConfig
            ?.jsInjectPercent
            ?: INJECT_TIME_PERCENT
    }

    /**
     * Must run after the page has started loading, because the script only listens for a
     * DOMContentLoaded event that has not yet fired.
     */
    fun injectJS(mWebView: WebView){

        // Posting queues the evaluation on the view's thread, and the empty result callback
        // discards whatever the script returns.
        mWebView.post {
            mWebView.evaluateJavascript(injectJSContent) {
            }
        }
        // Set right after the evaluation is queued, so injected() reports true before the script
        // has actually run.
        isInjected = true
    }
}
