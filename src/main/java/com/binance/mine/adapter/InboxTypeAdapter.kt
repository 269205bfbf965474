/*
 * Lists inbox modules with a name and a switch. Tapping the button passes that row's item to
 * switchClick, and while switchClick is null the tap does nothing.
 */
package com.binance.mine.adapter

import com.binance.mine.databinding.MineListItemInboxTypeBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto

class InboxTypeAdapter : BaseQuickVBAdapter<InboxModuleDto, MineListItemInboxTypeBinding>() {


    var switchClick: ((InboxModuleDto) -> Unit)? = null;

    override fun convert(
        holder: BaseVBViewHolder<MineListItemInboxTypeBinding>,
        position: Int,
        item: InboxModuleDto
    ) {
        val binding = holder.binding
        binding.tvName.text = item.name
        // The switch shows checked exactly when the module is not banned.
        binding.switchView.setCheck(!item.banned)
        // The lambda captures this bind's item, so a reused holder reports the module it currently
        // shows.
        binding.btnSwitch.clickWithTrigger {
            switchClick?.invoke(item)
        }
    }
}
