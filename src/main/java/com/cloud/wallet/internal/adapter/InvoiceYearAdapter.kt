/*
 * Shows one selectable year per row and keeps a single highlighted row, tracked by position.
 * Tapping an unselected year moves selectedPosition, passes that year's data to onYearClick, and
 * redraws every row so only the new position carries the highlight.
 */
package com.cloud.wallet.internal.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletListItemInvoceYearBinding
import com.cloud.wallet.internal.model.dto.InvoiceYearDto

class InvoiceYearAdapter : BaseQuickVBAdapter<InvoiceYearDto, WalletListItemInvoceYearBinding>() {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPosition = 0

    var onYearClick: ((InvoiceYearDto) -> Unit)? = null

    override fun convert(holder: BaseVBViewHolder<WalletListItemInvoceYearBinding>, position: Int, item: InvoiceYearDto) {
        holder.binding.apply {
            if (selectedPosition == position) {
                tvYear.setBackgroundResource(R.drawable.bg_year_selected)
            } else {
                // Cleared explicitly because a reused row may still carry the selected background.
                tvYear.background = null
            }
            tvYear.text = item.year
            tvYear.clickWithTrigger {
                // Tapping the year that is already selected triggers neither the callback nor a
                // redraw.
                if (selectedPosition != position) {
                    selectedPosition = position
                    onYearClick?.invoke(item)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
