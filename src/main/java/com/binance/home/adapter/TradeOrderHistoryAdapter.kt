/*
 * Renders trade history rows in a RecyclerView adapter: time as HH:mm:ss, price at the current
 * priceScale, quantity through formatINT, and the price colored as buy or sell from the m flag.
 * The colors are resolved from resources once the adapter is attached, and a diff callback
 * compares rows during list updates.
 */
package com.binance.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.binance.home.entity.TradeOrderHistory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.utils.NumberUtils
import com.app.library.utils.DisplayUtils

class TradeOrderHistoryAdapter : BaseAdapter<TradeOrderHistory>(R.layout.item_trade_order_history) {
    private var priceScale = 6
    private var buyColor = 0
    private var sellColor = 0

    init {
        setDiffCallback(TradeOrderHistoryDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: TradeOrderHistory) {
        holder.getView<TextView>(R.id.tv_trade_time).text =
            DisplayUtils.getInstance().formatTime(item.T, "HH:mm:ss")
        val price = holder.getView<TextView>(R.id.tv_trade_price)
        // priceScale is passed as both numeric arguments; a new value from setPriceScale shows
        // only on rows bound afterwards.
        price.text = NumberUtils.formatINT(item.p, priceScale, priceScale)
        holder.getView<TextView>(R.id.tv_trade_quantity).text =
            NumberUtils.formatINT(item.q, 6, 0)
        // m counts as set only when it is exactly "true" or "1"; any other value, null included,
        // takes sellColor.
        if ("true" == item.m || "1" == item.m
        ) {
            price.setTextColor(buyColor)
        } else {
            price.setTextColor(sellColor)
        }
    }

    fun setPriceScale(number: Int) {
        priceScale = number
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // buyColor and sellColor stay 0 until this runs.
        buyColor = ContextCompat.getColor(context, R.color.trade_buy)
        sellColor = ContextCompat.getColor(context, R.color.trade_sell)
    }

}
