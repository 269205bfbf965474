/*
 * Drives the auto-subscribe switch on the subscribe screen and reports each settled switch state
 * to the caller's listener. updateDetail stores the product, and every click branches on whether
 * that product is flexible. For flexible products, enabling waits for a confirm dialog, and both
 * directions go through the view model; the switch changes only when enableResultData or
 * disableResultData fires. Fixed products flip the switch locally with no request. Call initialize
 * once before use, since it registers the view model with the activity and adds the click handlers
 * and observers.
 */
package com.cloud.staking.main.view.component

import androidx.activity.viewModels
import androidx.core.view.isVisible

import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.uikit.popupwindow.TipPopupWindow
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingLayoutSubscribeAutoBinding
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.staking.main.view.dialog.AutoSubscribeConfirmDialogFragment
import com.cloud.staking.main.viewmodel.StakingAutoSubscribeViewModel


// 自动续约按钮控制器
internal class AutoSubscribeController constructor(
    private val activity: StakingSubscribeActivity,
    private val binding: StakingLayoutSubscribeAutoBinding,
    private val autoSubscribeChangedListener: (Boolean) -> Unit
) {

    /**
     * Reads the switch itself, so it returns whatever state the code here last set.
     */
    fun isChecked(): Boolean = binding.switchView.isChecked

    /**
     * Lazily created and scoped to the activity; it is first touched in initialize.
     */
    private val viewModel by activity.viewModels<StakingAutoSubscribeViewModel>()

    /**
     * Stays null until updateDetail runs. While it is null, switch clicks do nothing and the tip
     * falls back to the fixed-product text.
     */
    private var productDetail: ProductDetail? = null

    /**
     * Each call adds another LiveData observer, so a second call would run every result handler
     * twice.
     */
    fun initialize() {
        activity.injectExtraViewModel(viewModel)

        onSetup()

        // 绑定点击事件
        bindClickListeners()

        // 设置监听
        observeViewModel()
    }

    /**
     * A flexible product always shows the row and leaves the switch and listener untouched. A
     * fixed product shows the row only when autoRenew is true, and always resets the switch to off
     * and notifies the listener, even if it was already off.
     */
    fun updateDetail(detail: ProductDetail) {
        productDetail = detail

        // 是否可以展示自动申购按钮
        if (detail.isFlexible()) {
            // 展示按钮
            binding.root.isVisible = true
        } else {
            // 展示按钮
            binding.root.isVisible = detail.autoRenew

            // 默认关闭自动申购
            binding.switchView.isChecked = false
            autoSubscribeChangedListener(isChecked())
        }
    }

    private fun observeViewModel() {
        viewModel.events.run {
            // True turns the switch on, notifies the listener and shows a toast. False forces it
            // off so the UI matches a failed enable. A null value throws at the `!!`.
            enableResultData.observe(activity) {
                if (it!!) {
                    binding.switchView.isChecked = true
                    autoSubscribeChangedListener(binding.switchView.isChecked)
                    activity.showToast(R.string.staking_auto_subscribe_enabled_toast)
                } else {
                    binding.switchView.isChecked = false
                }
            }

            // Mirrors the enable handler: true settles the switch off and notifies, false puts it
            // back on.
            disableResultData.observe(activity) {
                if (it!!) {
                    binding.switchView.isChecked = false
                    autoSubscribeChangedListener(binding.switchView.isChecked)
                    activity.showToast(R.string.staking_auto_subscribe_disabled_toast)
                } else {
                    binding.switchView.isChecked = true
                }
            }
        }
    }

    private fun bindClickListeners() {
        // 点击打开、关闭自动续约
        binding.switchMaskView.clickWithTrigger {
            // Copied to a local so the null check smart-casts.
            val detail = productDetail
            if (!isChecked()) {
                if (detail != null) {
                    // The switch is not flipped here; it turns on only when enableResultData
                    // reports true.
                    if (detail.isFlexible()) {
                        // 灵活产品
                        AutoSubscribeConfirmDialogFragment.newInstance {
                            // 打开
                            viewModel.enableAutoSubscription(isFlexible = true, id = detail.productName)
                        }.showDialog(activity.supportFragmentManager)
                    } else {
                        // 定期产品
                        binding.switchView.isChecked = true
                        // Fixed products change only locally, with no view model request.
                        autoSubscribeChangedListener(true)
                    }
                }
            } else { // 选中状态
                if (detail != null) {
                    // Disabling a flexible product skips the dialog, and the switch waits for
                    // disableResultData.
                    if (detail.isFlexible()) {
                        // 灵活产品
                        // 关闭
                        viewModel.disableAutoSubscription(isFlexible = true, id = detail.productName)
                    } else {
                        // 定期产品
                        binding.switchView.isChecked = false
                        autoSubscribeChangedListener(false)
                    }
                }
            }
        }

        // 点击展示 tips
        binding.ivAutoSubscribeInfo.clickWithTrigger {
            // Flexible tips are used only when a detail is known and flexible; otherwise the fixed
            // tips are shown.
            val popupWindow = "".let {
                val detail = productDetail
                if (detail != null) {
                    if (detail.isFlexible()) {
                        activity.getString(R.string.staking_auto_subscribe_flexible_tips)
                    } else {
                        activity.getString(R.string.staking_auto_subscribe_fixed_tips)
                    }
                } else {
                    activity.getString(R.string.staking_auto_subscribe_fixed_tips)
                }
            }.let {
                TipPopupWindow(activity, it, TipPopupWindow.LineMode.MULTIPLELINE, TipPopupWindow.Direction.DOWN_LEFT,
                    activity.resources.getDimensionPixelSize(R.dimen.tipsPopupOffset))
            }

            // The same padding is applied on the left and right, and on the top and bottom.
            val paddingHorizontal = activity.resources.getDimensionPixelSize(R.dimen.tipsPaddingHorizontal)
            val paddingVertical = activity.resources.getDimensionPixelSize(R.dimen.tipsPaddingVertical)
            popupWindow.contentTextView?.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )

            // 具有最大宽度
            popupWindow.contentTextView?.maxWidth = activity.resources.getDimensionPixelSize(R.dimen.tipsMaxWidth)

            // 水平偏移
            val offsetX = activity.resources.getDimensionPixelSize(R.dimen.tipsOffsetX)

            // 箭头高度
            val arrowHeight = activity.resources.getDimensionPixelSize(R.dimen.tipsArrowHeight)

            // ContentView 高度
            val hContentView = popupWindow.contentTextView?.measuredHeight ?: 0

            // 垂直偏移
            val offsetY = arrowHeight + hContentView + if (productDetail?.isFlexible() == true) {
                // 灵活产品
                activity.resources.getDimensionPixelSize(R.dimen.tipsFlexibleOffsetY)
            } else {
                // 定期
                activity.resources.getDimensionPixelSize(R.dimen.tipsFixedOffsetY)
            }

            // Negative offsets move the popup left and up so it sits above the icon. For example,
            // offsetX 10, arrow 8, content 40 and type offset 4 give (-10, -52). The content
            // height is read before showing, so it is 0 if the view is still unmeasured.
            popupWindow.showAsDropDown(
                binding.ivAutoSubscribeInfo, -1 * offsetX, -1 * offsetY
            )
        }
    }

    /**
     * Empty hook that initialize calls before the listeners are bound.
     */
    private fun onSetup() {

    }
}
