/*
 * Runs the crypto-to-crypto convert screen: a spend input and a receive input share one on-screen
 * keypad, a preview panel shows an indicative quote, and the confirm button leads through login,
 * KYC and balance checks to a firm quote, a confirm-order dialog and the result page. Inputs
 * report validation back through onInputChecked, which clears the opposite side and refreshes the
 * button. The preview panel calls fetchPreviewQuotation, and the confirm path calls queryQuote;
 * both read whichever input has focus. The results come back through viewModel.viewState LiveData
 * observed in initEvent. setupViews must run before setupListeners and before any visibility
 * callback, because the three components are lateinit and are created only there.
 */
package com.cloud.convert.crypto.view

import agreement.AgreementUrls
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cloud.convert.R
import com.cloud.convert.api.BaseConvertFragment
import com.cloud.convert.api.model.ConvertArgs
import com.cloud.convert.common.model.data.ConfirmOrderDialogArgs
import com.cloud.convert.common.model.data.ConvertResultArgs
import com.cloud.convert.common.model.response.ConvertResultResponse
import com.cloud.convert.common.view.component.PreviewPriceController
import com.cloud.convert.common.view.dialog.ConfirmOrderDialogFragment
import com.cloud.convert.common.view.dialog.DepositGuideDialogFragment
import com.cloud.convert.crypto.view.component.ReceiveInputView
import com.cloud.convert.crypto.view.component.SpendInputView
import com.cloud.convert.crypto.view.dialog.SelectCoinDialogFragment
import com.cloud.convert.crypto.viewmodel.CryptoConvertViewModel
import com.cloud.convert.databinding.ConvertCryptoFragmentBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.uikit.ext.toSafeBigDecimal
import com.cloud.lib.uikit.keyboard.KeyboardController
import com.misanor.apm.lcp.AutoLcpMonitor
import app.navigation2.NavigatorLocator
import java.math.BigDecimal
import kyc.AccountAuthHelper
import kyc.KycChannel

/**
 * Description: 加密兑换Fragment
 */
class CryptoConvertFragment : BaseConvertFragment<ConvertCryptoFragmentBinding>() {

    /**
     * Focus codes accepted by setFocus and onInputChecked; FOCUS_NONE makes setFocus reset the
     * keypad and clear both inputs, while onInputChecked ignores it.
     */
    companion object {
        const val FOCUS_NONE = 0
        const val FOCUS_SPEND = 1
        const val FOCUS_RECEIVE = 2

        /**
         * With null args both initial asset codes stay null, and onVisibleFirst passes those nulls
         * straight to loadInitialData.
         */
        fun createFragment(args: ConvertArgs? = null): BaseConvertFragment<*> {
            return CryptoConvertFragment().apply {
                initSpendAsset = args?.cryptoInitSpendAsset
                initReceiveAsset = args?.cryptoInitReceiveAsset
            }
        }
    }

    /**
     * These three components are assigned only in setupViews; any access before initView throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var spendInputComponent: SpendInputView
    internal lateinit var receiveInputComponent: ReceiveInputView
    internal lateinit var previewPriceComponent: PreviewPriceController
    /**
     * Created on first use in showCoinSelector and then reused; the selectedToCoin observer pushes
     * fresh data into it only while it is showing.
     */
    internal var selectCoinDialog: SelectCoinDialogFragment? = null
    /**
     * Replaced on every showConfirmOrderDialog call, after the previous one is dismissed and the
     * reference is cleared.
     */
    internal var confirmOrderDialog: ConfirmOrderDialogFragment? = null
    /**
     * Passed as showLoading by onVisibleExceptFirst and reset to false after every load.
     */
    private var pendingRefresh = false

    override val viewModel: CryptoConvertViewModel by viewModels()
    /**
     * One keypad serves both inputs; its onKeyInput, wired in setupListeners, writes into
     * whichever input is focused.
     */
    internal val keyboardController = KeyboardController()

    private var isViewInited = false
    /**
     * The initial asset codes are used by the next load only, then set to null so that later
     * reloads keep the user's current pair.
     */
    internal var initSpendAsset: String? = null
    internal var initReceiveAsset: String? = null

