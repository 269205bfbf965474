/*
 * Checks a web page's signed init request against a remote OAuth service and passes the outcome to
 * both the page and the ThirdPageAuthenticator. jsCallNative reads appId, ts, nonce and signature,
 * normalises the WebView URL, and builds a verification URL on a host chosen by the stored main
 * node. It posts that URL on the io scheduler and handles the reply on the main thread. Every
 * path, including early validation failure and exceptions, ends in report, which answers the JS
 * callback and then calls initThirdPage with the same outcome.
 */
package com.binance.hybrid.videochat.plugins

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.annotation.Keep

import com.teltevo.data.Response
import com.renleria.android.bridge.BaseJSPlugin
import com.renleria.android.bridge.JSPluginResp
import com.binance.hybrid.thirdpage.ThirdPageAuthenticator
import com.binance.hybrid.videochat.network.BncHttpClient
import com.binance.hybrid.videochat.util.getMainNode
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import com.binance.base.net.dev.DevNode

import okhttp3.internal.toLongOrDefault

import org.json.JSONObject

import storage.StorageManager

import java.net.URLEncoder

class JSInitPlugin(
    private val authenticator: ThirdPageAuthenticator
) : BaseJSPlugin() {

    companion object {
        private const val OAUTH_API_TEST = "auth-test.example"
        private const val OAUTH_API_PROD = "auth.example"
    }

    /**
     * Dev, testnet, QA and preprod nodes use the test host; any other node uses the production
     * host.
     */
    private fun oauthHost() = when (StorageManager.FACTORY.initialize().getMainNode()) {
        DevNode.devNode,
        DevNode.testnetNode,
        DevNode.qaNode,
        DevNode.preprodNode -> OAUTH_API_TEST
        else -> OAUTH_API_PROD
    }

    /**
     * Payload returned to the page: status is 0 when the server returned a result and 1 on every
     * other path; ts carries the parsed expiry time, or 0.
     */
    @Keep
    class PluginResp(
        @Expose
        @SerializedName("status")
        var status: Int = 1,
        @Expose
        @SerializedName("ts")
        var ts: Long
    )

    /**
     * Result part of the verification response; expireTime arrives as a string and is converted to
     * a Long by the caller.
     */
    data class OauthData(
        @Expose
        @SerializedName("verifyResult")
        var verifyResult: Boolean = false,
        @Expose
        @SerializedName("expireTime")
        var expireTime: String = ""
    )

    private fun report(
        message: String?,
        url: String,
        appId: String,
        success: Boolean,
        resp: PluginResp,
        callbackId: String
    ) {
        if (success) {
            reportSuccess(callbackId, JSPluginResp.success(resp))
        } else {
            reportFail(callbackId, JSPluginResp.error(message, resp))
        }
        /**
         * Runs after the callback on both branches, so the authenticator receives the same ts and
         * success flag the page received.
         */
        authenticator.initThirdPage(url, appId, resp.ts, success)
    }

    @SuppressLint("CheckResult")
    override fun jsCallNative(callbackId: String, requestParams: String) {
        try {
            val json = JSONObject(requestParams)
            val appId = json.getString("appId")
            val ts = json.getString("ts")
            val nonce = json.getString("nonce")
            val signature = json.getString("signature")
            val url = ThirdPageAuthenticator.transformUrl(webView.url)
            // getString already throws for missing keys, so this check catches keys that are
            // present but empty, and an empty transformed URL.
            if (TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(ts) ||
                TextUtils.isEmpty(nonce) ||
                TextUtils.isEmpty(signature) ||
                TextUtils.isEmpty(url)
            ) {
                report(
                    "params is invalid",
                    url,
                    appId,
                    false,
                    PluginResp(1, 0),
                    callbackId
                )
                return
            }
            val urlVerify = "https://${oauthHost()}/oauth-api/v1/public/verify-js-signature?" +
                    "clientId=${URLEncoder.encode(appId, "UTF-8")}&nonce=${URLEncoder.encode(nonce, "UTF-8")}" +
                    "&timestamp=${URLEncoder.encode(ts, "UTF-8")}&url=${URLEncoder.encode(url, "UTF-8")}" +
                    "&signature=${URLEncoder.encode(signature, "UTF-8")}"
            BncHttpClient().postString<OauthData>(
                urlVerify,
                type = object : TypeToken<Response<OauthData>>() {}.type
            )
                ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(
                    { res ->
                        res.result?.run {
                            // Success here comes from verifyResult even though status is 0; an
                            // expireTime of "120" gives ts 120, and a non-numeric value gives 0.
                            report(null, url, appId, verifyResult,
                                PluginResp(0, expireTime.toLongOrDefault(0)),
                                callbackId
                            )
                        } ?: report(
                            "response is invalid",
                            url,
                            appId,
                            false,
                            PluginResp(1, 0),
                            callbackId
                        )
                    },
                    { t ->
                        report(t.localizedMessage, url, appId, false, PluginResp(1, 0), callbackId)
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception can occur before url and appId are read, so empty strings are passed to
            // the authenticator.
            report(e.localizedMessage, "", "", false, PluginResp(1, 0), callbackId)
        }
    }

}
