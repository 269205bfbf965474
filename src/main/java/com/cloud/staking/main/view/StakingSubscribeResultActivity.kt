/*
 * Shows the outcome of a staking subscription and lets the user turn auto-subscribe on or off from
 * it. initView binds the injected SubscribeResultParams once, stamping the current time as the
 * base for every displayed date, then wires click handlers. initEvent observes the view model's
 * enable and disable results and settles the switch and the locked return date to match. The
 * switch is tapped through a mask view, so in this activity its checked state is only set by
 * bindResultView and by those observers. Flexible and locked products use separate view groups,
 * and only the locked return date depends on auto-subscribe.
 */
package com.cloud.staking.main.view

import android.content.res.Configuration
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.rating.RatingManager
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.popupwindow.TipPopupWindow
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingActivitySubscribeResultBinding
import com.cloud.staking.main.model.data.SubscribeResultParams
import com.cloud.staking.main.view.dialog.AutoSubscribeConfirmDialogFragment
import com.cloud.staking.main.viewmodel.StakingAutoSubscribeViewModel
import com.cloud.wallet.api.WalletApiLocator
import formatter.DateFormatter

@Route(path = "/staking/subscribe/result")
class StakingSubscribeResultActivity : BaseMidActivity<StakingActivitySubscribeResultBinding>() {
    
    /**
     * Filled from the intent extra with this key; while null, bindResultView, updateReturnDate and
     * the auto-subscribe click handlers do nothing.
     */
    @Autowired(name = "key_staking_subscribe_result")
    @JvmField
    var subscribeParams: SubscribeResultParams? = null

    // 本次申购时间，用于各日期展示
    var subscribeTimeMillis: Long = 0L

    override val viewModel: StakingAutoSubscribeViewModel by viewModels()

    /**
     * RatingManager is notified even when subscribeParams was never delivered.
     */
    override fun initView() {
        // 绑定申购结果数据到视图
        bindResultView()
        // 设置交互事件
        setupClickListeners()
        // 申购成功后触发评分机制
        RatingManager.getInstance().earnSubscribed(this)
    }
    
    /**
     * Each result carries a success flag; on failure the switch is put back to the state it had
     * before the request, and the return date follows it.
     */
    override fun initEvent() {
        // 观察 ViewModel 结果
        viewModel.events.enableResultData.observe(this) { isSuccess ->
            if (isSuccess) {
                // 开启成功
                binding.layoutAutoSubscribe.switchView.isChecked = true
                // A no-op for flexible products; for locked ones it switches the row to the
                // auto-subscribe label and redeem date.
                updateReturnDate(true)

                showToast(R.string.staking_auto_subscribe_enabled)
            } else {
                // 开启失败，恢复开关
                binding.layoutAutoSubscribe.switchView.isChecked = false
                // No toast on failure, only the revert.
                updateReturnDate(false)

            }
        }

        viewModel.events.disableResultData.observe(this) { isSuccess ->
            if (isSuccess) {
                // 关闭成功
                binding.layoutAutoSubscribe.switchView.isChecked = false
                updateReturnDate(false)

                showToast(R.string.staking_auto_subscribe_disabled)
            } else {
                // 关闭失败，恢复开关
                binding.layoutAutoSubscribe.switchView.isChecked = true
                // Disabling failed, so auto-subscribe is still on and the auto return date is
                // restored.
                updateReturnDate(true)
            }
        }
    }

    private fun bindResultView() {
        // 1. 根据深色模式设置结果图样式
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // The success animation starts before and regardless of subscribeParams.
        binding.ivResult.setSuccessAnimation()
        binding.ivResult.playIfNotAnimating()
        
        // 2. 注入申购核心数据
        subscribeParams?.let { params ->
            // 申购金额展示
            binding.tvSubscribeAmount.text = "${DateFormatter.formatAmount(params.amount)} ${params.asset}"

            // 记录当前申购时间
            subscribeTimeMillis = System.currentTimeMillis()
            
            // 自动申购开关状态
            binding.layoutAutoSubscribe.switchView.isChecked = params.autoSubscribe
            
            // The group not used is set to GONE so its rows take no space.
            if (params.isFlexible) {
                // 活期申购
                binding.groupFlexible.visibility = View.VISIBLE
                binding.groupLocked.visibility = View.GONE
                
                // Subscribe, start and distribution rows all derive from the same
                // subscribeTimeMillis, so they stay consistent with each other.
                binding.tvFlexibleSubscribeDateValue.text = TimeUtils.millisToStr(subscribeTimeMillis, "yyyy-MM-dd HH:mm")
                binding.tvFlexibleStartDateValue.text = DateFormatter.getNextDayFrom(subscribeTimeMillis)
                binding.tvFlexibleDistributionDateValue.text = DateFormatter.getDateAfterTwoDays(subscribeTimeMillis)
                
            } else {
                // 定期申购
                binding.groupFlexible.visibility = View.GONE
                binding.groupLocked.visibility = View.VISIBLE
                
                binding.tvLockedSubscribeDateValue.text = TimeUtils.millisToStr(subscribeTimeMillis, "yyyy-MM-dd HH:mm")
                // Uses the initial auto-subscribe flag; later toggles refresh it through the
                // observers.
                updateReturnDate(params.autoSubscribe)
            }
        }
    }