    private fun setupViews() {
        // In the callback, result is (valid, (text, code)). Because && binds tighter than ||, the
        // preview hides whenever isSpend is true; otherwise it hides only when the input is
        // invalid and the code differs from 3.
        spendInputComponent = SpendInputView(
            fragment = this,
            binding = binding.layoutSpend,
            keyboardInputHelper = keyboardController,
            viewModel = viewModel,
            selectCoinClick = { showCoinSelector(true) },
            afterTextChanged = { result, isSpend ->
                onInputChecked(FOCUS_SPEND, result)
                if (!result.first && result.second.second != 3 || isSpend) {
                    previewPriceComponent.hide()
                }
            }
        )
        // the input groups thousands with "," (EditTextWrapper's number formatter)

        receiveInputComponent = ReceiveInputView(
            fragment = this,
            binding = binding.layoutReceive,
            keyboardInputHelper = keyboardController,
            viewModel = viewModel,
            selectCoinClick = { showCoinSelector(false) },
            afterTextChanged = { result, isSpend ->
            onInputChecked(FOCUS_RECEIVE, result)

                if (!result.first && result.second.second != 3 || isSpend) {
                    // Same hide rule as the spend side: with isSpend true the panel hides on any
                    // result, valid or not.
                    previewPriceComponent.hide()
                }
            }
        )

        // The controller asks for fresh quotes through fetchPreviewQuotation, so the quote always
        // comes from the input that has focus.
        previewPriceComponent = PreviewPriceController(
            binding = binding.layoutPreviewPrice,
            viewModel = viewModel,
            callPreviewQuotation = { fetchPreviewQuotation() }
        )

        // The button starts active; updateConfirmButtonState later disables it only for a
        // logged-in, KYC-complete user with an empty input.
        binding.btnConfirm.setInactive(false)
    }

    /**
     * Only a change on the focused side clears the other input, so text arriving on the unfocused
     * side never wipes what the user is typing. Example: spend is focused and result is (false,
     * ("x", 1)), so receive is cleared; with code 3 receive is kept.
     */
    internal fun onInputChecked(focus: Int, result: Pair<Boolean, Pair<String, Int>>) {
        if (focus == FOCUS_SPEND) {
            if (spendInputComponent.isFocused()) {
                if (!result.first && result.second.second != 3) {
                    receiveInputComponent.clearInput()
                }
            }
            updateConfirmButtonState()
        } else if (focus == FOCUS_RECEIVE) {
            if (receiveInputComponent.isFocused()) {
                if (!result.first && result.second.second != 3) {
                    spendInputComponent.clearInput()
                }
            }

            updateConfirmButtonState()
        }
    }

    /**
     * Validates the focused input's raw text, then requests the preview using its helper text. The
     * boolean says which side drives the quote. If neither input has focus, nothing is requested.
     */
    internal fun fetchPreviewQuotation() {
        if (spendInputComponent.isFocused()) {
            val inputAmount = spendInputComponent.getInputView().getText() ?: ""
            val isValid = viewModel.validateAmount(requireContext(), inputAmount, spendInputComponent.getInputView().getHelperText(), true)
            if (isValid.first || isValid.second.second == 3) {
                viewModel.getPreviewQuotation(spendInputComponent.getInputView().getHelperText(), true, false)
            }
        } else if (receiveInputComponent.isFocused()) {
            val inputAmount = receiveInputComponent.getInputView().getText() ?: ""
            val isValid = viewModel.validateAmount(requireContext(), inputAmount, receiveInputComponent.getInputView().getHelperText(), false)
            if (isValid.first || isValid.second.second == 3) {
                viewModel.getPreviewQuotation(receiveInputComponent.getInputView().getHelperText(), false, false)
            }
        }
    }

    /**
     * Switching focus notifies both components with the shared keypad view, so exactly one side is
     * marked focused.
     */
    internal fun setFocus(focus: Int) {
        if (focus == FOCUS_SPEND) {
            spendInputComponent.onFocusChanged(true, binding.keyboard)
            receiveInputComponent.onFocusChanged(false, binding.keyboard)
        } else if (focus == FOCUS_RECEIVE) {
            spendInputComponent.onFocusChanged(false, binding.keyboard)
            receiveInputComponent.onFocusChanged(true, binding.keyboard)
        } else {
            // Used by onVisible and onInvisible to start each visit with an empty form and a fresh
            // keypad.
            keyboardController.reset()
            spendInputComponent.clearInput()
            receiveInputComponent.clearInput()
        }
    }

