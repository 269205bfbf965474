/*
 * Drives the crypto withdraw form: it fills the network, memo, amount, fee and limit fields from
 * view-model data and checks the user's input before starting the risk pre-check, verification and
 * final request. The host passes data in through the WithdrawCallback overrides: onCapitalLoaded
 * resets the form and loads the networks into the lazy network dialog, and onNetworkSelected fills
 * the network-specific fields. A withdraw goes from validateAndWithdraw to viewModel.preCheckRisk,
 * then through the operationResult observer, then either a declaration page or
 * fetchVerificationMethod, then the authenticatorMethod observer, verifyPasskeyOr2FA and
 * submitRequest. The withdrawRequest and rejectReason observers then open the result page, close
 * the activity or show a dialog. The init block runs its steps in order, so the first resetForm
 * runs before any TextWatcher is attached.
 */
package com.cloud.crypto.view.component

import android.Manifest
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.binance.hybrid.api.hybridApiService
import com.cloud.crypto.CryptoPageNavigator
import com.cloud.crypto.DeclarationColors
import com.cloud.crypto.R
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.databinding.CryptoLayoutWithdrawContentBinding
import com.cloud.crypto.databinding.CryptoLayoutWithdrawContentBottomBinding
import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.crypto.model.data.CryptoWithdrawResult
import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.crypto.view.dialog.ChooseNetworkDialog
import com.cloud.crypto.viewmodel.CryptoWithdrawViewModel
import com.cloud.crypto.viewmodel.WithdrawAddressViewModel
import com.cloud.crypto.viewmodel.WithdrawViewModel
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.safeBigDecimal
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.data.CombinationVerificationOptions
import com.cloud.twofa.api.model.data.PasskeyVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.passkey.request.FinishSignPasskeyRequest
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork
import com.permissionx.guolindev.PermissionX
import app.navigation3.NavigationHelper
import auth.twofa.TwoFaNavigatorLocator
import callback.VerifyCallback
import java.math.BigDecimal

