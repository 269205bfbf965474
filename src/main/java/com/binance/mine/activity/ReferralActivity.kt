package com.binance.mine.activity

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivityReferralBinding
import com.binance.mine.viewmodel.ReferralViewModel

class ReferralActivity : BaseAppActivity<ActivityReferralBinding>() {
    override val layout: Int
        get() = R.layout.activity_referral

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Built with the binding, so mBinding must already be set when model groups are created.
        val viewModel = ReferralViewModel(this, mBinding!!)
        val factory = BaseAppViewModel.createViewModelFactory(viewModel)
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun childBind(viewModels: MutableList<out BaseAppViewModel>) {
        // Index 0 is the ReferralViewModel, the only entry added in createModelGroup.
        mBinding!!.viewModel = viewModels[0] as ReferralViewModel
    }

    override fun handlerMessage(msg: Message) {

    }
}
