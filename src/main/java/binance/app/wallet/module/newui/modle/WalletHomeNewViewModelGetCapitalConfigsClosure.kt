/*
 * Callback for the v1/binance/oauth request that, on success, builds an S256 code challenge and
 * opens the returned OAuth URL in a browser. Every outcome first closes the view model's progress
 * dialog, and failures show a toast instead.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.Oauth

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.x.library.utils.Utils

import java.lang.reflect.Type
import java.net.URLEncoder

class WalletHomeNewViewModelGetCapitalConfigsClosure (private val viewModel: WalletHomeNewViewModel,
                              type: Type) : AppGetDataCallback("v1/binance/oauth",false,type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (viewModel.dialog.isShowing) {
            viewModel.dialog.dismiss()
        }
        val oauth = obj as Oauth
        // A fresh URL-encoded GUID serves as the code verifier. It is committed to the editor
        // before the browser opens, and nothing is saved when edit is null.
        val codeVerifier = URLEncoder.encode(Utils.getInstance().getGUID(), "utf-8")
        viewModel.edit?.putString("codeVerifier", codeVerifier)
        viewModel.edit?.commit()
        val SHA256 = SecurityUtils.sha256ToBytes(codeVerifier)
                ?: return
        val codeChallenge = SecurityUtils.base64UrlEncode(SecurityUtils.base64Encode(SHA256))
        // The challenge is appended with a leading ampersand, so oauthUrl must already carry a
        // query string.
        val url = oauth.oauthUrl + "&code_challenge=" + codeChallenge + "&code_challenge_method=" + "S256"
        (viewModel.view.activity as? BaseMidActivity<*>)?.startBrowser(url)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.dialog.isShowing) {
            viewModel.dialog.dismiss()
        }
        Utils.getInstance().showToast(
                viewModel.view.context,
                errorCode,
                resStr
        )
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.dialog.isShowing) {
            viewModel.dialog.dismiss()
        }
        Utils.getInstance().showToast(
                viewModel.view.context,
                errorCode,
                errorMsg
        )
    }
}
