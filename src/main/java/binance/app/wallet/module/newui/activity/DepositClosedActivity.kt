/*
 * Screen opened through the router path /wallet/deposit/closed. It reads an asset name and a
 * withdraw flag from the launching intent and hands them to a DepositClosedViewModel tied to the
 * layout binding. createModelGroup builds that single view model with its factory and registers
 * it. bindViewModels then takes the first entry, sets it on the binding and passes the stored
 * values to setViewData, so initData must have filled them first.
 */
package binance.app.wallet.module.newui.activity

import android.os.Bundle
import android.os.Message

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityDepositClosedBinding
import binance.app.wallet.module.newui.modle.DepositClosedViewModel
import binance.app.wallet.module.newui.modle.DepositClosedViewModelFactory

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel


import ui.image.ViewModelHolder

@Route(path = "/wallet/deposit/closed")
class DepositClosedActivity : BaseAppActivity<ActivityDepositClosedBinding>() {

    @JvmField
    var assetName: String = ""
    @JvmField
    var withdrawFlag: Boolean? = false

    override fun initData(savedInstanceState: Bundle?) {
        createStatusBarView().setBackgroundResource(R.color.statusBarBackground)
        val extras = intent.extras
        // The empty-string default applies only when extras exist but lack the key.
        assetName = extras?.getString("assets", "").toString()
        // With no extras at all, withdrawFlag becomes null and reaches setViewData that way.
        withdrawFlag = extras?.getBoolean("isWithdraw", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_closed
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the only holder added in createModelGroup, so the cast matches it.
        getBinding()?.viewModel = viewModels[0] as DepositClosedViewModel
        getBinding()?.viewModel?.setViewData(assetName, withdrawFlag)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // The binding must already exist here, or the non-null assertion throws.
        DepositClosedViewModel(this, getBinding()!!).apply {
            val viewModelFactory = DepositClosedViewModelFactory(this)
            viewModels.add(ViewModelHolder(this, viewModelFactory))
        }
    }

    override fun onViewReady() {}
}
