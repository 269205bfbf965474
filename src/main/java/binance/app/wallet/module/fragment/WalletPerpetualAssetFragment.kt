package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualAssetBinding
import binance.app.wallet.module.modle.WalletPerpetualAssetViewModel
import binance.app.wallet.module.modle.WalletPerpetualAssetViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.pullableview.IsScrollY

/**
 * Shows the perpetual asset tab of the wallet using one WalletPerpetualAssetViewModel. The
 * fragment is given to that view model twice, as its first and third argument. The fragment reads
 * no arguments and ignores handler messages. The scroll state it exposes to BaseWalletFragment is
 * the contentViewHistory view.
 */
class WalletPerpetualAssetFragment : BaseWalletFragment<FragmentWalletPerpetualAssetBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_perpetual_asset
    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    fun onRefresh() {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val model = WalletPerpetualAssetViewModel(this, getBinding()!!, this)
        viewModels.add(
            ModelGroup(
                model,
                WalletPerpetualAssetViewModelFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = (viewModels[0] as WalletPerpetualAssetViewModel?)
    }

    override fun onHandleMessage(msg: Message?) {
    }

    override val scrollY: IsScrollY?
        get() {
        // Returns null when the binding is null. Otherwise the view is cast to IsScrollY.
        return getBinding()?.contentViewHistory as IsScrollY?
    }
}
