/*
 * Screen that lets a user create a passkey: the add button checks device support, then either
 * points the user to system settings or runs an email/SMS verification dialog whose result starts
 * registration in the ViewModel. The system credential screen returns through
 * handleCreateCredentialResult, which hands the credential back to the ViewModel to finish. The
 * ViewModel's status LiveData then drives the outcome: a success closes the kept verification
 * dialog, sets RESULT_OK and finishes, while errors open a dialog. The routed promoter value
 * decides whether the skip button shows and whether finishing first opens the KYC guide.
 */
package com.cloud.twofa.passkey.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.biometricauth.webauthn.WebAuthnManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrPasskeyTracker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.ext.setIconSize
import com.cloud.twofa.R
import com.cloud.twofa.api.model.data.CombinationVerificationOptions
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.databinding.TwofaPasskeyActivityRegisterBinding
import com.cloud.twofa.passkey.viewmodel.RegisterPasskeyViewModel
import com.cloud.twofa.verify.view.TwoFaGuideDialogFragment
import callback.VerifyCallback
import app.navigation.RegisterNavigatorResolver
import app.settings.SettingsNavigator
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType

@Route(path = "/twofa/passkey/register")
class RegisterPasskeyActivity : BaseMidActivity<TwofaPasskeyActivityRegisterBinding>() {

    override var pageName: String = "passkey_register"

    override val viewModel: RegisterPasskeyViewModel by viewModels()

    /**
     * Filled from the intent by the generated ARouter injector; any value other than "login" or
     * "register" (including the default "other") hides the skip button and makes finish() close at
     * once.
     */
    @JvmField
    @Autowired(name = "key_passkey_promoter")
    var promoter: String = "other"

    /**
     * Kept from the verification callback so it can be dismissed once registration succeeds.
     */
    private var verificationDialog: BasePageDialogFragment<*>? = null

    private var verificationOptions: CombinationVerificationOptions? = null

