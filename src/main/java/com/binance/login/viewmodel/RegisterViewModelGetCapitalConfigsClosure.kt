/*
 * Handles the reply to the GET on "v1/binance/oauth". On success it hides the progress dialog,
 * builds a code verifier from a URL-encoded guid, saves it under "codeVerifier", hashes it with
 * SHA-256 and encodes it as a challenge, then opens the browser at the returned OAuth URL with the
 * challenge and method S256 appended. Both error paths hide the dialog and show a toast.
 */
package com.binance.login.viewmodel

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.login.Oauth
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.cloud.lib.common.utils.security.SecurityUtils
import com.x.library.utils.Utils
import java.lang.reflect.Type
import java.net.URLEncoder

class RegisterViewModelGetCapitalConfigsClosure internal constructor(private val viewModel: RegisterViewModel, type: Type) : AppGetDataCallback("v1/binance/oauth", false, type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (viewModel.mpd.isShowing) viewModel.mpd.dismiss()
        // The cast throws if obj is null or is not an Oauth.
        val oauth = obj as Oauth
        val codeVerifier = URLEncoder.encode(Utils.getInstance().guid, "utf-8")
        viewModel.edit.putString("codeVerifier", codeVerifier)
        viewModel.edit.commit()
        // sha-256摘要
        val bytes = SecurityUtils.sha256ToBytes(codeVerifier)?:return
        // base64
        val code_challenge = SecurityUtils.base64UrlEncode(SecurityUtils.base64Encode(bytes))
        // The parameters are joined with "&", so oauthUrl must already carry a query string.
        val url = oauth.oauthUrl + "&code_challenge=" + code_challenge + "&code_challenge_method=S256"
        viewModel.view.startBrowser(url)

    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.mpd.isShowing) viewModel.mpd.dismiss()
        Utils.getInstance().showToast(viewModel.view, errorCode, errorMsg)

    }

    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.mpd.isShowing) viewModel.mpd.dismiss()
        Utils.getInstance().showToast(viewModel.view, errorCode, resStr)
    }

}
