/*
 * Receives the KYC feature config and stores the UserKycFeatureResponse on the view model, where
 * the capital list click handler reads it. Each outcome dismisses the loading dialog. On failure
 * the stored response is left as it was, so crypto clicks stay ignored while it is null.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.UserKycFeatureResponse

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.lang.reflect.Type

class CheckWalletViewModelGetKycConfigClosure(
    private val viewModel: CheckWalletViewModel,
    url: String,
    type: Type?
) : AppGetDataCallback(url, false, type!!) {
    override fun onError(errorCode: Int, resStr: Int) {
        viewModel.dialog.dismiss()
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.userKycFeatureResponse = obj as UserKycFeatureResponse
        viewModel.dialog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        viewModel.dialog.dismiss()
    }

}
