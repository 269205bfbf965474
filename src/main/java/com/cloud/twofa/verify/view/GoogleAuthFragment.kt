/*
 * One step of a single-method verification flow in which the user enters a Google verification
 * code. The host passes params and three callbacks through create. On submit the code goes to the
 * view model's quickLogin when params marks a quick login; otherwise it is handed to the host as
 * SingleVerificationOptions. The quick-login result returns through stateHolder.sendSuccess, which
 * ends the step and, on failure, also logs out and opens the login route. The passkey link is
 * shown only when params allows it.
 */
package com.cloud.twofa.verify.view

import android.view.View
import androidx.fragment.app.viewModels
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.widget.input.common.OnInputListener
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.widget.input.common.InputUtils
import com.cloud.twofa.api.model.data.SingleVerificationOptions
import com.cloud.twofa.api.model.data.SingleVerificationParams
import com.cloud.twofa.databinding.TwofaVerifyFragmentGoogleAuthBinding
import com.cloud.twofa.verify.viewmodel.SingleVerificationViewModel
import com.binance.cloud.twofa.api.type.AuthType

/**
 * 谷歌校验
 */
class GoogleAuthFragment : BaseBindingFragment<TwofaVerifyFragmentGoogleAuthBinding>() {

    /**
     * Nullable: without params, submit always goes to submitCallback and the passkey link keeps
     * its layout visibility.
     */
    private var params: SingleVerificationParams? = null
    private var finishCallback: (() -> Unit)? = null
    private var switchToPasskeyCallback: (() -> Unit)? = null
    private var submitCallback: ((SingleVerificationOptions) -> Unit)? = null
    override val viewModel: SingleVerificationViewModel by viewModels()

    companion object {
        // Fields are set directly on the new instance, not through fragment arguments; every later
        // use reads them with ?. so a missing callback is skipped.
        fun create(
            params: SingleVerificationParams?,
            finishCallback: () -> Unit,
            switchToPasskeyCallback: () -> Unit,
            submitCallback: (SingleVerificationOptions) -> Unit
        ): GoogleAuthFragment {
            return GoogleAuthFragment().apply {
                this.params = params
                this.finishCallback = finishCallback
                this.switchToPasskeyCallback = switchToPasskeyCallback
                this.submitCallback = submitCallback
            }
        }
    }

    override fun initEvent() {
        viewModel.stateHolder.sendSuccess.observe(this) {
            // The quick-login flag is cleared on both outcomes, before any callback or navigation.
            AuthProcessor.isInQuickLogin = false
            // On false: local logout, then close the step, then open the login route. On true:
            // only close the step and leave what follows to the host.
            if (!it) {
                UserManager.getInstance().logoutWithoutApi()
                finishCallback?.invoke()
                Router.path("/loginv2/login").navigation(requireContext())
            } else {
                finishCallback?.invoke()
            }
        }
    }

    override fun initView() {
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.inputGoogleCode.setOnInputListener(object : OnInputListener {
            override fun onInput(content: String) {
                binding.btnSubmit.isEnabled = content.isNotEmpty()
            }
        })
        // The right-hand text pastes into the code field; it sends nothing.
        binding.inputGoogleCode.setRightTextClick {
            InputUtils.paste(binding.inputGoogleCode.getEditText())
        }
        binding.tvSwitchToPasskey.clickWithTrigger {
            switchToPasskeyCallback?.invoke()
        }
        binding.btnSubmit.clickWithTrigger {
            // Tracked before branching, so both quick-login and host submissions are counted.
            FeatureTrackEvent.track2FA(AuthType.GOOGLE.value)
            // Null params count as not a quick login, so the code goes to the host.
            if (params?.isQuickLogin == true) {
                viewModel.quickLogin(requireContext(), binding.inputGoogleCode.getText())
            } else {
                submitCallback?.invoke(
                    SingleVerificationOptions(
                        AuthType.GOOGLE,
                        binding.inputGoogleCode.getText()
                    )
                )
            }
        }
    }

    private fun setupViews() {
        // isPasskeyVisible picks VISIBLE or GONE, but only when params exists.
        if (params != null) {
            binding.tvSwitchToPasskey.visibility = if (params!!.isPasskeyVisible) View.VISIBLE else View.GONE
        }
    }
}
