/*
 * Binds inbox messages into list rows like the other inbox message adapter, with two differences.
 * It chooses dark or light module icons from a stored night-mode flag, and its timestamp shows
 * more or less detail depending on the message's age. formatTime renders one fixed pattern and
 * then cuts a piece out of it.
 */
package com.cloud.account.inbox.adapter

import android.view.View
import com.cloud.account.R
import com.cloud.account.databinding.AccountInboxListItemMessageTrBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class InboxMessageTrAdapter : BaseQuickVBAdapter<InboxMessageDto, AccountInboxListItemMessageTrBinding>() {
    override fun convert(holder: BaseVBViewHolder<AccountInboxListItemMessageTrBinding>, position: Int, item: InboxMessageDto) {
        holder.binding.apply {
            // 读取状态 1-未读
            vDot.visibility = if (item.status == 1) View.VISIBLE else View.GONE

            root.context.apply {
                GlideUtils.loadImage(this, ivType, getModuleIcon(item.moduleId), R.drawable.a)
            }

            tvTitle.text = item.content.title
            tvContent.text = item.content.content
            tvTime.text = formatTime(item.time)
        }
    }

    /**
     * 模块的 ICON
     */
    fun getModuleIcon(moduleId: Int): String {
        val module = InboxService.getInstance().moduleList.firstOrNull {
            it.moduleId == moduleId
        }
        // With no stored value the flag defaults to true, so dark icons are used until a value is
        // saved.
        return (if (LocalStore.instance.getBoolean("Is_Night_Mode", true)) {
            module?.adIcon
        } else {
            module?.alIcon
        }).orEmpty()
    }

    /**
     * The cutting below relies on the pattern having exactly one hyphen, between year and month,
     * and one space, between date and time.
     */
    fun formatTime(time: Long): String =
        TimeUtils.millisToStr(time, "yyyy-MM/dd HH:mm").run {
            val interval = System.currentTimeMillis() - time
            when {
                // Under one day (86,400,000 ms) only the HH:mm part after the space is kept; a
                // time in the future gives a negative interval and also lands here.
                interval < 1000L * 60 * 60 * 24 -> {
                    this.split(" ")[1]
                }
                // Over 365 days (31,536,000,000 ms) only the four-digit year before the hyphen is
                // kept.
                interval > 1000L * 60 * 60 * 24 * 365 -> {
                    this.split("-")[0]
                }
                else -> {
                    // Between the two limits, splitting on the hyphen leaves "MM/dd HH:mm", and
                    // splitting that on the space keeps "MM/dd".
                    this.split("-")[1].split(" ")[0]
                }
            }
        }
}
