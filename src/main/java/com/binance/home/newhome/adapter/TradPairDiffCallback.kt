/*
 * Tells DiffUtil that rows match by symbol and that matched rows always count as changed, so every
 * surviving row is rebound on each refresh.
 */
package com.binance.home.newhome.adapter

import androidx.recyclerview.widget.DiffUtil
import com.binance.home.entity.TradPairInfo

class TradPairDiffCallback: DiffUtil.ItemCallback<TradPairInfo>() {
    override fun areItemsTheSame(oldItem: TradPairInfo, newItem: TradPairInfo): Boolean {
        return oldItem.symbol == newItem.symbol
    }

    override fun areContentsTheSame(oldItem: TradPairInfo, newItem: TradPairInfo): Boolean {
        return false
    }
}
