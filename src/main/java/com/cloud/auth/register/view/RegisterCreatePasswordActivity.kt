/*
 * Runs the password step of registration. Each edit of the password field goes through
 * validatePassword, which checks strength, tints the four checklist icons and sets the sign-up
 * button state. Submitting combines the routed registerParams, the password and the checked
 * agreement ids into a RegisterRequest for the view model. Observers registered in initEvent
 * handle the outcome: success routes to passkey setup or the KYC guide, and failure shows an error
 * dialog. A shared main-thread handler holds the delayed task that hides the checklist; focus
 * loss, each text change and onDestroy clear it.
 */
package com.cloud.auth.register.view

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.auth.R
import com.cloud.auth.databinding.AuthActivityRegisterCreatePasswordBinding
import com.cloud.auth.register.model.data.RegisterParams
import com.cloud.auth.register.model.request.RegisterRequest
import com.cloud.auth.register.model.response.RegisterResponse
import com.cloud.auth.register.utils.RegisterEventUtils
import com.cloud.auth.register.viewmodel.RegisterCreatePasswordViewModel
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.navigateToWeb
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.DialogPosition
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.ext.setDebounceClick
import com.cloud.lib.uikit.ext.setIconSize
import com.cloud.lib.uikit.ext.setInputIcon
import com.cloud.lib.uikit.ext.setTintColor
import com.cloud.lib.uikit.input.common.NumberInputUtils
import auth.twofa.TwoFaManager
import auth.twofa.TwoFaNavigatorLocator

/**
 * 创建密码页面
 *
 * 功能：创建密码 + KVKK 协议 + 可选勾选框
 * 密码强度实时验证
 *
 * 路由：/auth/register/createPassword
 */
@Route(path = "/auth/register/createPassword")
class RegisterCreatePasswordActivity : BaseMidActivity<AuthActivityRegisterCreatePasswordBinding>() {

    /**
     * Injected by ARouter under this key. It may stay null, and then every request field taken
     * from it is sent as an empty string.
     */
    @Autowired(name = "page_key_auth_register_params")
    @JvmField
    var registerParams: RegisterParams? = null

    override val viewModel: RegisterCreatePasswordViewModel by viewModels()
    
    // 隐私政策地址
    private val privacyPath = "agreement/privacy?origin=app"
    // 用户协议：agreement?origin=app
    private val userAgreementPath = "agreement?origin=app"
    // 连续风险通知政策：agreement/risk?origin=app
    private val riskPath = "agreement/risk?origin=app"
    // 保密协议：agreement/confidentiality?origin=app
    private val confidentialityPath = "agreement/confidentiality?origin=app"

    // 用于延时隐藏密码要求的 Handler
    private val handler = Handler(Looper.getMainLooper())
    /**
     * When it fires it checks the password again, so the checklist is hidden only if the password
     * is still valid. That check also re-tints the icons.
     */
    private val hideVerificationTask = Runnable {
        // 密码有效且密码要求正在显示时将其隐藏
        if (validatePassword() && binding.layoutVerification.root.isVisible) {
            binding.layoutVerification.root.isVisible = false
        }
    }

    /**
     * setupViews ends with updateSignupButton, so the button starts inactive while the field is
     * empty.
     */
    override fun initView() {
        setupViews()
        bindListeners()
        TrRegisterTracker.trackRegisterPasswordPageView()
    }

    /**
     * observeProcessClose is what actually finishes this screen when a close event is posted. The
     * title bar's right icon only posts that event.
     */
    override fun initEvent() {
        observeRegisterResult()
        observeError()

        RegisterEventUtils.observeProcessClose(this) {
            finish()
        }
    }

