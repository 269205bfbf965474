/*
 * Shows past asset searches as rows whose one text view, tvHistory, holds each TransferAsset's
 * asset field; no other field is read and no click handling is set here.
 */
package com.cloud.wallet.transfer.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.wallet.internal.databinding.WalletTransferListItemSearchHistoryBinding
import com.cloud.wallet.transfer.model.dto.TransferAsset

class TransferSearchHistoryAdapter : BaseQuickVBAdapter<TransferAsset, WalletTransferListItemSearchHistoryBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<WalletTransferListItemSearchHistoryBinding>,
        position: Int,
        item: TransferAsset
    ) {
        holder.binding.tvHistory.text = item.asset
    }

}
