/*
 * Runs a refund screen for a crypto deposit or transfer. initEvent loads the record's detail
 * through the repository and wires the buttons. refreshFeeArea switches the page between an
 * address-entry state with a preview button and a confirm state, and requests a fee in the confirm
 * state only for deposit refunds to an entered address. startVerification runs a combined 2FA
 * check when the user has 2FA enabled and passes the verified options to SubmitRefundCoroutine;
 * otherwise it shows the navigator's guide dialog. navigateToResult opens the result route with
 * the success flag and the original argument.
 */
package com.cloud.crypto.declaration.view

import callback.VerifyCallback
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.crypto.R
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.crypto.databinding.CryptoActivityRefundBinding
import com.cloud.crypto.declaration.repository.DeclarationRepository
import com.cloud.crypto.model.data.RefundResult
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRefundTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.input.common.EditAction
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import kotlinx.coroutines.launch
import java.math.RoundingMode

@Route(path = "/crypto/refund")
class TransactionRefundActivity : BaseMidActivity<CryptoActivityRefundBinding>() {
    /**
     * Injected by ARouter under this key. When it is null, every id falls back to 0L and both
     * needFillAddress and depositOrTransfer read as false, so the screen takes the transfer path
     * with no address input.
     */
    @Autowired(name = "crypto_key_transaction_refund_argument")
    @JvmField
    var argument: TransactionRefundArgument? = null

    /**
     * Built lazily on first access, with DeclarationRepositoryFactory as the initializer.
     */
    internal val declarationRepository: DeclarationRepository by lazy(DeclarationRepositoryFactory)
    /**
     * Written only in onVerified, with the dialog that reported a successful verification.
     */
    internal var currentDialog: BaseDialogFragment<*>? = null

    private fun needs2FA(): Boolean {
        return UserManager.getInstance().is2FAEnabled()
    }

    internal fun updatePreviewState() {
        // Preview is inactive only when an address is required and still empty. With
        // needFillAddress false it stays active even though the text is empty.
        val shouldBeInactive = binding.inputAddress.getText().isEmpty() && (argument?.needFillAddress == true)
        binding.previewButton.setInactive(shouldBeInactive)
    }

    internal fun bindRefundDetail(refundDetail: RefundDetail) {
        binding.tokenName.text = refundDetail.tokenName
        binding.iconToken.loadUrlWithCircle(refundDetail.tokenLogo)
        // FLOOR rounding means a positive amount is never shown larger than its real value.
        binding.amount.text = NumberUtils.format(refundDetail.amount, 16, 0, RoundingMode.FLOOR)
        // A null network hides the whole network row, and the text below is then set to null.
        binding.networkGroup.visibility = if (refundDetail.network != null) View.VISIBLE else View.GONE
        binding.networkName.text = refundDetail.network
    }

    internal fun startVerification() {
        if (needs2FA()) {
            TrRefundTracker.trackRefundTwoFAExposure()
            // If no navigator is found, this returns without showing anything, after the 2FA
            // exposure has already been tracked.
            val twoFaNavigator = TwoFaNavigatorLocator.findNavigator(this@TransactionRefundActivity) ?: return
            // The deposit or transfer choice selects both the email and the SMS verification type,
            // and passkey is hidden.
            val emailType = if (isDepositRefund()) EmailType.DEPOSIT_REFUND else EmailType.TRANSFER_REFUND
            val smsType = if (isDepositRefund()) SmsType.DEPOSIT_REFUND else SmsType.TRANSFER_REFUND
            val verificationParams = PkAnd2FAUnionParams(combinationVerificationParams = CombinationVerificationParams(isPasskeyVisible = false, emailType = emailType, smsType = smsType))
            val verifyCallback = object : VerifyCallback {
                override fun onVerified(dialog: BasePageDialogFragment<*>, options: PkAnd2FAUnionOptions) {
                    currentDialog = dialog
                    val verificationParams = options.combinationVerificationOptions
                    // With null combination options nothing is submitted, but currentDialog has
                    // already been replaced.
                    if (verificationParams != null) {
                        // Because this runs in lifecycleScope, the submission is cancelled if the
                        // activity is destroyed.
                        lifecycleScope.launch(block = SubmitRefundCoroutine(this@TransactionRefundActivity, verificationParams))
                    }
                }
            }

            twoFaNavigator.startCombinationVerification(supportFragmentManager, verificationParams, verifyCallback)
        } else {
            // Without 2FA, the navigator's default dialog is shown instead
            TwoFaNavigatorLocator.findNavigator(this@TransactionRefundActivity)?.createTwoFaGuideDialog()?.showDialog(supportFragmentManager)
        }
    }

