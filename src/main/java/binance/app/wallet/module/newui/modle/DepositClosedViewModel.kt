/*
 * Drives a screen bound to ActivityDepositClosedBinding: the constructor wires the toolbar's back
 * and right icons, each acting only when checkClick() returns true, and setViewData then fills the
 * title and, for withdrawals, the body text. The activity builds this view model itself and passes
 * it to DepositClosedViewModelFactory, so ViewModelProvider returns that same instance.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityDepositClosedBinding
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.wallet.api.WalletApiLocator
import com.x.library.base.BaseFragmentActivity
import ui.LoadingDialog

class DepositClosedViewModel : BaseAppViewModel {
    private val view: BaseFragmentActivity
    val mBinding: ActivityDepositClosedBinding
    var dialog: LoadingDialog

    constructor(view: BaseFragmentActivity, mBinding: ActivityDepositClosedBinding) {
        this.view = view
        dialog = LoadingDialog(this.view)
        this.mBinding = mBinding
        mBinding.toolbarNavIcon.setOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        mBinding.toolbarRightIcon.setOnClickListener {
            if (checkClick()) {
                // If loadWalletApi returns null the tap does nothing; otherwise it opens history
                // with 0 as the second argument.
                val instance = WalletApiLocator.loadWalletApi(view)
                instance?.navigateToHistory(view, 0)
            }
        }
    }

    fun setViewData(assets: String, isWithdraw: Boolean?) {
        mBinding.toolbarTitle.setText(String.format(view.getString(R.string.j), assets))
        // isWithdraw must be non-null, since !! throws on null. When true, the title formatted
        // with j is overwritten by l with the same asset and tvContent gets z; when false, the j
        // title stays and tvContent keeps its layout text.
        if (isWithdraw!!) {
            mBinding.toolbarTitle.setText(String.format(view.getString(R.string.l), assets))
            mBinding.tvContent.setText(view.getString(R.string.z))
        }
    }
}

/** Hands the page's one view model back to the activity's ViewModelProvider (as ConvertSmallViewModelFactory). */
class DepositClosedViewModelFactory(private val model: DepositClosedViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
