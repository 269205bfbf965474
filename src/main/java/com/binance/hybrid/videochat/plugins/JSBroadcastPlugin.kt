/*
 * Relays a JSON payload from a web page to the hosting view as a broadcast Intent. jsCallNative
 * reads the request's "data" string, parses it again to pick up isSecurityReset, and broadcasts
 * the raw data string with the view's hash code when the context wraps a BaseView. Success is
 * reported whether or not a view was found.
 */
package com.binance.hybrid.videochat.plugins

import android.content.Intent
import android.content.MutableContextWrapper

import com.renleria.android.bridge.BaseJSPlugin
import com.binance.hybrid.api.plugins.BroadCastPlugin
import com.binance.util.model.BaseView

import org.json.JSONException
import org.json.JSONObject

class JSBroadcastPlugin : BaseJSPlugin(), BroadCastPlugin {

    private var isSecurityReset = false

    override fun jsCallNative(callbackId: String, requestParams: String) {
        try {
            val json = JSONObject(requestParams.toString())
            val data = json.getString("data")
            // The "data" value must itself be a JSON object string; a plain string throws
            // JSONException, which reports failure.
            val jsonData = JSONObject(data)
            isSecurityReset = jsonData.optBoolean("isSecurityReset", false)

            val baseContext =
                (context as? MutableContextWrapper)?.baseContext
            val view = baseContext as? BaseView
            if (view != null) {
                val intent = Intent("bard_event_broadcast")
                intent.putExtra("bundle_data", data)
                intent.putExtra("bundle_id", view.hashCode())
                view.broadCast(intent)
            }
            reportSuccess(callbackId)
        } catch (e: JSONException) {
            e.printStackTrace()
            reportFail(callbackId)
        }
    }

    override fun allowCloseTwoFa() {
    }

    override fun toBasePlugin(): BaseJSPlugin {
        return this
    }

}
