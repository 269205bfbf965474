/*
 * Screen at route /loginv2/confirm_email that passes the routed email and verifyToken into a
 * ConfirmEmailViewModel bound to its layout. createModelGroup injects both extras and constructs
 * the view model with the activity and binding. It registers the view model with a
 * ConfirmEmailViewModelFactory rather than BaseAppViewModel.createFactory. bindViewModels assigns
 * element 0 to the binding's confirmEmailViewModel, and the window is marked secure.
 */
package com.binance.cloud.login.ui

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityConfirmEmailVBinding
import com.binance.cloud.login.viewmodel.ConfirmEmailViewModel
import com.binance.cloud.login.viewmodel.ConfirmEmailViewModelFactory
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import app.route.RouteNavigator
import ui.image.ViewModelHolder

@Route(path = "/loginv2/confirm_email")
class ConfirmEmailActivity : BaseAppActivity<ActivityConfirmEmailVBinding>() {

    override fun onViewReady() {}

    /**
     * Both fields are null until inject runs, and stay null when the route omits their keys.
     */
    @Autowired(name = "email")
    @JvmField
    var email: String? = null
    @Autowired(name = "verifyToken")
    @JvmField
    var verifyToken: String? = null

    override fun initData(bundle: Bundle?) {
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_email_v
    }

    /**
     * Overridden to false here, while the other screens in this package keep the base class's
     * default.
     */
    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        val binding = getBinding()
        // Unlike createModelGroup, this skips the assignment when the binding is null instead of
        // throwing; the cast still requires a ConfirmEmailViewModel at index 0.
        if (binding != null) {
            binding.confirmEmailViewModel = (viewModels[0] as ConfirmEmailViewModel)
        }
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Fills the @Autowired fields from the route extras before they are used
        RouteNavigator.inject(this)
        // Must come after inject, or email and verifyToken would still be null when passed in.
        ConfirmEmailViewModel(this, getBinding()!!, email, verifyToken).also {
            viewModels.add(ViewModelHolder(it, ConfirmEmailViewModelFactory(it)))
        }
    }

    override fun handleMessage2(msg: Message?) {
    }
}
