/*
 * Manages the flexible summary block: the current amount, the distribution date and a collapsible
 * set of daily, realtime and bonus reward estimates. bind() collapses the block, wires the taps
 * and observes the product view model's flexibleQuota, isZero and flexiblePreview with the
 * activity as lifecycle owner. setVisible(true) sets the date and asks the view model for the
 * quota of the selected detail; the answer comes back through the flexibleQuota observer. The
 * arrow view's isSelected flag holds the expanded state.
 */
package com.cloud.staking.main.view.component

import androidx.core.view.isVisible
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.setTint
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingLayoutSubscribeSummaryFlexibleBinding
import com.cloud.staking.main.model.response.FlexiblePreviewResponse
import com.cloud.staking.main.view.dialog.StakingSummaryDialogFragment
import com.cloud.staking.main.viewmodel.StakingSubscribeViewModel
import formatter.DateFormatter

class SubscribeSummaryView(
    val activity: BaseMidActivity<*>,
    val viewModel: StakingSubscribeViewModel,
    val binding: StakingLayoutSubscribeSummaryFlexibleBinding
) {
    private val summaryDialog by lazy { StakingSummaryDialogFragment.newInstance() }
    /**
     * Shown for any reward estimate that is null.
     */
    private val placeholderText = "--"

    fun bind() {
        collapse()
        bindClicks()
        observeViewModel()
    }

    fun bindClicks() = with(binding) {
        ivFlexibleSummaryDesc.clickWithTrigger { showSummaryDialog() }
        ivFlexibleDailyRewardsExpand.clickWithTrigger {
            // The flag is flipped first and then passed on, so isSelected always equals the
            // expanded state after a tap.
            this.isSelected = !this.isSelected
            setExpanded(this.isSelected)
        }
    }

    fun observeViewModel() = with(viewModel.productViewModel) {
        flexibleQuota.observe(activity) {
            binding.tvFlexibleCurrentAmountValue.text =
                "${DateFormatter.formatAmount(it.currentAmount)} ${product.value?.asset}"
        }

        isZero.observe(activity) {
            // A hidden block is not reset and keeps its earlier values.
            if (binding.root.isVisible) {
                resetValues()
            }
        }

        flexiblePreview.observe(activity) { data ->
            showPreview(data!!)
        }
    }

    fun setVisible(isShow: Boolean) {
        binding.root.isVisible = isShow

        if (isShow) {
            // The date is recomputed each time the block is shown, so it moves with the current
            // day.
            binding.tvFlexibleDistributionDateValue.text = DateFormatter.getDateAfterTwoDays()
            // No quota request is made when no detail is selected.
            viewModel.productViewModel.productDetail.value?.also {
                viewModel.getFlexibleAvailableQuota(it.productName)
            }
        }
    }

    fun collapse() = binding.run {
        ivFlexibleDailyRewardsExpand.isSelected = false
        setExpanded(false)
    }

    fun setExpanded(isExpand: Boolean) = binding.run {
        when (isExpand) {
            true -> {
                ivFlexibleDailyRewardsExpand.setImageResource(R.drawable.arrow_up)
                ivFlexibleDailyRewardsExpand.setTint(R.color.iconTint)
                groupEstRealtime.isVisible = true
                groupEstBonus.isVisible = true
            }

            else -> {
                ivFlexibleDailyRewardsExpand.setImageResource(R.drawable.arrow_down)
                ivFlexibleDailyRewardsExpand.setTint(R.color.iconTint)
                groupEstRealtime.isVisible = false
                groupEstBonus.isVisible = false
            }
        }
    }

    fun resetValues() = binding.run {
        val asset = viewModel.productViewModel.product.value?.asset ?: ""
        // With asset "ETH" each value reads "0 ETH"; with no product the asset part is empty.
        tvFlexibleDailyRewardsValue.text = "0 $asset"
        tvFlexibleRealtimeRewardsValue.text = "0 $asset"
        tvFlexibleBonusRewardsValue.text = "0 $asset"
    }

    fun showPreview(data: FlexiblePreviewResponse) = binding.run {
        // Each estimate is handled on its own: a null value shows the placeholder, otherwise the
        // formatted amount followed by a space and the reward asset.
        tvFlexibleDailyRewardsValue.text = data.estDailyRewards()?.let { DateFormatter.formatAmount(it).plus(" ${data.rewardAsset}") }
            ?: placeholderText

        tvFlexibleRealtimeRewardsValue.text = data.estRealTimeAprRewards?.let { DateFormatter.formatAmount(it).plus(" ${data.rewardAsset}") }
            ?: placeholderText

        tvFlexibleBonusRewardsValue.text = data.estBonusTieredAprRewards?.let { DateFormatter.formatAmount(it).plus(" ${data.rewardAsset}") }
            ?: placeholderText
    }

    fun showSummaryDialog() {
        // The bonus group is shown only when the selected detail has a bonus; with no detail it
        // stays hidden. The same dialog instance is reused.
        summaryDialog.setShowBonusGroup(viewModel.productViewModel.productDetail.value?.hasBonus() ?: false)
        summaryDialog.showDialog(activity.supportFragmentManager)
    }
}
