/*
 * Hosts the change-password screen at the route /login/changepassword, with its window marked
 * secure. The base activity drives setup: createModelGroup builds a ChangePasswordViewModel around
 * the inflated binding and registers it with its factory. Later, bindViewModels takes the first
 * list entry and sets it on the binding, so the two methods must agree on order and type. Most
 * lifecycle hooks are left empty, and loadData and onActivityResult only defer to the base class.
 */
package com.binance.login

import android.content.Intent
import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.databinding.ActivityChangepasswordBinding
import com.binance.login.viewmodel.ChangePasswordViewModel
import com.binance.login.viewmodel.ChangePasswordViewModelFactory
import com.cloud.lib.common.ext.getColorRes
import ui.image.ViewModelHolder

/**
 * 修改密码
 */
@Route(path = "/login/changepassword")
class ChangePasswordActivity : BaseAppActivity<ActivityChangepasswordBinding>() {
    override fun onViewReady() {}
    override fun handleMessage2(msg: Message) {}
    override fun initData(bundle: Bundle?) {}
    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun loadData() {
        super.loadData()
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast of index 0 is unchecked. It holds because createModelGroup adds a
        // ChangePasswordViewModel as the only entry this class puts in the list.
        getBinding()?.viewModel = viewModels[0] as ChangePasswordViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // getBinding() is asserted non-null, so the base class must inflate the binding before it
        // calls createModelGroup, or this throws a NullPointerException.
        val mChangePasswordViewModel =
            ChangePasswordViewModel(this,getBinding()!!)
        val factory = ChangePasswordViewModelFactory(mChangePasswordViewModel)
        viewModels.add(ViewModelHolder(mChangePasswordViewModel, factory))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_changepassword
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.statusBar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
