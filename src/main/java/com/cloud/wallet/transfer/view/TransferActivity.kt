/*
 * Runs the transfer screen for signed-in users, sending an asset to the recipient carried in the
 * route argument. Picking an asset goes out to the search page as a sticky event, and the chosen
 * asset comes back as a second event. The view model's selectedAssetView then fills the amount
 * field and the balance text. On confirm, a valid amount either opens the declaration dialog,
 * whose record id comes back as an event, or goes straight to fetchVerificationMethod. The
 * authMethodView observer then starts 2FA or passkey verification, whose result calls transfer,
 * and searchResultView finishes the screen or shows a result dialog.
 */
package com.cloud.wallet.transfer.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.data.PasskeyVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.wallet.WalletPageNavigator
import com.cloud.wallet.api.data.TransferArgument
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletTransferActivityMainBinding
import com.cloud.wallet.transfer.model.dto.TransferAsset
import com.cloud.wallet.transfer.viewmodel.TransferViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import callback.VerifyCallback
import auth.twofa.TwoFaNavigatorLocator
import crypto.DeclarationDialogLocator

@Route(path = "/wallets/transfer")
class TransferActivity : BaseMidActivity<WalletTransferActivityMainBinding>() {

    @JvmField
    @Autowired(name = "wallet_transfer_key_argument")
    var transferArgument: TransferArgument? = null

    override var pageName: String = "transfer"
    /**
     * The viewModel override below returns this same instance, so viewModel and viewModelLazy are
     * one object.
     */
    private val viewModelLazy by viewModels<TransferViewModel>()
    /**
     * Set in initData and later read by the selectedAssetView observer, so initData must run
     * before the first asset arrives. Both templates are filled with a single argument through
     * String.format.
     */
    private lateinit var minimumTemplate: String
    private lateinit var availableTemplate: String
    /**
     * Placeholder shown for the minimum and the available amount until an asset is selected.
     */
    private val emptyValue = "--"

    override fun initView() {
        initData()
        bindClickListeners()
    }

    private fun initData() {
        minimumTemplate = getString(R.string.wallet_transfer_minimum_amount)
        availableTemplate = getString(R.string.wallet_transfer_available_amount)
        // A signed-out user is sent to login and the screen finishes without initialising the view
        // model.
        if (UserManager.getInstance().isLogin()) {
            transferArgument?.let {
                val binanceEmail = it.binanceEmail
                val binancePhoneNumber = it.binancePhoneNumber
                // Recipient is shown by e-mail, falling back to country code and phone number
                if (!binanceEmail.isNullOrEmpty() || !binancePhoneNumber.isNullOrEmpty()) {
                    binding.layoutAccount.tvToAccountInfo.isVisible = true
                    if (!binanceEmail.isNullOrEmpty()) {
                        binding.layoutAccount.tvToAccountInfo.text = it.binanceEmail
                    } else {
                        binding.layoutAccount.tvToAccountInfo.text =
                            "${it.binanceCountryCode} ${it.binancePhoneNumber}"
                    }
                } else {
                    binding.layoutAccount.tvToAccountInfo.isGone = true
                }
                // Before any asset is picked, the hint reads as the minimum template with "--" in
                // place of the amount.
                binding.inputAmount.setHint(String.format(minimumTemplate, emptyValue))
                val text = String.format(availableTemplate, emptyValue)
                binding.tvAvailable.text = text
            }
            bindClickListeners()
            viewModelLazy.init(this)
        } else {
            navigateToLogin()
            finish()
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            titleBar.setLeftIconClick {
                finish()
            }
            titleBar.setRightIconClick {
                WalletPageNavigator.openTransferHistory(this@TransferActivity)
            }
            assetSelection.clickWithTrigger {
                // Tapping does nothing while the filtered list is empty. The list is posted as
                // sticky so the search page, which opens afterwards, still receives it.
                if (viewModel.state.filteredAssetsView.isNotEmpty()) {
                    EventBus.withSticky<List<TransferAsset>>("event_key_wallet_transfer_search")
                        .postInLifecycle(
                            this@TransferActivity,
                            value = viewModel.state.filteredAssetsView
                        )
                    WalletPageNavigator.openTransferSearch(this@TransferActivity)
                }
            }
            // Fills the whole available amount of the selected asset and puts the cursor at the
            // end of the text.
            inputAmount.setRightText1ClickListener {
                viewModel.state.selectedAssetView.value?.let { asset ->
                    binding.inputAmount.setText(asset.amount)
                    binding.inputAmount.getEditText().setSelection(binding.inputAmount.getText().length)
                }
            }
            inputAmount.setOnNumChangedListener(AmountInputListener(binding, this@TransferActivity))
            btnConfirm.clickWithTrigger {
                viewModel.state.selectedAssetView.value?.let { asset ->
                    val errorTip = getAmountError(asset)
                    errorTip?.let {
                        showToast(it)
                    } ?: run {
                        // With the gray switch on, the declaration flow comes before verification
                        if (GrayCenter.getGrayResult("GTR_WITHDRAW_APP", false)) {
                            DeclarationDialogLocator.loadNavigator(this@TransferActivity)
                                ?.navigateToTransactionDeclaration(
                                    this@TransferActivity,
                                    TransactionDeclarationArgument(4)
                                )
                        } else {
                            // The empty string stands for no declaration record. It is the same
                            // value the record-id event passes on when its key is null.
                            viewModelLazy.fetchVerificationMethod(
                                this@TransferActivity,
                                binding.inputAmount.getCleanNumber(),
                                ""
                            )
                        }
                    }
                }
            }
        }
    }

