/*
 * Binds each Voucher row: the campaign name, the amount formatted by StockUtils followed by the
 * asset, the bind time converted to the local time zone, a colored status label, and two detail
 * views that pass the row's tcLink to detailClick.
 */
package com.binance.mine.adapter

import android.view.View
import android.widget.TextView
import com.binance.mine.R
import com.binance.mine.dto.Voucher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.TimeUtils
import com.widget.stock.StockUtils
import com.cloud.lib.common.ext.click

class VoucherHistoryAdapter : BaseQuickAdapter<Voucher, BaseViewHolder>(R.layout.item_voucher_history) {

    /**
     * Set by the caller; while it is null, taps on the detail views do nothing.
     */
    var detailClick: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Voucher) {
        holder.setText(R.id.tv_name,item.campName)
        holder.setText(R.id.tv_tips,StockUtils.getInstance().deleteEndZero(item.voucherAmount, 0)+" "+item.asset)
        holder.setText(R.id.tv_date,TimeUtils.convertToLocalTZ(item.bindTime, "yyyy-MM-dd HH:mm:ss"))
        val status = holder.getView<TextView>(R.id.tv_status)
        // Status codes are compared as strings: "3" shows success, "1" or "2" shows processing,
        // and any other value shows failed.
        when(item.status){
            "3"->{
                status.setTextColor(status.context.getColorRes(R.color.color_2ebd85))
                status.text = status.context.getString(R.string.success)
            }
            "1","2"->{
                status.setTextColor(status.context.getColorRes(R.color.Color_TextLink))
                status.text = status.context.getString(R.string.transfer_status_processing)
            }
            else->{
                status.setTextColor(status.context.getColorRes(R.color.Color_Error))
                status.text = status.context.getString(R.string.failed)
            }
        }
        // Visibility is set on every bind because holders are reused, so a row without a tcLink
        // never keeps a visible control from an earlier item.
        holder.getView<View>(R.id.tv_detail).visibility = if(item.tcLink.isNullOrEmpty())View.GONE else View.VISIBLE
        holder.getView<View>(R.id.tv_detail).click {
            detailClick?.invoke(item.tcLink?:"")
        }
        holder.getView<View>(R.id.iv).visibility = if(item.tcLink.isNullOrEmpty())View.GONE else View.VISIBLE
        // The listener is attached again on each bind so a reused holder reports the current
        // item's link, sending an empty string when tcLink is null.
        holder.getView<View>(R.id.iv).click {
            detailClick?.invoke(item.tcLink?:"")
        }
    }


}
