package com.binance.mine.activity

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivityGoogleAuthBinding
import com.binance.mine.viewmodel.GoogleAuthViewModel
import com.binance.mine.viewmodel.GoogleAuthViewModelFactory
import ui.image.ViewModelHolder

/**
 * Binding the authenticator app (common's TwoFADialog opens it): its steps are the pages of the view model's pager.
 */
@Route(path = "/mine/google/auth")
class GoogleAuthActivity : BaseAppActivity<ActivityGoogleAuthBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_google_auth
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        binding?.viewModel = viewModels[0] as GoogleAuthViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = GoogleAuthViewModel(this, binding!!)
        viewModels.add(ViewModelHolder(viewModel, GoogleAuthViewModelFactory(viewModel)))
    }

    /** Shows the step at [index] (the steps' "next" buttons call it). */
    fun switchTab(index: Int) {
        binding!!.vpContent.currentItem = index
    }

    override fun handleMessage2(msg: Message?) {}

    override fun onViewReady() {}
}
