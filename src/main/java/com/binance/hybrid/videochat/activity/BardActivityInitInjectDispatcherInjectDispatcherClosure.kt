/*
 * Handles a JSON event string by reporting a native load end to AppWebViewPerfStatistics, passing
 * loadEndTime parsed as a long only when that field is present and non-empty.
 */
package com.binance.hybrid.videochat.activity

import com.binance.hybrid.performance.AppWebViewPerfStatistics
import com.binance.hybrid.videochat.util.NumberParser

import org.json.JSONObject

internal object BardActivityInitInjectDispatcherInjectDispatcherClosure : (String?) -> Unit {
    override fun invoke(event: String?) {
        // Null or empty events report nothing.
        if (!event.isNullOrEmpty()) {
            val loadEndTime = JSONObject(event).optString("loadEndTime", "")

            if (loadEndTime.isEmpty()) {
                AppWebViewPerfStatistics.onAppWebViewNALoadEnd()
            } else {
                AppWebViewPerfStatistics.onAppWebViewNALoadEnd(NumberParser.parseLong(loadEndTime))
            }
        }
    }
}
