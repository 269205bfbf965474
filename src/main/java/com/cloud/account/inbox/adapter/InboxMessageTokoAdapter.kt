/*
 * Binds inbox messages into list rows showing an unread dot, a module icon, a title, body text and
 * an absolute timestamp. Each row's icon comes from getModuleIcon, which finds the message's
 * module in the shared inbox module list and picks its dark or light icon using the app's
 * night-mode check.
 */
package com.cloud.account.inbox.adapter

import android.view.View
import com.cloud.account.R
import com.cloud.account.databinding.AccountInboxListItemMessageTokoBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class InboxMessageTokoAdapter : BaseQuickVBAdapter<InboxMessageDto, AccountInboxListItemMessageTokoBinding>() {
    override fun convert(holder: BaseVBViewHolder<AccountInboxListItemMessageTokoBinding>, position: Int, item: InboxMessageDto) {
        holder.binding.apply {
            // 读取状态 1-未读
            vDot.visibility = if (item.status == 1) View.VISIBLE else View.GONE

            root.context.apply {
                GlideUtils.loadImage(this, ivType, getModuleIcon(item.moduleId), R.drawable.a)
            }

            tvTitle.text = item.content.title
            tvContent.text = item.content.content
            // Always shows the full date and time to the minute, whatever the message's age.
            tvTime.text = TimeUtils.millisToStr(item.time, "yyyy-MM-dd HH:mm")
        }
    }

    private fun getModuleIcon(moduleId: Int): String {
        // The first module with a matching id is used; when none matches, both branches give null
        // and orEmpty turns that into an empty string.
        val module = InboxService.getInstance().moduleList.firstOrNull {
            it.moduleId == moduleId
        }
        return (if (AppUtils.isNightMode()) {
            module?.adIcon
        } else {
            module?.alIcon
        }).orEmpty()
    }
}
