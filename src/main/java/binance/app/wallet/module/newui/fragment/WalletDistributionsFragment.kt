package binance.app.wallet.module.newui.fragment

import android.os.Bundle
import android.os.Message

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletDistributionsBinding
import binance.app.wallet.module.newui.modle.WalletDistributionsFragmentViewModel

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

/**
 * Shows wallet distributions, and no arguments are read in init.
 */
class WalletDistributionsFragment : BaseAppFragment<FragmentWalletDistributionsBinding>() {


    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // The binding must be non-null before the model group is created, or the `!!` throws.
        val viewModel = WalletDistributionsFragmentViewModel(this, getBinding()!!)
        viewModels.add(
            ViewModelHolder(
                viewModel,
                BaseAppViewModel.createViewModelFactory(viewModel)
                ))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the single view model that createModelGroup added.
        getBinding()!!.viewModel = viewModels[0] as WalletDistributionsFragmentViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_distributions
    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun onHandleMessage(msg: Message?) {
        // A message that arrives before bindViewModels has set the view model throws on `viewModel!!`.
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }
}
