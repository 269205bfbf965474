/*
 * Binds network choices into rows that show the network name and mark the selected one with a
 * highlight background.
 */
package app.capital

import com.cloud.account.R
import com.cloud.account.api.dto.CapitalDetailNetwork
import com.cloud.account.databinding.AccountItemCapitalNetworkBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder

import app.ui.ext.gone

class CapitalNetworkAdapter :
    BaseQuickVBAdapter<CapitalDetailNetwork, AccountItemCapitalNetworkBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<AccountItemCapitalNetworkBinding>,
        position: Int,
        item: CapitalDetailNetwork
    ) {
        holder.binding.apply {
            // Passing 0 clears the background, so an unselected row recycled from a selected one
            // loses the highlight.
            itemContentContainer.setBackgroundResource(
                if (item.isSelect) R.drawable.account_bg_network_selected else 0
            )
            tvNetworkDetail.gone()
            tvNetworkName.text = item.networkName
        }
    }
}