    /**
     * The back event is posted before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        RegisterEventUtils.postBackFromPassword(this)
        super.onBackPressed()
    }

    /**
     * Removes a pending hideVerificationTask so it cannot run after the screen is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setupViews() {
        binding.titleBar.apply {
            rightIconView.setIconSize(getDimenPxRes(R.dimen.ICON_SIZE))
        }
        
        // 密码输入框图标
        binding.inputPassword.apply {
            this.tag = 0
            // The visibility icon is created with the tag "password", which bindListeners uses to
            // find it again with findViewByTag.
            setInputIcon(R.drawable.ic_password_visibility,R.color.DEFAULT,"password")
            NumberInputUtils.setPasswordVisible(editText, false) // 设置初始密码不可见
        }

        // 协议 2 文本
        setupPolicy2Span()
        
        // 协议 3 勾选框文本
        setupPolicy3Span()
        
        updateSignupButton()
    }

    private fun bindListeners() {
        binding.titleBar.apply {
            setLeftIconClick {
                // Does the same as onBackPressed: it posts the back event and then finishes.
                RegisterEventUtils.postBackFromPassword(this@RegisterCreatePasswordActivity)
                finish()
            }
            setRightIconClick {
                // Nothing here calls finish; the observer registered in initEvent finishes the
                // screen.
                RegisterEventUtils.postProcessClose(this@RegisterCreatePasswordActivity)
            }
        }

        // 密码输入框焦点变化监听，控制校验条件显示
        binding.inputPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateVerificationVisibility()
            } else {
                // On focus loss, any pending hide is cancelled and the checklist is hidden at
                // once, whatever the password state.
                handler.removeCallbacksAndMessages(null)
                binding.layoutVerification.root.isVisible = false
            }
        }

        // Runs after every edit. Both calls validate the password, so the icons and the button
        // always match the current text.
        binding.inputPassword.addTextWatcher(afterTextChanged = {
            updateVerificationVisibility()
            updateSignupButton()
        })

        // 切换密码可见性
        (binding.inputPassword.findViewByTag("password") as AppCompatImageView?)
            ?.setDebounceClick(block = PasswordVisibilityToggle(binding))
        
        // 防止 layoutVerification 内部点击穿透
        binding.layoutVerification.root.setDebounceClick(block = NoOpLayoutListener)

        binding.tvKvkk.setDebounceClick {
            openPrivacyPolicy()
        }

        // 创建按钮
        binding.btnSignup.setDebounceClick {
            submitSignup()
        }

        // 点击外部区域的触摸监听
        binding.viewOutside.setOnTouchListener(OutsideTouchHideListener(binding))
    }

    private fun openPrivacyPolicy() {
        // The URL is the domain, then a language prefix, then the path. For Turkish this gives
        // domain + "agreement/privacy?origin=app"; for any other language it gives domain +
        // "en/agreement/privacy?origin=app".
        val baseUrl = "${CloudHttp.getInstance().cloudDomain}${getI18nPre()}"
        navigateToWeb("$baseUrl$privacyPath", getString(R.string.privacy_policy))
    }

    private fun getI18nPre(): String {
        // Only Turkish gets an empty prefix; every other language falls into the "en/" branch.
        return when(LanguageUtils.curLanguage) {
            Language.TURKISH -> ""
            else -> "en/"
        }
    }

    /**
     * 设置协议 2 文本中的可点击部分
     */
    private fun setupPolicy2Span() {
        val tvPrivacyPolicy2 = binding.tvPolicy2
        // 创建可点击的文本
        val text2 = getString(R.string.register_policy2)
        // Passes a single click action, which opens the first policy dialog, and colours the span
        // with LINK.
        TextSpanUtils.setColorSpanText(this,tvPrivacyPolicy2,text2, listOf(
            {showFirstDialog()}
        ), R.color.LINK)
    }
    
    private fun setupPolicy3Span() {
        val tvPrivacyPolicy3 = binding.tvPolicy3
        // 创建可点击的文本
        val text3 = getString(R.string.register_policy3)
        // Passes four actions in this order: the second dialog, then the user agreement, risk
        // notice and confidentiality pages. Each page URL is built the same way as in
        // openPrivacyPolicy.
        TextSpanUtils.setColorSpanText(this,tvPrivacyPolicy3,text3, listOf(
            {showSecondDialog()},{
                val baseUrl = "${CloudHttp.getInstance().cloudDomain}${getI18nPre()}"
                navigateToWeb("$baseUrl$userAgreementPath", getString(R.string.user_agreement))
            },{
                val baseUrl = "${CloudHttp.getInstance().cloudDomain}${getI18nPre()}"
                navigateToWeb("$baseUrl$riskPath", getString(R.string.risk_notice_policy))
            },{
                val baseUrl = "${CloudHttp.getInstance().cloudDomain}${getI18nPre()}"
                navigateToWeb("$baseUrl$confidentialityPath", getString(R.string.confidentiality_agreement))
            }
        ), R.color.LINK)
    }

    /**
     * An information dialog with no icon, no cancel button and start-aligned content. Its second
     * button text is empty.
     */
    private fun showFirstDialog() {
        TipDialog(this,getString(R.string.policy2_dialog_content),null).apply {
            hideTipIcon(true)
            hideCancelBtn(true)
            setHeader(getString(R.string.policy2_dialog_title))
            setContentAlignment(DialogPosition.START)
            setBtnTexts(getString(R.string.policy2_dialog_confirm),"")
            setDialogBtnClickListener(DismissOnlyDialogListener(this))
            show()
        }
    }

    /**
     * Same layout as showFirstDialog, but it uses the policy3 strings and a DismissDialogListener.
     */
    private fun showSecondDialog() {
        TipDialog(this,getString(R.string.policy3_dialog_content),null).apply {
            hideTipIcon(true)
            hideCancelBtn(true)
            setHeader(getString(R.string.policy3_dialog_title))
            setContentAlignment(DialogPosition.START)
            setBtnTexts(getString(R.string.policy3_dialog_confirm),"")
            setDialogBtnClickListener(DismissDialogListener(this))
            show()
        }
    }

    private fun updateVerificationVisibility() {
        // Cancelling first means each edit restarts the 500 ms timer. A valid password shows the
        // checklist and hides it 500 ms after the last edit. An invalid one keeps it shown, and an
        // empty field hides it right away.
        handler.removeCallbacksAndMessages(null)
        if (binding.inputPassword.getText().toString().isNotEmpty()) {
            binding.layoutVerification.root.isVisible = true
            if (validatePassword()) {
                handler.postDelayed(hideVerificationTask, 500)
            }
        } else {
            binding.layoutVerification.root.isVisible = false
        }
    }

