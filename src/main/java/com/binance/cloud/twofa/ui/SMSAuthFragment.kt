/*
 * Drives an SMS verification screen for two-factor flows, where the scene in the TwoFaParams
 * argument decides which SMS type is requested and what submitting the code does. initialize wires
 * the UI text, click listeners and view-model observers in that order. Each send starts a
 * 60-second countdown under one shared key, which a failed send or the fragment's destruction
 * cancels. The LOGIN scene checks the code through the view model and returns its verify result,
 * while GET_CODE and INBOX hand the entered code straight back to the calling activity.
 */
package com.binance.cloud.twofa.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.binance.cloud.twofa.R
import com.binance.cloud.twofa.api.data.TwoFaParams
import com.binance.cloud.twofa.api.data.TwoFaResult
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.SMSType
import com.binance.cloud.twofa.api.type.SceneType
import com.binance.cloud.twofa.databinding.TwofaFragmentSmsAuthBinding
import com.binance.cloud.twofa.viewmodel.SMSAuthViewModel
import com.binance.common.library.base.simple.BaseSimpleFragment
import com.binance.common.library.utils.GeeTestUtils
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick

class SMSAuthFragment :
        BaseSimpleFragment<TwofaFragmentSmsAuthBinding, SMSAuthViewModel>() {

    /**
     * Assigned only in onCreate from the arguments, so a fragment made without arguments leaves it
     * unset and the first read throws.
     */
    private lateinit var params: TwoFaParams

    private val geeTestUtils: GeeTestUtils by lazy {
        GeeTestUtils(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The !! makes a missing "key_twofa_params" entry fail here instead of at first use.
            params = requireArguments().getParcelable<TwoFaParams>("key_twofa_params")!!
        }
    }

    companion object {
        fun getInstance(p: TwoFaParams): SMSAuthFragment {
            // Stores the params under the same key that onCreate reads back.
            return SMSAuthFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_twofa_params", p)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.twofa_fragment_sms_auth
    }

    override fun createViewModel(): SMSAuthViewModel {
        return SMSAuthViewModel()
    }

    override fun initialize() {
        initUI()
        addListener()
        addObserver()
    }

    private fun initUI() {
        var phone = params.phone
        // For a logged-in user the account phone replaces the one in params, becoming an empty
        // string when the user or its phone is null.
        if (UserManager.getInstance().isLogin) {
            phone = UserManager.getInstance().user?.phone ?: ""
        }
        mBinding!!.tvTip.text = String.format(getString(R.string.common_code_will_be_send_to),
                if (!TextUtils.isEmpty(phone)) phone else "")
    }

    private fun addListener() {
        mBinding!!.inputCode.setListener {
            // Submit stays disabled while the code field is empty.
            mBinding!!.btnSubmit.isEnabled = it.isNotEmpty()
        }
        mBinding!!.inputCode.countdownView.singleClick {
            val param = params
            // Only LOGIN forwards the captcha fields and verify token from params; a scene outside
            // these three does nothing on click.
            if (param.sceneType == SceneType.LOGIN) {
                startSMSCountdown()
                viewModel.sendSMSCode(SMSType.LOGIN, validate = param.validate, challenge = param.challenge,
                        seccode = param.seccode, verifyToken = param.verifyToken)
            } else if (param.sceneType == SceneType.INBOX) {
                startSMSCountdown()
                viewModel.sendSMSCode(SMSType.INBOX)
            } else if (param.sceneType == SceneType.GET_CODE) {
                val smsType = param.smsType
                // A GET_CODE scene without an smsType neither starts the countdown nor sends a
                // request.
                if (smsType != null) {
                    startSMSCountdown()
                    viewModel.sendSMSCode(smsType)
                }
            }
        }

        mBinding!!.btnSubmit.singleClick {
            val param = params
            if (param.sceneType == SceneType.LOGIN) {
                // A null verifyToken is sent as an empty string.
                viewModel.secondLoginVerify(param.verifyToken ?: "", mBinding!!.inputCode.getContent())
            } else if (param.sceneType == SceneType.GET_CODE) {
                val intent = Intent().apply {
                    putExtra("key_twofa_result", TwoFaResult(AuthType.SMS, code = mBinding!!.inputCode.getContent()))
                }
                // GET_CODE and INBOX skip any server check and return the raw code under
                // "key_twofa_result" before closing the activity.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } else if (param.sceneType == SceneType.INBOX) {
                val intent = Intent().apply {
                    putExtra("key_twofa_result", TwoFaResult(AuthType.SMS, code = mBinding!!.inputCode.getContent()))
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }

        // Captcha passed: request the login SMS with the captcha result
        geeTestUtils.setOnGeeTestListener { map ->
            startSMSCountdown()
            // Each cast throws if its key is missing from the map or holds a non-String value.
            val validate = map["validate"] as String
            val challenge = map["challenge"] as String
            val seccode = map["seccode"] as String
            viewModel.sendSMSCode(SMSType.LOGIN, validate = validate, challenge = challenge,
                    seccode = seccode, verifyToken = params.verifyToken)
        }
    }

    private fun addObserver() {
        viewModel.smsAuthResult.observe(this) {
            // A false result stops the countdown started before the request.
            if (!it) {
                CountdownUtils.getInstance().cancel("key_twofa_countdown_sms")
            }
        }
        viewModel.secondLoginVerifyResult.observeNonNull(this) {
            val intent = Intent().apply {
                putExtra("key_twofa_second_login_result", it)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    private fun startSMSCountdown() {
        // Ticks every 1000 ms for 60000 ms, keeping the button disabled and showing leftCount in
        // the resend text; on finish the send label returns and the button is enabled again. The
        // key matches the one cancelled in addObserver and onDestroy.
        CountdownUtils.getInstance().start("key_twofa_countdown_sms", 1000L, 60000L, object : Ticker.OnTickListener{
            override fun onTick(leftCount: Int, intervel: Long, isFinish: Boolean) {
                if (isFinish) {
                    mBinding!!.inputCode.countdownView.setText(R.string.common_send_code)
                    mBinding!!.inputCode.countdownView.isEnabled = true
                } else {
                    mBinding!!.inputCode.countdownView.isEnabled = false
                    mBinding!!.inputCode.countdownView.text = getString(R.string.common_resend_time).format(leftCount)
                }
            }

        })
    }

    override fun onDestroy() {
        geeTestUtils.onDestroy()
        // Cancelling the countdown and clearing its listener keeps later ticks from reaching
        // mBinding after the fragment is destroyed.
        CountdownUtils.getInstance().cancel("key_twofa_countdown_sms")
        CountdownUtils.getInstance().getTicker("key_twofa_countdown_sms")?.setListener(null)
        super.onDestroy()
    }
}