    override fun initEvent() {
        lifecycleScope.launch {
            // The loading dialog opens before the request, and each branch's onCompletion action
            // is registered first to close it.
            showLoadingDialog(true)
            if (isDepositRefund()) {
                // A missing argument sends id 0L to the repository.
                declarationRepository.getDepositDetail(argument?.id ?: 0L)
                    .onCompletion(InitEventHideLoadingAction(this@TransactionRefundActivity))
                    .onSuccess(DepositDetailHandler(this@TransactionRefundActivity))
                    .onFailure(ShowToastHandler(this@TransactionRefundActivity))
            } else {
                // The transfer branch uses its own completion, success and failure handlers,
                // separate from those of the deposit branch.
                declarationRepository.getTransferDetail(argument?.id ?: 0L)
                    .onCompletion(HideLoadingDialogAction(this@TransactionRefundActivity))
                    .onSuccess(TransferDetailHandler(this@TransactionRefundActivity))
                    .onFailure(ErrorToastHandler(this@TransactionRefundActivity))
            }
        }

        binding.previewButton.clickWithTrigger(block = PreviewButtonClickListener(binding, this))
        binding.iconCheck.clickWithTrigger(block = AgreementToggleListener(binding))
        binding.confirmButton.clickWithTrigger(block = ConfirmButtonClickListener(binding, this))
        // Cancel returns the page to the address-entry state, which hides the confirm and fee
        // groups.
        binding.cancelButton.clickWithTrigger { refreshFeeArea(showFee = false) }
    }

    override fun initView() {
        setStatusBarColorWithPageBg()
        binding.titleBar.setLeftIconClick { finish() }
        // The paste action replaces the input with the clipboard text and moves the cursor to its
        // end. It does nothing when getClipboardText returns null.
        binding.inputAddress.addSuffixActions(EditAction.TextAction(getString(R.string.paste), getColor(R.color.Color_PrimaryText)) { _, edit ->
            getClipboardText()?.let {
                edit.setText(it)
                edit.setSelection(it.length)
            }
        })

        // Each text change re-checks whether Preview can be pressed.
        binding.inputAddress.addTextWatcher {
            updatePreviewState()
        }
        binding.inputAddress.setVisibility(if (argument?.needFillAddress == true) View.VISIBLE else View.GONE)
        // The editable address and its read-only confirmation are never visible together.
        binding.addressConfirm.visibility = if (binding.inputAddress.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Confirm starts inactive whatever the address state is.
        binding.confirmButton.setInactive(true)
        updatePreviewState()
        TrRefundTracker.trackRefundPreviewExposure()
    }

    internal fun getClipboardText(): String? {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            val clipData = clipboardManager.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                // Only the first clip item is read, and an item without text yields null.
                return clipData.getItemAt(0).text?.toString()
            }
        }
        return null
    }

    internal fun navigateToResult(success: Boolean) {
        val resultArgument = RefundResult(success, argument)
        // The result screen receives the same argument this screen got, wrapped with the outcome.
        Router.path("/crypto/refund/result").withParcelable("crypto_key_transaction_refund_result_argument", resultArgument).navigation(this@TransactionRefundActivity)
    }

    internal fun isDepositRefund(): Boolean {
        return argument?.depositOrTransfer == true
    }

    internal fun refreshFeeArea(showFee: Boolean) {
        val shouldShowAddressInput = argument?.needFillAddress == true
        // For example, with needFillAddress true, showFee false leaves the input visible and hides
        // addressConfirm, while showFee true hides the input and shows the typed address in
        // addressConfirm.
        binding.inputAddress.visibility = if (shouldShowAddressInput && !showFee) View.VISIBLE else View.GONE
        binding.addressConfirm.visibility = if (binding.inputAddress.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Refunds that need no address show the refund_no_address string instead of the address.
        binding.addressConfirm.text = if (shouldShowAddressInput) {
            binding.inputAddress.getText()
        } else {
            getString(R.string.refund_no_address)
        }
        binding.previewButton.visibility = if (showFee) View.GONE else View.VISIBLE
        binding.confirmGroup.visibility = if (showFee) View.VISIBLE else View.GONE
        // The confirm exposure is tracked each time the confirm area is shown, as the external
        // variant when an address was entered and the internal variant otherwise.
        if (binding.confirmGroup.visibility == View.VISIBLE) {
            if (shouldShowAddressInput) {
                TrRefundTracker.trackRefundExConfirmExposure()
            } else {
                TrRefundTracker.trackRefundInConfirmExposure()
            }
        }

        // The fee is only shown for deposit refunds to a filled-in address
        binding.feeGroup.visibility = if (showFee && shouldShowAddressInput && isDepositRefund()) View.VISIBLE else View.GONE
        if (binding.feeGroup.visibility == View.VISIBLE) {
            lifecycleScope.launch {
                // The fee is fetched again, with the current address text, every time the fee
                // group becomes visible.
                declarationRepository.getRefundFee(argument?.id ?: 0L, binding.inputAddress.getText())
                    .onSuccess(RefreshFeeHandler(binding, this@TransactionRefundActivity))
                    .onFailure(FeeErrorToastHandler(this@TransactionRefundActivity))
            }
        }
    }

    /**
     * A null network hides the network row in bindRefundDetail.
     */
    data class RefundDetail(val tokenName: String, val tokenLogo: String, val amount: String, val network: String?)
}
