/*
 * Hosts the search layout with a HomeSearchViewModel built from this fragment, its binding and its
 * handler; the model is bound back into the layout and receives every handler message. The
 * switch-trade listener is handed to the model only at creation, so setOnSwitchTradeListener must
 * be called before createModelGroup runs. It returns this so calls can be chained.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.FragmentSearchBinding
import com.binance.home.model.HomeSearchViewModel

class HomeSearchFragment : BaseAppFragment<FragmentSearchBinding>() {
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val viewModel: HomeSearchViewModel = HomeSearchViewModel(this, getBinding()!!, handler)
        viewModel.setOnSwitchTradeListener(onSwitchTradeListener)
        viewModels.add(ModelGroup(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Expects the created model at index 0 of the list.
        getBinding()?.viewModel = viewModels[0] as HomeSearchViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun onHandleMessage(msg: Message?) {
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }

    private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    fun setOnSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?): HomeSearchFragment {
        onSwitchTradeListener = l
        return this
    }
}
