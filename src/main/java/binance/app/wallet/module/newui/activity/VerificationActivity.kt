/*
 * Runs a two-page withdrawal verification screen: the user enters an email code plus, depending on
 * account flags, SMS and Google codes, and submitting either calls a withdrawal on the view model
 * or hands the codes back to the caller. params is injected by ARouter in initData and read by
 * createViewModel and initContent, so injection has to happen before either runs. The view model's
 * page value switches between the verify panel and the success panel. Observers copy the view
 * model's countdown text, send-button state and withdrawal details onto the views.
 */
package binance.app.wallet.module.newui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.WalletActivityVerificationV2Binding
import binance.app.wallet.module.newui.modle.VerificationViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.common.library.datas.VerifyRequestParams
import com.cloud.lib.common.auth.UserManager
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick

class VerificationActivity : BaseSimpleActivity<WalletActivityVerificationV2Binding, VerificationViewModel>() {

    /**
     * Filled by ARouter.inject in initData; being lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var params: VerifyRequestParams

    override fun getLayoutId() = R.layout.wallet_activity_verification_v2

    /**
     * The view model receives the send-code and resend-time strings already resolved from
     * resources, along with the injected params.
     */
    override fun createViewModel() = VerificationViewModel(
        getString(R.string.common_send_code),
        getString(R.string.common_resend_time),
        params
    )

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initContent() {
        initUI()
        addListener()
        addObserver()
        // type 3 opens directly on the success page
        if (params.type == 3) {
            // Setting page to 1 fires the page observer, which hides the verify panel, shows the
            // success panel and broadcasts the withdraw action.
            viewModel.page.value = 1
        }
    }

