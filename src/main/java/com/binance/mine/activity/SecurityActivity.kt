/*
 * Shows the security screen reached through the "/mine/security" route. createModelGroup builds a
 * SecurityViewModel over the binding and registers it in a ViewModelHolder together with a
 * SecurityViewState. bindViewModels then hands the first registered view model to the layout
 * binding, so registration has to happen before binding. While the screen is open, a logout event
 * finishes it.
 */
package com.binance.mine.activity

import android.os.Bundle
import android.os.Message

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivitySecurityBinding
import com.binance.mine.viewmodel.SecurityViewModel
import com.binance.mine.viewmodel.SecurityViewState
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import provider.CountryCodeNavigatorProvider
import ui.image.ViewModelHolder

@Route(path = "/mine/security")
class SecurityActivity : BaseAppActivity<ActivitySecurityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_security
    }

    override fun getStatusBarColor(): Int {
        // Colours the status bar with the provider's page background colour, resolved to a colour
        // value through getColorRes.
        return getColorRes(this, CountryCodeNavigatorProvider.pageBackgroundColor)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Close this screen as soon as the user logs out
        UserManager.getInstance().observeLogoutEvent(this) { finish() }
        setStatusBarColorWithPageBg(this)
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The unchecked cast of index 0 throws if the list is empty or its first entry is not a
        // SecurityViewModel, and binding!! throws if the binding is still null.
        binding!!.viewModel = viewModels[0] as SecurityViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = SecurityViewModel(this, binding!!)
        viewModels.add(ViewModelHolder(viewModel, SecurityViewState(viewModel)))
    }

    override fun handleMessage(msg: Message) {}
}
