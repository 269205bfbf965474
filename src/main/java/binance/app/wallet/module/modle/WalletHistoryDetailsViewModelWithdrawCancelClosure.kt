/*
 * Handles the reply to a withdrawal-cancel POST whose URL and body map are read from two
 * AtomicReferences when the callback is built. On success it dismisses the dialog, shows a success
 * toast, returns RESULT_OK with an empty intent and finishes the view model's activity. Failures
 * show the error and dismiss the dialog.
 */
package binance.app.wallet.module.modle

import android.content.Intent

import binance.app.wallet.module.R

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.AppRuntime
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

import java.util.concurrent.atomic.AtomicReference

/**
 * The URL reference has to be set before construction, because !! throws on null.
 */
class WalletHistoryDetailsViewModelWithdrawCancelClosure(ref: AtomicReference<String?>, ref2: AtomicReference<out Map<String, Any?>?>, private val viewModel: WalletHistoryDetailsViewModel) : AppPostJSONObjectCallback(ref.get()!!, ref2.get()) {
  override fun onError(errorCode: Int, resStr: Int) {
    DisplayUtils.getInstance().showError(viewModel.view, errorCode, resStr)
    viewModel.dilalog.dismiss()
  }

  public override fun onRequest(currentData: Any?, type: BaseHttpCallback.DataType) {
    viewModel.dilalog.dismiss()
    // The toast uses the application context, so it can still show after the activity is finished
    // just below.
    DisplayUtils.getInstance().showToast(AppRuntime.appContext, viewModel.view.resources.getString(R.string.withdraw_cancel_success))
    val intent = Intent()
    // -1 equals Activity.RESULT_OK, so a caller checking for RESULT_OK sees the cancel as
    // successful.
    viewModel.view.setResult(-1, intent)
    viewModel.view.finish()
  }

  override fun onServerError(errorCode: Int, errorMsg: String) {
    DisplayUtils.getInstance().showErrorMessage(viewModel.view, errorCode, errorMsg)
    viewModel.dilalog.dismiss()
  }
}
