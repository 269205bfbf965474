package com.binance.login

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.databinding.ActivityFindpasswordBinding
import com.binance.login.viewmodel.FindPasswordViewModel
import com.binance.login.viewmodel.FindPasswordViewModelFactory

class FindPasswordActivity : BaseAppActivity<ActivityFindpasswordBinding>() {

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The same view model instance backs both the group and its factory
        val model = FindPasswordViewModel(this, mBinding!!)
        viewModels.add(
            ModelGroup(
                model,
                FindPasswordViewModelFactory(model)
            )
        )
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        // Index 0 holds the only group added in createModelGroup; the cast fails if another model
        // is put first.
        mBinding?.viewModel = viewModels[0] as FindPasswordViewModel
    }

    override fun getLayout() = R.layout.activity_findpassword

    override fun handlerMessage(msg: Message?) {
    }

    override fun onKeyboardHeight(height: Int) {
        super.onKeyboardHeight(height)
        if (mBinding != null) {
            // Throws if the binding exists but childBind has not yet set its view model.
            mBinding!!.viewModel!!.onKeyboardHeight(height)
        }
    }


    override fun init(arg0: Bundle?) {
    }


    override fun setViewData() {
        super.setViewData()
    }

    override fun isUserMapNull() = false

    /**
     * Returning true asks the base class to block screenshots of this screen.
     */
    override fun isAddFlagSecure(): Boolean {
        return true
    }
}
