/*
 * Screen at route /loginv2/add_email that hosts an AddEmailViewModel over its data binding and
 * marks its window secure. createModelGroup first injects the routed verifyToken. It then builds
 * the view model from the activity, the binding and that token, and registers it with a factory
 * from BaseAppViewModel.createFactory. bindViewModels reads that view model back from index 0 and
 * sets it on the binding.
 */
package com.binance.cloud.login.ui

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityAddEmailVBinding
import com.binance.cloud.login.viewmodel.AddEmailViewModel
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import app.route.RouteNavigator
import ui.image.ViewModelHolder

@Route(path = "/loginv2/add_email")
class AddEmailActivity : BaseAppActivity<ActivityAddEmailVBinding>() {

    override fun onViewReady() {}

    @Autowired(name = "verifyToken")
    @JvmField
    var verifyToken: String? = null

    override fun initData(bundle: Bundle?) {
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_email_v
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast throws if index 0 holds anything other than the AddEmailViewModel added in
        // createModelGroup; the !! throws when no binding exists.
        getBinding()!!.viewModel = (viewModels[0] as AddEmailViewModel)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Fills the @Autowired fields from the route extras before they are used
        RouteNavigator.inject(this)
        // Reading verifyToken after inject gives the routed value. The binding must already exist
        // here, or the !! throws.
        AddEmailViewModel(this, getBinding()!!, verifyToken).also {
            viewModels.add(ViewModelHolder(it, BaseAppViewModel.createFactory(it)))
        }
    }

    override fun handleMessage2(msg: Message?) {
    }
}
