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

/**
 * Shows the favorite trading pairs through one view model created per binding.
 */
class TradeFavoriteFragment : BaseAppFragment<FragmentTradeFavoriteBinding>() {

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Requires mBinding to be set before model groups are created, or this throws.
        TradeFavoriteViewModel(this, mBinding!!).let {
            val factory = TradeFavoriteViewModelFactory(it)
            viewModels.add(ModelGroup(it, factory))
        }
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        mBinding?.let {
            // The single model added above sits at index 0.
            it.viewModel = viewModels[0] as TradeFavoriteViewModel
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_trade_favorite
    }

    override fun handlerMessage(msg: Message?) {
    }

    override fun init(arg0: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are passed on only when the binding already holds its view model.
        mBinding?.viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.viewModel?.onPause()
    }
}
