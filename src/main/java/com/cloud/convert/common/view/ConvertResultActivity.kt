/*
 * Renders the outcome of a conversion order in one of three states (processing, success or
 * failed), chosen from a status string. The first render comes from the router-injected arguments
 * in initView. Later renders come from the view model's result LiveData observed in initEvent. The
 * processing state asks the view model for the order's result, and whatever the holder emits is
 * passed back through showStatus, so the page re-renders until a final status arrives. onDestroy
 * cancels pending view-model work.
 */
package com.cloud.convert.common.view

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.convert.R
import com.cloud.convert.common.model.data.ConvertResultArgs
import com.cloud.convert.common.viewmodel.ConvertResultViewModel
import com.cloud.convert.databinding.ConvertActivityResultBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.DimensionUtils
import app.convert2.AmountFormatter
import dimens.StatusMargins

@Route(path = "/convert/result")
class ConvertResultActivity : BaseMidActivity<ConvertActivityResultBinding>() {

    @JvmField
    @Autowired(name = "key_convert_result_args")
    var resultArgs: ConvertResultArgs? = null

    override val viewModel: ConvertResultViewModel by viewModels()

    /**
     * Makes the processing page view tracked only once per activity instance, even though the
     * processing state may be rendered many times. The success and failed views track on every
     * render.
     */
    private var processingTracked = false

    override fun initView() {
        setStatusBarColorWithPageBg()
        // The back icon starts hidden; of the three states, only success shows it.
        binding.titleBar.leftIconView.isVisible = false
        binding.titleBar.setLeftIconClick { finish() }
        resultArgs?.let { args ->
            showStatus(args.orderStatus)
        }
    }

    override fun initEvent() {
        viewModel.getResultHolder().result.observe(this) { result ->
            showStatus(result.orderStatus)
        }
    }

    private fun showStatus(orderStatus: String) {
        // Matching is exact and case-sensitive. Any other value, including an empty or unknown
        // string, falls through to the processing state.
        when (orderStatus) {
            "SUCCESS" -> showSuccessState()
            "FAIL" -> showFailedState()
            else -> showProcessingState()
        }
    }

    /**
     * Ends by calling fetchConvertResult, so each non-final status the observer receives renders
     * this state again and issues another fetch. The cycle stops only when "SUCCESS" or "FAIL"
     * reaches showStatus.
     */
    private fun showProcessingState() {
        if (!processingTracked) {
            processingTracked = true
            TrConvertTracker.trackConvertProcessingPageView()
        }
        binding.titleBar.leftIconView.isVisible = false

        binding.ivStatus.setImageResource(R.drawable.convert_ic_result_processing)
        binding.ivStatus.isVisible = true
        binding.lottieSuccessful.isVisible = false
        // The success state moves tvStatus to successTop, so processing and failed reset it to
        // defaultTop; this keeps the layout right when states switch.
        binding.tvStatus.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensionUtils.dpToPx(StatusMargins.defaultTop, this@ConvertResultActivity)
        }
        binding.tvStatus.text = getString(R.string.convert_result_processing)
        binding.tvStatusTip.isVisible = true
        binding.tvStatusTip.text = getString(R.string.convert_result_processing_tip)

        // The received-asset group belongs to the success state only.
        binding.groupSpendAsset.isVisible = false
        binding.viewDivider.isVisible = true
        resultArgs?.let { args ->
            binding.llSpent.isVisible = true
            binding.llPrice.isVisible = true
            binding.llInversePrice.isVisible = true
            binding.tvSpentValue.text = "${AmountFormatter.formatAmount(args.fromAmount)} ${args.fromAsset}"
            binding.tvPriceValue.text = args.price
            binding.tvInversePriceValue.text = args.inversePrice
        }

        binding.btnRight.text = getString(R.string.convert_result_done)
        binding.btnRight.clickWithTrigger { finish() }