    override val viewModel: TransferViewModel get() = viewModelLazy

    override fun initEvent() {
        // Carries the asset chosen on the search page. A null selection leaves the current asset
        // unchanged.
        EventBus.with<TransferAsset?>("event_key_wallet_transfer_search_selected")
            .observeInLifecycle(this) { selectedAsset: TransferAsset? ->
                selectedAsset?.let {
                    viewModel.state.setSelectedAsset(it)
                }
            }
        // Fired when the declaration flow finishes. It resumes the same verification step that
        // confirm calls directly, using the amount that is currently typed.
        EventBus.with<String?>("crypto_key_transaction_declaration_record_id")
            .observeInLifecycle(this) { key: String? ->
                viewModelLazy.fetchVerificationMethod(
                    this,
                    binding.inputAmount.getCleanNumber(),
                    key ?: ""
                )
            }
        viewModelLazy.state.apply {
            selectedAssetView.observe(this@TransferActivity) { selectedAsset ->
                binding.apply {
                    assetSelection.apply {
                        // Without a logo URL the icon keeps whatever it showed before.
                        selectedAsset.logoUrl?.let {
                            getIconView().loadUrlWithCircle(it)
                        }
                        setName(selectedAsset.asset)
                    }
                    inputAmount.apply {
                        setHint(String.format(
                            minimumTemplate,
                            NumberUtils.removeInvalidZero(selectedAsset.transferMin)
                        ))
                        // Limits the typed amount to the asset's precision so the input cannot
                        // carry more decimals than the asset allows.
                        setMaxScale(selectedAsset.precision)
                        setRightText2(selectedAsset.asset)
                    }
                    tvAvailable.text = String.format(
                        availableTemplate,
                        "${selectedAsset.amount} ${selectedAsset.asset}"
                    )
                }
                // Runs on every asset update, so the first rendered asset marks the end of the LCP
                // measurement.
                lcpEnd()
            }
            authMethodView.observe(this@TransferActivity) { (configResponse, verificationMethod) ->
                if (!configResponse.is2FAEnabled()) {
                    TwoFaNavigatorLocator.findNavigator(this@TransferActivity)?.createTwoFaGuideDialog(
                        "ALL"
                    )?.showDialog(supportFragmentManager)
                    return@observe
                }
                // Passkey is offered only when the server config supports it and this device is
                // ready for it. In every other case the combined code verification is used.
                showVerificationDialog(
                    configResponse.isPasskeySupported() && viewModel.isDevicePasskeyReady(
                        this@TransferActivity
                    ),
                    configResponse.isSMSAuthRequired(),
                    binding.inputAmount.getCleanNumber(),
                    verificationMethod
                )
            }
            searchResultView.observe(this@TransferActivity) { declarationRecordId ->
                // null is what TransferTrackingAction posts once the transfer went through
                if (declarationRecordId == null) {
                    showToast(R.string.common_success)
                    finish()
                    return@observe
                }

                showContentDialog(declarationRecordId)
            }
        }
    }

