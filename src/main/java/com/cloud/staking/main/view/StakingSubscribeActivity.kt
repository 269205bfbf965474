/*
 * Runs the staking subscribe page: it takes a product or asset code from the router, loads its
 * data through the view model, and shows it in five component controllers built over sections of
 * the layout binding. Observers on the view model's LiveData drive the screen. KYC state sets the
 * tip banner and confirm label, the product fills the components and ends load-time measurement,
 * and the product detail switches between the flexible and locked layouts. A purchase result opens
 * the result page. Whether the confirm button is active is recomputed in one place from the
 * agreement checkbox, input validity, sell-out flags and KYC state. The components are lateinit,
 * so initComponents must run before any observer or click handler uses them.
 */
package com.cloud.staking.main.view

import kyc.AccountAuthHelper
import kyc.KycChannel
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.widget.ClickLinkMovementMethod
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingActivitySubscribeBinding
import com.cloud.staking.main.model.data.SubscribeResultParams
import com.cloud.staking.main.model.response.Product
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.view.component.AutoSubscribeController
import com.cloud.staking.main.view.component.SubscribeDurationView
import com.cloud.staking.main.view.component.SubscribeInputController
import com.cloud.staking.main.view.component.SubscribeSummaryLocked
import com.cloud.staking.main.view.component.SubscribeSummaryView
import com.cloud.staking.main.view.dialog.SecondConfirmDialogFragment
import com.cloud.staking.main.viewmodel.StakingSubscribeViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import links.WebLinks

/**
 * Fields marked Autowired are filled from the route extras by ARouter, so they keep their defaults
 * when the caller does not pass a key.
 */
