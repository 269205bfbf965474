/*
 * Binds inbox modules into rows with a name and a switch that reads on when the module is not
 * banned. Tapping the switch's button only reports the item through onItemClick, and nothing
 * happens while that is null.
 */
package com.cloud.account.inbox.adapter

import com.cloud.account.databinding.AccountInboxListItemTypeBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto

class InboxModuleAdapter : BaseQuickVBAdapter<InboxModuleDto, AccountInboxListItemTypeBinding>() {
    var onItemClick: ((InboxModuleDto) -> Unit)? = null

    override fun convert(holder: BaseVBViewHolder<AccountInboxListItemTypeBinding>, position: Int, item: InboxModuleDto) {
        holder.binding.apply {
            tvName.text = item.name
            switchView.isChecked = !item.banned
            // This handler does not toggle the switch; its checked state follows item.banned the
            // next time the row is bound.
            btnSwitch.clickWithTrigger {
                onItemClick?.invoke(item)
            }
        }
    }
}
