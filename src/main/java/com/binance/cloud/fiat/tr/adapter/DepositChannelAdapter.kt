/*
 * Binds deposit-channel rows, highlights one selected row, and picks each row's icon and
 * description from its channel data. Selection is held only in selectedPosition. Tapping a row
 * updates it and redraws the whole list.
 */
package com.binance.cloud.fiat.tr.adapter

import android.view.View
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatListItemDepositChannelBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.LanguageUtils

class DepositChannelAdapter :
    BaseQuickVBAdapter<FiatDepositChannelDto, FiatListItemDepositChannelBinding>(){

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPosition = 0

    override fun convert(
        holder: BaseVBViewHolder<FiatListItemDepositChannelBinding>,
        position: Int,
        item: FiatDepositChannelDto
    ) {
        holder.binding.run {
            // Each branch sets both the visibility and the background, because a recycled view
            // keeps whatever the previous row set.
            if (selectedPosition != position) {
                viewSelelcted.visibility = View.GONE
                llChannel.setBackgroundResource(R.drawable.fiat_bg_deposit_channel_unselected)
            } else {
                viewSelelcted.visibility = View.VISIBLE
                llChannel.background = null
            }
            // The "other bank" row is found by matching its text against the string resource for
            // the current locale.
            if (item.bankNameTr == this.root.context.getString(R.string.kyc_other_bank_tr)) {
                if (LanguageUtils.curLanguage == Language.TURKISH) {
                    ivIcon.setImageResource(R.mipmap.other_bank_tr)
                } else {
                    ivIcon.setImageResource(R.mipmap.other_bank)
                }
                tvBankDesc.text = this.root.context.getString(R.string.kyc_bank_eft)
            } else {
                // Only channel types 1 to 4 set an icon. Any other value leaves the icon from the
                // view's earlier use.
                if (item.channelType == 1) {
                    ivIcon.setImageResource(R.mipmap.fiat_deposit_bank_vb)
                } else if (item.channelType == 2) {
                    ivIcon.setImageResource(R.mipmap.fiat_deposit_bank_zb)
                } else if (item.channelType == 3) {
                    ivIcon.setImageResource(R.mipmap.fiat_deposit_bank_ak)
                } else if (item.channelType == 4) {
                    ivIcon.setImageResource(R.mipmap.fiat_deposit_bank_fiba)
                }
                tvBankDesc.text = this.root.context.getString(R.string.kyc_bank_havale)
            }
            // The handler captures the position from this bind. For example, tapping the third row
            // sets selectedPosition to 2, and notifyDataSetChanged then rebinds every row so the
            // old highlight clears.
            root.clickWithTrigger {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }

    }
}
