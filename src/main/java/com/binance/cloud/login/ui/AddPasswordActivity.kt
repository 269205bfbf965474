/*
 * Screen at route /loginv2/add_password that passes the routed email and token into an
 * AddPasswordPresenter bound to its layout. createModelGroup injects the extras and builds the
 * presenter from the activity, the binding and both values. It then adds the presenter with a
 * factory from BaseAppViewModel.createFactory. bindViewModels sets element 0 on the binding as its
 * viewModel, and the window is marked secure.
 */
package com.binance.cloud.login.ui

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityAddPasswordVBinding
import com.binance.cloud.login.viewmodel.AddPasswordPresenter
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import app.route.RouteNavigator
import ui.image.ViewModelHolder

@Route(path = "/loginv2/add_password")
class AddPasswordActivity : BaseAppActivity<ActivityAddPasswordVBinding>() {

    override fun onViewReady() {}

    /**
     * Both fields stay null when the route omits their keys, and the presenter then receives null.
     */
    @Autowired(name = "email")
    @JvmField
    var email: String? = null
    @Autowired(name = "token")
    @JvmField
    var token: String? = null

    override fun initData(bundle: Bundle?) {
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_password_v
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 must be the AddPasswordPresenter added in createModelGroup; a different order
        // fails the cast.
        getBinding()!!.viewModel = (viewModels[0] as AddPasswordPresenter)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Fills the @Autowired fields from the route extras before they are used
        RouteNavigator.inject(this)
        // Built after inject so that email and token hold the routed values; the binding must
        // exist here or the !! throws.
        AddPasswordPresenter(this, getBinding()!!, email, token).also {
            viewModels.add(ViewModelHolder(it, BaseAppViewModel.createFactory(it)))
        }
    }

    override fun handleMessage2(msg: Message?) {
    }
}
