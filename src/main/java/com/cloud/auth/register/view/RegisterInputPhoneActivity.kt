/*
 * Collects the phone number during registration. The verify button stays inactive while the field
 * is empty, and each edit clears any shown error. Validation runs when the keyboard closes and
 * again on submit. A valid number is written into the routed RegisterParams, which is then passed
 * to the phone verification route. Any of the registration flow events finishes the screen.
 */
package com.cloud.auth.register.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.auth.R
import com.cloud.auth.databinding.AuthActivityRegisterInputPhoneBinding
import com.cloud.auth.register.model.data.RegisterParams
import com.cloud.auth.register.utils.RegisterEventUtils
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.setViewSize

@Route(path = "/auth/register/inputPhone")
class RegisterInputPhoneActivity : BaseMidActivity<AuthActivityRegisterInputPhoneBinding>() {

    @Autowired(name = "page_key_auth_register_params")
    @JvmField
    var registerParams: RegisterParams? = null

    @JvmField
    val keyboardHeightWatcher = KeyboardHeightWatcher()

    /**
     * Any of these three flow events finishes this screen: process close, returning from the
     * password step, or registration success.
     */
    override fun initEvent() {
        RegisterEventUtils.observeProcessClose(this) { finish() }
        RegisterEventUtils.observeBackFromPassword(this) { finish() }

        RegisterEventUtils.getRegisterSuccessEvent()
            .observeInLifecycle(this) {
                finish()
            }
    }

    override fun initView() {
        setupViews()
        setupListeners()
        TrRegisterTracker.trackRegisterPhonePageView()
    }

    private fun setupViews() {
        binding.titleBar.rightIconView.setViewSize(getDimenPxRes(R.dimen.lib_dimen_24))
        binding.inputPhone.setPrefixIconRes(R.drawable.auth_ic_phone_prefix)
        // The prefix is fixed text and its selector arrow is hidden, so only the digits after it
        // are typed into the field.
        binding.inputPhone.setPrefixText("+90")
        binding.inputPhone.getPrefixArrowView().visibility = View.GONE
        refreshVerifyButton()
    }

    private fun setupListeners() {
        binding.titleBar.setLeftIconClick { finish() }
        binding.titleBar.setRightIconClick { RegisterEventUtils.postProcessClose(this) }
        // Each text change removes the previous error and re-evaluates whether the verify button
        // is active.
        binding.inputPhone.addTextWatcher { clearPhoneInput() }
        binding.btnVerify.clickWithTrigger { submitPhone() }
        keyboardHeightWatcher.registerListener(this) { height ->
            // 键盘收起时校验手机号
            if (height <= 0) {
                validatePhone()
            }
        }
    }

    fun refreshVerifyButton() {
        // The button is inactive when the text is null or empty. Any non-empty text enables it,
        // even if the text is not yet 10 characters.
        binding.btnVerify.setInactive(binding.inputPhone.getText().isNullOrEmpty())
    }

    fun clearPhoneInput() {
        binding.inputPhone.hideError()
        refreshVerifyButton()
    }

    fun submitPhone() {
        TrRegisterTracker.trackRegisterPhoneSubmitClick()
        // Validation may show the error, and a failure stops here. If registerParams was never
        // injected, a valid number still leads nowhere.
        if (!validatePhone()) return
        registerParams?.let { params ->
            Router.path("/auth/register/verifyPhone")
                .withParcelable("page_key_auth_register_params", params.apply {
                    phoneNumber = binding.inputPhone.getText()
                })
                .navigation(this)
        }
    }

    override fun onDestroy() {
        // Removes the listener registered in setupListeners before the base class teardown runs.
        keyboardHeightWatcher.unregisterListener(this)
        super.onDestroy()
    }

    /**
     * Only the length is checked. Empty text returns false without showing an error. Exactly 10
     * characters hides the error and returns true. Any other length, for example 9 or 11, shows
     * auth_register_phone_error and returns false.
     */
    fun validatePhone(): Boolean {
        val phone = binding.inputPhone.getText().toString()
        return when {
            phone.isEmpty() -> false
            phone.length == 10 -> {
                binding.inputPhone.hideError()
                true
            }

            else -> {
                binding.inputPhone.showError(getString(R.string.auth_register_phone_error))
                false
            }
        }
    }
}
