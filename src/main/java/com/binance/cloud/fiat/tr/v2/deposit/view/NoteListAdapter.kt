/*
 * Binds a list of note strings to rows, showing each note beside its position number.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import com.binance.cloud.fiat.tr.databinding.FiatV2DepositListItemNoteBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder

class NoteListAdapter : BaseQuickVBAdapter<String,FiatV2DepositListItemNoteBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<FiatV2DepositListItemNoteBinding>,
        position: Int,
        item: String
    ) {
        val binding = holder.binding
        // Positions are shown one-based, so the item at position 0 reads "1" and the item at
        // position 2 reads "3".
        binding.tvPosition.text = (position + 1).toString()
        binding.tvNote.text = item
    }
}
