/*
 * Hosts the personal-information step of registration. ARouter injection in initData fills email,
 * phone, password and inviteCode from Intent extras. createModelGroup passes them with the binding
 * to RegisterPersonalViewModel. That view model is the only model group, and bindViewModels casts
 * it back onto the binding.
 */
package com.binance.cloud.login.ui

import android.os.Bundle
import android.os.Message

import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityRegisterPersonalBinding
import com.binance.cloud.login.viewmodel.RegisterPersonalViewModel
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel

/**
 * 注册-个人信息
 */
class RegisterPersonalActivity :
    BaseAppActivity<ActivityRegisterPersonalBinding>() {


    //邮箱注册
    @JvmField
    var email: String? = null

    //手机注册
    @JvmField
    var phone: String? = null

    /**
     * Filled from the "password" extra; it stays null when the extra is absent.
     */
    @JvmField
    var password: String? = null

    @JvmField
    var inviteCode: String? = null

    override fun getLayoutId() = R.layout.activity_register_personal

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun isSecureWindow(): Boolean = true

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        binding?.viewModel = viewModels[0] as RegisterPersonalViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // binding!! throws if the layout is not yet inflated. The four fields are passed through
        // as nullable, so missing extras reach the view model as null.
        val model = RegisterPersonalViewModel(this, binding!!,email, phone,password,inviteCode)
        val factory = BaseAppViewModel.createFactory(model)
        viewModels.add(ModelGroup(model, factory))
    }

    override fun handleMessage2(msg: Message) {

    }

    override fun onViewReady() {}


}
