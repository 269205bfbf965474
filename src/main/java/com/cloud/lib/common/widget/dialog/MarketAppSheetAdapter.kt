/*
 * Binds each AppMarketPackageInfo to a market row by showing its icon drawable and name; item
 * storage, holder creation and click dispatch come from BaseQuickVBAdapter.
 */
package com.cloud.lib.common.widget.dialog

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.databinding.CommonViewItemMarketAppBinding
import com.cloud.lib.common.utils.AppMarketPackageInfo

class MarketAppSheetAdapter : BaseQuickVBAdapter<AppMarketPackageInfo, CommonViewItemMarketAppBinding>() {
    override fun convert(holder: BaseVBViewHolder<CommonViewItemMarketAppBinding>, position: Int, item: AppMarketPackageInfo) {
        holder.binding.apply {
            ivIcon.setImageDrawable(item.marketIcon)
            tvName.text = item.marketName
        }
    }
}
