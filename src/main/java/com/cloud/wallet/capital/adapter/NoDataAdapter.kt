/*
 * Holds one placeholder entry so that an empty-state row appears, and hides or restores it on
 * request. convert binds nothing.
 */
package com.cloud.wallet.capital.adapter

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.wallet.internal.databinding.WalletCapitalListItemNoDataBinding

internal class NoDataAdapter : BaseQuickVBAdapter<Any, WalletCapitalListItemNoDataBinding>() {
    init {
        // Because the adapter starts with this entry, the empty-state row shows until
        // hidePlaceholder is called.
        setList(listOf(""))
    }

    fun hidePlaceholder() {
        if (itemCount == 1) {
            setList(emptyList())
        }
    }

    fun showPlaceholder() {
        if (itemCount == 0) {
            setList(listOf(""))
        }
    }

    override fun convert(holder: BaseVBViewHolder<WalletCapitalListItemNoDataBinding>, position: Int, item: Any) {
    }
}
