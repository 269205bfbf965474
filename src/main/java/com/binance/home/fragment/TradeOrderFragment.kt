/*
 * Hosts one symbol's trade orders by building a TradeOrderViewModel in createModelGroup, which
 * bindViewModels then attaches to the binding. Handler messages go to that view model, while pause
 * and resume only toggle its hidden flag. Without a symbol nothing is created, so the binding's
 * view model stays null and each forwarding call is skipped.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.FragmentTraderorderBinding
import com.binance.home.model.TradeOrderViewModel
import com.binance.home.model.TradeOrderViewModelFactory
import scroll.ScrollUnifyInfo
import ui.image.ViewModelHolder

class TradeOrderFragment() :
    BaseHomeFragment<FragmentTraderorderBinding>() {
    /**
     * Set only by the secondary constructor; the no-argument constructor leaves type at 1 and
     * symbol null.
     */
    var type: Int = 1
    var symbol: String? = null

    init {
        // Runs for both constructors, before the secondary constructor's body.
        isLazyEnabled = false
    }

    constructor(symbol: String, type: Int) : this() {
        this.symbol = symbol
        this.type = type
    }

    override val scrollInfo: ScrollUnifyInfo? = null
    override fun getLayoutId(): Int = R.layout.fragment_traderorder


    override fun onHandleMessage(message: Message?) {
        getBinding()?.viewModel?.handlerMessage(message!!)
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {

        if (viewModels.size > 0) {
            // Takes only the first entry; createModelGroup adds at most one.
            getBinding()?.viewModel = viewModels[0] as TradeOrderViewModel
        }
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        if (symbol != null) {
            // The binding must already exist here, since it is forced non-null.
            val tradeOrderViewModel = TradeOrderViewModel(this, getBinding()!!, symbol!!, type ,handler)
            val tradeOrderViewModelFactory = TradeOrderViewModelFactory(tradeOrderViewModel)
            viewModels.add(ViewModelHolder(tradeOrderViewModel, tradeOrderViewModelFactory))
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the hidden flag changes here; the view model gets no pause or resume call.
        getBinding()?.viewModel?.setFragmentHide(true)
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.viewModel?.setFragmentHide(false)
    }
}
