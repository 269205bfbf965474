/*
 * Shows IBAN entries in a list, putting the bank name and account number on each row and
 * highlighting the row whose position equals selectedPosition. Tapping a row moves the selection
 * and redraws the list. Tapping the delete icon passes that row's item to deleteListener.
 */
package com.binance.cloud.fiat.tr.adapter

import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatListItemSelectIbanBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger

class SelectIbanAdapter(): BaseQuickVBAdapter<FiatWithdrawIBANDto, FiatListItemSelectIbanBinding>() {



    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public var selectedPosition :Int = 0
    var deleteListener: ((FiatWithdrawIBANDto) -> Unit)? = null

    override fun convert(
        holder: BaseVBViewHolder<FiatListItemSelectIbanBinding>,
        position: Int,
        item: FiatWithdrawIBANDto
    ) {
        val binding = holder.binding
        if (selectedPosition == position){
            binding.clFrame.setBackgroundResource(R.mipmap.a)
        } else {
            binding.clFrame.setBackgroundResource(R.drawable.a)
        }
        binding.tvBankName.text = item.addressName
        binding.tvBankNo.text = item.bankAccountNo

        // The tap stores the position captured at bind time, and notifyDataSetChanged rebinds
        // every row so the previous highlight is cleared as well.
        binding.root.clickWithTrigger {
            selectedPosition = position
            notifyDataSetChanged()
        }

        // The adapter does not remove the item itself; whatever is set as deleteListener decides
        // what happens to it.
        binding.ivDelete.clickWithTrigger {
            deleteListener?.invoke(item)
        }
    }

}
