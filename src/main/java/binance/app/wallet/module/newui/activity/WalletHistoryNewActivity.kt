/*
 * Hosts the wallet history screen, reached through the "/wallet/wallethistory" route. initData
 * reads the "type" and "isVerif" extras, and createModelGroup registers one
 * WalletHistoryNewViewModel with its factory. bindViewModels binds that model and passes it the
 * extras, so they arrive only if initData has already run.
 */
package binance.app.wallet.module.newui.activity

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWalletHistoryNewBinding
import binance.app.wallet.module.newui.modle.WalletHistoryNewViewModel
import binance.app.wallet.module.newui.modle.WalletHistoryNewViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/wallet/wallethistory")
class WalletHistoryNewActivity : BaseAppActivity<ActivityWalletHistoryNewBinding>() {
    var types: String? = null
    var isVerif: Boolean? = false

    override fun initData(savedInstanceState: Bundle?) {
        statusBarView.setBackgroundResource(com.binance.common.library.R.color.Color_CardBg)
        val bundle = intent.extras
        types = bundle?.getString("type")
        // isVerif becomes null when the intent has no extras at all, and false when only the key
        // is missing.
        isVerif = bundle?.getBoolean("isVerif", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_history_new
    }

    /**
     * 创建对应的Modle.
     */
    override fun createModelGroup(groups: MutableList<ViewModelHolder>) {
        val mViewModel = WalletHistoryNewViewModel(this, getBinding()!!)
        val factory = WalletHistoryNewViewModelFactory(mViewModel)
        groups.add(ViewModelHolder(mViewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the single model that createModelGroup registered.
        getBinding()?.viewModel = viewModels[0] as WalletHistoryNewViewModel
        getBinding()?.viewModel?.setViewData(types,isVerif)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super throws away everything the superclass saved, so a recreated
        // activity starts with no saved state.
        outState.clear()
    }

    override fun handleMessage2(msg: Message?) {
        //普通消息
    }

    override fun onViewReady() {}
}
