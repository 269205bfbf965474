/*
 * Compares order-book rows for list diffing. Any two rows count as the same item, so only a change
 * in bid or ask quantity or price triggers a rebind.
 */
package com.binance.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.binance.home.entity.TradeEmptyItem

class TradeEmptyDiffCallback : DiffUtil.ItemCallback<TradeEmptyItem>() {
    override fun areContentsTheSame(oldItem: TradeEmptyItem, newItem: TradeEmptyItem): Boolean {
        return oldItem.bid.num == newItem.bid.num &&
                oldItem.bid.price == newItem.bid.price &&
                oldItem.ask.num == newItem.ask.num &&
                oldItem.ask.price == newItem.ask.price
    }

    override fun areItemsTheSame(oldItem: TradeEmptyItem, newItem: TradeEmptyItem): Boolean {
        return true
    }
}
