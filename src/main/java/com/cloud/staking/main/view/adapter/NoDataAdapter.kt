/*
 * Binds an empty-state layout, passing every Boolean item through bindNoData from convert. The
 * rows therefore show the layout as inflated.
 */
package com.cloud.staking.main.view.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.staking.databinding.StakingLayoutNoDataBinding

class NoDataAdapter : BaseQuickVBAdapter<Boolean, StakingLayoutNoDataBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<StakingLayoutNoDataBinding>,
        position: Int,
        item: Boolean
    ) {
        bindNoData(holder, position, item)
    }

    /**
     * Public and called for each bound row; the position and item are passed through from convert.
     */
    fun bindNoData(
        holder: BaseVBViewHolder<StakingLayoutNoDataBinding>,
        position: Int,
        item: Boolean
    ) {
    }
}
