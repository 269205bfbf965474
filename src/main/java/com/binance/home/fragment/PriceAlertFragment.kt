/*
 * Shows price alerts for one symbol and type. The constructor stores both in the fragment
 * arguments, and the read-only properties read them back on every access. createModelGroup passes
 * them, with the fragment's handler, into a PriceAlertFragmentViewModel, and messages arriving at
 * onHandleMessage are handed to that view model.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import androidx.core.os.bundleOf
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.FragmentPriceAlertBinding
import com.binance.home.model.PriceAlertFragmentViewModel

/**
 * 报价提醒
 */
class PriceAlertFragment() :BaseAppFragment<FragmentPriceAlertBinding>() {

    constructor(symbol:String,type:Int) : this() {
        arguments = bundleOf("symbol" to symbol, "type" to type)
    }

    /**
     * A missing argument bundle or key gives an empty symbol and a type of 0.
     */
    private val symbol:String get() = arguments?.getString("symbol").orEmpty()
    private val type:Int get() = arguments?.getInt("type") ?: 0

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        PriceAlertFragmentViewModel(this,getBinding()!!,symbol,type,handler).let {
            val factory=BaseAppViewModel.createFactory(it)
            viewModels.add(ModelGroup(it,factory))
        }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel= viewModels[0] as PriceAlertFragmentViewModel
    }

    override fun onHandleMessage(msg: Message?) {
        // A null message makes the !! throw before the view model is reached.
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_price_alert
    }
}
