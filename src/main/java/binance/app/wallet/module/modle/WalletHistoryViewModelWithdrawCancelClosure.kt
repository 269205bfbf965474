/*
 * Reacts to the reply of a POST whose URL and parameters are read from the atomic references once,
 * when the callback is built. Every outcome dismisses the view model's dialog and shows a toast;
 * success also resets the list and refetches.
 */
package binance.app.wallet.module.modle

import android.content.Context

import binance.app.wallet.module.R

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.BaseApplication
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils

import java.util.concurrent.atomic.AtomicReference

// Handles the withdraw-cancel request; on success the history list is reloaded from the start.
class WalletHistoryViewModelWithdrawCancelClosure(
    url: AtomicReference<String?>,
    params: AtomicReference<MutableMap<String, Any>?>,
    private val viewModel: WalletHistoryViewModel
) : AppPostJSONObjectCallback(url.get(), params.get()) {

    override fun onRequest(response: Any?, type: BaseHttpCallback.DataType) {
        viewModel.dialog.dismiss()
        Utils.getInstance().showToast(
            BaseApplication.context,
            viewModel.view.resources.getString(R.string.submit_finish)
        )
        // The adapter may be null; it and nextDara are reset before getData so the reload starts
        // from an empty list.
        viewModel.adapter?.clear()
        viewModel.nextDara = null
        viewModel.getData()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        // The view must be a Context, or this cast throws before the dialog is dismissed.
        Utils.getInstance().showToast(viewModel.view as Context, errorCode, errorMsg)
        viewModel.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view as Context, errorCode, resStr)
        viewModel.dialog.dismiss()
    }
}
