/*
 * Fills the summary panel for locked products: subscribe, value and interest-end dates, the date
 * shown after the term, and the estimated interest. setVisible(true) stamps the subscribe time,
 * requests the user's locked quota and writes the dates, then calls updateStartDate.
 * updateStartDate chooses label and date formula from autoSubscribe, and setAutoSubscribe reruns
 * it only while the panel is shown. updateInterest acts only when a non-flexible detail is loaded.
 * refresh calls clearBadge and clearExtraInfo, whose bodies are empty.
 */
package com.cloud.staking.main.view.component

import androidx.core.view.isVisible
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingLayoutSubscribeSummaryLockedBinding
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.staking.main.viewmodel.StakingSubscribeViewModel
import formatter.DateFormatter

class SubscribeSummaryLocked(
    private val activity: StakingSubscribeActivity,
    private val viewModel: StakingSubscribeViewModel,
    private val binding: StakingLayoutSubscribeSummaryLockedBinding,
    private val endDateOffset: Int
) {

    /**
     * Base time for every displayed date; it is reset on each setVisible(true), so dates follow
     * when the panel was last shown rather than when this object was built.
     */
    private var subscribeTime: Long = System.currentTimeMillis()
    private var autoSubscribe: Boolean = false

    fun updateInterest(inputAmount: String) {
        binding.apply {
            val detail = viewModel.productViewModel.productDetail.value
            // A null detail also fails this check, so nothing changes until a locked detail has
            // loaded.
            if (detail?.isFlexible() == false) {

                // Both kinds hide the extra interest row, and both hide the interest rows when
                // posBasicApy is null or empty; the two-asset kind loads the icon through
                // GlideUtils with placeholder R.drawable.a, the same-asset kind uses
                // loadUrlWithCircle.
                if (detail.isEarnTwoDifferentAssets()) {//双币理财
                    llExtraInterestValue.isVisible = false
                    if (detail.posBasicApy.isNullOrEmpty()) {
                        tvInterest.isVisible = false
                        llInterestValue.isVisible = false
                    } else {
                        tvInterest.isVisible = true
                        llInterestValue.isVisible = true

                        viewModel.productViewModel.product.value?.let {
                            val s = it.assetIcon
                            if (s != null) {
                                GlideUtils.loadImage(activity, ivInterestAsset, s, R.drawable.a)
                            }
                        }
                        // The estimate comes from DateFormatter.calcInterest using the typed
                        // amount, posBasicApy and the product duration, followed by the asset
                        // name.
                        tvInterestValue.text = DateFormatter.calcInterest(inputAmount, detail.posBasicApy ?: "0", detail.duration) + " ${viewModel.productViewModel.product.value?.asset}"
                    }
                } else {
                    llExtraInterestValue.isVisible = false
                    if (detail.isEarnSameAsset()) {//同币理财
                        if (detail.posBasicApy.isNullOrEmpty()) {
                            tvInterest.isVisible = false
                            llInterestValue.isVisible = false
                        } else {
                            tvInterest.isVisible = true
                            llInterestValue.isVisible = true
                            viewModel.productViewModel.product.value?.let {
                                val s = it.assetIcon
                                if (s != null) {
                                    ivInterestAsset.loadUrlWithCircle(s)
                                }
                            }
                            tvInterestValue.text = DateFormatter.calcInterest(inputAmount, detail.posBasicApy ?: "0", detail.duration) + " ${viewModel.productViewModel.product.value?.asset}"
                        }
                    } else {
                        // Locked products that are neither same-asset nor two-asset show no
                        // interest row.
                        tvInterest.isVisible = false
                        llInterestValue.isVisible = false
                    }
                }
            }
        }

    }

    fun updateStartDate() {
        viewModel.productViewModel.productDetail.value?.let { detail ->
            binding.apply {
                // With auto-subscribe on, the value uses getRedeemDate with label R.string.I0;
                // otherwise getRedeemDateTimeWithDuration also takes the endDateOffset given to
                // the constructor, with label R.string.K0.
                if (autoSubscribe) {
                    tvLockedFlexibleStartDate.text = activity.getString(R.string.I0)
                    tvLockedFlexibleStartDateValue.text = DateFormatter.getRedeemDate(subscribeTime, detail.duration, detail.redeemPeriod)
                } else {
                    tvLockedFlexibleStartDate.text = activity.getString(R.string.K0)
                    tvLockedFlexibleStartDateValue.text = DateFormatter.getRedeemDateTimeWithDuration(subscribeTime, detail.duration, detail.redeemPeriod, endDateOffset)
                }

            }
        }
    }

    fun refresh() {
        clearBadge()
        clearExtraInfo()
    }


    fun clearExtraInfo() {

    }

    fun clearBadge() {

    }

    fun setVisible(visible: Boolean) {
        binding.root.isVisible = visible
        // Hiding only hides the root; the texts already written stay in place.
        if (visible) {
            subscribeTime = System.currentTimeMillis()
            viewModel.productViewModel.productDetail.value?.let { detail ->
                viewModel.getLockedAvailableQuota(detail.productName)
                binding.apply {
                    // Subscribe time shown to the minute; value date is one day later and interest
                    // end is after the product duration, both computed from the same timestamp.
                    tvLockedSubscribeDateValue.text = TimeUtils.millisToStr(subscribeTime, "yyyy-MM-dd HH:mm")
                    tvLockedValueDateValue.text = DateFormatter.getDateAfterOneDay(subscribeTime)
                    tvLockedInterestEndDateValue.text = DateFormatter.getDateAfterDuration(subscribeTime, detail.duration)
                    updateStartDate()
                }
            }
        }
    }

    fun setAutoSubscribe(newAuto: Boolean) {
        autoSubscribe = newAuto
        // While hidden the flag is only stored; setVisible(true) applies it through
        // updateStartDate.
        if (binding.root.isVisible) {
            updateStartDate()
        }

    }

}
