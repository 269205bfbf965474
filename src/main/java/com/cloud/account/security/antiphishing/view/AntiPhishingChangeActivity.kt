package com.cloud.account.security.antiphishing.view

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSecurityActivityAntiPhishingChangeBinding
import com.cloud.account.security.antiphishing.viewmodel.AntiPhishingViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.widget.input.common.OnInputListener
import com.cloud.lib.middleware.base.BaseMidActivity
import promocode.InputValidator

/**
 * 修改防网络钓鱼码界面: the code in use and the new one, set once the second factor's code checks out.
 * Written from its callers: AntiPhishingNavigator.navigateToChangeAntiPhishing (its route and the
 * "anti_phishing_exist_code" extra), its binding, and AntiPhishingViewModel, which saves the code
 * and opens the result page; the 2FA check is the create page's (verifyAntiPhishingCode).
 * @see AccountSecurityActivityAntiPhishingChangeBinding
 */
@Route(path = "/account2/anti_phishing/change")
class AntiPhishingChangeActivity :
    BaseMidActivity<AccountSecurityActivityAntiPhishingChangeBinding>() {

    private var currentDialog: BaseDialogFragment<*>? = null

    @Autowired(name = "anti_phishing_exist_code")
    @JvmField
    var existCode: String? = null

    override val viewModel: AntiPhishingViewModel by viewModels()

    override fun initEvent() {
        viewModel.codeStore.codeData.observe(this) { code ->
            binding.tvOldCode.text = code
        }
    }

    override fun initView(): Unit = binding.run {
        // Without a code passed in, the one in use is fetched and shown through codeData.
        if (existCode.isNullOrEmpty()) {
            viewModel.getAntiPhishingCode()
        } else {
            tvOldCode.text = existCode
        }
        titlebar.setLeftClick {
            finish()
        }
        btnSubmit.isEnabled = false
        etNewCode.setOnInputListener(object : OnInputListener {
            override fun onInput(content: String) {
                btnSubmit.isEnabled = InputValidator.isValidCode(etNewCode.getText())
            }
        })
        btnSubmit.clickWithTrigger {
            if (UserManager.getInstance().is2FAEnabled()) {
                // dismissed with the page, which closes once the result page opens
                verifyAntiPhishingCode(viewModel, etNewCode.getText()) { currentDialog = it }
            } else {
                showTwoFaGuide()
            }
        }
    }

    override fun onDestroy() {
        currentDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