    /**
     * The reference is dropped even when the dialog is no longer showing, so a stale instance is
     * never reused.
     */
    private fun dismissConfirmOrderDialog() {
        confirmOrderDialog?.let {
            if (it.dialog?.isShowing == true) {
                confirmOrderDialog?.dismissDialog()
            }
            confirmOrderDialog = null
        }
    }

    override fun initEvent() {
        val viewState = viewModel.viewState

        // Any change of coin resets the keypad, so half-typed key state does not carry over to the
        // new asset.
        viewState.selectedFromCoin.observe(this) {
            keyboardController.reset()
        }

        viewState.selectedToCoin.observe(this) {
            keyboardController.reset()

            // The selector is refreshed only if it exists and is on screen, and always with
            // isFromSpend = false. The !! calls assume both coins are already selected when this
            // observer fires.
            val dialog = selectCoinDialog ?: return@observe
            if (dialog.dialog?.isShowing == true) {
                selectCoinDialog?.setCoinData(
                    isFromSpend = false,
                    spendCoin = viewState.selectedFromCoin.value!!,
                    receiveCoin = viewState.selectedToCoin.value!!,
                    spendCoinList = viewState.fromCoins,
                    receiveCoinList = viewState.toCoins,
                )
            }
        }

        // Each quote amount is checked as both text and helper text on its own side. The panel
        // appears only when both amounts are valid or carry code 3; otherwise the quote is dropped
        // silently.
        viewState.quotation.observe(this) { result ->
            result ?: return@observe

            val isSpend = viewModel.validateAmount(requireContext(), result.first.fromAmount, result.first.fromAmount, true)
                .let { it.first || it.second.second == 3 }
            val isReceive = viewModel.validateAmount(requireContext(), result.first.toAmount, result.first.toAmount, false)
                .let { it.first || it.second.second == 3 }

            if (isSpend && isReceive) {
                previewPriceComponent.showQuotation(result.first, result.second)
            }
        }

        // A false second flag opens a new confirm dialog; a true flag only pushes the quote into
        // the existing dialog, and does nothing if none exists.
        viewState.quotationResult.observe(this) { result ->
            if (!result.second) {
                showConfirmOrderDialog()
            } else {
                confirmOrderDialog?.updateQuotation(result.first)
            }
        }

        // The !! throws if null is ever posted; navigateToResult also needs quotationResult to
        // hold a quote.
        viewState.convertResult.observe(this) { result ->
            navigateToResult(result!!)
        }

        // Every loading emission, true or false, ends the LCP measurement.
        viewState.loading.observe(this) {
            lcpEnd()
        }

        viewState.kycFeatures.observe(this) { features ->
            updateKycHint(features)
        }
    }

    /**
     * setupListeners reads the components built by setupViews, so this order must stay.
     */
    override fun initView() {
        setupViews()
        setupListeners()
        isViewInited = true
    }

