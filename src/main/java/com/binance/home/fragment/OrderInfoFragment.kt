/*
 * Hosts the order details screen for one trading pair. createModelGroup builds a single
 * OrderInfoViewModel from the binding and the pair, registers it with its factory, and
 * bindViewModels then sets it as the layout's viewModel. Resume and pause are passed on to that
 * view model through the binding.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.FragmentOrderInfoBinding
import com.binance.home.model.OrderInfoViewModel
import com.binance.home.model.OrderInfoViewModelFactory

class OrderInfoFragment : BaseAppFragment<FragmentOrderInfoBinding> {

    private var tradPairInfo : TradPairInfo ?= null

    constructor():super()

    /**
     * The pair must be supplied here before createModelGroup runs, since that method dereferences
     * it with !!.
     */
    constructor(tradPairInfo: TradPairInfo):this(){
        this.tradPairInfo = tradPairInfo;
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        OrderInfoViewModel(this,getBinding()!!,tradPairInfo!!).let {
            val orderInfoViewModelFactory=OrderInfoViewModelFactory(it)
            viewModels.add(ModelGroup(it,orderInfoViewModelFactory))
        }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.let {
            // Expects the first entry to be the OrderInfoViewModel added in createModelGroup; any
            // other type makes the cast throw.
            it.viewModel= viewModels[0] as OrderInfoViewModel
        }
    }
    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_info
    }

    override fun onHandleMessage(msg: Message?) {

    }

    override fun onResume() {
        super.onResume()
        getBinding()?.viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        getBinding()?.viewModel?.onPause()
    }
}
