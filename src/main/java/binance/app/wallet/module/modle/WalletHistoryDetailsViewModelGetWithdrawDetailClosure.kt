/*
 * Fills the history details screen from a parsed withdrawal-detail reply: bank name, account
 * holder, account number, fee with its asset, and filled amount. Every outcome, success or either
 * failure path, ends by dismissing the view model's dialog. Failures are first shown on the view
 * model's view.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.entity.WithdrawsHistorydetail

import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReference

class WalletHistoryDetailsViewModelGetWithdrawDetailClosure(ref: AtomicReference<String?>, private val viewModel: WalletHistoryDetailsViewModel, type: Type) : AppGetDataCallback(ref.get(), type) {
  override fun onError(errorCode: Int, resStr: Int) {
    DisplayUtils.getInstance().showError(viewModel.view, errorCode, resStr)
    viewModel.dilalog.dismiss()
  }

  public override fun onRequest(t: Any?, type: BaseHttpCallback.DataType) {
    // The cast throws if the data is null or not a WithdrawsHistorydetail, and in that case the
    // dismiss below is never reached.
    val withdrawsHistorydetail = t as WithdrawsHistorydetail
    viewModel.mBinding.tvBankname.text = withdrawsHistorydetail.bankName
    viewModel.mBinding.tvBankaccountname.text = withdrawsHistorydetail.bankAccountName
    viewModel.mBinding.tvBankcode.text = withdrawsHistorydetail.bankAccountNo
    // The fee goes through NumberUtils.formatPrecision with the arguments 8 and 2, then gets a
    // space and the asset name appended.
    viewModel.mBinding.tvFee.text = NumberUtils.formatPrecision(withdrawsHistorydetail.fee, 8, 2)  + " " + withdrawsHistorydetail.asset
    // The filled amount is shown exactly as received, without the precision formatting applied to
    // the fee.
    viewModel.mBinding.tvRechargedAmount.text = withdrawsHistorydetail.fillAmount
    viewModel.dilalog.dismiss()
  }

  override fun onServerError(errorCode: Int, errorMsg: String) {
    DisplayUtils.getInstance().showToast(viewModel.view, errorMsg)
    viewModel.dilalog.dismiss()
  }
}
