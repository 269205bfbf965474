/*
 * Fills one voucher row per item with the campaign name, the amount and its asset, the bind time
 * in local time, and a coloured status. Status "1" or "2" shows active, "3" shows used, and any
 * other value shows expired. The terms link text and icon appear only when tcLink is non-empty,
 * and both pass the link to onLinkClick.
 */
package com.binance.mine.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.binance.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.account.tr.dto.Voucher
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import click.onClick

class VoucherAdapter : BaseQuickAdapter<Voucher, BaseViewHolder>(R.layout.item_voucher) {

    /**
     * Set by the host; while it is null, link taps do nothing.
     */
    var onLinkClick : ((String) -> Unit) ?= null

    override fun convert(holder: BaseViewHolder, item: Voucher) {
        holder.setText(R.id.tv_camp_name, item.campName)
        // The formatted amount and the asset symbol are joined by one space.
        holder.setText(R.id.tv_voucher_amount, NumberUtils.formatINT(item.voucherAmount, 20)+" "+item.asset)
        // bindTime is converted to local time in year-first format.
        holder.setText(R.id.tv_bind_time, TimeUtils.convertToLocalTime(item.bindTime,"yyyy-MM-dd HH:mm:ss"))
        val status = holder.getView<TextView>(R.id.tv_status)
        when(item.status){
            "1","2"->{
                status.setTextColor(status.context.getColorRes(R.color.statusActive))
                status.text = status.context.getString(R.string.voucher_status_active)
            }

            "3"->{
                status.setTextColor(status.context.getColorRes(R.color.statusUsed))
                status.text = status.context.getString(R.string.voucher_status_used)
            }

            else->{
                status.setTextColor(status.context.getColorRes(R.color.statusExpired))
                status.text = status.context.getString(R.string.voucher_status_expired)
            }
        }


        // The text and the icon share the same visibility rule and action, so either one opens the
        // same link.
        holder.getView<View>(R.id.tv_tc_link).apply {
            isVisible = !item.tcLink.isNullOrEmpty()
            onClick {
                onLinkClick?.invoke(item.tcLink ?: "")
            }
        }

        holder.getView<View>(R.id.iv_tc_link).apply {
            isVisible = !item.tcLink.isNullOrEmpty()
            onClick {
                onLinkClick?.invoke(item.tcLink ?: "")
            }
        }
    }
}
