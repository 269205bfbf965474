/*
 * Opens through the "/mine/referral" route and shows a layout bound to one ReferralViewModel.
 * createModelGroup builds that model from this activity and its binding and wraps it in a factory.
 * bindViewModels then attaches it to the layout. The other lifecycle hooks do nothing.
 */
package com.binance.mine.activity

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivityReferralBinding
import com.binance.mine.viewmodel.ReferralViewModel

@Route(path = "/mine/referral")
class ReferralActivity : BaseAppActivity<ActivityReferralBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_referral

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // binding!! requires the binding to exist before this runs.
        val viewModel = ReferralViewModel(this, binding!!)
        val factory = BaseAppViewModel.createViewModelFactory(viewModel)
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the ReferralViewModel added in createModelGroup, so the cast depends on that
        // order.
        binding!!.viewModel = viewModels[0] as ReferralViewModel
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun onViewReady() {}
}
