/*
 * Tells DiffUtil that two TradeOrderHistory rows are the same entry when their a fields match, and
 * that their contents are unchanged when T, p, q and m all match.
 */
package com.binance.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.binance.home.entity.TradeOrderHistory

class TradeOrderHistoryDiffCallback : DiffUtil.ItemCallback<TradeOrderHistory>() {
    override fun areItemsTheSame(
        oldItem: TradeOrderHistory,
        newItem: TradeOrderHistory
    ): Boolean {
        return oldItem.a == newItem.a
    }

    override fun areContentsTheSame(
        oldItem: TradeOrderHistory,
        newItem: TradeOrderHistory
    ): Boolean {
        return oldItem.T == newItem.T &&
                oldItem.p == newItem.p &&
                oldItem.q == newItem.q &&
                oldItem.m == newItem.m
    }
}
