/*
 * Login error screen at route "/loginv2/loginerror". initData reads the "errorMsg" extra,
 * createModelGroup builds a LoginErrorViewModel with the base factory, and bindViewModels attaches
 * it and passes errorMsg to showErrorMessage. initData therefore has to run before bindViewModels,
 * or the message shown is null.
 */
package com.binance.cloud.login.ui

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityLoginErrorVBinding
import com.binance.cloud.login.viewmodel.LoginErrorViewModel
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder
import app.route.RouteNavigator

@Route(path = "/loginv2/loginerror")
class LoginErrorActivity : BaseAppActivity<ActivityLoginErrorVBinding>() {

    override fun onViewReady() {}

    var errorMsg: String? = null

    override fun handleMessage2(message: Message) {

    }

    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // The value is null when the intent has no extras or no "errorMsg" key, and
        // showErrorMessage then receives null.
        errorMsg = extras?.getString("errorMsg")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_error_v
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun bindViewModels(list: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = list[0] as LoginErrorViewModel
        getBinding()?.viewModel?.showErrorMessage(errorMsg)
    }

    override fun createModelGroup(list: MutableList<ViewModelHolder>) {
        RouteNavigator.inject(this)
        val loginErrorViewModel = LoginErrorViewModel(this, getBinding()!!)
        list.add(ViewModelHolder(loginErrorViewModel,BaseAppViewModel.createFactory(loginErrorViewModel)))
    }
}
