/*
 * Handles the transfer-status response. A non-null result is stored on the view model before
 * getKycTransferStatus is called, so that call always sees the new status. Server and network
 * errors only show a toast and change no state.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.R
import binance.app.wallet.module.TransferStatus

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils

import java.lang.reflect.Type

class WalletHomeNewViewModelGetTransferStatusClosure(private val vm: WalletHomeNewViewModel, type: Type) :
    AppGetDataCallback("v1/binance/transfer/status", type) {
    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(vm.view.context, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(vm.view.context, errorCode, resStr)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        if (obj != null) {
            vm.transferStatus = obj as TransferStatus
            vm.getKycTransferStatus()
        } else {
            // A null body reuses the error path with code 200 and the data-error string.
            onError(200, R.string.data_error)
        }
    }
}
