/*
 * Callback for v1/user/kyc-features that records canOapiTransfer on the view model and marks the
 * status as loaded by setting flag to 1. A null body and both error paths show a toast and leave
 * both fields unchanged.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.R
import binance.app.wallet.module.UserKycFeatureResponse

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.lang.reflect.Type

class WalletHomeNewViewModelGetKycTransferStatusClosure constructor(
    private val viewModel: WalletHomeNewViewModel,
    type: Type
) : AppGetDataCallback("v1/user/kyc-features", type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (null != obj) {
            val response = obj as UserKycFeatureResponse
            viewModel.canOapiTransfer =
                if (Parse.getInstance().parseDouble(response.canOapiTransfer) == 1.0) 1 else 0
            viewModel.flag = 1
        } else {
            onError(
                200,
                R.string.data_error
            )
        }
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(
                viewModel.view.context,
                errorCode,
                resStr
        )
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(
                viewModel.view.context, errorMsg
        )
    }
}
