/*
 * Routes JS bridge calls from whitelisted third-party pages to native plugins, with
 * ThirdPageAuthenticator as the gate. canProcess claims a WebView only when its URL's host is in
 * the third-party whitelist. Both dispatch paths then require that the URL has an unexpired trust
 * record. The one exception is the function named "init", which is allowed without a record. Async
 * calls answer through mMagicalJourney.callbackJS with "fail" on any error, and sync calls return
 * the JSON string directly.
 */
package com.binance.hybrid.thirdpage

import android.text.TextUtils
import com.renleria.android.bridge.BaseJSPlugin
import com.renleria.android.bridge.BaseJSPluginSync
import com.renleria.android.bridge.IPluginDispatcher
import com.renleria.android.bridge.JSPluginResp
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebView

class ThirdPagePluginDispatcher(
    private val mWebView: BardWebView,
    private val mMagicalJourney: MagicalJourney,
    private val mPluginMap: Map<String, BaseJSPlugin>,
    private val mAuthenticator: ThirdPageAuthenticator) : IPluginDispatcher {

    override fun canProcess(webView: BardWebView?): Boolean {
        // A null webView gives false through the elvis operator.
        return webView?.run {
            if (TextUtils.isEmpty(url))
                return false
            return mAuthenticator.isThirdPage(url)
        } ?: false
    }

    override fun dispatchJSRequestAsync(webView: BardWebView?, functionName: String?, callbackId: String?, params: String?) {
        // The check and the plugin call are posted to mWebView's thread. The URL is still read
        // from the webView argument, not from mWebView.
        mWebView.post {
            if (!isAuthorized(webView?.url, functionName)) {
                mMagicalJourney.callbackJS(callbackId, "fail", JSPluginResp.error("unauthorized").toJSon())
                return@post
            }
            val plugin = mPluginMap[functionName]
            try {
                if (plugin != null) {
                    // The bridge is set again before every call, so the plugin answers through
                    // this dispatcher's MagicalJourney.
                    plugin.setJSBridge(mMagicalJourney)
                    plugin.jsCallNative(callbackId, params)
                } else {
                    mMagicalJourney.callbackJS(callbackId, "fail", JSPluginResp.error("can not find plugin").toJSon())
                }
            } catch (e: Exception) {
                // Any exception from the plugin becomes a "fail" callback that carries its
                // localized message.
                mMagicalJourney.callbackJS(callbackId, "fail", JSPluginResp.error(e.localizedMessage).toJSon())
            }
        }
    }

    override fun dispatchJSRequestSync(webView: BardWebView?, functionName: String?, params: String?): String {
        // Runs on the bridge thread, so the url is read on the main thread.
        if(!isAuthorized(mMagicalJourney.callOnMain { webView?.url }, functionName)) {
            return JSPluginResp.error("unauthorized").toJSon()
        }
        // A plugin that is not a BaseJSPluginSync, or that returns null, falls through to the "can
        // not find plugin" error.
        mPluginMap[functionName]?.let {
            (it as? BaseJSPluginSync)?.let { pluginSync ->
                val result = pluginSync.jsCallNative(params)?.let { res ->
                    JSPluginResp.success(res).toJSon()
                }
                result?.let { res -> return@dispatchJSRequestSync res }
            }
        }
        return JSPluginResp.error("can not find plugin").toJSon()
    }

    /** 授权校验 */
    private fun isAuthorized(url: String?, functionName: String?): Boolean {
        // An empty URL or function name is rejected even for "init".
        if (url.isNullOrEmpty() || functionName.isNullOrEmpty()) {
            return false
        }

        if (functionName == "init") {
            return true
        }

        // Every other function needs a recorded, unexpired grant for the normalized URL.
        return mAuthenticator.isThirdPageInited(url)
    }
}
