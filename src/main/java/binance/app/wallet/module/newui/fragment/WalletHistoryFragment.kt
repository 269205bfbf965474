package binance.app.wallet.module.newui.fragment

import android.os.Bundle
import android.os.Message

import androidx.lifecycle.ViewModelProvider

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletHistoryBinding
import binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

/**
 * Shows the history list filtered by the two selector ints, both of which default to 0.
 */
class WalletHistoryFragment : BaseAppFragment<FragmentWalletHistoryBinding>() {

    /**
     * These values are read only once, in childBind, so setType and setDigitalOrFiat must be
     * called before binding for them to take effect.
     */
    var checkDepositOrWithdraw = 0
    var checkDigitalOrFiat = 0

    override fun createModelGroup(viewModels: MutableList<ModelGroup<out BaseAppViewModel, out ViewModelProvider.NewInstanceFactory>>) {
        val viewModel = WalletHistoryFragmentViewModel(this, mBinding!!)
        viewModels.add(
            ModelGroup(
                viewModel,
                BaseAppViewModel.createViewModelFactory(viewModel)
                ))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        mBinding!!.viewModel = viewModels[0] as WalletHistoryFragmentViewModel
        mBinding?.viewModel?.initView(checkDepositOrWithdraw,checkDigitalOrFiat)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_history
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    /**
     * Calling this after binding only updates the field and does not refresh the view model.
     */
    fun setType(type : Int){
        checkDepositOrWithdraw = type
    }
    fun setDigitalOrFiat(digitalOrFiat : Int){
        checkDigitalOrFiat = digitalOrFiat
    }
    override fun handlerMessage(msg: Message?) {
        // The view model must already be bound, or the `!!` throws.
        mBinding!!.viewModel!!.handlerMessage(msg!!)
    }
}