    private fun setupListeners() {
        // The back icon is shown only when the host is CryptoConvertActivity; the other hosts hide
        // it.
        binding.titleBar.leftIconView.visibility = if (requireActivity() is CryptoConvertActivity) View.VISIBLE else View.GONE
        binding.titleBar.setLeftIconClick { requireActivity().finish() }
        binding.titleBar.setRightIconClick {
            val ctx = requireActivity()
            val navigator = NavigatorLocator.findNavigator(ctx)
            navigator?.navigateToFeedback(requireActivity(), 0)
        }
        binding.titleBar.setRightIcon2Click {
            Router.path("/convert/convertFAQ")
                .navigation(requireActivity())
        }
        // History needs a login; a logged-out user is sent to login instead.
        binding.titleBar.setRightIcon3Click {
            if (UserManager.getInstance().isLogin()) {
                Router.path("/convert/history").navigation(requireActivity())
            } else {
                navigateToLogin()
            }
        }

        // Only gaining focus moves the focus state; losing focus is ignored, so the last focused
        // side stays current.
        spendInputComponent.getInputView()
            .setFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(FOCUS_SPEND)
                }
            }

        receiveInputComponent.getInputView()
            .setFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(FOCUS_RECEIVE)
                }
            }

        binding.btnReverse.clickWithTrigger {
            reverseAssets()
        }
        binding.btnConfirm.clickWithTrigger {
            if (UserManager.getInstance().isLogin()) {
                TrConvertTracker.trackConvertPreviewClick()

                // shouldVerifyKyc is the negation of checkKycCompletion. If the service is missing
                // or the call yields null it becomes false and the flow continues. A completion
                // result of false stops the flow here.
                val shouldVerifyKyc = AccountAuthHelper.findKycApiService(requireContext())
                    ?.checkKycCompletion(
                        childFragmentManager,
                        viewModel.viewState.kycFeatures.value,
                        false,
                        KycChannel.CONVERT
                    )?.not() ?: false
                if (!shouldVerifyKyc) {
                    // A missing coin or balance counts as zero. compareTo ignores scale, so a
                    // balance of "0.00" also opens the deposit guide, where equals(ZERO) would
                    // not.
                    val balance = viewModel.viewState.selectedFromCoin.value?.balance?.toSafeBigDecimal() ?: BigDecimal.ZERO
                    if (balance.compareTo(BigDecimal.ZERO) == 0) {
                        showDepositGuideDialog()
                        return@clickWithTrigger
                    }
                    // Not a refresh, so the resulting quotationResult opens a new confirm dialog.
                    queryQuote(false)
                }
            } else {
                TrConvertTracker.trackConvertLoginClick()
                navigateToLogin()
            }
        }

        binding.tvConvertTerm.clickWithTrigger {
            startWebActivity(
                AgreementUrls.getUrl(),
                getString(R.string.convert_terms_title)
            )
        }

        // When spend is not focused the text goes to receive, even if neither input has focus.
        keyboardController.onKeyInput = { text, selection ->
            val input = if (spendInputComponent.isFocused()) {
                spendInputComponent.getInputView()
            } else {
                receiveInputComponent.getInputView()
            }
            // setText notifies the input's listeners; the cursor goes where the pad left it
            input.setText(text)
            input.setSelection(selection)
        }
    }

    /**
     * The components exist only after view creation, so the guard avoids touching lateinit fields.
     * The loading dialog is hidden in every case.
     */
    override fun onInvisible() {
        if (isViewCreated) {
            setFocus(FOCUS_NONE)
            previewPriceComponent.hide()
        }

        hideLoadingDialog()
        super.onInvisible()
    }

    /**
     * The preview is hidden and the confirm dialog dismissed before super tears the view down.
     */
    override fun onDestroyView() {
        previewPriceComponent.hide()
        dismissConfirmOrderDialog()

        super.onDestroyView()
    }

    /**
     * Each visit clears both sides, refreshes spend availability and requests KYC features; that
     * result reaches updateKycHint through the kycFeatures observer.
     */
    override fun onVisible() {
        super.onVisible()

        setFocus(FOCUS_NONE)
        spendInputComponent.updateAvailability()
        receiveInputComponent.onClear()
        viewModel.getUserKycFeatures()
    }

    /**
     * Prefers a pending initial asset, otherwise the current selection, so a revisit reloads the
     * same pair. If the context is gone, nothing runs and the pending codes survive for the next
     * visit.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()

        context?.run {
            val fromAsset = if (initSpendAsset.isNullOrEmpty()) {
                viewModel.viewState.selectedFromCoin.value?.assetCode
            } else {
                initSpendAsset
            }
            val toAsset = if (initReceiveAsset.isNullOrEmpty()) {
                viewModel.viewState.selectedToCoin.value?.assetCode
            } else {
                initReceiveAsset
            }

            viewModel.loadInitialData(
                context = this,
                showLoading = pendingRefresh,
                initSpendAssetCode = fromAsset,
                initReceiveAssetCode = toAsset
            )

            pendingRefresh = false
            initSpendAsset = null
            initReceiveAsset = null
        }
    }

    /**
     * Reports LCP completion to AutoLcpMonitor after the base class finishes.
     */
    override fun lcpEnd() {
        super.lcpEnd()

        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    /**
     * The first load always shows loading and passes the initial codes, which may be null.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()

        context?.run {
            viewModel.loadInitialData(
                context = this,
                showLoading = true,
                initSpendAssetCode = initSpendAsset,
                initReceiveAssetCode = initReceiveAsset
            )

            pendingRefresh = false
            initSpendAsset = null
            initReceiveAsset = null
        }
    }

    /**
     * Uses the focused side's helper text; with neither side focused no quote is requested.
     */
    internal fun queryQuote(isRefreshing: Boolean) {
        if (spendInputComponent.isFocused()) {
            viewModel.getQuotation(spendInputComponent.getInputView().getHelperText(), true, isRefreshing)
        } else if (receiveInputComponent.isFocused()) {
            viewModel.getQuotation(receiveInputComponent.getInputView().getHelperText(), false, isRefreshing)
        }
    }

    /**
     * Amounts, assets, rates and fee come from the latest quotationResult, not from the inputs;
     * without one, navigation is skipped.
     */
    internal fun navigateToResult(result: ConvertResultResponse) {
        val viewState = viewModel.viewState
        val quotation = viewState.quotationResult.value?.first ?: return
        Router.path("/convert/result")
            .withParcelable(
                "key_convert_result_args",
                ConvertResultArgs(
                    orderId = result.orderId,
                    orderStatus = result.orderStatus,
                    toAssetLogo = viewState.selectedToCoin.value?.assetLogo ?: "",
                    fromAsset = quotation.fromAsset,
                    fromAmount = quotation.fromAmount,
                    toAsset = quotation.toAsset,
                    toAmount = quotation.toAmount,
                    price = quotation.ratio,
                    inversePrice = quotation.inverseRatio,
                    fee = quotation.totalCommissionAmount,
                    fromPage = 2
                )
            )
            .navigation(requireContext())
    }

    /**
     * When KYC is required but features is null, the current tip is left unchanged. In the new
     * flow each known step maps to its own tip and any other step clears it; the old flow shows
     * one generic tip. The button label is refreshed in every case.
     */
    internal fun updateKycHint(features: NewUserKycFeaturesDto?) {
        val isKycRequired = isKycRequired()
        if (isKycRequired) {
            if (features != null) {
                if (features.newKycFlow) {
                    when (features.currentStep) {
                        KycStep.ID_VERIFY -> {
                            val msg = getString(R.string.kyc_tip_id_verify)
                            setNotificationTip(msg)
                        }

                        KycStep.ADDRESS_VERIFY -> {
                            val msg = getString(R.string.kyc_tip_address_verify)
                            setNotificationTip(msg)
                        }

                        KycStep.VIDEO_CALL -> {
                            val msg = getString(R.string.kyc_tip_video_call)
                            setNotificationTip(msg)
                        }

                        KycStep.ADD_FUND -> {
                            val msg = getString(R.string.kyc_tip_add_fund)
                            setNotificationTip(msg)
                        }


                        else -> {
                            setNotificationTip("")
                        }
                    }
                } else {
                    setNotificationTip(getString(R.string.kyc_tip_verify))
                }
            }
        } else {
            setNotificationTip("")
        }
        updateConfirmButton()
    }

    /**
     * Swapping is allowed only when the receive coin has its reverse flag set. The swap is done by
     * reloading data with the two asset codes exchanged, not by swapping state locally.
     */
    internal fun reverseAssets() {
        val viewState = viewModel.viewState
        val isReverse = viewState.selectedToCoin.value?.reverse ?: false
        if (!isReverse) {
            context?.showToast(getString(R.string.convert_reverse_unsupported))
            return
        }

        val fromCoin = viewState.selectedFromCoin.value
        val toCoin = viewState.selectedToCoin.value

        if (fromCoin == null || toCoin == null) return

        viewModel.loadInitialData(
            requireContext(),
            showLoading = true,
            initSpendAssetCode = toCoin.assetCode,
            initReceiveAssetCode = fromCoin.assetCode
        )
    }

    /**
     * Delegates to KycService with the current features, which may still be null before the first
     * fetch.
     */
    private fun isKycRequired(): Boolean {
        val isKycRequired =
            KycService.getInstance().isNeedToVerifyKyc(viewModel.viewState.kycFeatures.value)
        return isKycRequired
    }

    /**
     * Needs both coins and a quote. The previous dialog is dismissed first so only one is tracked.
     * Confirm calls convert, whose result reaches the convertResult observer; refresh calls
     * queryQuote(true), whose result takes the update branch of the quotationResult observer.
     */
    internal fun showConfirmOrderDialog() {
        val viewState = viewModel.viewState
        if (viewState.selectedFromCoin.value == null || viewState.selectedToCoin.value == null) return
        val quotation = viewState.quotationResult.value?.first ?: return

        dismissConfirmOrderDialog()

        confirmOrderDialog = ConfirmOrderDialogFragment.newInstance(
            args = ConfirmOrderDialogArgs(
                spendCoin = viewState.selectedFromCoin.value!!,
                receiveCoin = viewState.selectedToCoin.value!!,
                quotation = quotation,
                fromPage = 2
            ),
            confirmClick = { viewModel.convert() },
            refreshCallback = { queryQuote(true) }
        )

        confirmOrderDialog?.showDialog(childFragmentManager, "ConfirmOrderDialogFragment")
    }

    /**
     * With no selected coin the guide gets an empty asset code.
     */
    internal fun showDepositGuideDialog() {
        val fromCoin = viewModel.viewState.selectedFromCoin.value
        DepositGuideDialogFragment.newInstance(fromCoin?.assetCode ?: "")
            .showDialog(childFragmentManager, "DepositGuideDialog")
    }

    /**
     * Does nothing until both coins are loaded. The dialog and its SelectCoinHandler are built
     * once, while coin data and direction are set again on every open.
     */
    internal fun showCoinSelector(isFrom: Boolean) {
        val viewState = viewModel.viewState
        if (viewState.selectedFromCoin.value == null || viewState.selectedToCoin.value == null) {
            return
        }

        if (selectCoinDialog == null) {
            selectCoinDialog = SelectCoinDialogFragment
                .newInstance(SelectCoinHandler(viewState, this))
        }
        selectCoinDialog?.setCoinData(
            isFromSpend = isFrom,
            spendCoin = viewState.selectedFromCoin.value!!,
            receiveCoin = viewState.selectedToCoin.value!!,
            spendCoinList = viewState.fromCoins,
            receiveCoinList = viewState.toCoins,
        )
        selectCoinDialog?.showDialog(childFragmentManager, "CryptoSelectCoinDialogFragment")
    }

    /**
     * The tip and spaceTop are mutually exclusive: empty content hides the tip and shows the
     * spacer.
     */
    private fun setNotificationTip(content: String) {
        binding.notificationTip.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        binding.notificationTip.content = content

        binding.spaceTop.visibility = if (content.isNotEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Label choice: login text when logged out; when KYC is required, the KYC service's text,
     * falling back to the preview label if it is null or empty; otherwise the preview label. The
     * !! assumes kycFeatures is loaded whenever KYC is required.
     */
    private fun updateConfirmButton() {
        if (UserManager.getInstance().isLogin()) {
            if (isKycRequired()) {
                val kycText = AccountAuthHelper.findKycApiService(requireContext())
                    ?.getKycVerifyBtnText(
                        requireContext(),
                        viewModel.viewState.kycFeatures.value!!
                    )
                if (kycText.isNullOrEmpty()) {
                    binding.btnConfirm.setText(getString(R.string.convert_preview))
                } else {
                    binding.btnConfirm.setText(kycText)
                }
            } else {
                binding.btnConfirm.setText(getString(R.string.convert_preview))
            }
        } else {
            binding.btnConfirm.setText(getString(R.string.convert_login))
        }
        updateConfirmButtonState()
    }

    /**
     * When KYC is required the button stays active even with empty inputs, so the click can reach
     * the KYC check. Otherwise it is inactive if either input is empty.
     */
    private fun updateConfirmButtonState() {
        if (UserManager.getInstance().isLogin()) {
            val isEmpty = spendInputComponent.getInputView().getText().isNullOrEmpty() ||
                    receiveInputComponent.getInputView().getText().isNullOrEmpty()

            if (isKycRequired()) {
                binding.btnConfirm.setInactive(false)
            } else {
                binding.btnConfirm.setInactive(isEmpty)
            }
        } else {
            // 未登录状态下，始终允许可点击
            binding.btnConfirm.setInactive(false)
        }
    }

    // --- Lifecycle ---
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = AutoLcpMonitor.onFragmentViewCreated(
        super.onCreateView(inflater, container, savedInstanceState),
        this
    )

    /**
     * The monitor is set up before super.onCreate with a config naming lcpEnd as the completion
     * method, matching the lcpEnd override. The page view is tracked after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.convert.crypto.view.CryptoConvertFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"CryptoConvertFragment\"}"
        )
        super.onCreate(savedInstanceState)
        TrConvertTracker.trackConvertPageView()
    }

    /**
     * The page-leave event is sent before the base class destroys the fragment.
     */
    override fun onDestroy() {
        TrConvertTracker.trackConvertPageLeave()
        super.onDestroy()
    }
}
