/*
 * Screen opened through the router path /wallet/deposit/kyc/flow that shows the KYC step of a
 * deposit or withdrawal. The intent supplies an asset name and a withdraw flag. initData stores
 * them in fields. createModelGroup registers one DepositKycFlowViewModel with its factory.
 * bindViewModels later puts that model on the binding and forwards both fields through
 * setViewData, so the calls depend on initData running before the binding step.
 */
package binance.app.wallet.module.newui.activity

import android.os.Bundle
import android.os.Message

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityDepositKycFlowBinding
import binance.app.wallet.module.newui.modle.DepositKycFlowViewModel
import binance.app.wallet.module.newui.modle.DepositKycFlowViewModelFactory

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel


import ui.image.ViewModelHolder

@Route(path = "/wallet/deposit/kyc/flow")
class DepositKycFlowActivity : BaseAppActivity<ActivityDepositKycFlowBinding>() {

    @JvmField
    var assetName: String = ""
    @JvmField
    var withdrawFlag: Boolean? = false

    override fun initData(savedInstanceState: Bundle?) {
        createStatusBarView().setBackgroundResource(R.color.statusBarBackground)
        val extras = intent.extras
        // Reads the "assets" extra; the default "" is used only when the bundle exists but has no
        // such entry.
        assetName = extras?.getString("assets", "").toString()
        // Stays null when the intent carries no extras, because the safe call skips getBoolean.
        withdrawFlag = extras?.getBoolean("isWithdraw", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_kyc_flow
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast relies on createModelGroup having added exactly this view model first.
        getBinding()?.viewModel = viewModels[0] as DepositKycFlowViewModel
        getBinding()?.viewModel?.setViewData(assetName, withdrawFlag)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // getBinding() must be non-null by now, otherwise this throws before any model is
        // registered.
        DepositKycFlowViewModel(this, getBinding()!!).apply {
            val viewModelFactory = DepositKycFlowViewModelFactory(this)
            viewModels.add(ViewModelHolder(this, viewModelFactory))
        }
    }

    override fun onViewReady() {}
}