    private fun updateSignupButton() {
        // The button is inactive whenever any of the four rules fails.
        binding.btnSignup.setInactive(!validatePassword())
    }
    
    /**
     * 校验密码强度
     * 要求：至少 8 字符，包含大小写字母和数字
     */
    private fun validatePassword(): Boolean {
        // A null text is treated as empty, which fails the length rule.
        val password = binding.inputPassword.getText() ?: ""

        // 至少 8 个字符
        val isAtLeast8Chars = password.length >= 8
        // All four rules are evaluated before the combined result, so every icon is re-tinted on
        // each call. The classes are ASCII only: "abcdefg1" fails the uppercase rule, and
        // "Abcdefg1" passes all four.
        binding.layoutVerification.ivCheck8chars.setTintColor(
            if (isAtLeast8Chars) R.color.VALID
            else R.color.INVALID
        )

        // 包含大写字母
        val hasUppercase = Regex("[A-Z]").containsMatchIn(password)
        binding.layoutVerification.ivCheckUppercase.setTintColor(
            if (hasUppercase) R.color.VALID
            else R.color.INVALID
        )

        // 包含小写字母
        val hasLowercase = Regex("[a-z]").containsMatchIn(password)
        binding.layoutVerification.ivCheckLowercase.setTintColor(
            if (hasLowercase) R.color.VALID
            else R.color.INVALID
        )

        // 包含数字
        val hasDigit = Regex("[0-9]").containsMatchIn(password)
        binding.layoutVerification.ivCheckNumber.setTintColor(
            if (hasDigit) R.color.VALID
            else R.color.INVALID
        )

        return isAtLeast8Chars && hasUppercase && hasLowercase && hasDigit
    }

    /**
     * 提交注册信息
     */
    private fun submitSignup() {
        // 上报点击创建密码并提交事件
        TrRegisterTracker.trackRegisterPasswordSubmitClick()
        
        // Checkbox 1 adds id 2, checkbox 2 adds 3 and checkbox 3 adds 4; unchecked boxes add
        // nothing. For example, checking only the first and third boxes sends [2, 4], and checking
        // none sends an empty list.
        val list = mutableListOf<Int>()
        if (binding.checkBoxPolicy1.isChecked)
            list.add(2)
        if (binding.checkBoxPolicy2.isChecked)
            list.add(3)
        if (binding.checkBoxPolicy3.isChecked)
            list.add(4)
        val registerRequest = RegisterRequest(
            email = registerParams?.email ?: "",
            emailCode = registerParams?.emailCode ?: "",
            phone = registerParams?.phoneNumber ?: "",
            smsCode = registerParams?.smsCode ?: "",
            password = binding.inputPassword.getText().toString(),
            verifyToken = registerParams?.verifyToken ?: "",
            challengeToken = registerParams?.challengeToken ?: "",
            agrees = list
        )

        // The call's result is not read here; it arrives through the registerResult and error
        // observers set up in initEvent.
        viewModel.register(this, registerRequest)
    }

    private fun observeRegisterResult() {
        // The success event is posted with an empty string before routing. Passkey setup is chosen
        // only when both passkey checks return true. A null navigator counts as unsupported and
        // leads to the KYC guide.
        viewModel.model.registerResult.observe(this@RegisterCreatePasswordActivity, FunctionObserver { _ ->
            RegisterEventUtils.getRegisterSuccessEvent().post(value = "")
            // 注册成功后处理逻辑
            if (TwoFaManager.getInstance().isPasskeySupported2() && TwoFaNavigatorLocator.findNavigator(this@RegisterCreatePasswordActivity)?.canDeviceSupportPasskey(this@RegisterCreatePasswordActivity)==true) {
                // The navigator is looked up again here, and "register" is passed as the entry
                // source.
                TwoFaNavigatorLocator.findNavigator(this@RegisterCreatePasswordActivity)?.navigateToRegisterPasskey(this@RegisterCreatePasswordActivity,"register",
                    callback = FinishActivityAction(this@RegisterCreatePasswordActivity))
            }else {
                // The fallback route when passkey setup is not chosen.
                Router.path("/auth/register/kycGuide").navigation(this@RegisterCreatePasswordActivity,
                    callback = FinishActivityFallback(this@RegisterCreatePasswordActivity))
            }
        })
    }

    private fun observeError() {
        viewModel.model.error.observe(this@RegisterCreatePasswordActivity, FunctionObserver {
            // The error value is cast to String, so any other type would throw ClassCastException.
            showErrorDialog(it as String)
        })
    }

    private fun showErrorDialog(msg: String) {
        // It cannot be cancelled and has one confirm button. Its listener receives both the dialog
        // and this activity.
        TipDialog(this,msg,tipIconResId = R.drawable.ic_dialog_error).apply {
            setCancelable(false)
            hideCancelBtn(true)
            setBtnTexts(context.getString(R.string.error_dialog_confirm),"")
            setDialogBtnClickListener(BlacklistDialogListener(this, this@RegisterCreatePasswordActivity))
            show()
        }
    }
}
