/*
 * Opens a link requested by a web page from the hosting BaseActivity. Links that do not start with
 * "http" go through the app Router. Other links are passed to the hybrid API service, along with
 * the navigation bar, title and loading-style options. Success is reported even when no
 * BaseActivity or service is available. Failure is reported only for malformed JSON, or for a
 * missing link when an activity is present.
 */
package com.binance.hybrid.videochat.plugins

import android.content.MutableContextWrapper

import com.renleria.android.bridge.BaseJSPlugin
import com.binance.base.activity.BaseActivity
import com.binance.hybrid.api.hybridApiService

import com.binance.util.router.Router

import org.json.JSONException
import org.json.JSONObject

class JSOpenPlugin : BaseJSPlugin() {

    override fun jsCallNative(callbackId: String, requestParams: String) {
        try {
            val json = JSONObject(requestParams)

            val baseContext =
                (context as? MutableContextWrapper)?.baseContext
            val activity = baseContext as? BaseActivity

            if (activity != null) {
                val link = json.getString("link")

                if (!link.startsWith("http") && !link.startsWith("https")) {
                    Router.Builder().url(link).navigation(activity)
                } else {
                    activity.hybridApiService()?.run {
                        // The navigation bar defaults to shown; title and loadingStyle default to
                        // empty strings when absent.
                        val withNavigationBar = json.optBoolean("withNavigationBar", true)
                        val title = json.optString("title")
                        val loadingStyle = json.optString("loadingStyle")
                        open(activity, link, withNavigationBar, title, loadingStyle)
                    }
                }
            }
            reportSuccess(callbackId)
        } catch (e: JSONException) {
            e.printStackTrace()
            reportFail(callbackId)
        }
    }

}