    // Passkey 注册结果回调：由系统生物识别界面返回 Credential 对象
    private val createCredentialLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::handleCreateCredentialResult
    )

    override fun initView() {
        setupTitleBar()
        initClickListeners()
        // Page-view tracking runs only on the TR site; every other site skips it.
        if (AppProfile.isTRSite()) {
            TrPasskeyTracker.trackAddPasskeyPageView()
        }
    }

    override fun initEvent() {
        viewModel.status.run {
            // A true value is handled as a completed registration, not as a progress state; false
            // only shows the failure toast and leaves the page open.
            loading.observe(this@RegisterPasskeyActivity) { isLoading ->
                if (isLoading) {
                    // Clears WebAuthnManager's pending request before the page closes.
                    WebAuthnManager.resetPendingRequest()
                    FeatureTrackEvent.trackPasskeyRegister()
                    showToast(R.string.passkey_add_success)
                    verificationDialog?.dismissAllowingStateLoss()
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    showToast(R.string.passkey_add_failed)
                }
            }
            // Any emission closes the page, whatever value it carries.
            currentDevice.observe(this@RegisterPasskeyActivity) {
                finish()
            }
            error.observe(this@RegisterPasskeyActivity) {
                showErrorDialog(it.first, it.second)
            }
        }
    }

    private fun setupTitleBar() = binding.run {
        // Removing the left icon leaves the right icon as the close control (see setRightIconClick
        // below).
        titleBar.setLeftIcon(null)
        titleBar.rightIconView.setIconSize(getDimenPxRes(R.dimen.title_bar_icon_size))
        btnSkip.isVisible = isLoginMode() || isRegisterMode()
    }

    private fun initClickListeners() = binding.run {
        titleBar.setRightIconClick {
            finish()
        }
        btnAddPasskey.clickWithTrigger {
            if (AppProfile.isTRSite()) {
                TrPasskeyTracker.trackAddPasskeyAddClick()
            }
            // 功能：检查 Passkey 支持状态，决定展示验证弹窗或引导提示弹窗
            val status = WebAuthnManager.getPasskeySupportStatus(this@RegisterPasskeyActivity)
            // The first flag gates everything: when it is false the tap does nothing; when only
            // the second is false the user is sent to the settings prompt instead of verification.
            if (status.first) {
                if (status.second) showVerificationDialog()
                else showBindPromptDialog()
            }
        }
        btnSkip.clickWithTrigger {
            if (AppProfile.isTRSite()) {
                TrPasskeyTracker.trackAddPasskeySkipClick()
            }
            // Skipping reports the reminder status and does not finish the page itself.
            viewModel.postReminderStatus()
        }
    }

    // Passkey 引导提示弹窗
    fun showBindPromptDialog() {
        TipDialog(
            this,
            getString(R.string.passkey_bind_prompt_message),
            R.drawable.ic_passkey_bind_prompt
        ).run {
            setButtonOrientation(ButtonOrientation.VERTICAL)
            setBtnTexts(getString(R.string.passkey_bind_prompt_confirm), getString(R.string.passkey_bind_prompt_cancel))
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                    dismiss()
                }

                override fun onConfirmClick(view: View) {
                    dismiss()
                    // Confirm dismisses the prompt and sends the user to the device settings; the
                    // page stays open behind it.
                    SettingsNavigator.openSettings(this@RegisterPasskeyActivity)
                }
            })
            show()
        }
    }

    /**
     * In register mode, the registration goes on to the KYC guide and the real finish is deferred
     * until that screen is opened. Without a navigator, the page closes at once.
     */
    override fun finish() {
        // With promoter "register" and a resolved navigator, super.finish() is deferred until the
        // KYC guide activity reports it was created, so both screens are never missing at once.
        if (isRegisterMode()) {
            if (RegisterNavigatorResolver.resolve(this) != null) {
                RegisterNavigatorResolver.resolve(this)?.navigateToKycGuide(this, onActivityCreated = {
                    super.finish()
                })
            } else {
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    // 功能：展示双重验证弹窗（邮箱/短信），验证通过后交由 ViewModel 处理。
    fun showVerificationDialog() {
        // Without 2FA enabled the user only sees the 2FA guide, so a passkey cannot be registered
        // from here.
        if (viewModel.isTwoFAEnabled()) {
            CombinationVerificationDialogFragment.newInstance(
                PkAnd2FAUnionParams(
                    combinationVerificationParams = CombinationVerificationParams(
                        emailType = EmailType.REGISTER_PASSKEY,
                        smsType = SmsType.REGISTER_PASSKEY
                    )
                ),
                object : VerifyCallback {
                    override fun onVerified(dialog: BasePageDialogFragment<*>, options: PkAnd2FAUnionOptions) {
                        verificationDialog = dialog
                        verificationOptions = options.combinationVerificationOptions
                        // Registration starts only when the verified result carries combination
                        // options; if they are null the dialog is stored but nothing further
                        // happens.
                        verificationOptions?.let {
                            viewModel.startRegisterPasskeyWithCredentialMgr(this@RegisterPasskeyActivity, it)
                        }
                    }
                }
            ).showDialog(supportFragmentManager)
        } else {
            TwoFaGuideDialogFragment.newInstance().showDialog(supportFragmentManager)
        }
    }

    // Passkey 注册结果回调：由系统生物识别界面返回 Credential 对象
    fun handleCreateCredentialResult(activityResult: ActivityResult) {
        // 功能：解析 Passkey 注册的系统回调。
        WebAuthnManager.handleRegisterResult(
            activityResult = activityResult,
            errorCallback = { errType, errDesc ->
                hideLoadingDialog()
                when (errType) {
                    // Each error type picks its own feedback; only the fallback branch also
                    // cancels WebAuthnManager's pending request.
                    1 -> {
                        showToast(R.string.passkey_register_error_hint)
                    }
                    2 -> {
                        showToast(errDesc)
                    }
                    // This type shows no message at all.
                    4 -> {
                        // 无需提示
                    }
                    else -> {
                        // An empty description falls back to the generic failure text.
                        if (errDesc.isNotEmpty()) {
                            showToast(errDesc)
                        } else {
                            showToast(R.string.passkey_add_failed)
                        }
                        WebAuthnManager.cancelPendingRequest()
                    }
                }
            },
            successCallback = { credential ->
                // 注册成功，获取到 Passkey 凭证，完成后续业务逻辑
                viewModel.finishRegisterWithFido2(this@RegisterPasskeyActivity, credential)
            }
        )
    }

    // 展示 Passkey 相关错误弹窗
    fun showErrorDialog(code: Int, msg: String) {
        // These two codes return before any dialog is built, so they produce no UI.
        if (code == 8 || code == 18) {
            return
        }
        val errMsg = msg.ifEmpty { getString(R.string.passkey_add_failed) }
        // Debug builds prefix the code, e.g. code 5 with message "x" shows "[5]x"; release builds
        // show only the message.
        val tipMsg = if (AppProfile.isDebug()) {
            "[$code]$errMsg"
        } else {
            errMsg
        }
        val dialog = TipDialog(
            this,
            tipMsg,
            R.drawable.ic_passkey_error
        )
        // Only the confirm button is visible, so the dialog acts as a single-button notice.
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(R.string.error_dialog_confirm), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Login and register modes are the only ones that show the skip button.
     */
    fun isLoginMode(): Boolean = promoter == "login"

    fun isRegisterMode(): Boolean = promoter == "register"
}
