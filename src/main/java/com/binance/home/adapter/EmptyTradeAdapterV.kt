/*
 * Fills rows from TradeEmptyItem values, each with a bid side and an ask side. Each side shows its
 * amount, its price and a percentage bar set from that side's progress. setBase and
 * setValidDecimalNumber only store the values they are given.
 */
package com.binance.home.adapter

import com.binance.home.R
import com.binance.home.TradeEmptyItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.x.library.widget.PercentageRelativeLayout

class EmptyTradeAdapterV : BaseAdapter<TradeEmptyItem>(R.layout.item_order_empty) {

    private var baseBid: Double = 0.0
    private var baseAsk: Double = 0.0
    /**
     * Starts at 8 and changes only through setValidDecimalNumber.
     */
    private var validDecimalNumber = 8

    override fun convert(holder: BaseViewHolder, item: TradeEmptyItem) {

        holder.setText(R.id.tv_bid_num, item.bid.num)
        holder.setText(R.id.tv_bid_price, item.bid.price)
        holder.setText(R.id.tv_ask_price, item.ask.price)
        holder.setText(R.id.tv_ask_num, item.ask.num)
        // Each bar's level is passed straight from the item's progress, with no scaling in this
        // adapter.
        holder.getView<PercentageRelativeLayout>(R.id.prl_bid_parent).setProgress(item.bid.progress)
        holder.getView<PercentageRelativeLayout>(R.id.prl_ask_parent).setProgress(item.ask.progress)
    }

    fun setBase(bid: Double, ask: Double) {
        baseBid = bid
        baseAsk = ask
    }

    fun setValidDecimalNumber(decimalNumber: Int) {
        validDecimalNumber = decimalNumber
    }
}
