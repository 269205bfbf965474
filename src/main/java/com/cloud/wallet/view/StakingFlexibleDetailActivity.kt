/*
 * Shows one flexible staking position passed in as a route argument and lets the user switch
 * auto-subscribe, redeem, subscribe more or read tip texts. initView fills the views once from
 * flexibleListInfo and attaches the switch listener, which sends each change to WalletRequest and
 * puts the switch back if the request fails. initEvent wires the click handlers. Taps on viewCover
 * never flip the switch directly: they open a confirm dialog, and only its confirm callback sets
 * the switch.
 */
package com.cloud.wallet.view

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.navigation4.NavigatorProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.getPercentValue
import com.cloud.lib.datacenter.asset.AssetService
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.popupwindow.TipPopupWindow
import com.cloud.staking.api.model.data.FlexibleRedeemParams
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.api.dto.FlexibleListInfo
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletStakingFlexibleOrderDetailBinding
import com.cloud.wallet.view.dialog.DialogLauncher
import com.cloud.wallet.view.dialog.PositionDetailDialog
import app.ui.ext.intDpToPxInt
import kotlinx.coroutines.launch

@Route(path = "/wallets/staking/flexible/detail")
class StakingFlexibleDetailActivity : BaseMidActivity<WalletStakingFlexibleOrderDetailBinding>() {

    @JvmField
    @Autowired(name = "flexibleListInfo")
    var flexibleListInfo: FlexibleListInfo? = null

    /**
     * Lazy, so the launcher is only built on the first viewCover tap, when supportFragmentManager
     * is already usable.
     */
    val positionDialog by lazy {
        DialogLauncher(this, supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // When info is null, nothing here runs: no view is filled, the switch gets no listener,
        // and tvRedeem keeps its layout state.
        flexibleListInfo?.let { info ->
            binding.ivIcon.loadUrl(
                AssetService.findLogo(info.asset ?: "")
            )
            binding.tvProjectName.text = info.asset
            // For example, totalAmount "12.5" and asset "USDT" show as "12.5 USDT".
            binding.tvTotalAmount.text = "${info.totalAmount} ${info.asset}"
            binding.tvAccruingInterest.text = info.latestAnnualPercentageRate.getPercentValue()
            binding.tvTodaySubscription.text = info.yesterdayRealTimeRewards ?: "--"
            binding.tvRedeeming.text = info.cumulativeRealTimeRewards
            binding.tvCumulativeInterest.text = info.getTierApr()
            binding.tvCumulativeBonusValue.text = info.cumulativeBonusRewards
            // The second argument carries the checked state. The onFailure branch below relies on
            // this when it passes !isChecked to restore the old value.
            binding.switchview.setInactive(false, info.autoSubscribe)
            binding.switchview.setOnCheckedChangeListener { buttonView, isChecked ->
                lifecycleScope.launch {
                    // Reads productId from the field, not from the captured info. A null productId
                    // is sent as an empty string.
                    WalletRequest().switchFlexibleSubcription(isChecked, flexibleListInfo?.productId ?: "")
                        .onSuccess {
                            // Only switching off shows a toast. A successful switch-on gives no
                            // feedback.
                            if (!isChecked) {
                                showToast(getString(R.string.V0))
                            }
                        }
                        .onFailure { code, msg ->
                            showToast(msg ?: "")
                            // Sets the switch to the opposite of what the user requested, which is
                            // the state it had before the tap.
                            binding.switchview.setInactive(false, !isChecked)
                        }
                }
            }
            binding.tvRedeem.isEnabled = info.canRedeem
        }

    }

    override fun initEvent() {
        binding.titleBar.setLeftIconClick {
            finish()
        }
        binding.titleBar.setRightIconClick {
            PositionDetailDialog().show(
                supportFragmentManager, "PositionDetailDialog"
            )
        }
        // Picks the dialog from the switch's current state. When it is on, the dialog asks to turn
        // it off; when it is off, it asks to subscribe. Cancelling either dialog leaves the switch
        // as it was.
        binding.viewCover.click {
            if (binding.switchview.isChecked) {

                positionDialog.showSimpleConfirm {
                    //确定关闭
                    binding.switchview.setInactive(false, false)
                }
            } else {
                positionDialog.showSubscribeConfirm {
                    //确定开启
                    binding.switchview.setInactive(false, true)
                }
            }
        }
        binding.tvCumulativeInterest.click {
            // Shows a one-button tip. The cancel button is hidden, and both callbacks only dismiss
            // the dialog.
            TipDialog(this@StakingFlexibleDetailActivity, getString(R.string.J)).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                hideTipIcon(true)
                hideCancelBtn(true)
                setHeader(getString(R.string.I))
                setBtnTexts(getString(R.string.x), "")
                setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                    override fun onCancelClick(view: View) {
                        dismiss()
                    }

                    override fun onConfirmClick(view: View) {
                        dismiss()
                    }
                })
                show()
            }
        }

        // If getNavigator returns null, the safe call skips navigation and the tap does nothing.
        binding.tvGoSubscribe.click {
            //go subscribe
            NavigatorProvider.getNavigator(this@StakingFlexibleDetailActivity)?.navigateToSubscribe(
                this@StakingFlexibleDetailActivity,
                flexibleListInfo?.asset ?: ""
            )
        }
        binding.tvRedeem.click {
            // Builds the redeem arguments from the field. Missing values fall back to empty
            // strings and canRedeem falls back to false.
            var bundle = FlexibleRedeemParams(
                flexibleListInfo?.productId ?: "",
                flexibleListInfo?.asset ?: "",
                AssetService.findLogo(flexibleListInfo?.asset ?: ""),
                flexibleListInfo?.totalAmount ?: "",
                flexibleListInfo?.canRedeem ?: false,
            )
            NavigatorProvider.getNavigator(this@StakingFlexibleDetailActivity)?.navigateToFlexibleRedeem(
                this@StakingFlexibleDetailActivity,
                bundle
            )
        }
        binding.ivAutoInfo.expendTouchArea()
        binding.ivAutoInfo.clickWithTrigger {
            // getLocationOnScreen writes x into xy[0] and y into xy[1]. Only x is passed to the
            // popup.
            val xy = IntArray(2)
            binding.ivAutoInfo.getLocationOnScreen(xy)
            val popupWindow = TipPopupWindow(
                this@StakingFlexibleDetailActivity, getString(R.string.F), TipPopupWindow.LineMode.MULTIPLELINE,
                TipPopupWindow.Direction.DOWN_LEFT, xy[0]
            )
                .apply {
                    contentTextView?.setPadding(
                        intDpToPxInt(10),
                        intDpToPxInt(6),
                        intDpToPxInt(10),
                        intDpToPxInt(6)
                    )
                }

            // Uses the content's measured size, and 0 is used while it is unmeasured. Example:
            // width 200 and height 80 px, with dp_4 at 8 px, give offsets -100 and -88.
            // showAsDropDown puts the popup's top at the anchor's bottom plus the y offset, so the
            // popup's bottom ends 8 px above the icon's bottom, shifted left by half its width.
            val xOffset = -((popupWindow.contentView?.measuredWidth ?: 0) / 2)
            val yOffset =
                -(((popupWindow.contentView?.measuredHeight
                    ?: 0) + getDimenRes(R.dimen.dp_4).toInt()))

            popupWindow.showAsDropDown(binding.ivAutoInfo, xOffset, yOffset)
        }
    }

}
