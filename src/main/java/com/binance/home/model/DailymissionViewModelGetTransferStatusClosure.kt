/*
 * Callback for the transfer-status GET request, parsed with the given Type. A non-null response is
 * cast to TransferStatus and stored on the view model, and then getKycTransferStatus is called. A
 * null response goes to onError with code 200 and the data-error string.
 */
package com.binance.home.model

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.R
import com.binance.home.entity.TransferStatus
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class DailymissionViewModelGetTransferStatusClosure(private val viewModel: DailymissionViewModel, type: Type) : AppGetDataCallback(
    "v1/binance/transfer/status",
    type
) {

    override fun onError(errorCode: Int, resStr: Int) {
        // Unlike onServerError, this also passes errorCode to the toast.
        Utils.getInstance().showToast(viewModel.view, errorCode, resStr)
    }

    override fun onRequest(response: Any?, type: BaseHttpCallback.DataType) {
        response?.run {
            viewModel.transferStatus = response as TransferStatus
            viewModel.getKycTransferStatus()
        } ?: run {
            onError(200, R.string.data_error)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view, errorMsg)
    }
}
