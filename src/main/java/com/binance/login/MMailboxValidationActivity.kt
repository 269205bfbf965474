/*
 * Hosts a screen whose single MailboxValidationViewModel is built from an email, a password, an
 * invite code and an isCheck flag. createModelGroup calls Router.inject before it reads these
 * fields, so injection has to come before the model is built. It then registers the model with its
 * factory, and bindViewModels attaches the first list entry to the binding. isSecureWindow returns
 * true.
 */
package com.binance.login

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.databinding.ActivityRegisterMailboxvalidationBinding
import com.binance.login.viewmodel.MailboxValidationViewModel

class MMailboxValidationActivity : BaseAppActivity<ActivityRegisterMailboxvalidationBinding>() {
    @JvmField var email:String? = null
    @JvmField var password:String?=null
    @JvmField var inviteCode:String?=null
    @JvmField var isCheck:Boolean = false

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Must run before the constructor call below, which captures the field values at that
        // moment.
        Router.inject(this)
        // The same view model instance backs both the group and its factory
        val model = MailboxValidationViewModel(
            this,
            binding!!,
            email,
            password,
            inviteCode,
            isCheck
        )
        viewModels.add(
            ModelGroup(
                model,
                BaseAppViewModel.createFactory(model)
            )
        )
    }

    override fun getLayoutId() = R.layout.activity_register_mailboxvalidation

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        binding?.mailboxvalidationviewModel = viewModels[0] as MailboxValidationViewModel
    }

    override fun handleMessage2(msg: Message) {
    }

    override fun onViewReady() {}

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun isSecureWindow(): Boolean {
        return true
    }
}
