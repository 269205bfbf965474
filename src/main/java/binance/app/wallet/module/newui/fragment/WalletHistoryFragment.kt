/*
 * Shows wallet history for two int selectors, which setType and setDigitalOrFiat store in fields.
 * When the view model is bound, bindViewModels passes both values to its initView, and handler
 * messages are later forwarded to it.
 */
package binance.app.wallet.module.newui.fragment

import android.os.Bundle
import android.os.Message

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletHistoryBinding
import binance.app.wallet.module.newui.modle.WalletHistoryFragmentViewModel

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

class WalletHistoryFragment : BaseAppFragment<FragmentWalletHistoryBinding>() {

    /**
     * Both selectors start at 0, and that value reaches initView when no setter was called.
     */
    var checkDepositOrWithdraw = 0
    var checkDigitalOrFiat = 0

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = WalletHistoryFragmentViewModel(this, getBinding()!!)
        viewModels.add(
            ViewModelHolder(
                viewModel,
                BaseAppViewModel.createViewModelFactory(viewModel)
                ))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as WalletHistoryFragmentViewModel
        // The selectors are read only here, once.
        getBinding()?.viewModel?.initView(checkDepositOrWithdraw,checkDigitalOrFiat)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_history
    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    /**
     * These setters only change the field and do not notify the view model, so a value set after
     * binding has no effect on it.
     */
    fun setType(type : Int){
        checkDepositOrWithdraw = type
    }
    fun setDigitalOrFiat(digitalOrFiat : Int){
        checkDigitalOrFiat = digitalOrFiat
    }
    override fun onHandleMessage(msg: Message?) {
        // Throws if a message arrives before a view model is bound, or if the message is null.
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }
}
