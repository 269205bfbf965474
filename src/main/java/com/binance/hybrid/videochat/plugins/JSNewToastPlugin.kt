/*
 * Answers the page's toast call exactly once: failure for unparsable JSON, no context or an empty
 * message, otherwise success after the toast.
 */
package com.binance.hybrid.videochat.plugins

import android.widget.Toast
import com.renleria.android.bridge.BaseJSPlugin
import org.json.JSONException
import org.json.JSONObject

/**
 * The page's "toast" call: shows the message it passes as a short toast.
 */
class JSNewToastPlugin : BaseJSPlugin() {

    override fun jsCallNative(callbackId: String, params: String) {
        val ctx = context
        try {
            val message = JSONObject(params).optString("message")
            // optString gives an empty string for a missing "message", so an absent key also
            // fails.
            if (ctx == null || message.isEmpty()) {
                reportFail(callbackId)
                return
            }
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
            reportSuccess(callbackId)
        } catch (e: JSONException) {
            reportFail(callbackId)
        }
    }
}
