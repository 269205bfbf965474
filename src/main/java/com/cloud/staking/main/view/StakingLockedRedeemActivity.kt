/*
 * Shows the early-redemption confirmation for a locked staking position, built from
 * LockedRedeemParams that the router injects. initView wires the title bar, agreement box and
 * Confirm button, then fills in amounts, reward rows and dates. Whether the whole amount is
 * redeemed picks between the reward-details and estimated-reward layouts, and the view model's
 * earn-type code picks the rows within each. Confirm calls the view model's redeem, and a true
 * value from flexibleViewModel.loading opens the result page with the same params and closes this
 * one. A performance monitor is hooked into creation, view inflation and lcpEnd.
 */
package com.cloud.staking.main.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.widget.ClickLinkMovementMethod
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.staking.R
import com.cloud.staking.api.model.data.LockedRedeemParams
import com.cloud.staking.databinding.StakingActivityRedeemLockedBinding
import com.cloud.staking.main.model.data.RedeemResultParams
import com.cloud.staking.main.viewmodel.StakingLockedRedeemViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import links.WebLinks
import formatter.DateFormatter

@Route(path = "/staking/redeem/locked")
class StakingLockedRedeemActivity : BaseMidActivity<StakingActivityRedeemLockedBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hands the monitor its settings before super.onCreate runs; the settings name lcpEnd as
        // the method whose call is reported back from lcpEnd below.
        AutoLcpMonitor.onCreate(this, "{\"enable\":true,\"name\":\"com.cloud.staking.main.view.StakingLockedRedeemActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"StakingLockedRedeem\"}")
        super.onCreate(savedInstanceState)
    }
    override var pageName = "staking_redeem_locked"

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // The monitor may supply its own view for this name; a null return falls through to normal
        // inflation.
        val replacedView = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (replacedView != null) return replacedView
        return super.onCreateView(name, context, attrs)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Reports with the same method name listed in the settings passed at onCreate.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    /**
     * Filled by ARouter injection under this key; when absent it stays null, and every method
     * below then skips its work, so Confirm does nothing and no values are shown.
     */
    @Autowired(name = "key_staking_locked_redeem")
    @JvmField
    var redeemParams: LockedRedeemParams? = null

    override val viewModel by viewModels<StakingLockedRedeemViewModel>()

    /**
     * Order matters: click listeners first, then bindData, then lcpEnd, so the monitored end mark
     * follows the filled-in content.
     */
    override fun initView() {
        bindClickListeners()
        bindData()
        lcpEnd()
    }

    private fun bindClickListeners() {
        binding.apply {
            titleBar.setLeftIconClick { finish() }

            // Confirm stays inactive until the agreement box is checked; bindData, which runs after
            // Confirm's click listener has made it clickable, sets the starting state from the same box.
            ivAgreement.setOnCheckedChangeListener { _, isChecked ->
                btnConfirm.setInactive(!isChecked)
            }

            // A missing asset is sent as an empty string rather than null.
            btnConfirm.clickWithTrigger {
                redeemParams?.let { params ->
                    viewModel.redeem(params.positionId, params.redeemAsset.orEmpty())
                }
            }
        }
    }

    private fun bindData() {
        redeemParams?.let { params ->
            binding.apply {
                setupAgreementText()
                btnConfirm.setInactive(!ivAgreement.isChecked)

                tvRedemptionAmountValue.text = DateFormatter.formatAmount(params.redeemEarlyAmount)
                tvRedemptionAmountValueUnit.text = params.redeemAsset

                // The result of hasRemainingAmount decides which branch runs: false shows the
                // reward breakdown, true shows the estimated reward.
                val isFullRedeem = !viewModel.hasRemainingAmount(params.totalAmount, params.redeemEarlyAmount)
                // Only the codes A, C and AC are handled by the two show methods; any other value,
                // null included, leaves the reward rows as the layout or earlier calls set them,
                // apart from the fields each method resets before its when.
                val rewardType = viewModel.resolveEarnType(params.apr, params.extraInterestApr)

                if (isFullRedeem) {
                    showRewardDetails(rewardType)
                } else {
                    showEstimatedReward(rewardType)
                }

                // One timestamp feeds both dates, so with fast redemption the submission and
                // arrival times read the same, to the minute.
                val nowMillis = System.currentTimeMillis()
                tvSubmissionDateValue.text = TimeUtils.millisToStr(nowMillis, "yyyy-MM-dd HH:mm")

                if (params.canFastRedeem) {
                    tvRedemptionArrivalValue.text = TimeUtils.millisToStr(nowMillis, "yyyy-MM-dd HH:mm")
                } else {
                    // Otherwise DateFormatter derives the arrival time from the same moment,
                    // redeemPeriod and endDateOffset.
                    tvRedemptionArrivalValue.text = DateFormatter.getRedeemDateTime(nowMillis, params.redeemPeriod, params.endDateOffset)
                }
            }
        }
    }


    override fun initEvent() {
        // A true value here is treated as a completed redemption; false does nothing and leaves
        // the user on this page.
        viewModel.flexibleViewModel.loading.observe(this) { success ->
            if (success) {
                redeemParams?.let { params ->
                    Router.path("/staking/redeem/result")
                        .withParcelable(
                            "key_staking_redeem_result",
                            RedeemResultParams(
                                isFlexible = false,
                                asset = params.redeemAsset.orEmpty(),
                                amount = params.redeemEarlyAmount ?: "0",
                                canFastRedeem = params.canFastRedeem,
                                redeemPeriod = params.redeemPeriod,
                                endDateOffset = params.endDateOffset,
                            )
                        )
                        .navigation(this) { finish() }
                }
            }
        }
    }

    /**
     * Prompt for the full-redemption layout; showRewardDetails is its only caller here.
     */
    fun getPromptText(): CharSequence {
        return getString(R.string.staking_locked_redeem_reward_prompt)
    }

    /**
     * Full-redemption layout: hides the estimated total, then by earn type shows, for A, principal
     * and interest in the redeem asset; for C, only the extra-asset tip; for AC, both. For
     * example, AC with totalAmount 100 and asset XYZ shows the principal as formatAmount of 100
     * followed by a space and XYZ.
     */
    fun showRewardDetails(rewardType: String?) {
        redeemParams?.let { params ->
            binding.apply {
                tvPrompt.text = getPromptText()
                groupEstTotalReward.isVisible = false

                when (rewardType) {
                    "A" -> {
                        groupReward.isVisible = true
                        tvPrincipalAmountValue.text = "${DateFormatter.formatAmount(params.totalAmount)} ${params.redeemAsset}"
                        tvEarnedInterestValue.text = "${DateFormatter.formatAmount(params.interestAmount)} ${params.redeemAsset}"
                        tvPayExtraAsset.isVisible = false
                    }

                    "C" -> {
                        groupReward.isVisible = false
                        tvPayExtraAsset.isVisible = true
                        tvPayExtraAsset.text = formatAssetText(params.extraInterestAsset.orEmpty())
                    }

                    "AC" -> {
                        groupReward.isVisible = true
                        tvPrincipalAmountValue.text = "${DateFormatter.formatAmount(params.totalAmount)} ${params.redeemAsset}"
                        tvEarnedInterestValue.text = "${DateFormatter.formatAmount(params.interestAmount)} ${params.redeemAsset}"
                        tvPayExtraAsset.isVisible = true
                        tvPayExtraAsset.text = formatAssetText(params.extraInterestAsset.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Partial-redemption layout: hides the breakdown rows and the extra-asset tip. A shows only
     * the plain estimate prompt, while C and AC put extraInterestAsset into their prompt and show
     * the estimated total as the formatted extraInterestAmount followed by that asset.
     */
    fun showEstimatedReward(rewardType: String?) {
        redeemParams?.let { params ->
            binding.apply {
                groupReward.isVisible = false
                tvPayExtraAsset.isVisible = false

                when (rewardType) {
                    "A" -> {
                        tvPrompt.text = getString(R.string.staking_locked_redeem_estimate_prompt)
                        groupEstTotalReward.isVisible = false
                    }

                    "C" -> {
                        tvPrompt.text = String.format(
                            getString(R.string.staking_locked_redeem_estimate_prompt_c), params.extraInterestAsset
                        )
                        groupEstTotalReward.isVisible = true
                        tvEstTotalRewardValue.text = "${DateFormatter.formatAmount(params.extraInterestAmount)} ${params.extraInterestAsset}"
                    }

                    "AC" -> {
                        tvPrompt.text = String.format(
                            getString(R.string.staking_locked_redeem_estimate_prompt_ac), params.extraInterestAsset
                        )
                        groupEstTotalReward.isVisible = true
                        tvEstTotalRewardValue.text = "${DateFormatter.formatAmount(params.extraInterestAmount)} ${params.extraInterestAsset}"
                    }
                }
            }
        }
    }

    /**
     * Builds the extra-asset tip with the highlight phrase coloured. For example, if the tip reads
     * Pay in XYZ rewards and the phrase is XYZ rewards, indexOf gives 7 and the span covers 7 to
     * 18. If the phrase is not found, indexOf returns -1, setSpan throws, and the catch returns
     * the uncoloured tip.
     */
    fun formatAssetText(asset: String): CharSequence {
        var text: CharSequence = String.format(getString(R.string.staking_locked_redeem_extra_asset_tip), asset)

        val highlightText = String.format(getString(R.string.staking_locked_redeem_extra_asset_highlight), asset)

        try {
            val spannableString = SpannableString(text)
            val startIndex = text.indexOf(highlightText)
            val endIndex = startIndex + highlightText.length

            spannableString.setSpan(
                ForegroundColorSpan(this.getColorRes(R.color.highlight)),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            text = spannableString
        } catch (_: Exception) {
        }

        return text
    }

    /**
     * Makes the link phrase inside the agreement sentence tappable. If the phrase is missing from
     * the sentence, indexOf gives -1, setSpan throws, and the sentence is shown as plain text.
     */
    fun setupAgreementText() {
        val fullText = getString(R.string.staking_locked_redeem_agreement)

        try {
            val highlightText = getString(R.string.staking_locked_redeem_agreement_link)

            val spannableString = SpannableString(fullText)
            val startIndex = fullText.indexOf(highlightText)
            val endIndex = startIndex + highlightText.length

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url =
                        if (LanguageUtils.curLanguage == Language.ENGLISH)
                            WebLinks.englishUrl()
                        else
                            WebLinks.otherLanguageUrl()
                    startWebActivity(url, "")
                }

                // Replaces the default link look: no underline, with the link text and background
                // colours taken from resources.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = this@StakingLockedRedeemActivity.getColorRes(R.color.linkTextColor)
                    ds.bgColor = this@StakingLockedRedeemActivity.getColorRes(R.color.linkBackgroundColor)
                }
            }

            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.tvAgreement.apply {
                text = spannableString
                // Without a movement method the TextView does not pass taps to a ClickableSpan, so
                // the link would not open.
                movementMethod = ClickLinkMovementMethod
            }
        } catch (_: Exception) {
            binding.tvAgreement.text = fullText
        }
    }
}
