package com.cloud.crypto.view.adapter

import android.view.View
import com.cloud.crypto.databinding.CryptoListItemNetworkBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.wallet.api.dto.CapitalNetwork

class NetworkAdapter(
    private val showWithdrawFee: Boolean
) : BaseQuickVBAdapter<CapitalNetwork, CryptoListItemNetworkBinding>() {
    
    // Index of the highlighted network.
    var selectedPosition: Int = 0

    override fun convert(
        holder: BaseVBViewHolder<CryptoListItemNetworkBinding>,
        position: Int,
        item: CapitalNetwork
    ) {
        val b = holder.binding

        // Network name at the top of the item.
        b.tvNetwork.text = item.networkName

        // Highlight the selected network item.
        if (selectedPosition == position) {
            b.llRoot.setBackgroundResource(com.cloud.crypto.R.drawable.a)
        } else {
            b.llRoot.setBackgroundResource(com.cloud.crypto.R.drawable.b)
        }

        // Withdraw fee is only shown when enabled for this adapter.
        b.tvNetworkFee.visibility = if (showWithdrawFee) View.VISIBLE else View.GONE

        val context = b.root.context
        val withdrawFeeText = context.getString(com.cloud.crypto.R.string.c)
        b.tvNetworkFee.text = "$withdrawFeeText: ${item.withdrawFee} ${item.asset}"
    }
}
