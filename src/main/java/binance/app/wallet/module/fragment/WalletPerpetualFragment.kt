/*
 * Hosts a perpetual-wallet screen built around one view model. createModelGroup builds the view
 * model from this fragment and its binding, wraps it with its factory in a ModelGroup, and adds it
 * to the list. bindViewModels then receives the view models and attaches the first one to the
 * layout binding. As an OnScrollYListener, the fragment passes any scroll source it is given into
 * its pstllContent container, and scrollY exposes that same container.
 */
package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualBinding
import binance.app.wallet.module.modle.WalletPerpetualViewModel
import binance.app.wallet.module.modle.WalletPerpetualViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.base.simple.BaseSimpleScrollFragment
import com.x.library.pullableview.IsScrollY

class WalletPerpetualFragment :
    BaseWalletFragment<FragmentWalletPerpetualBinding>(), BaseSimpleScrollFragment.OnScrollYListener {


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // getBinding() must already be inflated here, since the view model is built around it and the
        // double-bang throws otherwise.
        var viewModel = WalletPerpetualViewModel(this, getBinding()!!)
        var factory: ViewModelProvider.NewInstanceFactory =
            WalletPerpetualViewModelFactory(
                viewModel
            )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {

        // The cast succeeds only while index 0 holds the WalletPerpetualViewModel added in
        // createModelGroup; adding another group ahead of it would make this throw
        // ClassCastException.
        getBinding()!!.viewModel = viewModels.get(0) as WalletPerpetualViewModel


    }

    fun onRefresh() {

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_perpetual
    }

    override fun onHandleMessage(message: Message?) {

    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override val scrollY: IsScrollY?
        get() {

        // Before the binding is inflated this returns null, so callers must cope with having no
        // scroll target yet.
        if (getBinding() != null) {

            return getBinding()!!.pstllContent
        }

        return null
    }

    override fun onScrollY(isScrollY: IsScrollY?) {
        // Unlike scrollY, this does not check for a null binding, so a call made before inflation
        // throws.
        getBinding()!!.pstllContent.setOnIsScrollY(isScrollY)
    }
}
