/*
 * Collects an email address for sign-up, checks it, runs a Geetest challenge, and opens the email
 * verification screen once pre-verification answers. Typing refreshes the suggestion list, clears
 * any error and switches the Next button on or off. Pressing Next checks the address and then
 * starts Geetest. The Geetest listener passes the email and the challenge values to
 * preVerifyRegister. The preVerifyResult observer then routes forward, and the close and success
 * events finish this screen.
 */
package com.cloud.auth.register.view

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.auth.R
import com.cloud.auth.databinding.AuthActivityRegisterInputEmailBinding
import com.cloud.auth.register.model.data.RegisterParams
import com.cloud.auth.register.utils.RegisterEventUtils
import com.cloud.auth.register.viewmodel.RegisterViewModel2
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.GeetestHandler
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.setSize

@Route(path = "/auth/register")
class RegisterInputEmailActivity : BaseMidActivity<AuthActivityRegisterInputEmailBinding>() {

    /**
     * Assigned in setupViews, which initView calls before bindListeners, so the text and keyboard
     * listeners never see it uninitialised.
     */
    private lateinit var emailCandidateComponent: EmailCandidateView

    override val viewModel: RegisterViewModel2 by viewModels {
        defaultViewModelProviderFactory
    }
    private val keyboardWatcher = KeyboardHeightWatcher()

    private val geetestHandler by lazy {
        GeetestHandler(this, lifecycleScope)
    }

    override fun initView() {
        setupViews()
        bindListeners()
        TrRegisterTracker.trackRegisterEmailPageView()
    }

    override fun initEvent() {
        RegisterEventUtils.observeProcessClose(this) { finish() }
        RegisterEventUtils.getRegisterSuccessEvent().observeInLifecycle(this) {
            finish()
        }
        // Fires on each pre-verify result, so each response starts a navigation. The email is read
        // from the field when the response arrives, not when it was sent, and becomes "" if the
        // field returns null.
        viewModel.resultViewModel.preVerifyResult.observe(this) { response ->
            Router.path("/auth/register/verifyEmail")
                .withParcelable(
                    "page_key_auth_register_params",
                    RegisterParams(
                        verifyToken = response.verifyToken,
                        email = binding.inputEmail.getText() ?: ""
                    )
                )
                .navigation(this)
        }
    }

    private fun setupViews() {
        emailCandidateComponent = EmailCandidateView(
            this,
            binding,
            viewModel,
        )
        binding.titleBar.setLeftIcon(null)
        binding.titleBar.rightIconView.setSize(
            getDimenPxRes(R.dimen.lib_dimen_24),
        )
        updateNextButton()
        setupLoginHint()
    }

    private fun bindListeners() {
        binding.titleBar.setRightIconClick {
            RegisterEventUtils.postProcessClose(this)
        }
        binding.inputEmail.addTextWatcher {
            onEmailInputChanged()
        }
        binding.btnNext.clickWithTrigger {
            onNextClick()
        }
        // Any key missing from the Geetest result map is sent as an empty string rather than null.
        geetestHandler.setOnGeeTestListener(object : GeetestHandler.OnGeeTestListener { override fun onGeeTestListener(params: Map<String, String>) {
            val email = binding.inputEmail.getText() ?: ""
            val validate = params["validate"] ?: ""
            val challenge = params["challenge"] ?: ""
            val seccode = params["seccode"] ?: ""
            viewModel.preVerifyRegister(email, validate, challenge, seccode)
        } })
        // Once the keyboard is hidden, drop the suggestions and check the typed address
        keyboardWatcher.registerListener(this) { height ->
            if (height <= 0) {
                emailCandidateComponent.hideList()
                validateEmailInput()
            }
        }
    }

    private fun setupLoginHint() {
        TextSpanUtils.setColorSpanText(
            context = this@RegisterInputEmailActivity,
            textView = binding.tvHaveAccount,
            textStr = getString(R.string.haveAccountText),
            onSpanClickActions = listOf {
                // Opens login as single task and finishes this screen in the navigation callback,
                // so it is not left on the back stack.
                Router.path(CompatRoute.LOGIN)
                    .singleTask()
                    .navigation(this) {
                        this@RegisterInputEmailActivity.finish()
                    }
            },
            spanColorRes = R.color.colorPrimary,
        )
    }

    private fun onEmailInputChanged() {
        val email = binding.inputEmail.getText()
        if (email.isNullOrEmpty()) {
            emailCandidateComponent.hideList()
        } else {
            emailCandidateComponent.showCandidates(email)
        }
        // Clears the error on every keystroke so an old invalid message doesn't stay up while
        // typing. The check runs again only when the keyboard hides or Next is pressed.
        binding.inputEmail.hideError()
        updateNextButton()
    }

    /**
     * Reflects emptiness only, not validity: "" makes the button inactive, while "abc" makes it
     * active even though validation will reject it.
     */
    private fun updateNextButton() {
        val isEmpty = binding.inputEmail.getText().isNullOrEmpty()
        binding.btnNext.setInactive(isEmpty)
    }

    private fun onNextClick() {
        TrRegisterTracker.trackRegisterEmailSubmitClick()
        if (!validateEmailInput()) {
            return
        }
        geetestHandler.startGeetest()
    }

    /**
     * An empty field returns false without showing an error. An address that fails isValidEmail
     * shows the invalidEmail message and returns false, and this blocks the Geetest step in
     * onNextClick.
     */
    private fun validateEmailInput(): Boolean {
        val email = binding.inputEmail.getText()
        if (email.isNullOrEmpty()) {
            return false
        }
        return if (RegisterEventUtils.isValidEmail(email)) {
            binding.inputEmail.hideError()
            true
        } else {
            binding.inputEmail.showError(getString(R.string.invalidEmail))
            false
        }
    }

    /**
     * Tears down the Geetest handler and the keyboard listener before super.onDestroy, so their
     * callbacks stop reaching this binding.
     */
    override fun onDestroy() {
        geetestHandler.destroy()
        keyboardWatcher.unregisterListener(this)
        super.onDestroy()
    }
}
