/*
 * Binds announcement rows: each row shows the title and the creation time, in milliseconds,
 * formatted as day-month-year, and a tap opens the item's url in the web activity under its title.
 */
package com.binance.home.newhome.adapter

import com.binance.home.R
import com.binance.home.entity.AnnouncementsInfoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.utils.TimeUtils
import com.x.library.web.WebActivity

class AnnouncementsAdapter :
    BaseAdapter<AnnouncementsInfoBean>(R.layout.G0) {
    override fun convert(holder: BaseViewHolder, item: AnnouncementsInfoBean) {
        holder.setText(R.id.p8, item.title)
        holder.setText(
            R.id.o8,
            TimeUtils.millisToStr(item.createTime, "dd-MM-yyyy")
        )
        // The listener is set again on every bind, so a recycled row opens the item it now shows.
        holder.itemView.click {
            WebActivity.startWebActivity(context, item.url, item.title)
        }
    }
}
