/*
 * Shows one asset's APR tiers in a RecyclerView, shows three dates computed from the current time,
 * and passes the OK tap to a callback. The newInstance method must set the asset, tier list and
 * callback before the fragment's views are built, because initView reads them only once. The
 * adapter's unit label is taken from the asset string.
 */
package com.cloud.staking.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.staking.databinding.StakingFragmentFlexibleBonusTieredAprBinding
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.view.adapter.FlexibleBonusTieredAdapter
import com.cloud.staking.R
import formatter.DateFormatter
import ui.decoration.DividerItemDecoration

/**
 * 阶梯年利率详情弹窗。
 */
class FlexibleBonusTieredAprFragment : BaseBindingFragment<StakingFragmentFlexibleBonusTieredAprBinding>() {

    companion object {

        /**
         * 创建阶梯利率详情 Dialog。
         *
         * @param asset 资产名。
         * @param tierList 阶梯层级。
         * @param okClick 确认按钮回调。
         */
        fun newInstance(asset: String, tierList: List<ProductDetail.ApyTierOption>,
            okClick: () -> Unit): FlexibleBonusTieredAprFragment {
            return FlexibleBonusTieredAprFragment().apply {
                this.asset = asset
                // The caller's tiers are copied into this fragment's own list, so later changes to
                // the caller's list do not reach the adapter.
                this.tierList.clear()
                this.tierList.addAll(tierList)
                this.okClick = okClick
            }
        }
    }

    private var okClick: (() -> Unit)? = null

    private var asset: String = ""
    private val tierList = mutableListOf<ProductDetail.ApyTierOption>()

    override fun initView() {
        setupViews()
        setupListeners()
    }

    override fun initEvent() {}

    private fun setupViews() = with(binding) {
        rvTier.layoutManager = LinearLayoutManager(requireContext())
        // The divider spacing falls back to 0 when the context or the dimension lookup yields
        // null.
        rvTier.addItemDecoration(
            DividerItemDecoration(context?.getDimenRes(R.dimen.itemSpacing)?.toInt() ?: 0)
        )
        val adapter = FlexibleBonusTieredAdapter()
        adapter.unit = asset
        adapter.setList(tierList)
        rvTier.adapter = adapter

        // One timestamp feeds all three date labels, so they agree even if the clock moves between
        // the calls.
        val now = System.currentTimeMillis()
        tvFlexibleSubscribeDateValue.text = TimeUtils.millisToStr(now, "yyyy-MM-dd HH:mm")
        tvFlexibleStartDateValue.text = DateFormatter.getNextDayFrom(now)
        tvFlexibleDistributionDateValue.text = DateFormatter.getDateAfterTwoDays(now)
    }

    private fun setupListeners() = with(binding) {
        // If no callback was set, the tap does nothing.
        btnOk.clickWithTrigger { okClick?.invoke() }
    }
}
