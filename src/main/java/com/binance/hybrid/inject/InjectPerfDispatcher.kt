/*
 * A bridge dispatcher that only forwards the raw params of a synchronous JS call to a Kotlin
 * callback.
 */
package com.binance.hybrid.inject

import com.renleria.android.bridge.IPluginDispatcher
import com.renleria.android.webview.BardWebView

class InjectPerfDispatcher(private val mCallback: (String?) -> Unit): IPluginDispatcher {
    /**
     * Ignores webView and functionName, hands params, which may be null, to the callback, and
     * always returns an empty string to JS.
     */
    override fun dispatchJSRequestSync(webView: BardWebView?, functionName: String?, params: String?): String {
        mCallback?.invoke(params)
        return ""
    }

    /**
     * Asynchronous calls are dropped, so no callbackId is ever answered.
     */
    override fun dispatchJSRequestAsync(webView: BardWebView?, functionName: String?, callbackId: String?, params: String?) {}

    /**
     * Always answers false for every webView.
     */
    override fun canProcess(webView: BardWebView?): Boolean {
        return false
    }

}
