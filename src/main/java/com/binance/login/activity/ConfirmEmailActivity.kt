/*
 * Hosts the confirm-email screen at /confirm/email, which receives an email and a verify token
 * through the route. createModelGroup fills both @Autowired fields, then builds a
 * ConfirmEmailViewModel from them and the binding, and registers it with
 * ConfirmEmailViewModelFactory. bindViewModels later sets the first list entry on the binding as
 * confirmEmailViewModel. The window is marked secure.
 */
package com.binance.login.activity

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityConfirmEmailBinding
import com.binance.login.viewmodel.ConfirmEmailViewModel
import com.binance.login.viewmodel.ConfirmEmailViewModelFactory
import ui.image.ViewModelHolder
import app.route.RouteNavigator

@Route(path = "/confirm/email")
class ConfirmEmailActivity : BaseAppActivity<ActivityConfirmEmailBinding>() {
    @JvmField
    @Autowired(name = "email")
    var email: String? = null

    @JvmField
    @Autowired(name = "verifyToken")
    var verifyToken: String? = null

    override fun onViewReady() {}

    override fun handleMessage2(msg: Message) {}
    override fun initData(bundle: Bundle?) {}
    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.confirmEmailViewModel = viewModels[0] as ConfirmEmailViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // This must come before the constructor below, because that constructor reads both fields.
        RouteNavigator.inject(this)
        // Unlike the new-device screen, email and verifyToken are passed through without non-null
        // checks, so either may reach the view model as null.
        val mModel = ConfirmEmailViewModel(
            this,
            getBinding()!!, email, verifyToken
        )
        val factory =
            ConfirmEmailViewModelFactory(
                mModel
            )
        viewModels.add(ViewModelHolder(mModel, factory))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_email
    }
}
