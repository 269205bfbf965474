/*
 * Handles the user KYC feature request. A response sets the view model's canOapiTransfer to 1 only
 * when its field parses to exactly 1.0, and to 0 otherwise. It also sets flag to 1. Server and
 * network errors are shown as toasts.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.R
import binance.app.wallet.module.UserKycFeatureResponse

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.lang.reflect.Type

internal class WalletHomeViewModelGetKycTransferStatusClosure(
    private val viewModel: WalletHomeViewModel,
    type: Type
) : AppGetDataCallback("v1/user/kyc-features", type) {
    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (obj != null) {
            val userKycFeatureResponse = obj as UserKycFeatureResponse
            viewModel.canOapiTransfer =
                if (Parse.getInstance().parseDouble(userKycFeatureResponse.canOapiTransfer) == 1.0) 1 else 0
            viewModel.flag = 1
        } else {
            // A null body goes through onError with code 200 and the data-error string. It shows
            // the same toast as a network error and leaves canOapiTransfer and flag unchanged.
            onError(200, R.string.data_error)
        }
    }
}