        resultArgs?.let { args ->
            viewModel.fetchConvertResult(args.orderId, false)
        }
    }

    private fun showSuccessState() {
        TrConvertTracker.trackConvertSuccessfulPageView()

        binding.titleBar.leftIconView.isVisible = true

        binding.ivStatus.setImageResource(R.drawable.convert_ic_result_success)
        // The static icon is still assigned but hidden, because the Lottie view takes its place.
        binding.ivStatus.isVisible = false
        binding.lottieSuccessful.isVisible = true
        // Masks uiMode with UI_MODE_NIGHT_MASK to read only the night bits. Night mode picks
        // setSuccessAnimation and any other mode picks setDefaultAnimation.
        val isDarkMode = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        if (isDarkMode) {
            binding.lottieSuccessful.setSuccessAnimation()
        } else {
            binding.lottieSuccessful.setDefaultAnimation()
        }
        binding.lottieSuccessful.playIfNotAnimating()
        binding.tvStatus.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensionUtils.dpToPx(StatusMargins.successTop, this@ConvertResultActivity)
        }
        binding.tvStatus.text = getString(R.string.convert_result_success)
        binding.tvStatusTip.isVisible = false

        binding.groupSpendAsset.isVisible = true
        binding.viewDivider.isVisible = true

        resultArgs?.let { args ->
            binding.ivReceiveAsset.loadUrlWithCircle(args.toAssetLogo)
            binding.tvReceiveAssetAmount.text = "${AmountFormatter.formatAmount(args.toAmount)} ${args.toAsset}"

            binding.llSpent.isVisible = true
            binding.llPrice.isVisible = true
            binding.llInversePrice.isVisible = true
            binding.tvSpentValue.text = "${AmountFormatter.formatAmount(args.fromAmount)} ${args.fromAsset}"
            binding.tvPriceValue.text = args.price
            binding.tvInversePriceValue.text = args.inversePrice
            // A null fee falls back to "0". For fee "1.5" and toAsset "ETH", formatAmount("1.5")
            // followed by " ETH" becomes the single argument to the fee format string.
            binding.tvFee.text = String.format(getString(R.string.convert_result_fee_format), "${AmountFormatter.formatAmount(args.fee ?: "0")} ${args.toAsset}")
        }

        binding.btnRight.text = getString(R.string.convert_result_view_status)
        binding.btnRight.clickWithTrigger {
            TrConvertTracker.trackConvertSuccessViewStatusClick()
            // finish is handed to the router as the navigation callback, so this page closes
            // through that callback rather than straight after the click.
            Router.path("/convert/history").navigation(this@ConvertResultActivity) { finish() }
        }
    }

    /**
     * Shows only the icon, status text, tip and done button; the divider, all detail rows and
     * btnLeft are hidden.
     */
    private fun showFailedState() {
        TrConvertTracker.trackConvertFailedPageView()

        binding.titleBar.leftIconView.isVisible = false

        binding.ivStatus.setImageResource(R.drawable.convert_ic_result_failed)
        binding.ivStatus.isVisible = true
        binding.lottieSuccessful.isVisible = false
        binding.tvStatus.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensionUtils.dpToPx(StatusMargins.defaultTop, this@ConvertResultActivity)
        }
        binding.tvStatus.text = getString(R.string.convert_result_failed)
        binding.tvStatusTip.isVisible = true
        binding.tvStatusTip.text = getString(R.string.convert_result_failed_tip)

        binding.groupSpendAsset.isVisible = false
        binding.viewDivider.isVisible = false
        binding.llSpent.isVisible = false
        binding.llPrice.isVisible = false
        binding.llInversePrice.isVisible = false
        binding.btnLeft.isVisible = false

        binding.btnRight.text = getString(R.string.convert_result_done)
        binding.btnRight.clickWithTrigger { finish() }
    }

    override fun onDestroy() {
        // Cancels the view model's pending work for this page before the base class tears the
        // activity down.
        viewModel.cancelPending()
        super.onDestroy()
    }
}
