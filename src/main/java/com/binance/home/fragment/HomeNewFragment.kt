/*
 * Wires a data-binding layout to a HomeNewViewModel: the model is built from this fragment, its
 * binding and handler, registered with a factory, then set back on the binding.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.FragmentHomeNewBinding
import com.binance.home.model.HomeNewViewModel

class HomeNewFragment : BaseAppFragment<FragmentHomeNewBinding>() {
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // getBinding() is asserted non-null here, so the binding must exist before the model group
        // is created.
        val viewModel = HomeNewViewModel(this, getBinding()!!, handler)
        viewModels.add(ModelGroup(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as HomeNewViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun onHandleMessage(msg: Message?) {
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }
}