@Route(path = "/staking/subscribe")
class StakingSubscribeActivity :
    BaseMidActivity<StakingActivitySubscribeBinding>() {
    
    override val viewModel: StakingSubscribeViewModel by viewModels()
    override var pageName: String = "staking_subscribe"
    
    // Product information from route
    @Autowired(name = "key_staking_product_asset")
    @JvmField
    var productAsset: String? = null
    
    /**
     * When present, this product takes precedence over productAsset for loading data and for the
     * title.
     */
    @Autowired(name = "key_staking_product")
    @JvmField
    var product: Product? = null
    
    /**
     * A null offset falls back to 10 wherever it is read, both for the view model's pageSize and
     * for the locked summary.
     */
    @Autowired(name = "key_staking_end_date_offset")
    @JvmField
    var endDateOffset: Int? = 10
    
    /**
     * These five controllers are created in initComponents; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var durationComponent: SubscribeDurationView
    internal lateinit var inputComponent: SubscribeInputController
    internal lateinit var autoSubscribeComponent: AutoSubscribeController
    internal lateinit var flexibleSummaryComponent: SubscribeSummaryView
    internal lateinit var lockedSummaryComponent: SubscribeSummaryLocked

    override fun onCreate(savedInstanceState: Bundle?) {
        // The JSON config names lcpEnd as the method that marks the end of the page's load-time
        // measurement; it is registered before super.onCreate so the monitor is set up before the
        // base class builds the view.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.staking.main.view.StakingSubscribeActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"StakingSubscribe\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // When the monitor supplies a wrapping LcpMonitorFrameLayout for this view name, it
        // replaces the content layout; otherwise normal inflation continues.
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Called from the product observer once the product's UI is filled in, then reported to the
     * monitor under the configured method name.
     */
    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun initView() {
        // A full product is loaded together with its asset, and pageSize takes the route offset.
        product?.let { product ->
            viewModel.initData(this@StakingSubscribeActivity, product.asset, product)
            viewModel.productViewModel.pageSize = endDateOffset ?: 10
        }
        // Only an asset code arrived, so the view model loads by asset alone; this is skipped when
        // a product was given.
        productAsset?.let { asset ->
            if (product == null) {
                viewModel.initData(this@StakingSubscribeActivity, asset)
            }
        }

        // The components must exist before updateTitle, because it calls refreshConfirmButton,
        // which reads inputComponent.
        initComponents()
        updateTitle()
        bindClickListeners()
    }

    override fun initEvent() {
        // Starts with the tip hidden and the spacer shown until KYC state arrives.
        showNotificationTip("")

        // Observe KYC features
        viewModel.productViewModel.newUserKyc.observe(this@StakingSubscribeActivity) { newUserKyc ->
            // Set the tip text based on the current KYC step
            if (isKycVerificationNeeded()) {
                // A null KYC value leaves both the tip and the button label unchanged.
                newUserKyc?.let {
                    // Only the new KYC flow shows a step-specific tip; any other step clears it,
                    // and the old flow always shows the generic verify tip.
                    if (it.newKycFlow) {
                        when (it.currentStep) {
                            KycStep.ID_VERIFY -> {
                                showNotificationTip(getString(R.string.staking_kyc_tip_id_verify))
                            }
                            KycStep.ADDRESS_VERIFY -> {
                                showNotificationTip(
                                    getString(R.string.staking_kyc_tip_address_verify)
                                )
                            }
                            KycStep.VIDEO_CALL -> {
                                showNotificationTip(
                                    getString(R.string.staking_kyc_tip_video_call)
                                )
                            }
                            KycStep.ADD_FUND -> {
                                showNotificationTip(
                                    getString(R.string.staking_kyc_tip_add_fund)
                                )
                            }
                            else -> {
                                showNotificationTip("")
                            }
                        }
                    } else {
                        showNotificationTip(this@StakingSubscribeActivity.getString(R.string.staking_kyc_tip_verify))
                    }
                    // The label comes from the KYC checker; a missing checker or a null or empty
                    // label falls back to the normal confirm text.
                    binding.layoutConfirm.btnConfirm.text = AccountAuthHelper.getKycChecker(this@StakingSubscribeActivity)
                        ?.getKycVerifyBtnText(
                        this@StakingSubscribeActivity, it
                    ).takeIf {
                        !it.isNullOrEmpty()
                    } ?: getString(R.string.staking_subscribe_confirm)
                }
            } else {
                showNotificationTip("")
                // Reset to the default button text when KYC verification is not needed
                binding.layoutConfirm.btnConfirm.text = getString(R.string.staking_subscribe_confirm)
            }
            // KYC state changes button enablement, so it is recomputed after every update.
            refreshConfirmButton()
        }

        // Observe product data
        viewModel.productViewModel.product.observe(this@StakingSubscribeActivity) { product ->
            // Update UI components
            binding.titleBar.titleIconView.loadUrlWithCircle(product.assetIcon ?: "")
            // Icon loading uses an empty URL when the product has no icon, but the view is still
            // made visible.
            binding.titleBar.titleIconView.visibility = View.VISIBLE
            // Every component is refreshed on each new product value, not only the first.
            durationComponent.refresh()
            inputComponent.setup()
            autoSubscribeComponent.initialize()
            flexibleSummaryComponent.bind()
            lockedSummaryComponent.refresh()

            lcpEnd()
        }

        // Observe product detail data
        viewModel.productViewModel.productDetail.observe(this@StakingSubscribeActivity) { detail ->
            updateForProductDetail(detail!!)
        }

        // Observe purchase result
        viewModel.productViewModel.purchase.observe(this@StakingSubscribeActivity) { response ->
            val asset = viewModel.productViewModel.product.value?.asset ?: ""
            // If the detail has not loaded, the result defaults to flexible, an empty name and a
            // duration of "0".
            val productDetail = viewModel.productViewModel.productDetail.value
            // The result page gets the amount and auto-subscribe state read from the components at
            // the moment the purchase result arrives, and a FinishAction for this activity is
            // passed as the navigation callback.
            Router.path("/staking/subscribe/result").withParcelable(
                "key_staking_subscribe_result", SubscribeResultParams(
                    productName = productDetail?.productName ?: "",
                    asset = asset,
                    amount = inputComponent.getCleanAmount(),
                    isFlexible = productDetail?.isFlexible() ?: true,
                    autoSubscribe = autoSubscribeComponent.isChecked(),
                    duration = productDetail?.duration ?: "0",
                    redeemPeriod = productDetail?.redeemPeriod,
                    endDateOffset = viewModel.productViewModel.pageSize,
                    positionId = response.positionId ?: ""
                )
            ).navigation(this@StakingSubscribeActivity, callback = FinishAction(this@StakingSubscribeActivity))
        }
    }
    
    fun initComponents() {
        // For duration view
        durationComponent = SubscribeDurationView(this@StakingSubscribeActivity, viewModel, binding.layoutDuration)
        
        // For input view
        inputComponent = SubscribeInputController(this@StakingSubscribeActivity, viewModel, binding.layoutInput) {
            // On every input change, the locked interest estimate and the button state follow the
            // cleaned amount.
            lockedSummaryComponent.updateInterest(inputComponent.getCleanAmount())
            refreshConfirmButton()
        }

        // For auto subscribe view
        autoSubscribeComponent = AutoSubscribeController(this@StakingSubscribeActivity, binding.layoutAutoSubscribe) { isOn ->
            lockedSummaryComponent.setAutoSubscribe(isOn)
            // The prompt text only changes for locked products, since flexible ones hide the
            // prompt group.
            viewModel.productViewModel.productDetail.value?.let {
                if (!it.isFlexible()) {
                    binding.layoutConfirm.tvPrompt.text = getString(if (isOn) R.string.staking_prompt_auto_subscribe_on else R.string.staking_prompt_auto_subscribe_off)
                }
            }
        }

        // For flexible summary view
        flexibleSummaryComponent = SubscribeSummaryView(this@StakingSubscribeActivity, viewModel, binding.layoutSummaryFlexible)

        // For locked summary view
        lockedSummaryComponent = SubscribeSummaryLocked(this@StakingSubscribeActivity, viewModel, binding.layoutSummaryLocked, endDateOffset ?: 10)
        // Syncs the locked summary with the toggle's initial state, because the toggle callback
        // only fires on later changes.
        lockedSummaryComponent.setAutoSubscribe(autoSubscribeComponent.isChecked())
    }
    
    private fun bindClickListeners() {
        // Back button
        binding.titleBar.setLeftIconClick {
            finish()
        }

        // Confirm button
        binding.layoutConfirm.btnConfirm.clickWithTrigger {
            // Logged-out users are sent to login instead of through the KYC or confirm steps.
            if (UserManager.getInstance().isLogin()) {
                // isVerifying is true only when a checker exists and reports KYC as incomplete; if
                // there is no checker, the comparison with false fails and the confirm dialog
                // opens directly.
                val isVerifying = AccountAuthHelper.getKycChecker(this@StakingSubscribeActivity)?.checkKycCompletion(
                    supportFragmentManager,
                    viewModel.productViewModel.newUserKyc.value,
                    false,
                    KycChannel.STAKING
                ) == false
                if (!isVerifying) {
                    showSecondConfirmDialog()
                }
            } else {
                // Ask the user to log in
                navigateToLogin(FinishAction(this@StakingSubscribeActivity))
            }
        }

        // Toggling the agreement checkbox in either direction re-evaluates the button.
        binding.layoutConfirm.ivAgreement.setOnCheckedChangeListener { _, _ ->
            refreshConfirmButton()
        }
    }
    
    private fun updateTitle() {
        refreshConfirmButton()

        // The title uses the product's asset, or else the route asset; with neither, no custom
        // title is set.
        product?.let { product ->
            binding.titleBar.setCustomTitle(
                String.format(
                    getString(R.string.staking_subscribe_title_format),
                    product.asset
                )
            )
        } ?: run {
            productAsset?.let {
                binding.titleBar.setCustomTitle(
                    String.format(
                        getString(R.string.staking_subscribe_title_format),
                        it
                    )
                )
            }
        }

        setupAgreementText()
    }
    
    internal fun updateForProductDetail(detail: ProductDetail) {
        // Both branches pass the detail to the input. Flexible products show the flexible summary
        // and hide the prompt group, while locked products do the reverse.
        if (detail.isFlexible()) {
            inputComponent.updateDetail(detail)
            flexibleSummaryComponent.setVisible(true)
            lockedSummaryComponent.setVisible(false)
            binding.layoutConfirm.groupPrompt.visibility = View.GONE
        } else {
            inputComponent.updateDetail(detail)
            flexibleSummaryComponent.setVisible(false)
            lockedSummaryComponent.setVisible(true)
            binding.layoutConfirm.groupPrompt.visibility = View.VISIBLE
        }
        refreshConfirmButton()
        // Any amount typed before this detail arrived is cleared after the input takes the new
        // detail.
        inputComponent.clearInput()
        autoSubscribeComponent.updateDetail(detail)
    }

    internal fun showNotificationTip(text: String) {
        // The tip and the spacer are shown in turn, so an empty string hides the banner and keeps
        // the spacing.
        binding.notificationTip.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.notificationTip.content = text
        binding.spaceTip.visibility = if (text.isNotEmpty()) View.GONE else View.VISIBLE
    }
    
    internal fun refreshConfirmButton() {
        val checkedAgree = binding.layoutConfirm.ivAgreement.isChecked
        val validInput = inputComponent.isInputValid()
        // A value that has not loaded counts as available. For example, a null detail and a
        // product with sellOut false give isSoldOut false.
        val isDetailAvailable =
            viewModel.productViewModel.productDetail.value?.let { !it.sellOut } ?: true
        val isProductAvailable =
            viewModel.productViewModel.product.value?.let { !it.sellOut } ?: true
        val isSoldOut = !(isDetailAvailable && isProductAvailable)

        // If KYC verification is needed, always enable the button to allow KYC process
        if (isKycVerificationNeeded()) {
            binding.layoutConfirm.btnConfirm.setInactive(false)
        } else {
            // For example, with the agreement checked, valid input and a detail with sellOut true,
            // isSoldOut is true and the button is inactive.
            binding.layoutConfirm.btnConfirm.setInactive(!checkedAgree || !validInput || isSoldOut)
        }
    }

    /**
     * Check if KYC verification is needed
     */
    internal fun isKycVerificationNeeded(): Boolean {
        // Reads the latest cached KYC value, which may still be null before the first load.
        return KycService.getInstance().isNeedToVerifyKyc(viewModel.productViewModel.newUserKyc.value)
    }

    private fun setupAgreementText() {
        val fullText = getString(R.string.staking_agreement_text)
        try {
            val targetText = getString(R.string.staking_agreement_link_text)
            // Create a SpannableString from the full text
            val spannableString = SpannableString(fullText)

            // Find the position of the target text in the full text
            val startIndex = fullText.indexOf(targetText)
            // If the link text is missing from the full text, indexOf gives -1 and setSpan throws;
            // the catch below then shows the plain text.
            val endIndex = startIndex + targetText.length

            // Make the target text a clickable link
            spannableString.setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    // Opens the English terms page only when the current language is English; all
                    // other languages get the default link.
                    startWebActivity(if (LanguageUtils.curLanguage == Language.ENGLISH) WebLinks.STAKING_TERMS_EN else WebLinks.STAKING_TERMS,"")
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
                override fun updateDrawState(ds : TextPaint) {
                    super.updateDrawState(ds)
                    // Replaces the default underlined link style with the app's link colors and a
                    // background highlight.
                    ds.isUnderlineText = false
                    ds.color = this@StakingSubscribeActivity.getColorRes(R.color.linkText)
                    ds.bgColor = this@StakingSubscribeActivity.getColorRes(R.color.linkBackground)
                }
            }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Set the text to the TextView
            binding.layoutConfirm.tvAgreement.text = spannableString
            // Without a link movement method, the ClickableSpan would never receive taps.
            binding.layoutConfirm.tvAgreement.movementMethod = ClickLinkMovementMethod
        } catch (e: Exception) {
            // Fallback: the agreement is still shown, just without a clickable link.
            binding.layoutConfirm.tvAgreement.text = fullText
        }

    }

    internal fun showSecondConfirmDialog() {
        // The purchase request is sent only from the dialog's confirm callback, using the amount
        // and toggle state at that moment.
        SecondConfirmDialogFragment.newInstance {
            viewModel.purchase(inputComponent.getCleanAmount(), autoSubscribeComponent.isChecked())
        }.showDialog(supportFragmentManager)
    }

    override fun onDestroy() {
        // Detaches the input's keyboard listener before the activity is torn down.
        inputComponent.unregisterKeyboardListener()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refresh KYC status when returning to this activity
        if (viewModel.productViewModel.newUserKyc.value != null && isKycVerificationNeeded()) {
            viewModel.getUserKycFeatures()
        }
    }
}
