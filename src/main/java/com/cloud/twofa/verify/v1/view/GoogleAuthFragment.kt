/*
 * Collects a Google authenticator code and either runs quick login through the view model or
 * passes the code to the verify callback held in TwoFaParamsStore. A login result from the view
 * model closes the host activity. When that result is false, it first clears the local session and
 * routes to the login page.
 */
package com.cloud.twofa.verify.v1.view

import androidx.fragment.app.viewModels
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.twofa.databinding.TwofaFragmentGoogleAuthBinding
import com.cloud.twofa.verify.v1.viewmodel.GoogleAuthViewModel
import com.cloud.lib.common.router.Router
import twofaparams.TwoFaParamsStore
import com.binance.cloud.twofa.api.type.AuthType

class GoogleAuthFragment :
        BaseBindingFragment<TwofaFragmentGoogleAuthBinding>() {

    private val authViewModel by viewModels<GoogleAuthViewModel>()

    private fun TwofaFragmentGoogleAuthBinding.bindListeners() {
        val views = this

        // The button is enabled for any non-empty input, but auto-submit needs exactly 6
        // characters after trimming, so " 123456 " submits while "12345" only enables the button.
        inputCode.setListener { input ->
            views.btnSubmit.isEnabled = input.isNotEmpty()
            // Submit automatically once a full 6-digit code is entered
            val length = input.trim().length
            if (length == 6) {
                views.btnSubmit.performClick()
            }
        }

        btnSubmit.clickWithTrigger {
            FeatureTrackEvent.track2FA(AuthType.GOOGLE.value)

            val params = TwoFaParamsStore.get().singleParams
            // A null singleParams counts as not quick login, so the code goes to verifyCallback;
            // if that is also null, nothing happens.
            if (params?.isQuickLogin == true) {
                authViewModel.quickLogin(requireContext(), inputCode.getContent())
            } else {
                TwoFaParamsStore.get().verifyCallback?.invoke(AuthType.GOOGLE, inputCode.getContent())
            }
        }
    }

    override val viewModel: GoogleAuthViewModel
        get() = authViewModel

    override fun initView() {
        binding?.bindListeners()
    }

    override fun initEvent() {
        authViewModel.loginResult.observe(this) {
            // The flag is cleared for both outcomes before the activity finishes.
            AuthProcessor.isInQuickLogin = false
            if (!it) {
                // Quick login failed: drop the local session and open the login route
                UserManager.getInstance().logoutWithoutApi()
                requireActivity().finish()
                Router.path("/loginv2/login").navigation(requireContext())
            } else {
                requireActivity().finish()
            }
        }
    }
}
