/*
 * Hosts the futures part of the perpetual positions screen. createModelGroup builds a view model
 * from this fragment and its binding and pairs it with its factory. bindViewModels casts the first
 * supplied view model back and stores it on the binding. Unlike its sibling fragments, it does not
 * implement OnScrollYListener, so it only offers a scroll source and never receives one.
 */
package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsFuturesBinding
import binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModel
import binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.pullableview.IsScrollY

class WalletPerpetualPositionsFuturesFragment :
    BaseWalletFragment<FragmentWalletPerpetualPositionsFuturesBinding>(){


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Requires getBinding() to be inflated before model groups are created.
        var viewModel = WalletPerpetualPositionsFuturesViewModel(this, getBinding()!!,this)
        var factory: ViewModelProvider.NewInstanceFactory =
            WalletPerpetualPositionsFuturesViewModelFactory(
                viewModel
            )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {

        // The cast assumes index 0 is the WalletPerpetualPositionsFuturesViewModel added in
        // createModelGroup.
        getBinding()!!.viewModel = viewModels.get(0) as WalletPerpetualPositionsFuturesViewModel
    }

    fun onRefresh() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_perpetual_positions_futures
    }

    override fun onHandleMessage(message: Message?) {

    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override val scrollY: IsScrollY?
        get() {


        if (getBinding() != null) {

            // The explicit cast throws ClassCastException if the contentViewHistory view in this
            // layout does not implement IsScrollY. Before inflation, null is returned instead.
            return getBinding()!!.contentViewHistory as IsScrollY
        }



        return null
    }


}
