/*
 * Handles the withdraw-address list request and calls getMarketPrice_2 on success, server error
 * and error alike. This way the price and limit chain continues whatever the address result is.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.entity.AddressList
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

class WalletDetailsViewModelGetWithdrawAddressClosure(private val viewModel: WalletDetailsViewModel,
                                    type: Type) :
        AppGetDataCallback("v1/withdraws/addresses", type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        (obj as AddressList).list.size
        viewModel.getMarketPrice_2()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.getMarketPrice_2()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.getMarketPrice_2()
    }

}
