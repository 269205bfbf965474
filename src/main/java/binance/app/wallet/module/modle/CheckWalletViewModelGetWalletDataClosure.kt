/*
 * Receives the wallet data request and then starts the capital list load through
 * viewModel.getData(), whether the request succeeds, fails or is rejected by the server. Each path
 * clears viewModel.first before that call. Only success stores walletData, which the fiat withdraw
 * routes later pass on.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.WalletData

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.lang.reflect.Type

class CheckWalletViewModelGetWalletDataClosure(
    private val viewModel: CheckWalletViewModel,
    url: String,
    type: Type?
) : AppGetDataCallback(url, false, type!!) {
    /**
     * On error the capital list request still runs, without wallet data.
     */
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.first = false
        viewModel.getData()
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.first = false
        viewModel.walletData = obj as WalletData
        viewModel.getData()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.first = false
        viewModel.getData()
    }

}
