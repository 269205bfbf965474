/*
 * Binds each CapitalDisplay to a cash row, filling in its logo, asset code and asset name. When
 * the row is tapped, the item is passed to the cashClick callback that the owner supplies.
 */
package com.cloud.wallet.capital.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.wallet.capital.model.data.CapitalDisplay
import com.cloud.wallet.internal.databinding.WalletCapitalListItemCashBinding

internal class CashAdapter(
    private val cashClick: (CapitalDisplay) -> Unit,
) :
    BaseQuickVBAdapter<CapitalDisplay, WalletCapitalListItemCashBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<WalletCapitalListItemCashBinding>,
        position: Int,
        item: CapitalDisplay
    ) {
        with(holder.binding) {
            ivLogo.loadUrlWithCircle(item.logoUrl)
            tvAsset.text = item.asset
            tvAssetName.text = item.assetName
            // The listener is set again on every bind, so a recycled row always reports the item
            // it now shows rather than an earlier one.
            clCash.clickWithTrigger {
                cashClick(item)
            }
        }
    }
}
