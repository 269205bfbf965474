/*
 * Handles the wallet data response: on success it stores the WalletData on the view model and
 * chains into getCapitalConfig, leaving the dialog open for that next step.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.WalletData
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

class BalancesDetailsNewViewModelGetWalletDataClosure(private val viewModel: BalancesDetailsNewViewModel, url: String, type:Type): AppGetDataCallback(url,false, type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.walletData = obj as WalletData
        viewModel.getCapitalConfig()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        // Unlike the recommend-assets callback, failures here show no toast and leave quotation
        // callbacks untouched.
        viewModel.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.dialog.dismiss()
    }
}
