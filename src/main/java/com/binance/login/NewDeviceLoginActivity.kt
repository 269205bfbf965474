/*
 * Hosts the new-device login screen at /login/newdevicelogin, which needs an email and a verify
 * token from the route. createModelGroup first fills the two @Autowired fields, then builds a
 * NewDeviceLoginViewModel from them and the binding, and registers it with its factory.
 * bindViewModels then sets the first list entry on the binding. The status bar color follows the
 * page background, and the window is marked secure.
 */
package com.binance.login

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.databinding.ActivityNewDeviceLoginBinding
import com.binance.login.viewmodel.NewDeviceLoginViewModel
import com.binance.login.viewmodel.NewDeviceLoginViewModelFactory
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import ui.image.ViewModelHolder
import app.route.RouteNavigator

@Route(path = "/login/newdevicelogin")
class NewDeviceLoginActivity : BaseAppActivity<ActivityNewDeviceLoginBinding>() {
    @JvmField
    @Autowired(name = "email")
    var email: String? = null

    @JvmField
    @Autowired(name = "verifyToken")
    var verifyToken: String? = null

    override fun handleMessage2(msg: Message) {}
    override fun onViewReady() {}
    override fun initData(bundle: Bundle?) {
        setStatusBarColorWithPageBg()
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun updateNavigationPadding(navigationHeight: Int) {
        // Positive heights become 0, while zero and negative ones pass through unchanged. For
        // example, 48 gives 0 and 0 gives 0, so the base class never receives a positive bottom
        // padding from this screen.
        val paddingBottom = if (navigationHeight > 0) 0 else navigationHeight
        super.updateNavigationPadding(paddingBottom)
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.newdeviceloginviewModel = viewModels[0] as NewDeviceLoginViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // This must run before the constructor below, because that constructor reads email and
        // verifyToken.
        RouteNavigator.inject(this)
        val mModel =
            NewDeviceLoginViewModel(this, getBinding()!!, email!!, verifyToken!!)
        val factory = NewDeviceLoginViewModelFactory(mModel)
        viewModels.add(ViewModelHolder(mModel, factory))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_device_login
    }
}
