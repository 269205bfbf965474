/*
 * Screen for entering the code. Each input change checks the text with InputValidator.isValidCode,
 * which switches the submit button on or off and sets the input's prompt type. The submit click
 * checks the text again. If the current user has 2FA enabled, it passes the view model and the
 * text to verifyAntiPhishingCode. The dialog that call hands back through its callback is kept in
 * currentDialog, so onDestroy can dismiss it before the activity goes away.
 */
package com.cloud.account.security.antiphishing.view

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSecurityActivityAntiPhishingCreateBinding
import com.cloud.account.security.antiphishing.viewmodel.AntiPhishingViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.widget.input.common.OnInputListener
import com.cloud.lib.middleware.base.BaseMidActivity
import promocode.InputValidator

/**
 * 设置防网络钓鱼码界面
 * @see AccountSecurityActivityAntiPhishingCreateBinding
 */
@Route(
    path = "/account2/anti_phishing/create"
)
class AntiPhishingCreateActivity :
    BaseMidActivity<AccountSecurityActivityAntiPhishingCreateBinding>() {

    /**
     * Holds only the latest dialog reported by verifyAntiPhishingCode. It stays null until the
     * first submit.
     */
    private var currentDialog: BaseDialogFragment<*>? = null

    override val viewModel: AntiPhishingViewModel by viewModels()

    override fun initEvent() {
    }

    override fun initView() {
        bindEvents()
    }

    private fun bindEvents(): Unit = binding.run {
        titlebar.setLeftClick {
            finish()
        }
        etCode.setOnInputListener(object : OnInputListener {
            override fun onInput(content: String) {
                val text = etCode.getText()
                // Empty text disables submit and uses prompt type 1, the same type a valid code
                // gets, rather than 0.
                if (text.isEmpty()) {
                    if (btnSubmit.isEnabled) {
                        btnSubmit.isEnabled = false
                    }
                    etCode.setBottomPromptType(1)
                } else {
                    val valid = InputValidator.isValidCode(text)
                    if (valid) {
                        etCode.setBottomPromptType(1)
                        btnSubmit.isEnabled = true
                    } else {
                        etCode.setBottomPromptType(0)
                        btnSubmit.isEnabled = false
                    }
                }
            }
        })
        btnSubmit.clickWithTrigger {
            // Validation runs again at click time, so the 2FA branch passes on only text that
            // passes isValidCode.
            val text = etCode.getText()
            // 判断是否开启2FA
            if (UserManager.getInstance().is2FAEnabled()) {
                // 校验输入
                if (InputValidator.isValidCode(text)) {
                    etCode.setBottomPromptType(1)
                    verifyAntiPhishingCode(viewModel, text) { currentDialog = it }
                } else {
                    etCode.setBottomPromptType(0)
                }
            } else {
                // Without 2FA enabled the code is never validated or submitted.
                showTwoFaGuide()
            }
        }
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss avoids the state-loss exception that a plain dismiss can throw
        // once state has been saved during teardown.
        currentDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

}
