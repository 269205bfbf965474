/*
 * Builds one MyFeferralViewModel from this fragment and its binding, registers it with a factory,
 * then assigns it to the binding's viewModel variable.
 */
package com.binance.mine.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.FragmentMyReferralBinding
import com.binance.mine.viewmodel.MyFeferralViewModel

class MyReferralFragment : BaseAppFragment<FragmentMyReferralBinding>() {

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // getBinding()!! throws if no binding exists yet, so this must run after the layout is
        // inflated.
        val model = MyFeferralViewModel(
            this,getBinding()!!
        )
        viewModels.add(
            ModelGroup(
                model, BaseAppViewModel.createViewModelFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Depends on createModelGroup having added this model first; any other type at index 0
        // fails the cast.
        getBinding()!!.viewModel = viewModels.get(0) as MyFeferralViewModel

    }

    override fun initParams(savedInstanceState: Bundle?) {

    }


    override fun getLayoutId(): Int = R.layout.fragment_my_referral

    override fun onHandleMessage(msg:Message?) {

    }

}
