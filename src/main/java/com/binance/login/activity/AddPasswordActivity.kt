/*
 * Hosts the add-password screen at /login/add_password, with its window marked secure.
 * createModelGroup fills the email and token fields from the route, then builds an
 * AddPasswordViewModel with them and the binding, wrapped in a factory from
 * BaseAppViewModel.createFactory. bindViewModels later places the first list entry on the binding.
 */
package com.binance.login.activity

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityAddPasswordBinding
import com.binance.login.viewmodel.AddPasswordViewModel
import ui.image.ViewModelHolder
import app.route.RouteNavigator

@Route(path = "/login/add_password")
class AddPasswordActivity : BaseAppActivity<ActivityAddPasswordBinding>() {
    @JvmField
    @Autowired(name = "email")
    var email: String? = null

    @JvmField
    @Autowired(name = "token")
    var token: String? = null

    override fun onViewReady() {}

    override fun handleMessage2(msg: Message) {}
    override fun initData(bundle: Bundle?) {}
    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The binding is asserted with !! rather than null-checked, so a missing binding throws
        // instead of being skipped silently.
        getBinding()!!.viewModel = viewModels[0] as AddPasswordViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // This must run before the constructor below reads email and token. Both may still be null
        // at that point and are passed on unchecked.
        RouteNavigator.inject(this)
        val viewModel = AddPasswordViewModel(this, getBinding()!!, email, token)
        viewModels.add(ViewModelHolder(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_password
    }
}
