/*
 * Shows a real-time APR explanation; its only behaviour is passing the OK tap to the callback that
 * newInstance stores.
 */
package com.cloud.staking.main.view

import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.staking.databinding.StakingFragmentFlexibleRealTimeAprBinding

/**
 * 活期理财实时年利率说明弹窗。
 */
class FlexibleRealTimeAprFragment : BaseBindingFragment<StakingFragmentFlexibleRealTimeAprBinding>() {

    companion object {

        /**
         * 创建实时年利率说明 Dialog。
         *
         * @param okClick 确认按钮回调。
         */
        fun newInstance(okClick: () -> Unit): FlexibleRealTimeAprFragment {
            return FlexibleRealTimeAprFragment().apply {
                this.okClick = okClick
            }
        }
    }

    /**
     * This stays null if the fragment is built without newInstance, and then the OK tap does
     * nothing.
     */
    private var okClick: (() -> Unit)? = null

    override fun initView() {
        setupListeners()
    }

    override fun initEvent() {}

    private fun setupListeners() = with(binding) {
        btnOk.clickWithTrigger { okClick?.invoke() }
    }
}
