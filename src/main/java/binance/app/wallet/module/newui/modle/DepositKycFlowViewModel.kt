/*
 * Drives a screen bound to ActivityDepositKycFlowBinding: the constructor wires the back, history
 * and verify taps, each acting only when checkClick() returns true. setViewData then fills the
 * asset line and, for withdrawals, the toolbar title. The activity passes its own instance to
 * DepositKycFlowViewModelFactory, so ViewModelProvider returns it.
 */
package binance.app.wallet.module.newui.modle

import app.route.RouteNavigator
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityDepositKycFlowBinding
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.wallet.api.WalletApiLocator
import com.x.library.base.BaseFragmentActivity
import ui.LoadingDialog

class DepositKycFlowViewModel : BaseAppViewModel {
    private val view: BaseFragmentActivity
    val mBinding: ActivityDepositKycFlowBinding
    var dialog: LoadingDialog

    constructor(view: BaseFragmentActivity, mBinding: ActivityDepositKycFlowBinding) {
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
                val instance = WalletApiLocator.loadWalletApi(view)
                // A null result from loadWalletApi turns the history tap into a no-op.
                instance?.navigateToHistory(view, 0)
            }
        }
        mBinding.xllVerify.setOnClickListener {
            if (checkClick()) {
                RouteNavigator.build("/kyc/home")
                        .navigation(view)
            }
        }
    }

    fun setViewData(assets: String, isWithdraw: Boolean?) {
        // String j goes to tvDepositAsset here rather than the title, so the title keeps its
        // layout text unless isWithdraw is true, when it becomes string l with the asset; !! makes
        // a null isWithdraw throw.
        mBinding.tvDepositAsset.setText(String.format(view.getString(R.string.j), assets))
        if (isWithdraw!!) {
            mBinding.toolbarTitle.setText(String.format(view.getString(R.string.l), assets))
        }
    }
}

/** Hands the page's one view model back to the activity's ViewModelProvider (as ConvertSmallViewModelFactory). */
class DepositKycFlowViewModelFactory(private val model: DepositKycFlowViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
