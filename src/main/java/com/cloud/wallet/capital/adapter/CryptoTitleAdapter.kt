/*
 * Holds one dummy entry so that a single title row is shown, and lets the owner remove or restore
 * it. convert is empty because the layout needs no data.
 */
package com.cloud.wallet.capital.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.wallet.internal.databinding.WalletCapitalListItemCryptoTitleBinding

internal class CryptoTitleAdapter : BaseQuickVBAdapter<Any, WalletCapitalListItemCryptoTitleBinding>() {
    init {
        setList(listOf(""))
    }

    fun hidePlaceholder() {
        // The itemCount checks keep the list at zero or one entry, so repeated calls change
        // nothing.
        if (itemCount == 1) {
            setList(emptyList())
        }
    }

    fun showPlaceholder() {
        if (itemCount == 0) {
            setList(listOf(""))
        }
    }

    override fun convert(holder: BaseVBViewHolder<WalletCapitalListItemCryptoTitleBinding>, position: Int, item: Any) {
    }
}
