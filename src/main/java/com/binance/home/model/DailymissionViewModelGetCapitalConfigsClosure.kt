/*
 * Handles the OAuth address response and opens that address in the browser with a PKCE code
 * challenge. A random GUID, URL-encoded, becomes the code verifier and is committed to the view
 * model's editor under "codeVerifier". The challenge is the verifier's SHA-256 digest,
 * base64-encoded and then passed through base64UrlEncode, and the method is S256. Each outcome
 * closes the xpd dialog if it is showing, and errors show a toast.
 */
package com.binance.home.model

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.entity.Oauth
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.cloud.lib.common.utils.security.SecurityUtils
import com.x.library.utils.Utils
import java.lang.reflect.Type
import java.net.URLEncoder

/**
 * 获取网页端登录地址
 *
 */
class DailymissionViewModelGetCapitalConfigsClosure(private val viewModel: DailymissionViewModel, type: Type) : AppGetDataCallback("v1/binance/oauth", false, type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        val oauth = obj as Oauth
        val codeVerifier = URLEncoder.encode(Utils.getInstance().guid, "utf-8")
        viewModel.edit?.putString("codeVerifier", codeVerifier)
        viewModel.edit?.commit()

        // If the digest is null, the handler returns after the verifier is already stored, and no
        // browser opens.
        val codeChallenge = SecurityUtils.base64Encode(SecurityUtils.sha256ToBytes(codeVerifier)
                ?: return)

        val oauthUrl = oauth.oauthUrl + "&code_challenge=" + SecurityUtils.base64UrlEncode(codeChallenge) + "&code_challenge_method=" + "S256"
        viewModel.view.startBrowser(oauthUrl)
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view, errorCode, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view, errorCode, resStr)
    }
}