class WithdrawContentComponent(
    internal val hostActivity: AppCompatActivity,
    private val contentBinding: CryptoLayoutWithdrawContentBinding,
    private val bottomBinding: CryptoLayoutWithdrawContentBottomBinding,
    internal val viewModel: CryptoWithdrawViewModel,
    private val addressViewModel: WithdrawAddressViewModel
) : WithdrawCallback {
    /**
     * Set to true only by initialize and cleared on every onCapitalLoaded, so only the first
     * capital load after construction skips resetForm.
     */
    private var skipNextReset = false
    /**
     * Fallback used by parseAmount and compared in calculateMaxAmount, so a missing, zero or
     * non-numeric balance gives a maximum of "0".
     */
    private var zeroAmount: Double = 0.0
    private val emptyText: String = ""
    private val dashText: String = "--"
    /**
     * Changes the memo input only while the memo group is shown; when the group is GONE, toggling
     * the switch leaves etMemo alone.
     */
    private fun setMemoVisibility(binding: CryptoLayoutWithdrawContentBinding, visible: Boolean) {
        if (binding.groupMemo.visibility == View.VISIBLE) {
            binding.etMemo.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
    private val decimalPoint: String = "."
    private val zeroText: String = "0"
    private val defaultPrecision: Int = 16

    /**
     * Format string with one placeholder, filled with "--" after a reset or with the "maximum
     * asset" text once a network is chosen.
     */
    private val amountHintFormat: String =
        contentBinding.root.context.getString(R.string.f0)

    private val memoLabelDefault: String =
        contentBinding.root.context.getString(R.string.h0)

    private val feeFormat: String =
        bottomBinding.root.context.getString(R.string.k0)

    /**
     * Largest amount the user may withdraw, as a plain string; onNetworkSelected and onMaxFill set
     * it, and the amount hint shows it.
     */
    var currentAmount: String = "0"

    /**
     * Number of decimal places allowed for the amount. It comes from the network's
     * withdrawIntegerMultiple, returns to defaultPrecision on reset and is applied to the amount
     * before preCheckRisk.
     */
    internal var precision: Int = 16

    /**
     * Verification dialog saved in onVerified, so that the support dialog's cancel button can
     * close it after the request is rejected.
     */
    private var dialogFragment: BasePageDialogFragment<*>? = null

    /**
     * Built on first use and kept for the life of the component, so its network list and selection
     * carry over between openings; it gets this component wrapped in NetworkSelectCallback.
     */
    private val networkDialog: ChooseNetworkDialog by lazy {
        ChooseNetworkDialog.newInstance(true, NetworkSelectCallback(this))
    }

    /**
     * Built lazily and used by the beneficiary button and by onAddressPicked, both of which show
     * saved withdraw addresses.
     */
    private val addressDelegate: WithdrawContentHelper by lazy {
        WithdrawContentHelper(
            hostActivity,
            contentBinding,
            viewModel,
            addressViewModel
        )
    }

    /**
     * initialize has to run before bindClickListeners, because resetForm clears etAddress and
     * etAmount; with the watchers not yet attached, those first setText calls fire no listener.
     */
    init {
        initialize()
        bindClickListeners()
        observeViewModel()
    }

    /**
     * Shows amount minus network fee in the "you get" field. Returns without any change while no
     * network is selected, and shows 0 when the result would be negative.
     */
    internal fun updateReceiveAmount() {
        val network = viewModel.state.capitalNetwork.value ?: return
        val amount: String = normalizeAmount(contentBinding.etAmount.text.toString())
        if (amount == zeroText) {
            bottomBinding.tvGetValue
                .text = zeroText + " " + network.asset
            return
        }

        // Example: amount "10" and withdrawFee "0.5" give "9.5 asset"; amount "0.3" with the same
        // fee gives a negative value, so the branch below shows "0 asset".
        val received = NumberUtils.minus(amount, network.withdrawFee)
        if (received < BigDecimal.ZERO) {
            bottomBinding.tvGetValue
                .text = zeroText + " " + network.asset
            return
        }

        bottomBinding.tvGetValue
            .text = received.toPlainString() + " " + network.asset
    }

    /**
     * The withdraw button is enabled only when a network is chosen and both the address and amount
     * fields hold text; it does not check whether the values are valid, since validateAndWithdraw
     * does that on click.
     */
    internal fun updateSubmitState() {
        val enabled = viewModel.state.capitalNetwork.value != null &&
                contentBinding.etAddress.text.toString().isNotEmpty() &&
                contentBinding.etAmount.text.toString().isNotEmpty()
        bottomBinding.btnWithdraw.isEnabled = enabled
    }

    /**
     * Builds the final withdraw request from the parameters already checked in validateAndWithdraw
     * plus the verification result. Email, SMS and authenticator codes stay null when no
     * combination result is given, and the passkey fields stay null when no passkey result is
     * given.
     */
    private fun submitRequest(
        network: CapitalNetwork,
        amount: String,
        address: String,
        isOpenMemo: Boolean,
        memo: String,
        travelRecordId: String,
        verificationCodeResult: CombinationVerificationOptions?,
        passKeyResult: FinishSignPasskeyRequest?
    ) {
        // The memo is sent as addressTag only when isOpenMemo is true, so text typed into a hidden
        // or switched-off memo field is dropped.
        viewModel.withdraw(
            CryptoWithdrawRequest(
                asset = network.asset,
                amount = amount,
                network = network.network,
                address = address,
                addressTag = if (isOpenMemo) memo else null,
                emailCode = verificationCodeResult?.emailCode,
                smsCode = verificationCodeResult?.smsCode,
                googleCode = verificationCodeResult?.googleCode,
                requestId = passKeyResult?.requestId,
                serverPublicKeyCredential = passKeyResult?.serverPublicKeyCredential,
                travelRecordId = travelRecordId
            )
        )
    }

    /**
     * Puts every field back to its placeholder state: the hint and limits show "--", the memo
     * group is hidden, the button is disabled and precision goes back to the default. Calls after
     * the watchers are attached also fire the address and amount TextWatchers.
     */
    internal fun resetForm() {
        contentBinding.tvNetworkValue.text = emptyText
        contentBinding.etAddress.setText(emptyText)
        contentBinding.etAmount.setText(emptyText)
        contentBinding.etAmount.hint =
            String.format(amountHintFormat, dashText)
        contentBinding.tvAmountAsset.text = dashText
        contentBinding.groupMemo.visibility = View.GONE
        contentBinding.etMemo.setText(emptyText)
        contentBinding.tvMinWithdrawValue.text = dashText
        setLimitText(
            contentBinding.tvWithdrawDailyLimit,
            R.string.G0,
            dashText
        )
        setLimitText(
            contentBinding.tvStableCoinWithdrawDailyLimit,
            R.string.I0,
            dashText
        )
        setLimitText(
            contentBinding.tvStableCoinWithdrawMonthlyLimit,
            R.string.J0,
            dashText
        )
        bottomBinding.tvGetValue.text = dashText
        bottomBinding.tvNetworkFee.text =
            String.format(feeFormat, dashText)
        bottomBinding.btnWithdraw.isEnabled = false
        // Without this, the previous network's decimal places would still apply until a new
        // network is chosen.
        precision = defaultPrecision
    }

    internal fun trimInvalidZeros(value: String): String = NumberUtils.removeInvalidZero(value)

    // Drops a trailing decimal point; empty input counts as zero.
    internal fun normalizeAmount(value: String): String {
        var sanitized = value
        // Example: "12." becomes "12", and an empty field becomes "0", which updateReceiveAmount
        // treats as the zero case.
        if (sanitized.endsWith(decimalPoint)) {
            sanitized = sanitized.replace(decimalPoint, emptyText)
        }
        return if (sanitized.isEmpty()) zeroText else sanitized
    }

    /**
     * Example: a free balance of "5" with withdrawMax "3" gives "3", while a balance of "2" gives
     * "2". When the network's maximum is unlimited the whole balance is allowed, and no spot asset
     * gives "0".
     */
    private fun calculateMaxAmount(network: CapitalNetwork): String {
        val capNetworkMax = network.withdrawMax
        val balance = viewModel.state.spotAsset.value?.free ?: return zeroText
        val ownedAmount = parseAmount(balance)
        return when {
            // A balance that parses to 0.0 (such as "0.00" or a non-numeric value) returns "0" at
            // once, before any BigDecimal is built.
            ownedAmount == zeroAmount -> zeroText
            network.isMaxWithdrawUnlimited() -> NumberUtils.removeInvalidZero(
                toPlainAmount(balance)
            )

            else -> {
                // Compares the values as BigDecimal, not as Double, so long decimal balances are
                // compared without rounding.
                val allowed =
                    if (BigDecimal(balance) <= BigDecimal(capNetworkMax)) balance else capNetworkMax
                NumberUtils.removeInvalidZero(toPlainAmount(allowed))
            }
        }
    }

    /**
     * Fills the label's placeholder with amountText and colours the first place where amountText
     * appears in the result.
     */
    private fun setLimitText(tv: TextView, labelRes: Int, amountText: String) {
        val raw = String.format(tv.context.getString(labelRes), amountText)
        // If amountText is not found, start is -1 and setSpan rejects that range; the catch then
        // shows the uncoloured text.
        try {
            val span = SpannableString(raw)
            val start = raw.indexOf(amountText)
            val end = start + amountText.length
            span.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        tv.context,
                        DeclarationColors.secondId
                    )
                ),
                start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tv.text = span
        } catch (e: Exception) {
            tv.text = raw
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: address pattern,
     * memo pattern, minimum, maximum, then free balance. Only when all pass does the amount go to
     * preCheckRisk.
     */
    private fun validateAndWithdraw() {
        val currentNetwork = viewModel.state.capitalNetwork.value ?: return
        val address = contentBinding.etAddress.text.toString()
        if (!address.matches(currentNetwork.addressRegex.toRegex())) {
            hostActivity.showToast(R.string.g)
            return
        }

        var isOpenMemo = false
        var memo = contentBinding.etMemo.text.toString()
        // The memo is checked and sent only when the network shows a memo and the switch is on;
        // otherwise isOpenMemo stays false.
        if (currentNetwork.isShowMEMO() && contentBinding.switchViewMemo.isCheck) {
            // An empty memoRegex means no pattern is required, so any memo text, even an empty
            // one, is accepted.
            if (currentNetwork.memoRegex.isNotEmpty() && !memo.matches(
                    currentNetwork.memoRegex.toRegex()
                )
            ) {
                val label = contentBinding.tvMemoLabel.text.toString()
                hostActivity.showToast(
                    String
                        .format(hostActivity.getString(R.string.i0), label)
                )
                return
            }
            isOpenMemo = true
        }

        val amount = normalizeAmount(contentBinding.etAmount.text.toString())
        val minValue = currentNetwork.withdrawMin
        // Example: withdrawMin "10" and amount "5" show the minimum toast with "10" filled in.
        if (amount.safeBigDecimal() < minValue.safeBigDecimal()) {
            hostActivity.showToast(String.format(hostActivity.getString(R.string.j0), minValue))
            return
        }

        val maxValue = currentNetwork.withdrawMax
        // The maximum check is skipped for networks whose maximum is unlimited, which matches the
        // branch in calculateMaxAmount.
        if (!currentNetwork.isMaxWithdrawUnlimited()) {
            if (amount.safeBigDecimal() > maxValue.safeBigDecimal()) {
                hostActivity.showToast(
                    String.format(hostActivity.getString(R.string.g0), maxValue)
                )
                return
            }
        }

        val balance = viewModel.state.spotAsset.value
        // When the spot asset is not loaded yet, the balance check is skipped instead of blocking
        // the withdraw.
        if (balance != null && amount.safeBigDecimal() > balance.free.safeBigDecimal()) {
            hostActivity.showToast(hostActivity.getString(R.string.e0))
            return
        }

        // The amount is formatted to the selected network's precision here, so the pre-check and
        // later steps receive the formatted value, not the raw field text.
        val formattedAmount = NumberUtils.formatPrecision(amount, precision, 0)
        viewModel.preCheckRisk(
            currentNetwork,
            address,
            formattedAmount,
            isOpenMemo,
            memo
        )
    }

    /**
     * Connects each control on the form to its action; clicks go through clickWithTrigger.
     */
    private fun bindClickListeners() {
        contentBinding.llNetwork.clickWithTrigger {
            showNetworkDialog()
        }

        // Opens the QR scanner at once when camera permission is already granted; otherwise it
        // asks for the permission first and shows a toast if the user refuses.
        contentBinding.ivScan.clickWithTrigger {
            val activity = hostActivity
            if (PermissionX.isGranted(activity, Manifest.permission.CAMERA)) {
                CryptoPageNavigator.openScanQrCode(hostActivity)
                return@clickWithTrigger
            }
            PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        CryptoPageNavigator.openScanQrCode(hostActivity)
                    } else {
                        activity.showToast(hostActivity.getString(R.string.f))
                    }
                }
        }

        contentBinding.ivBeneficiary.clickWithTrigger {
            addressDelegate.refreshAddressDialog()
        }

        // Built once and shared by every click on the max button; it gets the binding and this
        // component.
        val amountTextSetter = AmountTextSetter(contentBinding, this)
        contentBinding.tvAmountMax.clickWithTrigger { amountTextSetter(this) }

        // The switch only shows or hides the memo input; validateAndWithdraw reads the switch
        // state again when the user submits.
        contentBinding.switchViewMemo.setOnCheckListener { isChecked ->
            setMemoVisibility(contentBinding, isChecked)
        }

        // Only the address watcher is written here; it re-checks the button state after each edit.
        contentBinding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        })

        // Amount edits go to AmountTextWatcher, which gets this component.
        contentBinding.etAmount.addTextChangedListener(
            AmountTextWatcher(
                contentBinding,
                this
            )
        )

        // Tapping withdraw only starts validation; the actual request is sent later from the
        // verification callback.
        bottomBinding.btnWithdraw.clickWithTrigger {
            validateAndWithdraw()
        }
    }

    /**
     * Sets up the asynchronous steps that follow validation. All observers are tied to
     * hostActivity's lifecycle.
     */
    private fun observeViewModel() {
        // A record id from the declaration page restarts the verification-method lookup with that
        // id; a null id is passed on as an empty string.
        EventBus.with<String?>("crypto_key_transaction_declaration_record_id")
            .observeInLifecycle(hostActivity) { recordId ->
                viewModel.fetchVerificationMethod(hostActivity, recordId.orEmpty())
            }

        val state: WithdrawViewModel = viewModel.state
        // Picks the next step after the risk pre-check: true shows the login-required dialog;
        // otherwise, when the "GTR_WITHDRAW_APP" gray flag is on, the declaration page is opened,
        // and in all other cases verification starts with an empty record id.
        state.operationResult.observe(hostActivity) { result ->
            when {
                result!! -> showLoginRequiredDialog()

                // Returns without navigating when the view model holds no withdraw parameters; the
                // declaration page gets network, address and, only when the memo is on, the memo.
                GrayCenter.getGrayResult("GTR_WITHDRAW_APP", false) -> {
                    val params = viewModel.state.getWithdrawParams() ?: return@observe
                    NavigationHelper.navigateToDeclaration(
                        hostActivity,
                        TransactionDeclarationArgument(
                            transactionType = 2,
                            network = params.getNetwork().network,
                            walletAddress = params.getAddress(),
                            walletAddressTag = if (params.isOpenMemo()) params.getMemo() else null
                        )
                    )
                }

                else -> viewModel.fetchVerificationMethod(hostActivity, "")
            }
        }

        // The travel-rule record id that came with the 2FA config is passed on as the record id
        // that submitRequest sends as travelRecordId.
        state.authenticatorMethod.observe(hostActivity) { config ->
            TwoFaVerifyHandler(state, this).invoke(config)
        }

        // A non-null request opens the result page with the amount formatted to 16 places and the
        // asset name; a null request closes the host activity.
        state.withdrawRequest.observe(hostActivity) { request ->
            if (request != null) {
                CryptoPageNavigator.openWithdrawResult(
                    hostActivity,
                    CryptoWithdrawResult(
                        amount = NumberUtils.formatINT(
                            request.amount,
                            16,
                            0
                        ) + " " + request.asset,
                        address = request.address,
                        memo = request.addressTag
                    ),
                    FinishHostAction(this)
                )
            } else {
                hostActivity.finish()
            }
        }

        // Rejection code 10801 shows a single-button error dialog, and any other code shows the
        // support dialog, which can also close the verification dialog.
        state.rejectReason.observe(hostActivity) { pair ->
            if (pair.first == 10801) {
                showErrorDialog(pair.second)
            } else {
                showSupportDialog(pair.second)
            }
        }
    }

    /**
     * Also called from init; it sets the flag so that the first onCapitalLoaded does not reset the
     * form a second time.
     */
    internal fun initialize() {
        resetForm()
        skipNextReset = true
    }

    /**
     * Does nothing when the dialog's networks belong to a different asset than the current capital
     * (an empty asset when none is loaded), or when the dialog is already showing.
     */
    private fun showNetworkDialog() {
        val dialog = networkDialog
        val asset = viewModel.state.capital.value?.asset.orEmpty()
        if (!dialog.isAssetMatch(asset)) return
        if (dialog.isShowDialog()) return
        dialog.showChooseNetworkDialog(hostActivity.supportFragmentManager)
    }

    /**
     * Single-button dialog; the cancel button is hidden and the confirm text is set, with
     * CancelDismissListener handling the click.
     */
    fun showLoginRequiredDialog() {
        val dialog = TipDialog(
            hostActivity,
            hostActivity.getString(R.string.P0),
            R.drawable.k
        )
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(hostActivity.getString(R.string.d), emptyText)
        dialog.setDialogBtnClickListener(CancelDismissListener(dialog))
        dialog.show()
    }

    /**
     * Same single-button layout as the login dialog but with the given message, a different icon
     * and ConfirmDismissListener.
     */
    internal fun showErrorDialog(message: String) {
        val dialog = TipDialog(
            hostActivity,
            message,
            R.drawable.j
        )
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(hostActivity.getString(R.string.d), emptyText)
        dialog.setDialogBtnClickListener(ConfirmDismissListener(dialog))
        dialog.show()
    }

    /**
     * Two-button dialog with a header. Cancel closes both this dialog and any saved verification
     * dialog; confirm opens the chat page through the hybrid API service, when one is available.
     */
    private fun showSupportDialog(message: String) {
        val dialog = TipDialog(
            hostActivity,
            message,
            R.drawable.k
        )
        dialog.setHeader(hostActivity.getString(R.string.T0))
        dialog.setBtnTexts(
            hostActivity.getString(R.string.S0),
            hostActivity.getString(R.string.R0)
        )
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                dialogFragment?.dismissAllowingStateLoss()
                dialog.dismiss()
            }

            // The tip dialog is closed before navigation; when hybridApiService returns null, only
            // the close happens.
            override fun onConfirmClick(view: View) {
                dialog.dismiss()
                val service = hostActivity.hybridApiService()
                if (service != null) {
                    service.open(
                        hostActivity,
                        "https://www.exchange.example/chat",
                        false,
                        emptyText,
                        service.bardActivity_PROGRESS,
                        true
                    )
                }
            }
        })
        dialog.show()
    }

    /**
     * Returns zeroAmount for a null or non-numeric string, so callers never get an exception from
     * parsing.
     */
    private fun parseAmount(value: String?): Double = value?.toDoubleOrNull() ?: zeroAmount
    /**
     * Null or empty input gives "0"; otherwise the BigDecimal plain form removes exponent
     * notation, for example "1E+3" becomes "1000".
     */
    private fun toPlainAmount(value: String?): String =
        value?.takeIf { it.isNotEmpty() }?.let { BigDecimal(it).toPlainString() } ?: zeroText
    /**
     * Opens the combined passkey / 2FA flow for the saved withdraw parameters. Returns silently
     * when no parameters are stored or no navigator is found for the activity.
     */
    internal fun verifyPasskeyOr2FA(
        canUsePasskey: Boolean,
        isSMSAuthRequired: Boolean,
        travelRecordId: String
    ) {
        // The same params object builds the verification params and, later, the submitted request,
        // so both use the same network, amount, address and memo.
        val params = viewModel.state.getWithdrawParams() ?: return
        val navigator =
            TwoFaNavigatorLocator.findNavigator(hostActivity) ?: return
        navigator.startPkOr2FAVerification(
            hostActivity.supportFragmentManager,
            PkAnd2FAUnionParams(
                PasskeyVerificationParams("CRYPTO_WITHDRAW"),
                combinationVerificationParams = viewModel.buildVerificationParams(
                    isSMSAuthRequired,
                    params.getNetwork(),
                    params.getAmount(),
                    params.getAddress(),
                    params.isOpenMemo(),
                    params.getMemo()
                )
            ),
            canUsePasskey,
            object : VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    data: PkAnd2FAUnionOptions
                ) {
                    // Keeps the verification dialog open after submission, so a later rejection
                    // can close it from the support dialog.
                    dialogFragment = dialog
                    submitRequest(
                        params.getNetwork(),
                        params.getAmount(),
                        params.getAddress(),
                        params.isOpenMemo(),
                        params.getMemo(),
                        travelRecordId,
                        data.combinationVerificationOptions,
                        data.passKeyFinishSignOptions
                    )
                }
            }
        )
    }

    /**
     * Applies a chosen network to the form. While capital is loaded and the dialog's selection has
     * not changed, the dialog's selected index is first moved to this network.
     */
    override fun onNetworkSelected(network: CapitalNetwork) {
        if (viewModel.state.capital.value != null) {
            val dialog = networkDialog
            if (!dialog.hasSelectionChanged()) {
                val index = dialog.indexOfNetwork(null, network)
                dialog.applySelection(index)
                dialog.selectPosition(index)
            }
        }

        // Precision comes from the network's integer multiple, so amount formatting and the later
        // formatPrecision call follow this network.
        precision = NumberUtils.getDecimalPrecision(network.withdrawIntegerMultiple)
        contentBinding.tvNetworkValue.text = network.networkName
        contentBinding.tvMinWithdrawValue.text =
            trimInvalidZeros(network.withdrawMin) + " " + network.asset

        // A network that shows a memo turns the memo switch on by default and uses its own label,
        // or the default label when the label is empty.
        if (network.isShowMEMO()) {
            contentBinding.groupMemo.visibility = View.VISIBLE
            contentBinding.tvMemoLabel.text =
                network.label.ifEmpty { memoLabelDefault }
            contentBinding.switchViewMemo.isCheck = true
        } else {
            contentBinding.groupMemo.visibility = View.GONE
        }

        // The max hint, fee text and received amount are refreshed together, so all three match
        // the new network's limits and fee.
        currentAmount = calculateMaxAmount(network)
        contentBinding.etAmount.hint =
            String.format(amountHintFormat, "$currentAmount ${network.asset}")
        bottomBinding.tvNetworkFee.text =
            String.format(
                feeFormat,
                trimInvalidZeros(network.withdrawFee) + " " + network.asset
            )
        updateReceiveAmount()
    }

    /**
     * setText fires the address TextWatcher, which updates the button state.
     */
    override fun onAddressInput(address: String) {
        contentBinding.etAddress.setText(address)
    }

    /**
     * Replaces the computed maximum with the given value, with invalid zeros removed, and shows it
     * with the given coin in the amount hint.
     */
    override fun onMaxFill(max: String, coin: String) {
        currentAmount = NumberUtils.removeInvalidZero(max)
        contentBinding.etAmount.hint = String.format(amountHintFormat, "$currentAmount $coin")
    }

    override fun onAddressPicked(address: WithdrawAddress) {
        addressDelegate.showAddressDetail(address)
    }

    override fun onConfirm() {
    }

    /**
     * Loads a new asset: clears the form (except on the first load), fetches saved addresses for
     * the asset and sets the asset label.
     */
    override fun onCapitalLoaded(data: CapitalDto) {
        // The form was already reset during construction, so the first load skips it.
        val firstInvocation = skipNextReset
        skipNextReset = false
        if (!firstInvocation) {
            resetForm()
        }
        addressViewModel.fetchWithdrawAddressList(data.asset)
        contentBinding.tvAmountAsset.text = data.asset
        // The stable-coin limit rows show only when isStableAsset is exactly true; a null value
        // hides them.
        if (data.isStableAsset == true) {
            contentBinding.tvStableCoinWithdrawDailyLimit.visibility =
                View.VISIBLE
            contentBinding.tvStableCoinWithdrawMonthlyLimit.visibility =
                View.VISIBLE
        } else {
            contentBinding.tvStableCoinWithdrawDailyLimit.visibility =
                View.GONE
            contentBinding.tvStableCoinWithdrawMonthlyLimit.visibility =
                View.GONE
        }

        // The selection is reset before the new networks are set, so a previous asset's choice
        // does not carry over.
        val dialog = networkDialog
        dialog.resetSelection()
        dialog.setNetworks(data.networks)
    }

    /**
     * Fills the three limit rows with "withdrawn/limit unit" text, each number formatted by
     * NumberUtils.formatINT with 8 as the precision argument. The stable-coin rows are filled even
     * when onCapitalLoaded has hidden them.
     */
    override fun onLimitLoaded(data: WithdrawLimitDto) {
        val dailyValue =
            NumberUtils.formatINT(data.withdrawnAmount, 8, 0) +
                    "/" +
                    NumberUtils.formatINT(
                        data.limitAmount,
                        8,
                        0
                    ) +
                    " " +
                    data.unit
        setLimitText(
            contentBinding.tvWithdrawDailyLimit,
            R.string.G0,
            dailyValue
        )

        // The daily and monthly stable-coin rows both use stableUnit, while the general daily row
        // uses unit.
        val stableValue =
            NumberUtils.formatINT(
                data.stable24hWithdrawnAmount,
                8,
                0
            ) + "/" +
                    NumberUtils.formatINT(
                        data.stable24hLimitAmount,
                        8,
                        0
                    ) +
                    " " +
                    data.stableUnit
        setLimitText(
            contentBinding.tvStableCoinWithdrawDailyLimit,
            R.string.I0,
            stableValue
        )

        val stableMonthly =
            NumberUtils.formatINT(
                data.stableMonthWithdrawnAmount,
                8,
                0
            ) + "/" +
                    NumberUtils.formatINT(
                        data.stableMonthLimitAmount,
                        8,
                        0
                    ) +
                    " " +
                    data.stableUnit
        setLimitText(
            contentBinding.tvStableCoinWithdrawMonthlyLimit,
            R.string.J0,
            stableMonthly
        )
    }
}
