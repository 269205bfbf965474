/*
 * Runs the sign-up step where the user enters an email code and an SMS code before submitting.
 * ARouter fills params, and the view model is built from them; initContent then shows the masked
 * email and phone hints, wires the observer and listeners, and starts both resend countdowns.
 * Tapping either resend link starts that channel's own GeeTest captcha. Only a completed captcha
 * restarts its countdown and asks the view model to send the code. The view model's
 * isGo2LoginAfterRegister value decides between opening the login route and sending a local
 * success broadcast.
 */
package com.binance.cloud.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.login.R
import com.binance.cloud.login.api.data.RegisterVerifyParams
import com.binance.cloud.login.databinding.LoginActivityRegisterVerifyBinding
import com.binance.cloud.login.viewmodel.RegisterVerifyViewModel
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.common.library.utils.GeetestHelper
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.misanor.apm.lcp.AutoLcpMonitor
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class RegisterVerifyActivity :
    BaseSimpleActivity<LoginActivityRegisterVerifyBinding, RegisterVerifyViewModel>() {

    /**
     * Set by ARouter injection from the launching intent under this key. It must be non-null when
     * createViewModel runs, because that call dereferences it with !!.
     */
    @JvmField
    @Autowired(name = "key_register_verify_params")
    var params: RegisterVerifyParams? = null
    override fun getLayoutId(): Int = R.layout.login_activity_register_verify

    override fun onViewReady() {}

    override fun createViewModel(): RegisterVerifyViewModel {
        // Injection has to run before params is read on the next line. Otherwise params is still
        // null and the !! throws.
        ARouter.getInstance().inject(this)
        return RegisterVerifyViewModel(params!!)
    }

    override fun initContent() {
        initUI()
        addObserver()
        addListener()
        // Both countdowns start as soon as the screen opens, so each resend link stays disabled
        // for the first 60000 ms.
        startEmailCountdown()
        startSMSCountdown()
    }

    private fun initUI() {
        binding!!.run {
            tvEmailTip.text =
                String.format(getString(R.string.common_code_will_be_send_to), viewModel.getFuzzyEmail())
            tvSmsTip.text =
                String.format(getString(R.string.common_code_will_be_send_to), viewModel.getFuzzyPhone())
        }
    }

    private fun addObserver() {

        // A true value finishes this screen and opens the login route with
        // FLAG_ACTIVITY_CLEAR_TOP. A false value keeps the screen open and sends the
        // registered-successfully action through LocalBroadcastManager, which reaches only
        // receivers in this process.
        viewModel.isGo2LoginAfterRegister.observeNonNull(this, { go2login ->
            if (go2login) {
                finish()

                Router.build("/loginv2/login")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(this@RegisterVerifyActivity)
            } else {
                val intent = Intent("constants.action.registered.successfully")
                LocalBroadcastManager.getInstance(this@RegisterVerifyActivity).sendBroadcast(intent)
            }
        })
    }

    private fun addListener() {

        binding!!.titlebar.setLeftClick {
            finish()
        }

        // Every content change in either input rechecks whether submit may be enabled.
        binding!!.inputEmail.setListener {
            judgeSubmitEnabled()
        }
        binding!!.inputEmail.getCountdownView().singleClick {
            // starts GeeTest verification before the code is sent
            emailGeeTestHolder.startCaptchaFlow()
        }

        binding!!.inputSms.setListener {
            judgeSubmitEnabled()
        }
        binding!!.inputSms.getCountdownView().singleClick {
            smsGeeTestHolder.startCaptchaFlow()
        }

        binding!!.btnSubmit.singleClick {
            viewModel.submitVerifyInfo(
                binding!!.inputEmail.getContent(),
                binding!!.inputSms.getContent()
            )
        }

        // Runs once the email captcha completes. It restarts the email countdown and forwards the
        // result map's validate, challenge and seccode entries. A missing entry or a non-String
        // value makes its cast throw.
        emailGeeTestHolder.setOnGeeTestListener {
            startEmailCountdown()
            viewModel.sendEmailCode(this, it["validate"] as String, it["challenge"] as String, it["seccode"] as String)
        }

        // Mirrors the email path for SMS, using its own helper and its own countdown key.
        smsGeeTestHolder.setOnGeeTestListener {
            startSMSCountdown()
            viewModel.sendSMSCode(this, it["validate"] as String, it["challenge"] as String, it["seccode"] as String)
        }
    }

    /**
     * Email and SMS get separate helpers, so each captcha result reaches only its own listener.
     * Being lazy, each helper is created on its first use in addListener.
     */
    private val emailGeeTestHolder by lazy {
        GeetestHelper(this@RegisterVerifyActivity)
    }

    private val smsGeeTestHolder by lazy {
        GeetestHelper(this@RegisterVerifyActivity)
    }

    /**
     * judge submit enable
     */
    private fun judgeSubmitEnabled() {
        // Checks only that both inputs are non-empty, not their length or format. For example, "1"
        // and "2" are enough to enable submit.
        val enable: Boolean =
            binding!!.inputEmail.getContent().isNotEmpty() && binding!!.inputSms.getContent().isNotEmpty()
        binding!!.btnSubmit.isEnabled = enable


    }
    /**
     * start email countdown
     */
    private fun startEmailCountdown() {
        // Ticks every 1000 ms for 60000 ms. While running, the link is disabled and shows the time
        // value through common_resend_time. When finished, it is re-enabled with the send_code
        // text.
        CountdownUtils.getInstance().start(
            "key_register_countdown_email", 1000,
            60000L
        ) { time, _, bFinish ->

            if (bFinish) {
                binding!!.inputEmail.getCountdownView().text = getString(R.string.send_code)
                binding!!.inputEmail.getCountdownView().isEnabled = true
            } else {
                binding!!.inputEmail.getCountdownView().isEnabled = false
                binding!!.inputEmail.getCountdownView().text =
                    String.format(
                        getString(R.string.common_resend_time),
                        time
                    )
            }
        }
    }

    /**
     * start sms countdown
     */
    private fun startSMSCountdown() {
        // Uses its own key, so the SMS timer runs independently of the email timer.
        CountdownUtils.getInstance().start(
            "key_register_countdown_sms", 1000,
            60000L
        ) { time, _, bFinish ->

            if (bFinish) {
                binding!!.inputSms.getCountdownView().text = getString(R.string.send_code)
                binding!!.inputSms.getCountdownView().isEnabled = true
            } else {
                binding!!.inputSms.getCountdownView().isEnabled = false
                binding!!.inputSms.getCountdownView().text =
                    String.format(
                        getString(R.string.common_resend_time),
                        time
                    )
            }
        }

    }

    override fun initData(b: Bundle?) {}

    /**
     * Releases both captcha helpers and cancels both keyed countdowns, whose callbacks write
     * through binding, before the base class tears down.
     */
    override fun onDestroy() {
        emailGeeTestHolder.destroy()
        smsGeeTestHolder.destroy()
        CountdownUtils.getInstance().cancel("key_register_countdown_email")
        CountdownUtils.getInstance().cancel("key_register_countdown_sms")
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Hands AutoLcpMonitor this screen's JSON configuration before super.onCreate runs.
        AutoLcpMonitor.onCreate(this,
            "{\"enable\":true,\"name\":\"com.binance.cloud.login.ui.RegisterVerifyActivity\",\"desc\":\"RegisterVerification\"}");
        super.onCreate(savedInstanceState);
    }

    override fun onCreateView(parent: String, context: Context, attrs: AttributeSet) : View? {
        // A view returned by AutoLcpMonitor replaces the default one. Otherwise creation falls
        // back to the base implementation.
        AutoLcpMonitor.replaceActivityContentLayout(this,parent,context,attrs)?.let {
            return it;
        }
        return super.onCreateView(parent, context, attrs);
    }

}
