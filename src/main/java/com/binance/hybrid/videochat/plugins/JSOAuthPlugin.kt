/*
 * Starts an external authorization activity for a web page and later returns the resulting code to
 * that page. jsCallNative stores the callback id, puts oauthId, scope, state and fixed redirect
 * and signature values into an explicit Intent, and launches it for a result from the hosting
 * Activity. The hosting Activity has to forward its activity result to processResult, which
 * answers the stored callback. Because the plugin is a singleton object, a second request made
 * before a result arrives replaces the stored callback id.
 */
package com.binance.hybrid.videochat.plugins

import android.app.Activity
import android.content.Intent
import android.content.MutableContextWrapper
import android.text.TextUtils

import com.renleria.android.bridge.BaseJSPlugin
import com.renleria.android.bridge.JSPluginResp
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.net.URLEncoder

import org.json.JSONObject

/**
 * JS service authorization login (intent + startActivityForResult way)
 */
object JSOAuthPlugin : BaseJSPlugin() {

    private const val TAG = "JSOAuthPlugin"

    private const val BNB_URL = "opensdkdemo://login"

    /**
     * Set on every request; processResult does nothing while it is null or empty.
     */
    private var mCallbackId: String? = null

    override fun jsCallNative(callbackId: String, requestParams: String) {
        mCallbackId = callbackId
        try {
            val json = JSONObject(requestParams)
            val clientId = json.getString("oauthId")
            val scope = json.getString("scope")
            val state = json.getString("state")
            val intent = Intent()
            intent.putExtra(BO_CLIENT_ID, clientId)
            intent.putExtra(BO_REDIRECT_URI, URLEncoder.encode(BNB_URL, "UTF-8"))
            intent.putExtra(BO_SCOPE, scope)
            intent.putExtra(BO_STATE, state)
            intent.putExtra(BO_IGNORE_SIGNATURE, true)
            intent.putExtra(BO_SIGNATURE, "xx")
            intent.setClassName(
                "com.binance.dev",
                "com.binance.dev.open.BinanceEntryActivity"
            )
            intent.putExtra(BO_PACKAGE_NAME, context.packageName)
            // If context is not a MutableContextWrapper, nothing is launched and no callback is
            // reported. If its base context is not an Activity, the cast throws and the request
            // fails through the catch block.
            if (context is MutableContextWrapper) {
                ((context as MutableContextWrapper).baseContext as Activity)
                    .startActivityForResult(intent, REQUEST_CODE_WEB_OAUTH)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            reportFail(callbackId, JSPluginResp.error(e.localizedMessage))
        }
    }

    data class CodeData constructor(
        @Expose
        @SerializedName("code")
        var code: String = "",
        @Expose
        @SerializedName("state")
        var state: String = ""
    )

    /**
     * Only REQUEST_CODE_WEB_OAUTH is handled; other request codes are ignored. A blank code fails
     * with the returned error code, or 0 if that extra is absent. A code without a state fails
     * with the result code, and a cancelled result (RESULT_CANCELED, 0) fails with "0".
     */
    fun processResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (TextUtils.isEmpty(mCallbackId)) return
        when (requestCode) {
            REQUEST_CODE_WEB_OAUTH -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val code = data.getStringExtra(BO_CODE)
                    val state = data.getStringExtra(BO_STATE)
                    if (code.isNullOrBlank()) {
                        reportFail(mCallbackId, JSPluginResp.error(data.getIntExtra(BO_ERROR_CODE, 0).toString()))
                    } else if (state != null) {
                        reportSuccess(
                            mCallbackId,
                            JSPluginResp.success(CodeData(code, state))
                        )
                    } else {
                        reportFail(mCallbackId, JSPluginResp.error(resultCode.toString()))
                    }
                } else {
                    reportFail(mCallbackId, JSPluginResp.error(resultCode.toString()))
                }
            }
        }
    }

}