    private fun setupClickListeners() {
        // 自动申购功能操作
        binding.layoutAutoSubscribe.switchMaskView.clickWithTrigger {
            // The switch's current state picks the action, unchecked means enable and checked
            // means disable; the switch itself is not flipped here.
            subscribeParams?.let { params ->
                if (!binding.layoutAutoSubscribe.switchView.isChecked) {
                    // Flexible products are keyed by productName and ask for confirmation first;
                    // locked ones are keyed by positionId and submit at once, and disabling uses
                    // the same keys without a dialog.
                    if (params.isFlexible) {
                        // Flexible: 展示二次确认弹窗
                        AutoSubscribeConfirmDialogFragment.newInstance {
                            // The request goes out only when the dialog invokes this callback.
                            viewModel.enableAutoSubscription(true, params.productName)
                        }.showDialog(this@StakingSubscribeResultActivity.supportFragmentManager)
                    } else {
                        // Locked: 直接提交
                        viewModel.enableAutoSubscription(false, params.positionId)
                    }
                } else {
                    // 关闭
                    viewModel.disableAutoSubscription(
                        params.isFlexible,
                        if (params.isFlexible) params.productName else params.positionId
                    )
                }
            }
        }
        
        // 自动申购气泡提示
        binding.layoutAutoSubscribe.ivAutoSubscribeInfo.clickWithTrigger {
            subscribeParams?.let { params ->
                val content = if (params.isFlexible) getString(R.string.staking_auto_subscribe_tip_flexible) else getString(R.string.staking_auto_subscribe_tip_locked)
                // A new popup is built on every tap.
                val popupWindow = TipPopupWindow(
                    this@StakingSubscribeResultActivity,
                    content,
                    TipPopupWindow.LineMode.MULTIPLELINE,
                    TipPopupWindow.Direction.DOWN_LEFT,
                    resources.getDimensionPixelSize(R.dimen.popup_container_width)
                )
                // 设置内边距
                val paddingH = resources.getDimensionPixelSize(R.dimen.popup_padding_horizontal)
                val paddingV = resources.getDimensionPixelSize(R.dimen.popup_padding_vertical)
                popupWindow.contentTextView?.setPadding(paddingH, paddingV, paddingH, paddingV)
                // 设置最大宽度
                popupWindow.contentTextView?.maxWidth = resources.getDimensionPixelSize(R.dimen.popup_max_width)
                
                // 计算弹窗偏移量，显示在图标上方
                val xOffset = resources.getDimensionPixelSize(R.dimen.popup_offset_x) * -1
                // Height estimate is text height plus popup_offset_y plus a product-specific
                // offset; e.g. 0 + 8 + 40 = 48 px gives a y offset of -48, lifting the popup above
                // the icon instead of below it. A null contentTextView counts as 0.
                val estimatedHeight = (popupWindow.contentTextView?.measuredHeight ?: 0) + 
                    resources.getDimensionPixelSize(R.dimen.popup_offset_y) + 
                    if (params.isFlexible) resources.getDimensionPixelSize(R.dimen.popup_offset_flexible) else resources.getDimensionPixelSize(R.dimen.popup_offset_locked)
                
                // Both offsets are negative: x shifts left by popup_offset_x, y shifts up by the
                // estimate.
                popupWindow.showAsDropDown(binding.layoutAutoSubscribe.ivAutoSubscribeInfo, xOffset, estimatedHeight * -1)
            }
        }
        
        // 返回按钮
        binding.btnBack.clickWithTrigger {
            finish()
        }

        // 跳转钱包中的质押页面
        binding.btnView.clickWithTrigger {
            // loadWalletApi may return null, and then the tap does nothing.
            WalletApiLocator.loadWalletApi(this@StakingSubscribeResultActivity)?.navigateToWalletStaking(this@StakingSubscribeResultActivity)
        }
    }

    // 刷新定期产品的返还日期展示
    fun updateReturnDate(isAutoOn: Boolean) {
        // Called from bindResultView and both observers with the switch state to display.
        subscribeParams?.let { params ->
            if (!params.isFlexible) {
                // Both branches start from subscribeTimeMillis, duration and redeemPeriod; only
                // the manual branch also applies endDateOffset.
                if (isAutoOn) {
                    binding.tvLockedReturnDate.text = getString(R.string.staking_return_date_auto)
                    binding.tvLockedReturnDateValue.text = DateFormatter.getRedeemDate(
                        subscribeTimeMillis, params.duration, params.redeemPeriod
                    )
                } else {
                    binding.tvLockedReturnDate.text = getString(R.string.staking_return_date)
                    binding.tvLockedReturnDateValue.text = DateFormatter.getRedeemDateTimeWithDuration(
                        subscribeTimeMillis, params.duration, params.redeemPeriod, params.endDateOffset
                    )
                }
            }
        }
    }
}