    private fun initUI() {
        // Types 1 and 3 share the IBAN title; type 2 and any other value keep the layout's default
        // title.
        when (params.type) {
            0 -> {
                getBinding()!!.icSuccess.tvAddressTitle.text = getString(R.string.address)
            }
            1 -> {
                getBinding()!!.icSuccess.tvAddressTitle.text = getString(R.string.kyc_fiatflow_deposit_iban)
            }
            3 -> {
                getBinding()!!.icSuccess.tvAddressTitle.text = getString(R.string.kyc_fiatflow_deposit_iban)
            }
        }
        // Excludes the submit button from the accessibility tree.
        ViewCompat.setImportantForAccessibility(getBinding()!!.icVerify.btnSubmit, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // With no logged-in user, the hints, field visibility and the initial disable below are
        // all skipped.
        UserManager.getInstance().getUser()?.let { user ->
            getBinding()!!.icVerify.run {
                tvEmailTip.text = String.format(getString(R.string.wallet_code_send_to), user.email)
                tvSmsHint.text = String.format(getString(R.string.wallet_code_send_to), user.phone)
                // A layout is shown only when its flag equals 1, and that visibility later decides
                // which codes are required and sent.
                val showSmsVerifyLayout = user.smsAuth == 1
                llSms.isVisible = showSmsVerifyLayout
                val showGoogleVerifyLayout = user.googleAuth == 1
                llGoogle.isVisible = showGoogleVerifyLayout
                // Stays disabled until checkSumitEnable finds every visible code filled in.
                btnSubmit.isEnabled = false
            }
        }
    }

    private fun addListener() {
        getBinding()!!.titlebar.setLeftClick {
            // Both branches close the screen, but leaving from the success page also broadcasts
            // the back-to-home action.
            if (getBinding()!!.icVerify.root.isVisible) {
                finish()
            } else {
                finish()
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.x.action.user.back_to_home"))
            }
        }
        getBinding()!!.icVerify.run {
            // Every edit to any code field re-runs the submit check.
            inputEmailCode.setListener { checkSumitEnable() }
            inputSmsCode.setListener {
                checkSumitEnable()
            }
            inputGoogleCode.setListener { checkSumitEnable() }
            inputEmailCode.getCountdownView().singleClick {
                this@VerificationActivity.viewModel.sendEmailCode()
            }
            inputSmsCode.getCountdownView().singleClick {
                this@VerificationActivity.viewModel.sendSmsCode()
            }
            btnSubmit.singleClick {
                // Type 3 has no branch here, so pressing submit does nothing for it.
                when (params.type) {
                    // Codes from hidden SMS or Google fields are passed as null rather than as
                    // their content.
                    0 -> this@VerificationActivity.viewModel.cryptoWithdraw(
                        inputEmailCode.getContent(),
                        if (llSms.isVisible) inputSmsCode.getContent() else null,
                        if (llGoogle.isVisible) inputGoogleCode.getContent() else null
                    )
                    1 -> this@VerificationActivity.viewModel.fiatWithdraw(
                        inputEmailCode.getContent(),
                        if (llSms.isVisible) inputSmsCode.getContent() else null,
                        if (llGoogle.isVisible) inputGoogleCode.getContent() else null
                    )
                    // return the entered codes to the caller
                    2 -> {
                        // Extras are added only for visible fields, so a missing key tells the
                        // caller that the factor was not shown.
                        val intent = Intent().apply {
                            putExtra("VERIFY_EMAIL_CODE", inputEmailCode.getContent())
                            if (llSms.isVisible) putExtra("VERIFY_SMS_CODE", inputSmsCode.getContent())
                            if (llGoogle.isVisible) putExtra("VERIFY_GOOGLE_CODE", inputGoogleCode.getContent())
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
        getBinding()!!.icSuccess.btnHistory.singleClick {
            // Opens the history screen with isVerif set to true, then closes this one.
            Router.build("/wallet/wallethistory").withBoolean("isVerif", true).navigation(this)
            finish()
        }
    }

    private fun addObserver() {
        viewModel.run {
            sendEmailCodeEnable.observeNonNull(this@VerificationActivity) {
                // Safe calls are used here because getBinding is nullable, so an update that
                // arrives without a binding is dropped.
                getBinding()?.icVerify?.inputEmailCode?.getCountdownView()?.isEnabled = it
            }
            sendSmsCodeEnable.observeNonNull(this@VerificationActivity) {
                getBinding()?.icVerify?.inputSmsCode?.getCountdownView()?.isEnabled = it
            }
            emailSendCountdown.observeNonNull(this@VerificationActivity) {
                getBinding()?.icVerify?.inputEmailCode?.getCountdownView()?.text = it
            }
            smsSendCountdown.observeNonNull(this@VerificationActivity) {
                getBinding()?.icVerify?.inputSmsCode?.getCountdownView()?.text = it
            }
            withdrawAmount.observeNonNull(this@VerificationActivity) {
                getBinding()!!.icSuccess.tvAmount.text = it
            }
            withdrawAddress.observeNonNull(this@VerificationActivity) {
                getBinding()!!.icSuccess.tvAddress.text =it
            }
            // The memo row is made visible only when a memo value arrives, and nothing here hides
            // it again.
            withdrawMemo.observeNonNull(this@VerificationActivity) {
                getBinding()!!.icSuccess.llMemo.isVisible = true
                getBinding()!!.icSuccess.tvMemo.text = it
            }
            // A value of 0 shows the verify panel; any other value shows success and sends the
            // withdraw broadcast again on each such emission.
            page.observeNonNull(this@VerificationActivity) {
                if (it == 0) {
                    getBinding()!!.icVerify.root.isVisible = true
                    getBinding()!!.icSuccess.root.isVisible = false
                } else {
                    getBinding()!!.icVerify.root.isVisible = false
                    getBinding()!!.icSuccess.root.isVisible = true
                    LocalBroadcastManager.getInstance(this@VerificationActivity).sendBroadcast(Intent("com.x.action.wallet.withdraw"))
                }
            }
        }
    }

    /**
     * Checks run in order, and the first empty required field disables submit; return@run leaves
     * only the run block.
     */
    private fun checkSumitEnable() {
        getBinding()!!.icVerify.run {
            if (inputEmailCode.getContent().isEmpty()) {
                btnSubmit.isEnabled = false
                return@run
            }
            if (llSms.isVisible && inputSmsCode.getContent().isEmpty()) {
                btnSubmit.isEnabled = false
                return@run
            }
            if (llGoogle.isVisible && inputGoogleCode.getContent().isEmpty()) {
                btnSubmit.isEnabled = false
                return@run
            }
            btnSubmit.isEnabled = true
        }
    }

    override fun updateNavigationPadding(height: Int) {
        // A positive height becomes 0, so for example 48 is passed on as 0, while zero or negative
        // heights pass through unchanged.
        super.updateNavigationPadding(if (height > 0) 0 else height)
    }

    override fun isSecureWindow() = true

    override fun onViewReady() {}

    override fun onCreate(bundle: Bundle?) {
        // Registers LCP monitoring with its JSON config before super.onCreate, so the monitor is
        // in place before any inflation done by the base class.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"binance.app.wallet.module.newui.activity.VerificationActivity\",\"desc\":\"Verification\"}"
        )
        super.onCreate(bundle)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // When the monitor supplies a replacement layout for this view name it is used, and
        // otherwise normal view creation applies.
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }
}
