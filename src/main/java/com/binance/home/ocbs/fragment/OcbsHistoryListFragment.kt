/*
 * Fragment that shows an OCBS history list, with the integer type passed to its constructor
 * deciding what is listed. It builds one OcbsHistoryListViewModel in createModelGroup, binds that
 * same model to the layout in bindViewModels, and passes every handler message on to it.
 */
package com.binance.home.ocbs.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.FragmentOcbsHistoryListBinding
import com.binance.home.ocbs.modle.OcbsHistoryListViewModel

class OcbsHistoryListFragment(private val type: Int) : BaseAppFragment<FragmentOcbsHistoryListBinding>() {
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val model = OcbsHistoryListViewModel(this, getBinding()!!, this.type)
        viewModels.add(ModelGroup(model, BaseAppViewModel.createFactory(model)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the only model that createModelGroup adds.
        getBinding()!!.viewModel = viewModels[0] as OcbsHistoryListViewModel
    }

    override fun getLayoutId() = R.layout.fragment_ocbs_history_list

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun onHandleMessage(msg: Message?) {
        // A null message throws here and never reaches the view model.
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }

}
