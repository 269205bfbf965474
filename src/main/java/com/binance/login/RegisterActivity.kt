package com.binance.login

import android.content.Intent
import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.databinding.ActivityRegisterBinding
import com.binance.login.viewmodel.RegisterViewModel
import com.binance.login.viewmodel.RegisterViewModelFactory

/**
 * 描述　：注册
 */
class RegisterActivity : BaseAppActivity<ActivityRegisterBinding>() {
    /**
     * Declared but never read in this class.
     */
    private val WHAT_AUTO_PLAY = 0x01
    @JvmField
    var inviteLink: String? = null

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The same view model instance backs both the group and its factory
        val model = RegisterViewModel(this, inviteLink, mBinding!!)
        viewModels.add(
            ModelGroup(
                model,
                RegisterViewModelFactory(model)
            )
        )
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        mBinding?.viewModel = viewModels[0] as RegisterViewModel
    }

    override fun getLayout() = R.layout.activity_register

    override fun init(arg0: Bundle?) {
        // Fills inviteLink from the intent extras through the generated injector.
        ARouter.getInstance().inject(this)
    }

    override fun setViewData() {
        super.setViewData()
    }

    /**
     * activity 返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Both request codes read the same extras and differ only in the view model callback
            // they invoke.
            1 -> if (resultCode == RESULT_OK) {
                // A RESULT_OK reply with no data intent throws on the assertion.
                val country = data!!.getStringExtra("country")
                val countryCode = data.getStringExtra("countryCode")
                // Both values must be non-empty, or the view model is not notified.
                if (!country.isNullOrEmpty()&& !countryCode.isNullOrEmpty()){
                    mBinding?.viewModel?.checkCitiResult(country,countryCode)
                }

            }
            2 -> if (resultCode == RESULT_OK) {
                val country = data!!.getStringExtra("country")
                val countryCode = data.getStringExtra("countryCode")
                if (!country.isNullOrEmpty()&& !countryCode.isNullOrEmpty()){
                    mBinding?.viewModel?.checkCityResult(country,countryCode)
                }
            }
        }

    }

    override fun handlerMessage(msg: Message?) {
    }

    override fun isUserMapNull() = false

    override fun isAddFlagSecure(): Boolean {
        return true
    }
}
