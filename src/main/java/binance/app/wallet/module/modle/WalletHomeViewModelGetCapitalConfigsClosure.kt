/*
 * Handles the response to the OAuth configuration request. Every outcome first dismisses the view
 * model's loading dialog, and both error paths show a toast. On success a fresh code verifier is
 * saved through the view model's preferences editor, and the browser opens on the OAuth URL with
 * the derived challenge appended.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.Oauth

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.x.library.utils.Utils

import java.lang.reflect.Type
import java.net.URLEncoder

internal class WalletHomeViewModelGetCapitalConfigsClosure(private val viewModel: WalletHomeViewModel, type: Type) :
    AppGetDataCallback("v1/binance/oauth", false, type) {
    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.dialog.isShowing) {
            viewModel.dialog.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view.context, errorCode, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.dialog.isShowing) {
            viewModel.dialog.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (viewModel.dialog.isShowing) {
            viewModel.dialog.dismiss()
        }
        val oauth = obj as Oauth
        // PKCE: keep the verifier and open the OAuth page with its S256 challenge
        val codeVerifier = URLEncoder.encode(Utils.getInstance().guid, "utf-8")
        // The verifier is committed before hashing, so it stays stored even when the hash is null
        // and no browser opens.
        if (viewModel.edit != null) {
            viewModel.edit!!.putString("codeVerifier", codeVerifier)
        }
        if (viewModel.edit != null) {
            viewModel.edit!!.commit()
        }
        // A null hash ends the callback early, so no URL is built and nothing is launched.
        val bytes = SecurityUtils.sha256ToBytes(codeVerifier) ?: return
        val codeChallenge =
            SecurityUtils.base64UrlEncode(SecurityUtils.base64Encode(bytes))
        // The challenge is appended with '&', so oauthUrl must already contain a query string.
        val url = oauth.oauthUrl + "&code_challenge=" + codeChallenge + "&code_challenge_method=S256"
        (viewModel.view.activity as? BaseMidActivity<*>)?.startBrowser(url)
    }
}
