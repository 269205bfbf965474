/*
 * Binds inbox messages. Status 1 tints the type icon with primary yellow and gives the title the
 * primary text colour; any other status clears the tint and uses the secondary text colour. The
 * icon URL comes from InboxService's module list by moduleId and is loaded through GlideUtils.
 * Title and body come from item.content, and the time is shown as year-month-day hour:minute.
 */
package com.binance.mine.adapter

import com.binance.mine.databinding.MineListItemInboxBinding
import com.cloud.lib.common.R
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class InboxAdapter : BaseQuickVBAdapter<InboxMessageDto, MineListItemInboxBinding>() {

    override fun convert(holder: BaseVBViewHolder<MineListItemInboxBinding>, position: Int, item: InboxMessageDto) {
        val binding = holder.binding
        if (item.status == 1) {
            //unread
            binding.ivType.setColorFilter(binding.root.context.getColorRes(R.color.Color_PrimaryYellow));
            binding.tvTitle.setTextColor(binding.root.context.getColorRes(R.color.Color_PrimaryText))
        } else {
            // Holders are reused, so without clearing it a tint set for a status 1 row would stay
            // on a row with another status.
            binding.ivType.clearColorFilter();
            binding.tvTitle.setTextColor(binding.root.context.getColorRes(R.color.Color_SecondaryText))
        }

        val context = binding.root.context
        val icon = getIconUrl(item.moduleId)
        GlideUtils.loadImage(context, binding.ivType, icon)
        binding.tvTitle.text = item.content.title
        binding.tvContent.text = item.content.content
        binding.tvTime.text = TimeUtils.format(item.time, "yyyy-MM-dd HH:mm")

    }

    private fun getIconUrl(moduleId: Int): String {
        // The first module whose moduleId matches is used.
        val inboxModuleDto =
            InboxService.getInstance().moduleList.firstOrNull { inboxModuleDto -> inboxModuleDto.moduleId == moduleId };
        // With no match, an empty string goes to the image loader.
        return inboxModuleDto?.icon ?: ""
    }
}
