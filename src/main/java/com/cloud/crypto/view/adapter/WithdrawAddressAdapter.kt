/*
 * Binds saved withdraw addresses into list cards and highlights the card at selectedPosition.
 * Delete taps are passed back through the constructor callback with the tapped item.
 */
package com.cloud.crypto.view.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.cloud.crypto.databinding.CryptoListItemAddressBinding
import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger

class WithdrawAddressAdapter(
    private val deleteClick: (WithdrawAddress) -> Unit
) : BaseQuickVBAdapter<WithdrawAddress, CryptoListItemAddressBinding>() {

    // Index of the highlighted address.
    var selectedPosition: Int = 0

    override fun convert(
        holder: BaseVBViewHolder<CryptoListItemAddressBinding>,
        position: Int,
        item: WithdrawAddress
    ) {
        val b = holder.binding
        b.tvLabel.text = item.label
        b.tvAddress.text = item.address

        // Memo is only shown when the address has a tag.
        if (item.addressTag.isNullOrEmpty()) {
            // Views are recycled, so the memo must be hidden explicitly or a tag from an earlier
            // row could stay visible.
            b.tvMemo.visibility = View.GONE
        } else {
            b.tvMemo.visibility = View.VISIBLE
            b.tvMemo.text = item.addressTag
        }

        // Highlight the selected address card.
        if (selectedPosition == position) {
            val drawable = ContextCompat.getDrawable(
                b.clRoot.context,
                com.cloud.crypto.R.drawable.a
            )
            b.clRoot.background = drawable
        } else {
            b.clRoot.setBackgroundResource(com.cloud.crypto.R.drawable.b)
        }

        // Delete entry for this address item.
        b.ivDelete.clickWithTrigger {
            deleteClick(item)
        }
    }
}
