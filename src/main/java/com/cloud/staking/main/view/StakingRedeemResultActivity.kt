/*
 * Shows the outcome of a staking redemption. It renders the amount, submission time and return
 * date from the injected RedeemResultParams, and wires buttons that open the wallet's staking view
 * or the redemption history. initView binds the content first and then the click handlers. params
 * must already be injected by then; when it is null, only the content is skipped and the buttons
 * still work.
 */
package com.cloud.staking.main.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingActivityRedeemResultBinding
import com.cloud.staking.main.model.data.RedeemResultParams
import com.cloud.wallet.api.WalletApiLocator
import formatter.DateFormatter

@Route(path = "/staking/redeem/result")
class StakingRedeemResultActivity : BaseMidActivity<StakingActivityRedeemResultBinding>() {

    /**
     * Set by the Autowired injector from the intent extra under this same key; it stays null when
     * that extra is missing.
     */
    @Autowired(name = "key_staking_redeem_result")
    @JvmField
    var params: RedeemResultParams? = null

    override fun initEvent() = Unit

    override fun initView() {
        bindResultContent()
        bindClickListeners()
    }

    private fun bindResultContent() {
        // The whole content block, including the icon animation and the title, is skipped when
        // params is null.
        params?.let { currentParams ->
            binding.apply {
                // ✅ 1. 结果图标初始化
                ivResult.playAnimation()

                // ✅ 2. TopBar 设置
                titleBar.setCustomTitle(
                    String.format(
                        getString(R.string.R0),
                        currentParams.asset
                    )
                )

                // ✅ 3. 基础字段赋值
                tvRedemptionAmount.text = "${currentParams.amount} ${currentParams.asset}"

                // One timestamp is captured so the submission time and the computed return date
                // both start from the same instant.
                val millis = System.currentTimeMillis()
                // Formats the timestamp to minute precision as year-month-day hour:minute, and
                // this string is reused for every field that shows "now".
                val currentTime = TimeUtils.millisToStr(
                    millis,
                    "yyyy-MM-dd HH:mm"
                )

                // Application Submitted ALWAYS uses current time
                tvApplicationSubmittedValue.text = currentTime

                // ✅ 4. 返回日期逻辑
                when {
                    // 活期：快赎和普通赎回都显示当前时间
                    currentParams.isFlexible -> {
                        // isFlexible is checked before canFastRedeem, so a flexible product shows
                        // the current time whatever canFastRedeem holds.
                        tvReturnDateValue.text = currentTime
                    }
                    // 定期快赎：显示当前时间
                    currentParams.canFastRedeem -> {
                        tvReturnDateValue.text = currentTime
                    }
                    // 定期普通赎回：显示预计拿回日期
                    else -> {
                        // Only fixed-term normal redemptions reach this branch. DateFormatter
                        // derives the expected date from the captured instant, the redeem period
                        // and the end-date offset.
                        tvReturnDateValue.text = DateFormatter.getRedeemDateTime(
                            millis,
                            currentParams.redeemPeriod,
                            currentParams.endDateOffset
                        )
                    }
                }
            }
        }
    }


    private fun bindClickListeners() {
        binding.apply {
            // ✅ 1. Go to Wallet
            btnWallet.clickWithTrigger {
                // When loadWalletApi returns null, the tap does nothing and this page stays open.
                WalletApiLocator.loadWalletApi(this@StakingRedeemResultActivity)
                    ?.navigateToWalletStaking(this@StakingRedeemResultActivity)
            }

            // ✅ 2. Check Redemption History
            btnHistory.clickWithTrigger {
                Router.path("/staking/history")
                    .navigation(this@StakingRedeemResultActivity) {
                        finish()  // ✅ 跳转后关闭当前页面
                    }
            }
        }
    }
}
