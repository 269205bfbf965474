package com.cloud.account.security.view

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountListActivityBinding
import com.cloud.account.security.viewmodel.AccountConnectionViewModel
import com.cloud.account.security.viewmodel.BinanceAccountConnectionViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.toko.TokoAccountConnectionTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import callback.VerifyCallback
import auth.twofa.TwoFaManager
import auth.twofa.TwoFaNavigatorLocator
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType

@Route(path = "/account2/connection")
class AccountConnectionActivity : BaseMidActivity<AccountListActivityBinding>() {

    private val telegramViewModel by viewModels<AccountConnectionViewModel>()
    private val binanceViewModel by viewModels<BinanceAccountConnectionViewModel>()
    private var currentDialog: BasePageDialogFragment<*>? = null

    override val viewModel: AccountConnectionViewModel get() = telegramViewModel

    override fun initView() {
        TokoAccountConnectionTracker.trackAccountConnectionExposure()
    }


    /**
     * Dismiss any Binance verification dialog still held so it is not left behind once the
     * activity is gone.
     */
    override fun onDestroy() {
        currentDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    /**
     * Both statuses are refetched on every resume, so changes made on other screens, such as the
     * Telegram note flow, show up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTelegramBindStatus()
        binanceViewModel.getBinanceConnectionStatus(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        // Registers the second view model with the base activity, since getViewModel() returns
        // only the Telegram one.
        injectExtraViewModel(binanceViewModel)
        viewModel.telegramBindStatusLiveData.observe(this) {
            // Any status other than "BIND", including null or unknown values, is shown as not
            // connected.
            if (it.bindStatus == "BIND") {
                binding.btnDisconnectTelegram.visible()
                binding.btnConnectTelegram.gone()
                binding.tvTelegramStatus.text = "@${it.userName}"
                binding.tvTelegramPoint.visible()
                // Points are fetched only while bound, and the point label is hidden otherwise.
                viewModel.getMiniGamePoint()
            } else {
                binding.btnDisconnectTelegram.gone()
                binding.btnConnectTelegram.visible()
                binding.tvTelegramStatus.text = getString(R.string.z)
                binding.tvTelegramPoint.gone()
            }
        }

        viewModel.miniGamePointLiveData.observe(this) {
            val point = NumberUtils.formatINT(it, 0, 0)
            binding.tvTelegramPoint.text = getString(R.string.y, point)
        }
        viewModel.unbindSuccess.observe(this) {
            // A false emission is ignored, and only a successful unbind refreshes the bind status.
            if (it) {
                viewModel.getTelegramBindStatus()
            }
        }
        binding.apply {
            btnConnectTelegram.clickWithTrigger {
                Router.path("/account2/telegram/note")
                    .withString("tgBotId", viewModel.botId)
                    .navigation(this@AccountConnectionActivity)
            }

            btnDisconnectTelegram.clickWithTrigger {
                // When is2FAEnabled() is false, the navigator's dialog is shown in place of
                // verification. This matches the isAnyAuthEnabled() gate in verifyBinanceUnbind.
                if (UserManager.getInstance().is2FAEnabled()) {
                    val dialog = TipDialog(
                        this@AccountConnectionActivity,
                        getString(R.string.D0),
                        R.drawable.x
                    ).apply {
                        setCancelable(false)
                        // The dialog is non-cancelable, so it can only be closed with its buttons.
                        // hideCancelBtn(false) keeps the cancel button visible.
                        hideCancelBtn(false)
                        setHeader(getString(R.string.F0))
                        setBtnTexts(getString(R.string.E0), getString(R.string.L0))
                        setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                            override fun onCancelClick(view: View) {
                                dismiss()
                            }

                            override fun onConfirmClick(view: View) {
                                // Dismiss before starting verification so the tip dialog does not
                                // stay under the verification dialog.
                                dismiss()
                                verifyTelegramUnbind()
                            }
                        })
                    }
                    dialog.show()
                } else {
                    val navigator =
                        TwoFaNavigatorLocator.findNavigator(this@AccountConnectionActivity)
                    navigator?.createTwoFaGuideDialog()?.showDialog(supportFragmentManager)
                }
            }

            titlebar.setLeftIconClick {
                finish()
            }
        }

        // 观察绑定状态
        observeBinanceState()
    }

    private fun observeBinanceState() {
        binanceViewModel.stateHolder.account.observe(this) { status ->
            binding.apply {
                if (status.isEmpty()) {
                    tvBinanceStatus.text = getString(R.string.A)
                } else {
                    tvBinanceStatus.text = status
                }
                // Any emitted account name, even an empty one, means an account is bound. The
                // disconnect button is shown and empty names fall back to R.string.A.
                btnConnectBinance.visibility = View.GONE
                btnDisconnectBinance.visibility = View.VISIBLE
            }
        }
        // The unbind result is only used as a signal. Whatever the emitted value, the dialog is
        // closed and the Binance row goes back to unconnected.
        binanceViewModel.stateHolder.result.observe(this) {
            currentDialog?.dismissAllowingStateLoss()
            binding.apply {
                tvBinanceStatus.text = getString(R.string.A)
                btnConnectBinance.visibility = View.VISIBLE
                btnDisconnectBinance.visibility = View.GONE
            }
        }

        binding.btnConnectBinance.clickWithTrigger {
            TokoAccountConnectionTracker.trackAccountConnectionBindBinanceClick()
            binanceViewModel.bindBinance(this@AccountConnectionActivity)
        }

        binding.btnDisconnectBinance.clickWithTrigger {
            TokoAccountConnectionTracker.trackAccountConnectionUnBindBinanceClick()
            verifyBinanceUnbind()
        }
    }

    private fun verifyBinanceUnbind() {
        // With no auth method enabled, verification cannot run, so the navigator's dialog is shown
        // and the unbind stops. A null navigator makes both branches do nothing.
        if (!TwoFaManager.getInstance().isAnyAuthEnabled()) {
            val navigator = TwoFaNavigatorLocator.findNavigator(this)
            navigator?.createTwoFaGuideDialog()?.showDialog(supportFragmentManager)
            return
        }
        val navigator = TwoFaNavigatorLocator.findNavigator(this)
        navigator?.startCombinationVerification(
            fragmentManager = supportFragmentManager,
            params = PkAnd2FAUnionParams(
                combinationVerificationParams =
                    CombinationVerificationParams(
                        emailType = EmailType.BINANCE_UNBIND_TOKO,
                        smsType = SmsType.BINANCE_UNBIND_TOKO
                    )
            ),
            listener = object : VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions
                ) {
                    // Keep the verification dialog open until unbindResult fires; that observer
                    // dismisses it through currentDialog, and onDestroy dismisses it if the screen
                    // closes first.
                    currentDialog = dialog
                    val combinedOptions = options.combinationVerificationOptions
                    // With no combination options nothing is sent and the dialog stays open. Email
                    // code is passed as given, while missing SMS and Google codes become empty
                    // strings.
                    combinedOptions?.let { options ->
                        binanceViewModel.unbindBinance(
                            emailCode = options.emailCode,
                            smsCode = options.smsCode.orEmpty(),
                            googleCode = options.googleCode.orEmpty()
                        )
                    }
                }
            }
        )
    }

    private fun verifyTelegramUnbind() {
        val navigator = TwoFaNavigatorLocator.findNavigator(this@AccountConnectionActivity)
        navigator?.startCombinationVerification(
            fragmentManager = supportFragmentManager,
            params = PkAnd2FAUnionParams(
                combinationVerificationParams =
                    CombinationVerificationParams(
                        emailType = EmailType.TELEGRAM_UNBIND,
                        smsType = SmsType.TELEGRAM_UNBIND
                    )
            ),
            listener = object : VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions
                ) {
                    // Telegram unbind closes the verification dialog right away, unlike Binance.
                    // The result comes back through unbindSuccess, which triggers a status
                    // refetch.
                    dialog.dismissAllowingStateLoss()
                    val combinedOptions = options.combinationVerificationOptions
                    // The unbind request goes out only when combination options are present,
                    // otherwise the dialog is already closed and nothing else happens.
                    combinedOptions?.let {
                        viewModel.unbindTelegram(
                            smsCode = it.smsCode.orEmpty(),
                            emailCode = it.emailCode,
                            googleCode = it.googleCode.orEmpty()
                        )
                    }
                }
            }
        )
    }
}
