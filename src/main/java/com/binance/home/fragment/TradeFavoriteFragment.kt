/*
 * Shows the favorite trading pairs screen. createModelGroup wraps the binding in one
 * TradeFavoriteViewModel with its factory, bindViewModels assigns it to the layout, and onResume
 * and onPause pass on to it. It takes no arguments and ignores handler messages.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.FragmentTradeFavoriteBinding
import com.binance.home.model.TradeFavoriteViewModel
import com.binance.home.model.TradeFavoriteViewModelFactory

class TradeFavoriteFragment : BaseAppFragment<FragmentTradeFavoriteBinding>() {

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        TradeFavoriteViewModel(this, getBinding()!!).let {
            val factory = TradeFavoriteViewModelFactory(it)
            viewModels.add(ModelGroup(it, factory))
        }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.let {
            // Relies on index 0 holding the TradeFavoriteViewModel from createModelGroup;
            // otherwise the cast throws.
            it.viewModel = viewModels[0] as TradeFavoriteViewModel
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trade_favorite
    }

    override fun onHandleMessage(msg: Message?) {
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Reads the view model through the binding, so nothing is passed on while the binding or
        // its viewModel is null.
        getBinding()?.viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        getBinding()?.viewModel?.onPause()
    }
}
