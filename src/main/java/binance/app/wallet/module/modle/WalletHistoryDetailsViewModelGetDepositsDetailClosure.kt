/*
 * Fills the history details screen's bank name and bank code views from a parsed deposit-detail
 * reply. Every outcome, whether success, error code or server error, ends by dismissing the view
 * model's dialog. Both failure paths show the problem on the view model's view before dismissing.
 * The Type handed to the base callback with the URL comes from
 * WalletHistoryDetailsViewModelGetDepositsDetailClosure2.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.entity.DepositHistorydetail

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReference

class WalletHistoryDetailsViewModelGetDepositsDetailClosure(ref: AtomicReference<String?>, private val viewModel: WalletHistoryDetailsViewModel, type: Type) : AppGetDataCallback(ref.get(), type) {
  override fun onError(errorCode: Int, resStr: Int) {
    DisplayUtils.getInstance().showError(viewModel.view, errorCode, resStr)
    viewModel.dilalog.dismiss()
  }

  public override fun onRequest(fillAmount: Any?, type: BaseHttpCallback.DataType) {
    // The cast throws if the data is null or is not a DepositHistorydetail, so the Type given at
    // construction has to describe that class.
    val bindingData = fillAmount as DepositHistorydetail
    // Each text view is written only when its source field is non-null and non-empty; otherwise it
    // keeps what it showed before.
    fillAmount.toBankNameEn?.let {
      if (it.isNotEmpty()){
        viewModel.mBinding.tvBankname.text = bindingData.toBankNameEn
      }
    }
    fillAmount.toBankCode?.let {
      if (it.isNotEmpty()){
        viewModel.mBinding.tvBankcode.text = bindingData.toBankAccountNo
      }
    }
    // Dismissing comes last on success, so the dialog stays up until the views are filled.
    viewModel.dilalog.dismiss()
  }

  override fun onServerError(errorCode: Int, errorMsg: String) {
    DisplayUtils.getInstance().showToast(viewModel.view, errorMsg)
    viewModel.dilalog.dismiss()
  }
}
