/*
 * Handles the withdrawal address response. It goes on to getMarketPrice_2 on success, server error
 * or failure alike, so the price and limit steps run even when addresses can't be loaded.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.entity.AddressList

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.lang.reflect.Type

class WithdrawCryptoNewViewModelGetWithdrawAddressClosure(val viewModel: WithdrawCryptoNewViewModel,type: Type) : AppGetDataCallback("v1/withdraws/addresses",type) {

    override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
        val addressList =data as AddressList
        if(addressList.list.size < 1){
        }
        viewModel.getMarketPrice_2()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.getMarketPrice_2()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.getMarketPrice_2()
    }

}
