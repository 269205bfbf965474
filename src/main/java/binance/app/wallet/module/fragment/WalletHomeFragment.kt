/*
 * Shows the wallet home screen through one WalletHomeViewModel that shares the fragment's binding
 * and handler. Binding turns on the swipe refresh indicator and starts getData at once. Handler
 * messages are passed back to the view model, which lets its work report to the screen through
 * that queue.
 */
package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletHomeBinding
import binance.app.wallet.module.modle.WalletHomeViewModel
import binance.app.wallet.module.modle.WalletHomeViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

class WalletHomeFragment : BaseAppFragment<FragmentWalletHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_home

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val model = WalletHomeViewModel(this, getBinding()!!, handler!!)
        viewModels.add(
            ModelGroup(
                model,
                WalletHomeViewModelFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = (viewModels[0] as WalletHomeViewModel?)
        // post defers switching the indicator on to a later main-thread message, while getData
        // below starts straight away.
        getBinding()?.swipe?.post {
            getBinding()?.swipe?.isRefreshing = true
        }
        getBinding()!!.viewModel!!.getData()
    }

    override fun onHandleMessage(msg: Message?) {
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }


}
