/*
 * Shows a locked staking position that the router hands over as lockedListInfo, and lets the user
 * change auto-subscribe and start early redemption. initView fills every text from that info once.
 * initEvent wires the back button, the cover over the switch, the early-redeem TipDialog and the
 * auto-subscribe info popup. The cover routes switch changes through DialogLauncher confirmations
 * whose actions are built with this activity. removeLockedPosition turns the same info into
 * LockedRedeemParams and navigates to the redeem page.
 */
package com.cloud.wallet.view

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import app.navigation4.NavigatorProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.datacenter.asset.AssetService
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.popupwindow.TipPopupWindow
import com.cloud.staking.api.model.data.LockedRedeemParams
import com.cloud.wallet.api.dto.LockedListInfo
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletStakingLockedOrderDetailBinding
import com.cloud.wallet.view.dialog.DialogLauncher
import app.ui.ext.intDpToPxInt
import kotlinx.coroutines.launch

/**
 * The locked Simple Earn position's page, opened from a locked row of the wallet tab's Earn page with the row's
 * [LockedListInfo].
 */
@Route(path = "/wallets/staking/locked/detail")
class StakingLockedDetailActivity : BaseMidActivity<WalletStakingLockedOrderDetailBinding>() {

    @JvmField
    @Autowired(name = "lockedListInfo")
    var lockedListInfo: LockedListInfo? = null

    /**
     * Created on the first tap of the cover and bound to this activity's supportFragmentManager.
     */
    val positionDialog by lazy {
        DialogLauncher(this, supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // With a null info every view keeps its layout default, and the switch gets no listener.
        lockedListInfo?.let { info ->
            binding.ivIcon.loadUrl(
                AssetService.findLogo(info.asset ?: "")
            )
            binding.tvProjectName.text = info.asset
            binding.tvTotalAmount.text = "${info.amount} ${info.asset}"
            binding.tvStatus.text = info.status
            binding.walletEarnEstimatedAnnualYieldValue.text = info.calculateApy(true)
            binding.walletEarnStakingCumulativeInterestValue.text = "${info.cumulativeInterest} ${info.rewardAsset}"
            binding.walletPosLockedPeriodValue.text = getString(R.string.g0, info.duration)
            binding.walletPosAccrueDaysValue.text = getString(R.string.g0, info.accrualDays)
            binding.walletEarnInterestPeriodValue.text = getString(R.string.g0, info.payPeriod)
            binding.walletEarnCouponSubscriptionDateValue.text = date(info.purchaseTime)
            binding.walletNextInterestDateValue.text = date(info.nextPayDate)
            binding.walletNextDistributionAmountValue.text = info.calculateReward()
            binding.walletEarnInterestEndDateValue.text = date(info.rewardsEndDate)
            binding.walletLendingCustomizedRedemptionDateValue.text = date(info.deliverDate)
            binding.switchview.setInactive(false, info.autoSubscribe)
            // Each checked change launches StakingToggleCoroutine with the new state in
            // lifecycleScope, so the work is cancelled when the activity is destroyed.
            binding.switchview.setOnCheckedChangeListener { buttonView, isChecked ->
                lifecycleScope.launch(block = StakingToggleCoroutine(isChecked, this))
            }
            // Early redemption can be tapped only when the position allows it.
            binding.tvEarlyRedeem.isEnabled = info.canRedeemEarly
        }
    }

    /**
     * Timestamps arrive as millisecond strings. A null or non-numeric value shows "--" instead of
     * a date.
     */
    private fun date(millis: String?): String =
        millis?.toLongOrNull()?.let { TimeUtils.millisToStr(it, "yyyy-MM-dd HH:mm") } ?: "--"

    override fun initEvent() {
        binding.titleBar.setLeftIconClick {
            finish()
        }
        // The cover takes taps meant for the switch, so it changes only after the user confirms.
        binding.viewCover.click {
            // The current switch state picks the dialog. A checked switch opens the simple
            // confirmation and an unchecked one opens the subscribe confirmation.
            if (binding.switchview.isChecked) {
                positionDialog.showSimpleConfirm(SwitchInactiveFalseAction(this@StakingLockedDetailActivity))
            } else {
                positionDialog.showSubscribeConfirm(SwitchInactiveTrueAction(this@StakingLockedDetailActivity))
            }
        }
        binding.tvEarlyRedeem.click {
            // The dialog can be dismissed by back or by an outside tap. Both buttons report to a
            // ConfirmDialogClickListener built with the dialog and this activity.
            TipDialog(this@StakingLockedDetailActivity, getString(R.string.wallet_locked_early_redeem_content)).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setHeader(getString(R.string.wallet_locked_early_redeem_title))
                setBtnTexts(getString(R.string.wallet_confirm), getString(R.string.a))
                setDialogBtnClickListener(ConfirmDialogClickListener(this, this@StakingLockedDetailActivity))
                show()
            }
        }
        // Enlarges the small icon's touch area so it is easier to hit.
        binding.ivAutoInfo.expendTouchArea()
        binding.ivAutoInfo.clickWithTrigger {
            // The icon's on-screen x coordinate is handed to the popup's constructor.
            val xy = IntArray(2)
            binding.ivAutoInfo.getLocationOnScreen(xy)
            val popupWindow = TipPopupWindow(
                this@StakingLockedDetailActivity, getString(R.string.wallet_locked_auto_tip),
                TipPopupWindow.LineMode.MULTIPLELINE, TipPopupWindow.Direction.DOWN_LEFT, xy[0]
            )
                .apply {
                    // Content padding is 10dp on the sides and 6dp on the top and bottom.
                    contentTextView?.setPadding(
                        intDpToPxInt(10),
                        intDpToPxInt(6),
                        intDpToPxInt(10),
                        intDpToPxInt(6)
                    )
                }
            // The popup shifts left by half its measured width and up by its measured height plus
            // dp_4. For example, 200×80 px content with dp_4 at 12 px gives offsets (-100, -92). A
            // null content view counts as 0.
            val xOffset = -((popupWindow.contentView?.measuredWidth ?: 0) / 2)
            val yOffset =
                -(((popupWindow.contentView?.measuredHeight
                    ?: 0) + getDimenRes(R.dimen.dp_4).toInt()))

            popupWindow.showAsDropDown(binding.ivAutoInfo, xOffset, yOffset)
        }
    }

    /** Opens the early redemption of the position (the earn module's locked redeem page). */
    fun removeLockedPosition() {
        // Without the position info nothing is opened.
        val info = lockedListInfo ?: return
        // Null positionId and redeemPeriod become "" and a null canFastRedeem becomes false. Every
        // other field passes through as it is. Nothing opens when no navigator is found.
        NavigatorProvider.getNavigator(this)?.navigateToLockedRedeem(
            this,
            LockedRedeemParams(
                positionId = info.positionId ?: "",
                redeemAsset = info.asset,
                totalAmount = info.amount,
                redeemEarlyAmount = info.redeemAmountEarly,
                interestAmount = info.rewardAmt,
                apr = info.apy,
                extraInterestAsset = info.extraRewardAsset,
                extraInterestAmount = info.estExtraRewardAmt,
                extraInterestApr = info.extraRewardAPR,
                canFastRedeem = info.canFastRedemption ?: false,
                redeemPeriod = info.redeemPeriod ?: "",
                endDateOffset = info.stakingEndDateOffset,
            )
        )
    }
}
