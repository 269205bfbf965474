package com.cloud.wallet.pnl.view.component

import android.content.res.ColorStateList
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.wallet.api.dto.pnl.AssetAllocation
import com.cloud.wallet.internal.databinding.WalletPnlListItemAssetAllocationBinding
import com.cloud.wallet.pnl.charting.PnlChartBuilder
import java.math.RoundingMode

/**
 * The rows under the allocation pie: each asset with its slice's colour and its share of the whole
 * (portion is a fraction: 0.4523 shows as 45.23%). The selected row (a tapped one) stands out.
 */
internal class AssetAllocationAdapter :
    BaseQuickVBAdapter<AssetAllocation, WalletPnlListItemAssetAllocationBinding>() {

    private var selectedItem: AssetAllocation? = null

    fun setSelectedItem(item: AssetAllocation?) {
        selectedItem = item
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseVBViewHolder<WalletPnlListItemAssetAllocationBinding>,
        position: Int,
        item: AssetAllocation
    ) {
        holder.binding.apply {
            // the slice colours of PnlChartBuilder: past the palette the colours cycle
            val colorId = PnlChartBuilder.chartColors[position % PnlChartBuilder.chartColors.size]
            ifvLabel.imageTintList = ColorStateList.valueOf(root.context.getColorRes(colorId))
            tvAsset.text = item.asset
            tvPercentage.text =
                NumberUtils.multiply(item.portion, "100", 2, RoundingMode.FLOOR).toPlainString() + "%"
            root.isSelected = item == selectedItem
        }
    }
}
