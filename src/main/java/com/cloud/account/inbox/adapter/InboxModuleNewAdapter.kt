/*
 * Binds inbox modules into rows of the newer item layout, each with a name and a switch that reads
 * on when the module is not banned.
 */
package com.cloud.account.inbox.adapter

import com.cloud.account.databinding.AccountInboxListItemTypeNewBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto

class InboxModuleNewAdapter : BaseQuickVBAdapter<InboxModuleDto, AccountInboxListItemTypeNewBinding>() {
    var onItemClick: ((InboxModuleDto) -> Unit)? = null

    override fun convert(holder: BaseVBViewHolder<AccountInboxListItemTypeNewBinding>, position: Int, item: InboxModuleDto) {
        holder.binding.apply {
            tvName.text = item.name
            switchView.isChecked = !item.banned
            // The tap is only passed to onItemClick and is ignored while that is null; the switch
            // itself changes only when the row is bound again with an updated banned value.
            btnSwitch.clickWithTrigger {
                onItemClick?.invoke(item)
            }
        }
    }
}
