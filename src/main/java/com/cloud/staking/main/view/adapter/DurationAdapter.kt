/*
 * Renders one selectable duration chip per ProductDetail and keeps a single selection keyed by
 * product id, reporting each new pick through onSelected. Binding and clicks share selectedId.
 * While it is empty, the first row bound claims the selection. A click on another chip rebinds the
 * whole list so the previously selected chip loses its state.
 */
package com.cloud.staking.main.view.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingListItemSubscribeDurationBinding
import com.cloud.staking.main.model.response.ProductDetail

class DurationAdapter :
    BaseQuickVBAdapter<ProductDetail, StakingListItemSubscribeDurationBinding>() {

    /**
     * Empty means nothing is selected yet; the next row bound takes the selection.
     */
    var selectedId = ""
    var forceSoldOutColor = false
    var onSelected: ((ProductDetail) -> Unit)? = null

    override fun convert(
        holder: BaseVBViewHolder<StakingListItemSubscribeDurationBinding>,
        position: Int,
        item: ProductDetail
    ) {
        holder.binding.apply {

            //duration 需要去0，如：30.00 --> 30
            tvDuration.text = if (item.isFlexible()) root.context.getString(R.string.staking_flexible)
            else NumberUtils.removeInvalidZero(item.duration) + "D"
            // forceSoldOutColor greys every chip, even products that are not sold out.
            if (item.sellOut || forceSoldOutColor) {
                tvDuration.setTextColor(root.context.getColorRes(R.color.textDisabled))
            } else {
                tvDuration.setTextColor(root.context.getColorRes(R.color.textPrimary))
            }
            // This runs during binding, so onSelected can fire for whichever row binds first,
            // without any tap.
            if (selectedId.isEmpty()) {
                tvDuration.isSelected = true
                selectedId = item.productId
                onSelected?.invoke(item)
            } else {
                tvDuration.isSelected = selectedId == item.productId
            }
            tvDuration.clickWithTrigger {
                // Tapping the chip that is already selected does nothing, so onSelected is not
                // reported twice for the same product.
                if (tvDuration.isSelected) {
                    return@clickWithTrigger
                }
                tvDuration.isSelected = true
                selectedId = item.productId
                // Rebinding every row is what clears the old chip, because each row's selected
                // state is recomputed from the new selectedId.
                notifyDataSetChanged()
                onSelected?.invoke(item)
            }
        }
    }
}
