/*
 * Shows one placeholder row while its list holds a single item and nothing when the list is empty;
 * the Boolean item carries no data, so convert leaves the row's views unchanged.
 */
package com.cloud.trade.spot.v2.core.openorder.view.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.trade.spot.databinding.TradeSpotV2ListItemOrderEmptyBinding

class EmptyOrderAdapter : BaseQuickVBAdapter<Boolean, TradeSpotV2ListItemOrderEmptyBinding>() {
    init {
        //初始化时默认加载一个包含单条 true 的空布局 Item
        setList(listOf(true))
    }

    override fun convert(
        holder: BaseVBViewHolder<TradeSpotV2ListItemOrderEmptyBinding>,
        position: Int,
        item: Boolean
    ) {
        //空视图不需动态渲染
    }

    //更新空界面可见状态的方法
    fun updateEmptyState(isShow: Boolean) {
        // A one-item list shows the placeholder, and an empty list removes it.
        if (isShow) {
            setList(listOf(true))
        } else {
            setList(emptyList())
        }
    }
}
