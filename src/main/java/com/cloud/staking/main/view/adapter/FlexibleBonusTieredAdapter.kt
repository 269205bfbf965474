/*
 * Lists the APY tiers of a flexible product, one row per tier. Each row shows the tier's amount
 * range followed by a shared unit, and its ratio as a percentage.
 */
package com.cloud.staking.main.view.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingListItemFlexibleBonusTieredBinding
import com.cloud.staking.main.model.response.ProductDetail
import formatter.DateFormatter

class FlexibleBonusTieredAdapter :
    BaseQuickVBAdapter<ProductDetail.ApyTierOption, StakingListItemFlexibleBonusTieredBinding>() {

    /**
     * Appended after every range, so it should be set before the rows are bound.
     */
    var unit = ""

    override fun convert(
        holder: BaseVBViewHolder<StakingListItemFlexibleBonusTieredBinding>,
        position: Int,
        item: ProductDetail.ApyTierOption
    ) {
        holder.binding.apply {
            // The raw adapter position is the first format argument, so the first tier receives 0.
            // The second argument joins both bounds, each formatted with the same formatINT
            // arguments, then the unit.
            tvInfo.text = root.context.getString(R.string.staking_tier_range).format(
                position, "${
                    NumberUtils.formatINT(
                        item.beginAmount,
                        8,
                        0
                    )
                } - ${NumberUtils.formatINT(item.endAmount, 8, 0)} $unit"
            )

            tvApr.text = DateFormatter.formatPercent(item.ratio)

        }
    }
}
