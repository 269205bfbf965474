/*
 * Drives the duration part of the subscribe screen: a horizontal list of product details and an
 * APR row showing a base rate, an optional extra rate and asset icons for the chosen detail.
 * refresh() fills the list from the product view model's current product and then attaches
 * listeners. Picking an item goes through applyDetail, which stores the detail in the product view
 * model, updates the label and rates, and ends with loadAssetIcons. Tapping the APR label reads
 * that stored detail back to choose between a flexible and a locked dialog.
 */
package com.cloud.staking.main.view.component

import android.graphics.Rect
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingLayoutSubscribeDurationBinding
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.staking.main.view.adapter.DurationAdapter
import com.cloud.staking.main.view.dialog.StakingFlexibleAprDialogFragment
import com.cloud.staking.main.view.dialog.StakingLockedAprDialogFragment
import com.cloud.staking.main.viewmodel.StakingSubscribeViewModel
import formatter.DateFormatter
import ui.decoration.DividerItemDecoration

class SubscribeDurationView(
    val activity: StakingSubscribeActivity,
    val viewModel: StakingSubscribeViewModel,
    val binding: StakingLayoutSubscribeDurationBinding
) {
    private val adapter by lazy { DurationAdapter() }
    /**
     * One locked dialog instance is reused for every tap, while the flexible dialog is built anew
     * each time with the current asset and detail.
     */
    private val lockedDialog by lazy { StakingLockedAprDialogFragment.newInstance() }
    private val durationDivider by lazy {
        DividerItemDecoration(
            Rect(0, 0, activity.getDimenPxRes(R.dimen.itemSpacing), 0) // khoảng cách giữa 2 item
        )
    }
    /**
     * Both labels stay empty until setupViews reads them, so applyDetail run before refresh would
     * show an empty APR label.
     */
    private var flexibleLabel = ""
    private var fixedLabel = ""

    /**
     * onSelected is assigned rather than added to, so calling this again on each refresh replaces
     * the previous selection callback.
     */
    fun bindListeners() = with(binding) {
        adapter.onSelected = { detail ->
            applyDetail(detail)
        }

        // APR info
        tvLabelApr.clickWithTrigger { showAprDetail() }
    }

    private fun setupViews() {
        flexibleLabel = activity.getString(R.string.flexible_label)
        fixedLabel = activity.getString(R.string.fixed_label)
        binding.rvDuration.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        // With no item animator, list updates are drawn directly without change animations.
        binding.rvDuration.itemAnimator = null
        // The same divider decoration is re-added on each refresh, so the spacing stays constant.
        binding.rvDuration.removeItemDecoration(durationDivider)
        binding.rvDuration.addItemDecoration(
            durationDivider
        )
        binding.rvDuration.adapter = adapter

        // If no product is loaded yet, the list keeps its earlier contents; the sold-out flag is
        // set before setList so the new rows bind with it.
        viewModel.productViewModel.product.value?.also {
            adapter.forceSoldOutColor = it.sellOut
            adapter.setList(it.productDetailList)
        }
    }

    fun applyDetail(detail: ProductDetail) = with(binding) {
        viewModel.productViewModel.setProductDetail(detail)

        // The error shows when either the chosen detail or the whole product is sold out; a
        // missing product counts as not sold out.
        tvDurationError.isVisible = detail.sellOut || viewModel.productViewModel.product.value?.sellOut == true

        tvLabelApr.text = if (detail.isFlexible()) flexibleLabel else fixedLabel

        // Branch order matters: a flexible detail is handled first even if it also matches a later
        // check, and the else branch covers details that are neither flexible, two-asset nor
        // same-asset.
        when {
            detail.isFlexible() -> {
                tvAprBase.text = detail.marketApr?.let { DateFormatter.formatPercent(it) } ?: "--"
                if (detail.hasBonus()) {
                    groupAprExtra.isVisible = true
                    // The extra rate is the first tier's ratio, falling back to "0" when the
                    // options or the ratio are null.
                    tvAprExtra.text = DateFormatter.formatPercent(detail.apyTierOption?.get(0)?.ratio ?: "0")
                } else {
                    groupAprExtra.isVisible = false
                }
            }

            detail.isEarnTwoDifferentAssets() -> {
                groupAprExtra.isVisible = true
                tvAprBase.text = DateFormatter.formatPercent(detail.posBasicApy)

                // A two-asset detail must carry posFixedExtraInterest here, since a null value
                // throws.
                tvAprExtra.text = DateFormatter.formatPercent(detail.posFixedExtraInterest!!)
            }

            detail.isEarnSameAsset() -> {
                groupAprExtra.isVisible = false
                tvAprBase.text = DateFormatter.formatPercent(detail.posBasicApy)
            }

            else -> {
                groupAprExtra.isVisible = false
                // This case shows the fixed extra interest as the base rate, "0" when it is
                // missing.
                tvAprBase.text = DateFormatter.formatPercent(detail.posFixedExtraInterest ?: "0")
            }
        }

        loadAssetIcons(detail)
    }

    /**
     * Icon choice follows the same branches as applyDetail; a lookup with no match leaves whatever
     * image the view already had.
     */
    fun loadAssetIcons(detail: ProductDetail) {
        val product = viewModel.productViewModel

        when {
            detail.isFlexible() -> {
                product.product.value?.assetIcon?.also {
                    GlideUtils.loadImage(activity, binding.ivAssetIcon, it, R.drawable.placeholder)
                }
                product.product.value?.assetIcon?.also {
                    GlideUtils.loadImage(activity, binding.ivExtraAssetIcon, it, R.drawable.placeholder)
                }
            }

            detail.isEarnTwoDifferentAssets() -> {
                product.product.value?.assetIcon?.also {
                    GlideUtils.loadImage(activity, binding.ivAssetIcon, it, R.drawable.placeholder)
                }

                // The extra icon comes from the asset whose code equals posFixedExtraAsset, not
                // from the product itself.
                val extra = product.assets.find { it.assetCode == detail.posFixedExtraAsset }
                extra?.also {
                    GlideUtils.loadImage(activity, binding.ivExtraAssetIcon, it.logoUrl, R.drawable.placeholder)
                }
            }

            // Reached only for details that are not flexible, not two-asset and not same-asset,
            // where the main icon is taken from the extra asset.
            !detail.isEarnSameAsset() -> {
                val icon = product.assets.find { it.assetCode == detail.posFixedExtraAsset }
                icon?.also {
                    GlideUtils.loadImage(activity, binding.ivAssetIcon, it.logoUrl, R.drawable.placeholder)
                }
            }

            else -> {
                product.product.value?.assetIcon?.also {
                    GlideUtils.loadImage(activity, binding.ivAssetIcon, it, R.drawable.placeholder)
                }
            }
        }
    }

    private fun showAprDetail() {
        // Does nothing when no detail has been selected yet.
        viewModel.productViewModel.productDetail.value?.also {
            if (it.isFlexible()) showFlexibleDialog(it) else showLockedDialog()
        }
    }

    private fun showFlexibleDialog(detail: ProductDetail) {
        // Passes an empty asset code when the product has not loaded.
        val assetCode = viewModel.productViewModel.product.value?.asset ?: ""
        StakingFlexibleAprDialogFragment.newInstance(assetCode, detail)
            .showDialog(activity.supportFragmentManager)
    }

    private fun showLockedDialog() {
        lockedDialog.showDialog(activity.supportFragmentManager)
    }

    fun refresh() {
        // Views must be set up before listeners are bound, since the adapter is attached in
        // setupViews.
        setupViews()
        bindListeners()
    }
}
