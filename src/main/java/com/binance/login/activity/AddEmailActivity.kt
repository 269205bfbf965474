/*
 * Hosts the add-email screen at /login/add_email and passes an optional verify token from the
 * route into an AddEmailViewModel. createModelGroup fills the @Autowired field, builds the view
 * model with the binding, and wraps it with a factory from BaseAppViewModel.createFactory.
 * bindViewModels later sets the first list entry on the binding.
 */
package com.binance.login.activity

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityAddEmailBinding
import com.binance.login.viewmodel.AddEmailViewModel
import ui.image.ViewModelHolder
import app.route.RouteNavigator

@Route(path = "/login/add_email")
class AddEmailActivity : BaseAppActivity<ActivityAddEmailBinding>() {
    @JvmField
    @Autowired(name = "verifyToken")
    var verifyToken: String? = null

    override fun onViewReady() {}

    override fun handleMessage2(msg: Message) {}
    override fun initData(bundle: Bundle?) {}
    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as AddEmailViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // This runs before the view model is built, since verifyToken is read right after it.
        // Unlike the new-device screen, the token may stay null and is passed on as is.
        RouteNavigator.inject(this)
        val viewModel = AddEmailViewModel(this, getBinding()!!, verifyToken)
        viewModels.add(ViewModelHolder(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_email
    }
}
