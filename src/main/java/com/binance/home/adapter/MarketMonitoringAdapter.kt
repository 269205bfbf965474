/*
 * Lists TradPairInfo rows through BindingListAdapter, starting from an empty ArrayList and naming
 * the item layout and the binding variable id the base class asks for; both row hooks add no view
 * logic of their own.
 */
package com.binance.home.adapter

import android.content.Context
import com.binance.common.library.base.BindingListAdapter
import com.binance.home.R
import com.binance.home.databinding.ItemMarketMonitoringBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.BR

class MarketMonitoringAdapter(context: Context) : BindingListAdapter<TradPairInfo, ItemMarketMonitoringBinding>(context, ArrayList()) {
    override fun getLayoutId(): Int {
        return R.layout.item_market_monitoring
    }

    override fun getVariableId(): Int {
        return BR.marketMonitoring
    }

    override fun onBindingCreated(mBinding: ItemMarketMonitoringBinding) {
    }

    override fun onBind(mBinding: ItemMarketMonitoringBinding, position: Int) {
    }
}
