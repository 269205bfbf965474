/*
 * Hosts the perpetual positions screen using the same one-view-model pattern as the other wallet
 * fragments. createModelGroup builds WalletPerpetualPositionsViewModel from this fragment and its
 * binding and pairs it with its factory. bindViewModels later casts the first supplied view model
 * back and stores it on the binding. The fragment is also an OnScrollYListener: onScrollY routes
 * an incoming scroll source into pstllContent, and scrollY exposes pstllContent to whoever asks.
 */
package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsBinding
import binance.app.wallet.module.modle.WalletPerpetualPositionsViewModel
import binance.app.wallet.module.modle.WalletPerpetualPositionsViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.base.simple.BaseSimpleScrollFragment
import com.x.library.pullableview.IsScrollY

class WalletPerpetualPositionsFragment :
    BaseWalletFragment<FragmentWalletPerpetualPositionsBinding>(), BaseSimpleScrollFragment.OnScrollYListener {


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The fragment is passed twice, once as the first argument and again as the third, and
        // getBinding() must be non-null at this point.
        var viewModel = WalletPerpetualPositionsViewModel(this, getBinding()!!,this)
        var factory: ViewModelProvider.NewInstanceFactory =
            WalletPerpetualPositionsViewModelFactory(
                viewModel
            )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {

        // Index 0 must be the positions view model created above; any other type at that position
        // fails the cast.
        getBinding()!!.viewModel = viewModels.get(0) as WalletPerpetualPositionsViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_perpetual_positions
    }



    override fun onHandleMessage(message: Message?) {

    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override val scrollY: IsScrollY?
        get() {

        // Before the binding is inflated this returns null.
        if (getBinding() != null) {

            return getBinding()!!.pstllContent
        }

        return null
    }

    fun onRefresh() {

    }

    override fun onScrollY(isScrollY: IsScrollY?) {
        // Throws if it arrives before the binding is inflated, because the binding is
        // force-unwrapped here rather than null-checked as in scrollY.
        getBinding()!!.pstllContent.setOnIsScrollY(isScrollY)
    }
}
