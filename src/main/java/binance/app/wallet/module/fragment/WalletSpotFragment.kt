/*
 * Hosts the spot-wallet screen. createModelGroup builds WalletSpotViewModel around this fragment
 * and its binding and pairs it with WalletSpotViewModelFactory in a ModelGroup. bindViewModels
 * later assigns the first view model from the list to the binding. scrollY exposes the layout's
 * contentView as the scroll source. This fragment has no scroll-listener role.
 */
package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletSpotBinding
import binance.app.wallet.module.modle.WalletSpotViewModel
import binance.app.wallet.module.modle.WalletSpotViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.pullableview.IsScrollY

class WalletSpotFragment : BaseWalletFragment<FragmentWalletSpotBinding>() {

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // getBinding() is force-unwrapped here, unlike in childBind, so it must exist before model
        // creation.
        var viewModel = WalletSpotViewModel(this, getBinding()!!)
        var factory: ViewModelProvider.NewInstanceFactory = WalletSpotViewModelFactory(
            viewModel
        )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Binding is skipped silently if getBinding() is null, rather than throwing.
        getBinding()?.let {
            // The cast depends on index 0 holding the WalletSpotViewModel added in
            // createModelGroup.
            it.viewModel = viewModels.get(0) as WalletSpotViewModel
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_spot
    }


    fun onRefresh() {

    }


    override fun onHandleMessage(message: Message?) {

    }

    override fun initParams(savedInstanceState: Bundle?) {

    }


    override fun onDestroy() {
        // The base class's teardown must still run, so super.onDestroy stays as the first call.
        super.onDestroy()

    }

    override val scrollY: IsScrollY?
        get() {

        if (getBinding() != null) {

            // contentView must implement IsScrollY, or this cast throws ClassCastException; before
            // inflation the getter yields null instead.
            return getBinding()!!.contentView as IsScrollY
        }

        return null
    }
}
