/*
 * Hosts one symbol's order history by building an OrderHistoryViewModel in createModelGroup, which
 * bindViewModels then attaches to the binding. Handler messages go to that view model, and pause
 * and resume forward its lifecycle hooks and toggle its hidden flag. With no symbol, no view model
 * is created, so the binding's view model stays null and every forwarding call does nothing.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.FragmentOrderHistoryBinding
import com.binance.home.model.OrderHistoryViewModel
import com.binance.home.model.OrderHistoryViewModelFactory
import scroll.ScrollUnifyInfo
import ui.image.ViewModelHolder

class OrderHistoryFragment() :
    BaseHomeFragment<FragmentOrderHistoryBinding>() {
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
    override fun getLayoutId(): Int = R.layout.fragment_order_history


    override fun onHandleMessage(msg: Message?) {
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        viewModels.also {
            if (it.isNotEmpty())
                // Only the first entry is used; createModelGroup adds at most one.
                getBinding()?.viewModel = it[0] as OrderHistoryViewModel
        }
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        if (symbol != null) {
            // The binding must already exist here, since it is forced non-null.
            val orderHistoryViewModel = OrderHistoryViewModel(this, getBinding()!!, symbol!!, type ,handler)
            val orderHistoryViewModelFactory = OrderHistoryViewModelFactory(orderHistoryViewModel)
            viewModels.add(ViewModelHolder(orderHistoryViewModel, orderHistoryViewModelFactory))
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model is paused before it is marked hidden; onResume reverses both.
        getBinding()?.viewModel?.onPause()
        getBinding()?.viewModel?.setFragmentHide(true)
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.viewModel?.onResume()
        getBinding()?.viewModel?.setFragmentHide(false)
    }
}