    /**
     * Compares as BigDecimal, so "1.50" and "1.5" are equal and there is no float rounding;
     * balance is checked before minimum. For example, with balance 10 and minimum 2, an input of
     * 12 gives the balance error and 1 gives the minimum error. A blank or non-numeric input gives
     * the minimum error.
     */
    internal fun getAmountError(selectedAsset: TransferAsset): String? {
        val availableAmount = NumberUtils.removeInvalidZero(selectedAsset.amount)
        val minimumAmount = NumberUtils.removeInvalidZero(selectedAsset.transferMin)
        val inputAmount = binding.inputAmount.getCleanNumber()
        val inputValue = inputAmount.toBigDecimalOrNull()
        return when {
            inputValue == null -> String.format(
                getString(R.string.wallet_transfer_below_minimum),
                "$minimumAmount ${selectedAsset.asset}"
            )
            // If amount or transferMin isn't numeric after removeInvalidZero, toBigDecimal throws
            // instead of returning an error text.
            inputValue > availableAmount.toBigDecimal() -> getString(R.string.wallet_transfer_insufficient_balance)
            inputValue < minimumAmount.toBigDecimal() -> String.format(
                getString(R.string.wallet_transfer_below_minimum),
                "$minimumAmount ${selectedAsset.asset}"
            )

            else -> null
        }
    }

    private fun showContentDialog(content: String?) {
        // The dialog cannot be cancelled and has only an OK button. DismissDialogListener holds
        // the dialog so it can close it.
        val dialog = TipDialog(this, content ?: "", R.drawable.wallet_transfer_result_icon)
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(com.cloud.lib.common.R.string.common_ok), "")
        dialog.setDialogBtnClickListener(DismissDialogListener(dialog))
        dialog.show()
    }

    /**
     * verificationMethod is forwarded to transfer as travelRecordId. amountInput is captured when
     * the dialog opens, not re-read after verification.
     */
    private fun showVerificationDialog(
        canUsePasskey: Boolean,
        isSMSAUthRequired: Boolean,
        amountInput: String,
        verificationMethod: String
    ) {
        TwoFaNavigatorLocator.findNavigator(this@TransferActivity)?.startPkOr2FAVerification(
            supportFragmentManager,
            PkAnd2FAUnionParams(
                passkeyParams = PasskeyVerificationParams("BINANCE_TRANSFER"),
                combinationVerificationParams = viewModelLazy.createVerificationParams(isSMSAUthRequired)
            ),
            canUsePasskey = canUsePasskey,
            listener = object : VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions
                ) {
                    // A passkey result takes priority and otherwise the email, SMS and Google
                    // codes are used. If both options are null, no transfer is made.
                    options.passKeyFinishSignOptions?.let {
                        viewModelLazy.transfer(
                            amount = amountInput,
                            requestId = it.requestId,
                            serverPublicKeyCredential = it.serverPublicKeyCredential,
                            travelRecordId = verificationMethod
                        )
                    } ?: run {
                        options.combinationVerificationOptions?.let {
                            viewModelLazy.transfer(
                                amount = amountInput,
                                emailCode = it.emailCode,
                                smsCode = it.smsCode,
                                googleCode = it.googleCode,
                                travelRecordId = verificationMethod
                            )
                        }
                    }

                }
            })
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Reports the LCP end to AutoLcpMonitor after the base class handles it.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is registered before super.onCreate runs. The JSON names this class and
        // lists lcpEnd as the method that marks the end of the measurement.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.wallet.transfer.view.TransferActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Transfer\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The monitor may substitute its own frame layout for the content view. A null result
        // falls back to normal view creation.
        val layout: LcpMonitorFrameLayout? =
            AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }

}
