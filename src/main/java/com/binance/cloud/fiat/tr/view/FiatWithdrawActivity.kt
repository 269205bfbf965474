/*
 * Drives the fiat withdrawal screen, where the user enters an amount and an IBAN and sees the
 * amount left after the fee, checked against the view model's minimum and maximum. The withdraw
 * button asks the view model to check the IBAN. The answer comes back through ibanCheckLive and
 * leads to a limit, maintenance or bad-IBAN dialog, or to a confirm dialog whose confirm path goes
 * through 2FA when the view model requires it. A finished submission comes back through spareLive,
 * which opens the result page with the amount and IBAN read from the inputs. initView binds all
 * listeners and then starts the view model, and initEvent registers the LiveData observers.
 */
package com.binance.cloud.fiat.tr.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.fiat.api.dto.FiatIBANCheckDto
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatActivityWithdrawBinding
import com.binance.cloud.fiat.tr.databinding.FiatIncludeServiceMaintenanceBinding
import com.binance.cloud.fiat.tr.dialog.SaveIBANDialog
import com.binance.cloud.fiat.tr.dialog.SelectIBANDialog
import com.binance.cloud.fiat.tr.dialog.WithdrawConfirmDialog
import com.binance.cloud.fiat.tr.viewmodel.FiatWithdrawViewModel
import com.binance.common.library.dialog.TwoFADialog
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showAllowStateLoss
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.data.TwoFaMultiParams
import com.cloud.wallet.api.WalletApiLocator
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import java.math.RoundingMode

/**
 * 提现页面
 */
@Route(path = "/fiat/withdraw")
class FiatWithdrawActivity : BaseMidActivity<FiatActivityWithdrawBinding>() {

    /**
     * Created on first access through ViewModelLazy, using this activity's store, factory and
     * creation-extras getters.
     */
    override val viewModel: FiatWithdrawViewModel by ViewModelLazy(
        FiatWithdrawViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        CreationExtrasGetter(null, this)
    )
    /**
     * Each dialog is built by its factory on first use, and that one instance is reused for every
     * later show.
     */
    internal val saveIbanDialog: SaveIBANDialog by lazy(SaveIBANDialogFactory)
    /**
     * bindClickListeners sets this dialog's callbacks, so it is already created during initView.
     */
    internal val selectIbanDialog: SelectIBANDialog by lazy(SelectIBANDialogFactory)
    internal val twoFaDialog: TwoFADialog by lazy(TwoFADialogFactory)
    override var pageName = "fiat_withdraw"

    /**
     * Stays null until the maintenance stub is first inflated; the stub can inflate only once, so
     * later calls just make the stored root visible again.
     */
    private var maintenanceBinding: FiatIncludeServiceMaintenanceBinding? = null

    /**
     * Shows the maintenance layout, inflating it on the first call and wiring its back button to
     * finish, then ends the LCP measurement because no content will load.
     */
    internal fun showMaintenanceView() {
        if (maintenanceBinding == null) {
            val includeBinding = FiatIncludeServiceMaintenanceBinding.bind(binding.vsMaintenance.inflate())
            includeBinding.btnBack.clickWithTrigger { finish() }
            maintenanceBinding = includeBinding
        } else {
            maintenanceBinding?.root?.visibility = View.VISIBLE
        }
        lcpEnd()
    }

