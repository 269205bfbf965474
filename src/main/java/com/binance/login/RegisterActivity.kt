/*
 * Hosts the registration screen around one RegisterViewModel built from inviteLink and the layout
 * binding. initData runs ARouter injection to fill inviteLink. Country picks that come back
 * through onActivityResult go to the view model: request code 1 goes to checkCitiResult and code 2
 * to checkCityResult. Each is passed on only with RESULT_OK and when both extras are non-empty.
 */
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

/**
 * 描述　：注册
 */
class RegisterActivity : BaseAppActivity<ActivityRegisterBinding>() {
    private val WHAT_AUTO_PLAY = 0x01
    @JvmField
    var inviteLink: String? = null

    /**
     * The model gets whatever inviteLink holds at this moment, so the link reaches it only if
     * injection in initData has already run.
     */
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The same view model instance backs both the group and its factory
        val model = RegisterViewModel(this, inviteLink, binding!!)
        viewModels.add(
            ModelGroup(
                model,
                BaseAppViewModel.createFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        binding?.viewModel = viewModels[0] as RegisterViewModel
    }

    override fun getLayoutId() = R.layout.activity_register

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    /**
     * activity 返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Codes 1 and 2 read the same extras but call different view model methods; any other
            // request code is ignored.
            1 -> if (resultCode == RESULT_OK) {
                // data!! throws if a RESULT_OK result arrives without an intent.
                val country = data!!.getStringExtra("country")
                val countryCode = data.getStringExtra("countryCode")
                // Both values must be non-empty; for example, a result with a country but an empty
                // countryCode is dropped.
                if (!country.isNullOrEmpty()&& !countryCode.isNullOrEmpty()){
                    binding?.viewModel?.checkCitiResult(country,countryCode)
                }

            }
            2 -> if (resultCode == RESULT_OK) {
                val country = data!!.getStringExtra("country")
                val countryCode = data.getStringExtra("countryCode")
                if (!country.isNullOrEmpty()&& !countryCode.isNullOrEmpty()){
                    binding?.viewModel?.checkCityResult(country,countryCode)
                }
            }
        }

    }

    override fun handleMessage2(msg: Message) {
    }

    override fun onViewReady() {}

    override fun isSecureWindow(): Boolean {
        return true
    }
}
