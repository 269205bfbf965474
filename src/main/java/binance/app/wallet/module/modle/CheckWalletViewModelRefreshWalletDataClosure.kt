/*
 * Replaces walletData on the view model with a fresh response. It does not touch the dialog, the
 * first flag or the list, and it ignores failures, so the previous walletData stays in place.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.WalletData

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.lang.reflect.Type

class CheckWalletViewModelRefreshWalletDataClosure(
    private val viewModel: CheckWalletViewModel,
    url: String,
    type: Type?
) : AppGetDataCallback(url, false, type!!) {
    override fun onError(errorCode: Int, resStr: Int) {
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.walletData = obj as WalletData
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
    }
}