    private fun bindClickListeners() {
        binding.titlebar.apply {
            setLeftClick {
                finish()
            }
            setRightIconClick {
                // When loadWalletApi returns null, tapping the history icon does nothing; the 3 is
                // passed through as given.
                WalletApiLocator.loadWalletApi(this@FiatWithdrawActivity)?.apply {
                    navigateToHistory(
                        this@FiatWithdrawActivity, 3
                    )
                }
            }
        }

        binding.ivInputClear.clickWithTrigger {
            binding.etInputAmount.setText("")
        }

        // Fills in the whole available balance, rounded down to decimalPlaces, so 123.4567 with 2
        // places becomes 123.45. The setText call fires the amount watcher, which then recomputes
        // the fee and the validation.
        binding.tvInputMax.clickWithTrigger {
            val result = com.cloud.lib.common.utils.NumberUtils.formatPrecision(
                viewModel.availableAmountLive.value, viewModel.decimalPlaces, 0, RoundingMode.FLOOR
            )
            binding.etInputAmount.apply {
                setText(result)
                setSelection(text.length)
            }
        }

        binding.etInputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit and on every programmatic setText, including the ones made inside
            // this method.
            override fun afterTextChanged(s: Editable?) {
                val str = binding.etInputAmount.text.toString()
                val formatResult = com.cloud.lib.common.utils.NumberUtils.formatInput(str)
                // formatInput returns the formatted text and the cursor index as strings. When the
                // text changes, setText runs this watcher again, and the early return avoids
                // running the fee math twice.
                if (formatResult[0] != str) {
                    binding.etInputAmount.setText(formatResult[0])
                    binding.etInputAmount.setSelection(formatResult[1].toInt())
                    return
                }

                // The fee math below runs only on text that needed no reformatting; reformatted
                // text is handled by the nested pass of this watcher.
                val inputAmount = str
                val feeValue = viewModel.feeLive.value
                // The receive amount is the input minus the fee, floored at zero: input 100 with
                // fee 5 gives 95.0, and input 3 with fee 5 gives -2, which is clamped to 0.0.
                var get = com.cloud.lib.common.utils.NumberUtils.minus(inputAmount, feeValue).toDouble()
                if (get < 0) {
                    get = 0.0
                }
                // This value is later read back with commas removed as the confirm dialog's
                // receive amount.
                viewModel.bankAccountNo = get.toString()
                binding.tvGetAmount.text = viewModel.formatAmount(get.toString(), false)


                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift while typing.
                if (inputAmount.isEmpty()) {
                    binding.ivInputClear.visibility = View.INVISIBLE
                } else {
                    binding.ivInputClear.visibility = View.VISIBLE
                }
                // The result of validateInput is ignored here; it only updates the error text, and
                // updateWithdrawEnabled sets the button state.
                validateInput()
                updateWithdrawEnabled()
            }
        })

        // Same fill-with-balance action as the max button, bound to the balance label.
        binding.tvFreeBalanceLabel.clickWithTrigger {
            val result = NumberUtils.formatPrecision(
                viewModel.availableAmountLive.value,
                viewModel.decimalPlaces,
                0,
                RoundingMode.FLOOR
            )
            binding.etInputAmount.apply {
                setText(result)
                setSelection(text.length)
            }
        }

        // Same fill-with-balance action, bound to the balance value itself.
        binding.tvFreeBalance.clickWithTrigger {
            val result = NumberUtils.formatPrecision(
                viewModel.availableAmountLive.value,
                viewModel.decimalPlaces,
                0,
                RoundingMode.FLOOR
            )
            binding.etInputAmount.apply {
                setText(result)
                setSelection(text.length)
            }

        }

        // The save dialog is prefilled with the current IBAN text and an empty first value, and
        // its confirm result is handled by IbanSelectedAction.
        binding.tvIbanSave.clickWithTrigger {
            saveIbanDialog.apply {
                setInitialValues("", this@FiatWithdrawActivity.binding.etInputIban.text.toString())
                onConfirmListener = IbanSelectedAction(this@FiatWithdrawActivity)
                showAllowStateLoss(supportFragmentManager, "SaveIBANDialog")
            }
        }

        // The picker opens only after the IBAN list has loaded and contains at least one entry.
        binding.ivIbanDropdown.clickWithTrigger {
            viewModel.ibanListLive.value?.let {
                if (it.isNotEmpty()) {
                    selectIbanDialog.showAllowStateLoss(
                        supportFragmentManager, "SelectIBANDialog"
                    )
                }
            }
        }
        binding.etInputIban.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val ibanStr = binding.etInputIban.text.toString()
                // Strips every space, so "TR12 0006" becomes "TR120006". The nested watcher call
                // then finds no spaces, so the rewrite happens only once, and the cursor moves to
                // the end.
                if (ibanStr.contains(" ")) {
                    val formatStr = ibanStr.replace(" ", "")
                    binding.etInputIban.setText(formatStr)
                    binding.etInputIban.setSelection(formatStr.length)
                }
                updateWithdrawEnabled()
            }
        })

        // The amount is checked again here because the button state can lag behind the limits. The
        // IBAN check then continues the flow in the ibanCheckLive observer.
        binding.tvWithdraw.clickWithTrigger {
            if (!validateInput()) return@clickWithTrigger
            // 检查 withdrawEnable 字段，如果为 0，禁止提现
            val spotAsset = viewModel.selectedSpotAsset
            // A null selected asset is not blocked; only an explicit withdrawEnable of 0 stops the
            // flow.
            if (spotAsset != null && spotAsset.withdrawEnable == 0) {
                showToast(R.string.fiat_withdraw_disabled)
                return@clickWithTrigger
            }
            viewModel.checkIBAN(2, binding.etInputIban.text.toString())
        }
        // Selecting a row in the picker deletes that IBAN by id, while confirming copies its
        // account number into the IBAN field.
        selectIbanDialog.onItemSelectListener = {
            viewModel.deleteIBAN(it.id)
        }

        selectIbanDialog.onConfirmListener = {
            binding.etInputIban.setText(it.bankAccountNo)
            binding.etInputIban.setSelection(binding.etInputIban.text.length)
        }
    }

    /**
     * Parses the amount after removing separators, and unparsable text counts as 0.0. Zero hides
     * the error and fails. Otherwise the amount is checked against the minimum and then the
     * maximum, and the first failure's message is shown. With min 10 and max 5000, 5 gives the min
     * error, 6000 the max error, and 100 passes. A null maxAmount counts as 0.0, so then every
     * positive amount gets the max error.
     */
    internal fun validateInput(): Boolean {
        val amount = viewModel.stripAmountSeparators(binding.etInputAmount.text.toString()).toDoubleOrNull() ?: 0.0
        val minAmount = viewModel.amountLive.value?.toDoubleOrNull() ?: 0.0
        val maxAmount = viewModel.maxAmount?.toDoubleOrNull() ?: 0.0

        if (amount == 0.0) {
            binding.tvInputError.visibility = View.GONE
            return false
        }

        if (amount < minAmount) {
            binding.tvInputError.visibility = View.VISIBLE
            binding.tvInputError.text =
                String.format(getString(R.string.fiat_withdraw_min_amount_error), viewModel.amountLive.value)
            return false
        } else binding.tvInputError.visibility = View.GONE
        if (amount > maxAmount) {
            binding.tvInputError.visibility = View.VISIBLE
            binding.tvInputError.text =
                String.format(getString(R.string.fiat_withdraw_max_amount_error), viewModel.maxAmount)
            return false
        } else binding.tvInputError.visibility = View.GONE

        return true
    }

    /**
     * Enables withdraw only when both fields are non-empty and the amount lies in the inclusive
     * range, so with min 10 and max 5000 an amount of exactly 10 enables it.
     */
    internal fun updateWithdrawEnabled() {
        val amount = viewModel.stripAmountSeparators(binding.etInputAmount.text.toString())
        val iban = binding.etInputIban.text.toString()
        if (amount.isNotEmpty() && iban.isNotEmpty()) {
            val maxAmount = viewModel.maxAmount?.toDoubleOrNull() ?: 0.0
            val inputAmount = amount.toDoubleOrNull() ?: 0.0
            val minAmount = viewModel.amountLive.value?.toDoubleOrNull() ?: 0.0
            binding.tvWithdraw.isEnabled = inputAmount in minAmount..maxAmount
        } else {
            binding.tvWithdraw.isEnabled = false
        }

    }

    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        binding.tvGetAmount.text = "0.00"
        bindClickListeners()
        viewModel.init(this)
    }

    override fun initEvent() {
        // Only status 2 changes the screen: it hides the content and bottom bar, retitles the page
        // and shows the maintenance view. Status 1 and all other values leave it unchanged.
        viewModel.pageStatusLive.observe(this, FunctionObserver {
            when (it) {
                1 -> {
                }

                2 -> {
                    binding.nsvContent.visibility = View.GONE
                    binding.vBottomLine.visibility = View.GONE
                    binding.clBottom.visibility = View.GONE
                    binding.titlebar.setCustomTitle(R.string.fiat_service_maintenance)
                    showMaintenanceView()
                }

                else -> {

                }
            }
        })
        // Any emission opens the wallet module's deposit guide dialog, with
        // FinishActivityOnIntAction as its callback; nothing is shown if the wallet API is
        // unavailable.
        viewModel.bankAccountNoLiveOrNull().observe(this, FunctionObserver {
            WalletApiLocator.loadWalletApi(this)?.apply {
                showFiatDepositGuideDialog(supportFragmentManager, FinishActivityOnIntAction(this@FiatWithdrawActivity))
            }
        })
        viewModel.fullNameLive.observe(this, FunctionObserver {
            binding.tvReceiver.text = it
        })
        viewModel.withdrawLimitLive.observe(this, FunctionObserver {
            binding.tvLimitDaily.text = viewModel.formatAmount(viewModel.dailyRemaining, true)
            binding.tvLimitMonthly.text = viewModel.formatAmount(viewModel.monthlyRemaining, true)
            // The literal "50000" in the note resource is replaced with the limit value from the
            // emitted data.
            binding.tvNoteContent.text = getString(R.string.fiat_withdraw_note_content).replace("50000", it.EFTMoneyLimit)
        })
        viewModel.amountLive.observe(this, FunctionObserver {
            binding.etInputAmount.hint = String.format(getString(R.string.fiat_withdraw_min_amount_hint), it)
        })
        viewModel.availableAmountLive.observe(this, FunctionObserver {
            binding.tvFreeBalance.text = " ${viewModel.formatAmount(it, true)}"
        })

        // Any tip emission ends the LCP measurement, whatever its content.
        viewModel.tipLive.observe(this) {
            lcpEnd()
        }

        viewModel.feeLive.observe(
            this, FunctionObserver {
                binding.tvFee.text = viewModel.formatAmount(it, true)
            })
        viewModel.ibanListLive.observe(
            this, FunctionObserver {
                selectIbanDialog.updateIbanList(it)
            })

        // A correct IBAN with withType 1 is saved. With withType 2 it passes the enable and
        // maintenance gates in order before the confirm dialog. An incorrect IBAN shows the error
        // dialog.
        viewModel.ibanCheckLive.observe(this, FunctionObserver {
            if (it.ibanIsCorrect) {
                if (viewModel.withType == 1) {
                    viewModel.addIBAN()
                } else if (viewModel.withType == 2) {
                    // A disabled withdrawal always stops here. Code "002" shows the daily-limit
                    // message and "003" the monthly one, while any other code shows nothing.
                    if (!it.fiatWithdrawEnable) {
                        when (it.errCode) {
                            "002" -> showWithdrawErrorDialog(1)
                            "003" -> showWithdrawErrorDialog(2)
                        }
                        return@FunctionObserver
                    }
                    if (it.isFiatEFTMaintenance) {
                        // A null maintenance message is shown as empty text.
                        showPopupMessage(it.fiatEFTMaintenancePopMsg ?: "")
                        return@FunctionObserver
                    }
                    showWithdrawConfirm(it)
                }
            } else {
                // Not cancelable and with a single OK button, so the user must acknowledge it
                // through ConfirmDismissListener.
                val dialog = TipDialog(this, getString(R.string.fiat_iban_incorrect), R.drawable.fiat_ic_error)
                dialog.setCancelable(false)
                dialog.hideCancelBtn(true)
                dialog.setHeader(getString(R.string.fiat_iban_check_title))
                dialog.setBtnTexts(getString(R.string.fiat_ok), "")
                dialog.setDialogBtnClickListener(ConfirmDismissListener(dialog))
                dialog.show()
            }
        })

        // Every emission shows the same incorrect-IBAN dialog, but it closes through
        // CancelDismissListener.
        viewModel.someFlagLive.observe(this, FunctionObserver {
            val dialog = TipDialog(this, getString(R.string.fiat_iban_incorrect), R.drawable.fiat_ic_error)
            dialog.setCancelable(false)
            dialog.hideCancelBtn(true)
            dialog.setHeader(getString(R.string.fiat_iban_check_title))
            dialog.setBtnTexts(getString(R.string.fiat_ok), "")
            dialog.setDialogBtnClickListener(CancelDismissListener(dialog))
            dialog.show()
        })

        // Reads the amount and IBAN from the inputs again rather than from the emitted value. The
        // amount goes through formatINT(amount, 2, 0) with the currency appended, and
        // FinishActivityAction is the navigation callback.
        viewModel.spareLive.observe(this) {
            val iban = binding.etInputIban.text.toString()
            val amount = viewModel.stripAmountSeparators(binding.etInputAmount.text.toString())
            Router.path("/fiat/withdraw/result").withString(
                "amount",
                "${NumberUtils.formatINT(amount, 2, 0)}${viewModel.fiatCurrency}"
            ).withString("iban", iban)
                .navigation(this, callback = FinishActivityAction(this))
        }

        // Tracks page entry, with the isLite property read from local storage; it defaults to
        // false when nothing is stored.
        val event: BaseSensorsEvent =
            PageEvent("enter_fiat_withdrawl_mobile_page", "enter_fiat_withdrawl_mobile_page")
        event.properties.put(
            "isLite",
            LocalStore.instance.getBoolean("store_cloud_last_home_mode_is_lite", false)
        )
        SensorsDataMonitor.trackEvent(event)
    }

    /**
     * Type 1 shows the daily-limit text, and every other value shows the monthly-limit text.
     */
    internal fun showWithdrawErrorDialog(type: Int) {
        val msg = when (type) {
            1 -> getString(R.string.fiat_withdraw_over_daily_limit)
            else -> getString(R.string.fiat_withdraw_over_monthly_limit)
        }
        val dialog = TipDialog(this, msg, R.drawable.fiat_ic_warning)
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(R.string.fiat_ok), "")
        dialog.setDialogBtnClickListener(DismissListener(dialog))
        dialog.show()
    }

    internal fun showPopupMessage(content: String) {
        val dialog = TipDialog(this, content, R.drawable.fiat_ic_warning)

        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setHeader(getString(R.string.fiat_maintenance_tips))
        dialog.setBtnTexts(getString(R.string.fiat_ok), "")
        dialog.setDialogBtnClickListener(DismissDialogListener(dialog))

        dialog.show()
    }

    internal fun showWithdrawConfirm(spareFiat: FiatIBANCheckDto) {
        val iban = binding.etInputIban.text.toString()
        val amount = viewModel.stripAmountSeparators(binding.etInputAmount.text.toString())
        val params = WithdrawConfirmDialog().apply {
            showNote =
                !spareFiat.isSameBank && amount.toDoubleSafely() > viewModel.withdrawLimitLive.value?.EFTMoneyLimit
                    .toDoubleSafely(50000.0)
            this.iban = iban
            this.receiver = viewModel.fullNameLive.value ?: ""

            this.amount = viewModel.formatAmount(amount, true)
            // A missing fee is formatted from an empty string.
            this.fee = viewModel.formatAmount((viewModel.feeLive.value ?: ""), true)

            this.receiveAmount = viewModel.formatAmount(viewModel.bankAccountNo.replace(",", ""), true)

            // When 2FA is required but the user has not enabled it, only the binding prompt
            // appears and no withdrawal is sent.
            onConfirm = {
                if (viewModel.isTwoFaOpen) {
                    if (UserManager.getInstance().is2FAEnabled()) {

                        // The withdrawal is then submitted by SubmitWithdrawAction after the 2FA
                        // flow through this screen's view model, so the screen stays until its
                        // result page opens.
                        TwoFaNavigatorLocator.findNavigator(this@FiatWithdrawActivity)?.navigateToTwoFaMulti(
                            this@FiatWithdrawActivity, TwoFaMultiParams(
                                EmailType.WITHDRAW_FIAT,
                                SmsType.WITHDRAW_FIAT
                            ), SubmitWithdrawAction(this@FiatWithdrawActivity, amount, iban)
                        )
                    }else{
                        // 用户未绑定2FA，提示用户绑定
                        twoFaDialog.showIn(this@FiatWithdrawActivity)
                    }
                } else {
                    // With 2FA not required, the withdrawal is submitted immediately, passing
                    // false.
                    viewModel.submitWithdraw(this@FiatWithdrawActivity, false, amount, iban)
                }
            }
        }
        params.showAllowStateLoss(supportFragmentManager, "WithdrawConfirmDialog")
    }

    /**
     * Besides the base class handling, reports the LCP end point to AutoLcpMonitor under the label
     * "lcpEnd".
     */
    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this page with the monitor before super.onCreate runs, using a JSON config
        // that names this class and lcpEnd as its end method.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.cloud.fiat.tr.view.FiatWithdrawActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"FiatWithdraw\"}"
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Lets the monitor swap in its LcpMonitorFrameLayout; when it returns null, normal view
     * creation is used.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }
}
