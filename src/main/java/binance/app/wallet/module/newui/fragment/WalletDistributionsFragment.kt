package binance.app.wallet.module.newui.fragment

import android.os.Bundle
import android.os.Message

import androidx.lifecycle.ViewModelProvider

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletDistributionsBinding
import binance.app.wallet.module.newui.modle.WalletDistributionsFragmentViewModel

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

/**
 * Shows wallet distributions, and no arguments are read in init.
 */
class WalletDistributionsFragment : BaseAppFragment<FragmentWalletDistributionsBinding>() {


    override fun createModelGroup(viewModels: MutableList<ModelGroup<out BaseAppViewModel, out ViewModelProvider.NewInstanceFactory>>) {
        // mBinding must be non-null before the model group is created, or the `!!` throws.
        val viewModel = WalletDistributionsFragmentViewModel(this, mBinding!!)
        viewModels.add(
            ModelGroup(
                viewModel,
                BaseAppViewModel.createViewModelFactory(viewModel)
                ))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the single view model that createModelGroup added.
        mBinding!!.viewModel = viewModels[0] as WalletDistributionsFragmentViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_distributions
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun handlerMessage(msg: Message?) {
        // A message that arrives before childBind has set the view model throws on `viewModel!!`.
        mBinding!!.viewModel!!.handlerMessage(msg!!)
    }
}
