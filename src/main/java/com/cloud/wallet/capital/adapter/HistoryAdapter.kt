/*
 * Shows each CapitalDisplay as a history row whose only text is the item's asset value.
 */
package com.cloud.wallet.capital.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.wallet.capital.model.data.CapitalDisplay
import com.cloud.wallet.internal.databinding.WalletCapitalListItemHistoryBinding

internal class HistoryAdapter : BaseQuickVBAdapter<CapitalDisplay, WalletCapitalListItemHistoryBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<WalletCapitalListItemHistoryBinding>,
        position: Int,
        item: CapitalDisplay
    ) {
        with(holder.binding) {
            // Only asset is read here; the logo, name and balance of the item are not shown.
            tvHistory.text = item.asset
        }
    }
}
