/*
 * Handles the reply to the transfer-status request. A non-null result is cast to TransferStatus,
 * stored on the view model, and then starts the KYC transfer-status step. Null data and server
 * errors each end in a toast instead.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.R
import binance.app.wallet.module.TransferStatus

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils

import java.lang.reflect.Type

class WalletHomeViewModelGetTransferStatusClosure(private val viewModel: WalletHomeViewModel, type: Type) : AppGetDataCallback("v1/binance/transfer/status", type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (obj != null) {
            viewModel.transferStatus = obj as TransferStatus
            // This is called only after transferStatus is set, so the stored status is already in
            // place when this next step runs.
            viewModel.getKycTransferStatus()
        } else {
            // Null data goes through this class's own onError, so the user sees the data_error
            // toast with code 200.
            onError(200, R.string.data_error)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
    }
}
