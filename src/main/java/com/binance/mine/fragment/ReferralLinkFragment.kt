/*
 * Builds one ReferralLinkViewModel from this fragment and its binding, wraps it with a factory in
 * a ModelGroup, then sets it as the binding's viewModel variable.
 */
package com.binance.mine.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.FragmentReferralLinkBinding
import com.binance.mine.viewmodel.ReferralLinkViewModel

class ReferralLinkFragment : BaseAppFragment<FragmentReferralLinkBinding>() {

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The non-null assertion means this needs an already-created binding and throws otherwise.
        val model = ReferralLinkViewModel(
            this,getBinding()!!
        )
        viewModels.add(
            ModelGroup(
                model, BaseAppViewModel.createViewModelFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Assumes the model added in createModelGroup sits at index 0; another type there makes
        // the cast throw.
        getBinding()!!.viewModel = viewModels.get(0) as ReferralLinkViewModel
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun onHandleMessage(msg:Message?) {

    }

    override fun getLayoutId(): Int =R.layout.fragment_referral_link


}
