/*
 * Runs the crypto withdraw form: it ties the address, network, amount and memo inputs to the
 * withdraw view models, checks them as they change, and moves a withdrawal through a risk check,
 * verification and submission. The constructor calls setupViews, bindListeners and
 * observeViewModel in that order, so the form is reset before any listener or observer can fire.
 * Network, address, memo and suspension changes arrive through the DepositListener callbacks.
 * maxAmountText and amountPrecision are recomputed when the network or spot asset changes, and
 * validation, the max shortcut and request building all read them. A request goes from
 * requestWithdraw to preCheckRisk, then the pwdVerify and authMethod observers, then
 * startVerification, then submitWithdraw, and the withdrawRequestData observer handles the
 * outcome.
 */
package com.cloud.crypto.v2.view.component

import android.Manifest
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import auth.twofa.TwoFaNavigatorLocator
import com.cloud.crypto.CryptoPageNavigator
import com.cloud.crypto.R
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.databinding.CryptoV2LayoutWithdrawContentBinding
import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.crypto.model.data.CryptoWithdrawResult
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.crypto.v2.view.dialog.SetReminderDialogFragment
import com.cloud.crypto.v2.view.dialog.WithdrawChooseNetworkDialogFragment
import com.cloud.crypto.v2.viewmodel.CryptoDepositLiveStore
import com.cloud.crypto.v2.viewmodel.CryptoWithdrawV2ViewModel
import com.cloud.crypto.viewmodel.WithdrawAddressViewModel
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.ext.setOnTipClickListener
import com.cloud.lib.uikit.ext.setSuffixText
import com.cloud.lib.uikit.ext.setTipClickDrawable
import com.cloud.lib.uikit.ext.toSafeBigDecimal
import com.cloud.lib.uikit.ext.toSafeDouble
import com.cloud.twofa.api.model.data.CombinationVerificationOptions
import com.cloud.twofa.api.model.data.PasskeyVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.passkey.request.FinishSignPasskeyRequest
import com.cloud.wallet.api.dto.CapitalNetwork
import com.cloud.wallet.api.dto.SpotAsset
import java.math.BigDecimal
import com.permissionx.guolindev.PermissionX
import ui.decoration.DividerItemDecoration
import callback.VerifyCallback

