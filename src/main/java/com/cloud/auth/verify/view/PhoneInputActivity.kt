/*
 * Screen where the user types a phone number before SMS verification. Each text edit clears the
 * error and updates the button, closing the keyboard re-checks the number, and tapping verify
 * opens the code screen only for a ten-character number. Back presses do nothing, and the page
 * closes when the phone-verified event arrives.
 */
package com.cloud.auth.verify.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.auth.R
import com.cloud.auth.databinding.AuthActivityVerifyPhoneInputBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.auth.register.utils.RegisterEventUtils

@Route(path = "/auth/verify/inputPhone")
class PhoneInputActivity : BaseMidActivity<AuthActivityVerifyPhoneInputBinding>() {
    /**
     * Registered in bindInputListeners and unregistered in onDestroy with the same activity.
     */
    val keyboardHeightWatcher = KeyboardHeightWatcher()  //键盘高度监听器

    private fun updateButtonState() {  //更新按钮状态
        // The button is inactive only while the field is empty, so a wrong-length number still
        // enables it and is rejected on tap.
        binding.btnVerify.setInactive(binding.inputPhone.getText()?.toString().isNullOrEmpty())   //设置按钮是否禁用
    }

    private fun resetInput() {  //重置输入
        binding.inputPhone.hideError()  //隐藏错误信息
        updateButtonState()  //更新按钮状态
    }

    private fun navigateToVerify() {  //跳转到验证页面
        if (!validatePhone()) {  //验证电话号码
            return
        }
        // This extra key must match the @Autowired name on the target screen, which reads it into
        // phoneParams.
        Router.path("/auth/verify/phone")
            .withString("page_key_verify_phone_params", binding.inputPhone.getText().toString())  //设置参数
            .navigation(this)  //跳转到验证页面
    }

    private fun bindInputListeners() {  //绑定输入监听器
        binding.inputPhone.addTextWatcher(afterTextChanged = { resetInput() })  //添加文本监听器
        binding.btnVerify.clickWithTrigger { navigateToVerify() }  //绑定点击事件
        keyboardHeightWatcher.registerListener(this) { height ->  //注册键盘高度监听器
            if (height <= 0) {  //如果键盘高度小于等于0
                validatePhone()  //验证电话号码
            }
        }
    }

    private fun initInputPrefix() {  //初始化输入前缀
        binding.inputPhone.setPrefixIconRes(R.drawable.auth_ic_phone_prefix)  //设置前缀图标
        binding.inputPhone.setPrefixText("+90")  //设置前缀文本
        binding.inputPhone.getPrefixArrowView().visibility = View.GONE
        updateButtonState()  //更新按钮状态
    }

    private fun validatePhone(): Boolean {  //验证电话号码
        val phoneNum = binding.inputPhone.getText().toString()  //获取电话号码
        // An empty field fails without showing an error.
        if (phoneNum.isEmpty()) {
            return false
        }
        return if (phoneNum.length == 10) {  //验证电话号码长度
            binding.inputPhone.hideError()  //隐藏错误信息
            true  //返回true
        } else {
            //显示错误提示文案
            binding.inputPhone.showError(getString(R.string.auth_phone_invalid))
            false  //返回false
        }
    }


    override fun initEvent() {
        RegisterEventUtils.getPhoneVerifiedEvent().observeInLifecycle(this) {  //手机号验证成功后关闭页面
            finish()
        }
    }

    override fun initView() {  //初始化视图
        initInputPrefix()  //初始化输入前缀
        bindInputListeners()  //绑定输入监听
    }

    override fun onBackPressed() {}

    override fun onDestroy() {
        keyboardHeightWatcher.unregisterListener(this)  //取消注册键盘高度监听器
        super.onDestroy()  //调用父类的onDestroy方法
    }
}
