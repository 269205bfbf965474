/*
 * Binds one order-book row that pairs a bid and an ask. Each side's bar is shown only when its
 * originPrice parses above zero, its quantity and price are written to text views, and its bar is
 * coloured and filled to the item's progress. If anything in binding throws, both bars are left
 * visible and the exception is printed and reported to Firebase.
 */
package com.binance.home.adapter

import androidx.core.content.ContextCompat
import com.binance.home.R
import com.binance.home.entity.TradeEmptyItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.x.library.widget.PercentageRelativeLayout

class TradeEmptyAdapter : BaseAdapter<TradeEmptyItem>(R.layout.d1) {

    init {
        // List updates are diffed with TradeEmptyDiffCallback, so only rows whose bid or ask
        // numbers or prices changed are rebound.
        setDiffCallback(TradeEmptyDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: TradeEmptyItem) {
        try {
            holder.setVisible(R.id.t5, item.bid.originPrice.toDouble() > 0.0)
            holder.setVisible(R.id.s5, item.ask.originPrice.toDouble() > 0.0)
            holder.setText(R.id.y8, item.bid.num)
            holder.setText(R.id.z8, item.bid.price)
            holder.setText(R.id.r8, item.ask.price)
            holder.setText(R.id.q8, item.ask.num)
            val buyRl = holder.getView<PercentageRelativeLayout>(
                    R.id.t5)
            // the bars' colours as the older order book rows give them (TradeAdapter); the bar's own paint is opaque black
            buyRl.setProgressCollor(ContextCompat.getColor(context, R.color.home_percentage_relativelayout_bid_color))
            buyRl.setProgress(item.bid.progress)

            val sellRl = holder.getView<PercentageRelativeLayout>(
                    R.id.s5)
            sellRl.setProgressCollor(ContextCompat.getColor(context, R.color.home_percentage_relativelayout_ask_color))
            sellRl.setProgress(item.ask.progress)
        } catch (e: Exception) {
            holder.setVisible(R.id.t5, true)
            holder.setVisible(R.id.s5, true)
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        }
    }
}
