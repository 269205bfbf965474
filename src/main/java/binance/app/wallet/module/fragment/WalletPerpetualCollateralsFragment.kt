package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualsCollateralsBinding
import binance.app.wallet.module.modle.WalletPerpetualCollateralsViewModel
import binance.app.wallet.module.modle.WalletPerpetualCollateralsViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.pullableview.IsScrollY

/**
 * Shows the perpetual collaterals tab of the wallet through one
 * WalletPerpetualCollateralsViewModel. The fragment is passed to it both as first and third
 * argument, and the binding is attached in bindViewModels. It takes no arguments and ignores
 * handler messages. It exposes contentViewHistory as the IsScrollY that BaseWalletFragment asks
 * for.
 */
class WalletPerpetualCollateralsFragment : BaseWalletFragment<FragmentWalletPerpetualsCollateralsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_perpetuals_collaterals
    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    fun onRefresh() {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val model = WalletPerpetualCollateralsViewModel(this, getBinding()!!, this)
        viewModels.add(
            ModelGroup(
                model,
                WalletPerpetualCollateralsViewModelFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Casts the first entry, which is the model added in createModelGroup.
        getBinding()!!.viewModel = (viewModels[0] as WalletPerpetualCollateralsViewModel?)
    }

    override fun onHandleMessage(msg: Message?) {
    }

    override val scrollY: IsScrollY?
        get() {
        // Yields null when the binding is null, and otherwise casts contentViewHistory to
        // IsScrollY.
        return getBinding()?.contentViewHistory as IsScrollY?
    }
}
