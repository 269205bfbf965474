/*
 * Binds each CapitalDisplay to a crypto row, showing its logo, asset code and asset name. Unlike
 * the cash adapter it takes no callback and sets no click handler.
 */
package com.cloud.wallet.capital.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.wallet.capital.model.data.CapitalDisplay
import com.cloud.wallet.internal.databinding.WalletCapitalListItemCryptoBinding

internal class CryptoAdapter : BaseQuickVBAdapter<CapitalDisplay, WalletCapitalListItemCryptoBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<WalletCapitalListItemCryptoBinding>,
        position: Int,
        item: CapitalDisplay
    ) {
        // Every view is assigned on each bind, so a recycled row never keeps the logo or text of a
        // previous item.
        with(holder.binding) {
            ivLogo.loadUrlWithCircle(item.logoUrl)
            tvAsset.text = item.asset
            tvAssetName.text = item.assetName
        }
    }
}
