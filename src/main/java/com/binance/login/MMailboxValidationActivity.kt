package com.binance.login

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.databinding.ActivityRegisterMailboxvalidationBinding
import com.binance.login.viewmodel.MailboxValidationViewModel
import com.binance.login.viewmodel.MailboxValidationViewModelFactory

class MMailboxValidationActivity : BaseAppActivity<ActivityRegisterMailboxvalidationBinding>() {
    /**
     * Filled from the "email" extra by the generated injector; stays null when absent.
     */
    @JvmField var email:String? = null
    @JvmField var password:String?=null
    @JvmField var inviteCode:String?=null
    /**
     * Read with getBooleanExtra, so it stays false when the extra is missing.
     */
    @JvmField var isCheck:Boolean = false

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Injection must come before the view model is built, or it receives the field defaults
        // instead of the intent extras.
        Router.inject(this)
        // The same view model instance backs both the group and its factory
        val model = MailboxValidationViewModel(
            this,
            mBinding!!,
            email,
            password,
            inviteCode,
            isCheck
        )
        viewModels.add(
            ModelGroup(
                model,
                MailboxValidationViewModelFactory(model)
            )
        )
    }

    override fun getLayout() = R.layout.activity_register_mailboxvalidation

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the single group added in createModelGroup; the cast depends on that order.
        mBinding?.mailboxvalidationviewModel = viewModels[0] as MailboxValidationViewModel
    }

    override fun handlerMessage(msg: Message?) {
    }

    override fun init(arg0: Bundle?) {
    }

    override fun isUserMapNull() = false

    /**
     * Returning true asks the base class to block screenshots of this screen.
     */
    override fun isAddFlagSecure(): Boolean {
        return true
    }
}