internal class WithdrawContentController(
    internal val activity: BaseActivity,
    private val withdrawArgument: CryptoWithdrawArgument?,
    internal val binding: CryptoV2LayoutWithdrawContentBinding,
    internal val viewModel: CryptoWithdrawV2ViewModel,
    internal val addressViewModel: WithdrawAddressViewModel
) : DepositListener {
    /**
     * Compared with the free balance parsed as a Double, so a zero balance makes the max amount
     * "0" without any BigDecimal work.
     */
    private val zeroAmount: Double = 0.0

    private val emptyText = ""

    private val placeholderText = "--"

    private val zeroText = "0"

    /**
     * Default number of decimal places for the amount input, used until a network supplies its own
     * precision and restored by resetInputs.
     */
    private val amountScale = 16

    private val defaultMemoLabel = activity.getString(R.string.crypto_memo_label_default)

    /**
     * Created on the first open and then reused, so the network picker keeps a single selection
     * callback for the controller's lifetime.
     */
    private var networkDialog: WithdrawChooseNetworkDialogFragment? = null

    /**
     * Upper bound used by the max shortcut and by isAmountValid. It stays "0" until a spot asset
     * or a network has been seen.
     */
    internal var maxAmountText = zeroText

    /**
     * Decimal places allowed for the amount. onNetworkSelected derives it from the network's
     * withdrawIntegerMultiple, and requestWithdraw uses it to round the amount it sends.
     */
    private var amountPrecision: Int = amountScale

    /**
     * Lazy, so the address chooser is only built the first time the address-book icon is tapped.
     */
    private val helperLazy = lazy {
        WithdrawAddressChooser(
            activity,
            binding,
            viewModel,
            addressViewModel
        )
    }

    private fun getHelper() = helperLazy.value

    /**
     * Row 0 shows the withdraw-limit text that the withdrawLimit observer sets through
     * placeholder.
     */
    internal val noteAdapter = WithdrawNoteAdapter()

    init {
        setupViews()
        bindListeners()
        observeViewModel()
    }

    private fun setupViews() = with(binding) {
        resetInputs()

        // The address input gets two tap icons: the address book refreshes the chooser, and the
        // scan icon asks for camera access. Its request code differs from the one the memo scan
        // uses.
        inputAddress.setTipClickDrawable(icon = R.drawable.crypto_ic_address_book,
            tint = R.color.crypto_input_icon_tint,
            onTipClick = { _, _ -> refreshHelper() })
        inputAddress.setTipClickDrawable(icon = R.drawable.crypto_ic_scan,
            tint = R.color.crypto_input_icon_tint,
            onTipClick = { _, _ -> requestCameraPermission(1003) })
        // Until an argument with an asset is given, the amount suffix shows the "--" placeholder.
        inputAmount.setSuffixText(withdrawArgument?.asset ?: placeholderText)

        // Tapping the amount tip fills in the current maxAmountText.
        inputAmount.setOnTipClickListener { _, _ -> restoreMaxAmount() }
        inputMemo.setTipClickDrawable(icon = R.drawable.crypto_ic_scan,
            tint = R.color.crypto_input_icon_tint,
            onTipClick = { _, _ -> requestCameraPermission(1004) })

        tvReceiveAsset.text = withdrawArgument?.asset ?: emptyText
        rvNote.layoutManager = LinearLayoutManager(activity)
        // With no animator, the notifyItemChanged(0) calls from limit updates redraw the row
        // without a change animation.
        rvNote.itemAnimator = null
        rvNote.addItemDecoration(
            DividerItemDecoration(
                activity.getDimenPxRes(R.dimen.noteItemSpacing)
            )
        )
        rvNote.adapter = noteAdapter
    }

    private fun bindListeners() = with(binding) {
        inputAddress.addTextChangedListener { refreshWithdrawButton() }
        llNetwork.clickWithTrigger { showNetworkDialog() }
        // Number edits go to ContentChangeHandler, which is given both the binding and this
        // controller.
        inputAmount.setOnNumChangedListener(ContentChangeHandler(binding, this@WithdrawContentController))
        // The switch only shows or hides the memo input while the memo group is visible. It always
        // re-runs validation, because isMemoValid reads the switch state.
        switchViewMemo.setOnCheckedChangeListener { _, isChecked ->
            if (groupMemo.visibility == View.VISIBLE) inputMemo.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            refreshWithdrawButton()
        }
        inputMemo.addTextChangedListener { refreshWithdrawButton() }
        btnWithdraw.clickWithTrigger { requestWithdraw() }
        layoutNetworkSuspended.btnSetReminder.clickWithTrigger { showReminderDialog() }
    }

    internal fun refreshWithdrawButton() {
        // The starting value needs a selected network. setInactive takes the negation, so the
        // button is active only when the network is present and all three checks pass.
        var enable = viewModel.assetState.capitalNetwork.value != null
        // every check runs so each input shows its own error state
        enable = isAddressValid() && enable
        enable = isAmountValid() && enable
        enable = isMemoValid() && enable
        binding.btnWithdraw.setInactive(!enable)
    }

    /**
     * An empty address fails with its error cleared. A missing network fails without touching the
     * error. Regex.matches needs the whole address to fit network.addressRegex, not just part of
     * it.
     */
    private fun isAddressValid(): Boolean = with(binding) {
        val address = inputAddress.getText()
        if (address.isEmpty()) {
            inputAddress.hideError()
            return false
        }
        val network = viewModel.assetState.capitalNetwork.value ?: return false
        val regex = Regex(network.addressRegex)
        if (!regex.matches(address)) {
            inputAddress.showError(activity.getString(R.string.crypto_withdraw_address_invalid))
            return false
        }
        inputAddress.hideError()
        return true
    }

    /**
     * An empty amount clears both the fiat tip and the error and fails. Otherwise the fiat tip is
     * the asset's fiat price times the input, formatted with scale 2 and followed by the current
     * currency name. It is set before the network check, so it shows even when no network is
     * selected.
     */
    private fun isAmountValid(): Boolean = with(binding) {
        if (inputAmount.getText().isEmpty()) {
            inputAmount.tip = ""
            inputAmount.hideError()
            return false
        }

        val inputValue = inputAmount.getCleanNum()
        var tip = NumberUtils.formatINT(
            NumberUtils.multiply(
                ExchangeRateHandler.calcFiatPrice(
                    MarketService.getInstance().tradePairMap,
                    withdrawArgument?.asset ?: emptyText,
                    CurrencyManager.getInstance().getCurrentCurrency()
                ), inputValue
            ).toPlainString(), 2, 0
        )
        tip = "$tip ${CurrencyManager.getInstance().getCurrentCurrency().name}"
        inputAmount.tip = activity.getString(R.string.crypto_withdraw_amount_fiat_tip).format(tip)
        val network = viewModel.assetState.capitalNetwork.value ?: return false

        val withdrawMin = network.withdrawMin
        // Compared as BigDecimal. With withdrawMin "0.01", an input of "0.005" shows the
        // below-minimum error naming "0.01" and the network asset.
        if (inputValue.toSafeBigDecimal() < withdrawMin.toSafeBigDecimal()) {
            inputAmount.showError(
                activity.getString(R.string.crypto_withdraw_amount_below_min).format("$withdrawMin ${network.asset}")
            )
            return false
        }
        val maxAmount = maxAmountText
        // Max is skipped for unlimited networks; otherwise the amount is compared to
        // maxAmountText, the smaller of the balance and the network limit once a network is
        // selected.
        if (!network.isMaxWithdrawUnlimited() && inputValue.toSafeBigDecimal() > maxAmount.toSafeBigDecimal()) {
            inputAmount.showError(
                activity.getString(R.string.crypto_withdraw_amount_above_max).format("$maxAmount ${network.asset}")
            )
            return false
        }
        inputAmount.hideError()
        return true
    }

    /**
     * Passes when the network shows no memo or the memo switch is off. An enabled but empty memo
     * fails silently. An empty memoRegex accepts any non-empty memo, and the error message uses
     * the current memo label.
     */
    private fun isMemoValid(): Boolean = with(binding) {
        val network = viewModel.assetState.capitalNetwork.value ?: return false
        val memo = inputMemo.getText()
        if (network.isShowMEMO() && switchViewMemo.isChecked) {
            if (memo.isEmpty()) {
                inputMemo.hideError()
                return false
            } else {
                if (network.memoRegex.isNotEmpty() && !network.memoRegex.toRegex()
                        .matches(memo)
                ) {
                    inputMemo.showError(
                        activity.getString(R.string.crypto_withdraw_memo_invalid).format(tvMemoLabel.text.toString())
                    )
                    return false
                }
            }
        }
        inputMemo.hideError()
        return true
    }

    /**
     * Does nothing until capitalDto has loaded. The picker callback calls setCapitalNetwork only
     * when the asset or network code differs from the current selection, so picking the current
     * network again changes nothing.
     */
    internal fun showNetworkDialog() {
        val dto = viewModel.assetState.capitalDto.value ?: return
        if (networkDialog == null)
            networkDialog = WithdrawChooseNetworkDialogFragment.create { network ->
                if (viewModel.assetState.capitalNetwork.value?.asset != network.asset ||
                    viewModel.assetState.capitalNetwork.value?.network != network.network
                ) viewModel.assetState.setCapitalNetwork(network)
            }
        networkDialog?.apply {
            // The list and the current selection are pushed on every open, so a reused dialog
            // reflects the latest dto.
            updateNetworks(dto.networks, viewModel.assetState.capitalNetwork.value)
            showDialog(this@WithdrawContentController.activity.supportFragmentManager, "WithdrawChooseNetworkDialogFragment")
        }
    }

    /**
     * With camera access already granted the scanner opens at once. Otherwise PermissionX asks
     * first, and a refusal only shows a toast. The caller's request code is passed through
     * unchanged either way.
     */
    internal fun requestCameraPermission(requestCode: Int) =
        if (PermissionX.isGranted(activity, Manifest.permission.CAMERA)) {
            CryptoPageNavigator.openScanQrCode(activity, requestCode)
        } else PermissionX.init(activity).permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) CryptoPageNavigator.openScanQrCode(
                    activity,
                    requestCode
                )
                else activity.showToast(activity.getString(R.string.crypto_camera_permission_denied))
            }

    /**
     * The precision is set before setMaxScale uses it. maxAmountText is recomputed before
     * refreshWithdrawButton, because isAmountValid compares the amount against it.
     */
    override fun onNetworkSelected(network: CapitalNetwork) {
        amountPrecision = NumberUtils.getDecimalPrecision(network.withdrawIntegerMultiple)
        binding.tvNetwork.text = network.networkName

        // The extra network tip is shown only when the network code is exactly "BSC".
        binding.tvNetworkTip.isVisible = network.network == "BSC"
        binding.inputAmount.setHint(
            activity
                .getString(R.string.crypto_withdraw_amount_hint)
                .format(NumberUtils.formatINT(network.withdrawMin, 16, 0))
        )
        binding.inputAmount.setMaxScale(amountPrecision)
        maxAmountText = calculateMaxWithdraw(network)
        // For memo networks the memo group is shown, the label falls back to the default text when
        // the network's label is empty, and the switch is forced on, which makes the memo required
        // again.
        if (network.isShowMEMO()) {
            binding.groupMemo.isVisible = true
            binding.tvMemoLabel.text = network.label.ifEmpty { defaultMemoLabel }
            binding.switchViewMemo.isChecked = true
        } else binding.groupMemo.isVisible = false

        binding.tvNetworkFeeValue.text = "${NumberUtils.formatINT(network.withdrawFee, 16, 0)} ${network.asset}"
        updateReceiveAmount()
        refreshWithdrawButton()
    }

    /**
     * No spot asset or a zero free balance gives "0". An unlimited network gives the whole free
     * balance. Otherwise the result is the smaller of free and withdrawMax, so free "5" with limit
     * "2" gives "2", and free "1" with limit "2" gives "1".
     */
    private fun calculateMaxWithdraw(network: CapitalNetwork): String {
        val limitStr = network.withdrawMax
        val asset = viewModel.assetState.spotAsset.value ?: return zeroText
        val freeStr = asset.free
        if (freeStr.toSafeDouble() == zeroAmount) return zeroText
        return if (network.isMaxWithdrawUnlimited()) NumberUtils.removeInvalidZero(
            freeStr.toSafeBigDecimal().toPlainString()
        )
        else NumberUtils.removeInvalidZero(
            (if (BigDecimal(freeStr) <= BigDecimal(limitStr)) freeStr else limitStr)
                .toSafeBigDecimal().toPlainString()
        )
    }

    /**
     * Puts an address that came from outside the input into the field and closes the keyboard.
     */
    override fun onAddressChanged(address: String) {
        binding.inputAddress.setText(address)
        binding.inputAddress.hideKeyboard()
    }

    /**
     * While suspended, the form, the bottom bar and the divider are hidden and the suspended
     * layout with its reminder button is shown. In both branches the memo group stays hidden, and
     * onNetworkSelected is the method here that shows it again.
     */
    override fun onSuspendedChanged(isShow: Boolean, network: CapitalNetwork) {
        if (isShow) {
            binding.tvNetwork.text = network.networkName
            binding.tvNetworkStatus.isVisible = true
            binding.groupContentNoMemo.isVisible = false
            binding.groupMemo.isVisible = false
            binding.viewBottomDivider.isVisible = false
            binding.clBottom.isVisible = false
            binding.layoutNetworkSuspended.root.isVisible = true
        } else {
            binding.tvNetworkStatus.isVisible = false
            binding.groupContentNoMemo.isVisible = true
            binding.groupMemo.isVisible = false
            binding.viewBottomDivider.isVisible = true
            binding.clBottom.isVisible = true
            binding.layoutNetworkSuspended.root.isVisible = false
        }
    }

    override fun onMemoChanged(memo: String) = binding.inputMemo.setText(memo)

    /**
     * Writes maxAmountText into the amount field as it stands, with no further rounding.
     */
    internal fun restoreMaxAmount() {
        binding.inputAmount.setText(maxAmountText)
    }

    /**
     * Without a selected network the previous text stays, which is "--" after a reset. An amount
     * equal to zero shows "0".
     */
    internal fun updateReceiveAmount() {
        val network = viewModel.assetState.capitalNetwork.value ?: return
        val amountStr = binding.inputAmount.getCleanNum()
        if (amountStr.toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            binding.tvReceiveAmount.text = zeroText
            return
        }
        // Receive equals amount minus fee, with negatives shown as "0". Amount "1" with fee "0.2"
        // shows "0.8", and amount "0.1" with fee "0.2" shows "0".
        val receiveAmount = NumberUtils.minus(amountStr, network.withdrawFee)
        if (receiveAmount < BigDecimal.ZERO) binding.tvReceiveAmount.text = zeroText
        else binding.tvReceiveAmount.text = NumberUtils.formatINT(receiveAmount.toPlainString(), 16, 0)
    }

    internal fun refreshHelper() = getHelper().refresh()

    /**
     * The memo is sent only when openMemo is true, otherwise null. The email, SMS and Google codes
     * and the passkey fields are each null when their options object is null.
     */
    internal fun submitWithdraw(
        network: CapitalNetwork,
        amount: String,
        address: String,
        openMemo: Boolean,
        safeMemo: String,
        verificationOptions: CombinationVerificationOptions?,
        passkeyOptions: FinishSignPasskeyRequest?
    ) {
        // Its outcome comes back through withdrawRequestData, which the observer turns into the
        // result page or closes the activity.
        viewModel.withdraw(
            CryptoWithdrawRequest(
                network.asset,
                amount,
                network.network,
                address,
                if (openMemo) safeMemo else null,
                emailCode = verificationOptions?.emailCode,
                smsCode = verificationOptions?.smsCode,
                googleCode = verificationOptions?.googleCode,
                requestId = passkeyOptions?.requestId,
                serverPublicKeyCredential = passkeyOptions?.serverPublicKeyCredential
            )
        )
    }

    internal fun requestWithdraw() {
        with(binding) {
            val network = viewModel.assetState.capitalNetwork.value ?: return
            val address = inputAddress.getText()
            // The amount is rounded to amountPrecision here, and the same string is carried
            // through verification to submission.
            val amount = NumberUtils.formatPrecision(inputAmount.getCleanNum(), amountPrecision, 0)
            val memo = inputMemo.getText()
            val openMemo = network.isShowMEMO() && switchViewMemo.isChecked
            // The risk check gets the memo only when it is open. WithdrawParams keeps the raw memo
            // together with the openMemo flag, and submitWithdraw drops the memo again when the
            // flag is false.
            val safeMemo = if (openMemo) memo else null
            viewModel.preCheckRisk(
                network = network.network,
                address = address,
                memo = safeMemo,
                withdrawParams = CryptoDepositLiveStore.WithdrawParams(network, amount, address, openMemo, memo)
            )
        }
    }

    /**
     * The verification parameters and the final submission both use the stored params, not the
     * live inputs, so edits made while the verification dialog is open do not change what gets
     * submitted.
     */
    internal fun startVerification(
        usePasskey: Boolean,
        usePhone: Boolean,
        params: CryptoDepositLiveStore.WithdrawParams
    ) {
        TwoFaNavigatorLocator.findNavigator(activity)?.startPkOr2FAVerification(
            activity.supportFragmentManager,
            PkAnd2FAUnionParams(
                PasskeyVerificationParams("CRYPTO_WITHDRAW"),
                combinationVerificationParams = viewModel.buildCombinationVerificationParams(
                    usePhone,
                    params.network,
                    params.amount,
                    params.address,
                    params.isOpenMemo,
                    params.memo
                ),
            ),
            usePasskey,
            object : VerifyCallback {
                // Passes both the combination codes and the passkey sign options from the
                // verification result on to submitWithdraw.
                override fun onVerified(fragment: BasePageDialogFragment<*>, options: PkAnd2FAUnionOptions) {
                    submitWithdraw(
                        params.network,
                        params.amount,
                        params.address,
                        params.isOpenMemo,
                        params.memo,
                        options.combinationVerificationOptions,
                        options.passKeyFinishSignOptions
                    )
                }
            },
        )
    }

    private fun observeViewModel() {
        // With a selected network the max is the balance capped by the network limit. Without one
        // it is the whole free balance after removeInvalidZero.
        viewModel.assetState.spotAsset.observe(activity, FunctionObserver { spotAsset: SpotAsset ->
            maxAmountText = viewModel.assetState.capitalNetwork.value?.let { calculateMaxWithdraw(it) }
                ?: NumberUtils.removeInvalidZero(spotAsset.free)
            binding.tvBalanceValue.text = NumberUtils.formatINT(spotAsset.free, 16, 0) + " " + spotAsset.asset
        })
        // The note row shows the limit as "withdrawn/limit unit", with both numbers formatted at
        // scale 16. Only row 0 is redrawn.
        viewModel.assetState.withdrawLimit.observe(activity, FunctionObserver { limit: WithdrawLimitDto ->
            val placeholder = "${NumberUtils.formatINT(limit.withdrawnAmount, 16, 0)}/" +
                "${NumberUtils.formatINT(limit.limitAmount, 16, 0)} ${limit.unit}"
            noteAdapter.placeholder = placeholder
            noteAdapter.notifyItemChanged(0)
        })
        // 刷新风控提示
        viewModel.assetState.pwdVerify.observe(
            activity,
            FunctionObserver { result: Pair<Boolean, CryptoDepositLiveStore.WithdrawParams> ->
                if (result.first) showErrorDialog()
                else viewModel.fetchVerificationMethod(activity, result.second)
            })
        // Verification-method results go to TwoFaGate, which is given the asset state and this
        // controller.
        viewModel.assetState.authMethod.observe(
            activity,
            FunctionObserver(TwoFaGate(viewModel.assetState, this@WithdrawContentController))
        )

        // A null request closes the activity. Otherwise the result page opens with the formatted
        // amount and asset, the address and the address tag, plus a finish action bound to this
        // controller.
        viewModel.assetState.withdrawRequestData.observe(activity, FunctionObserver { request: CryptoWithdrawRequest? ->
            if (request == null) activity.finish()
            else CryptoPageNavigator.openWithdrawResult(
                activity,
                CryptoWithdrawResult(
                    "${NumberUtils.formatINT(request.amount, 16, 0)} ${request.asset}",
                    request.address,
                    request.addressTag
                ), FinishActivityAction(this@WithdrawContentController)
            )
        })
    }

    /**
     * The current network can be null here, and the dialog's action does nothing.
     */
    internal fun showReminderDialog() = SetReminderDialogFragment.newInstance(
        false,
        viewModel.assetState.capitalNetwork.value,
        NoOpAction
    ).showDialog(activity.supportFragmentManager, "SetReminderDialogFragment")

    /**
     * A single confirm button with the cancel button hidden. The second button text is left empty,
     * and the listener is given the dialog itself.
     */
    internal fun showErrorDialog() {
        TipDialog(
            activity,
            activity.getString(R.string.crypto_withdraw_risk_tip),
            R.drawable.crypto_ic_dialog_warning
        ).apply {
            hideCancelBtn(true)
            setBtnTexts(activity.getString(R.string.crypto_confirm), "")
            setDialogBtnClickListener(DialogButtonListener(dialog = this))
            show()
        }
    }

    /**
     * Clears the inputs, shows "--" for receive amount and fee, hides the memo group, sets the
     * hint with "0", makes the button inactive and restores the default precision.
     */
    private fun resetInputs() = with(binding) {
        inputAddress.setText(emptyText)
        tvNetwork.setText(emptyText)
        inputAmount.setText(emptyText)
        inputAmount.setHint(activity.getString(R.string.crypto_withdraw_amount_hint).format(zeroText))
        groupMemo.isVisible = false
        inputMemo.setText(emptyText)
        tvReceiveAmount.text = placeholderText
        tvReceiveAsset.setText(emptyText)
        tvNetworkFeeValue.text = placeholderText
        btnWithdraw.setInactive(true)
        amountPrecision = amountScale
    }
}
