/*
 * Applies a page of orders to the order list: an empty fromId replaces the list, and any other
 * value appends the page after the current orders.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.trade.dto.TradeOrderDto
import com.binance.home.trade.dto.TradeOrderListDto
import java.util.ArrayList

internal class HomeTradeViewModelGetOrderListClosure2(private val fromId: String, private val viewModel: HomeTradeViewModel) :
    suspend (TradeOrderListDto?) -> Unit {

    override suspend operator fun invoke(dto: TradeOrderListDto?) {
        dto?.let {
            if (fromId.isEmpty()) {
                with(viewModel.orderList){setValue(it.list )}
            } else {
                val orderList = ArrayList<TradeOrderDto>()
                orderList.addAll(viewModel.orderList.value!!)
                orderList.addAll(it.list)
                viewModel.orderList.setValue(orderList)
            }
        } ?: run {
            // A null response empties the list only on a first load; later pages keep what is
            // shown.
            if (fromId.isEmpty()) {
                viewModel.orderList.setValue(ArrayList())
            }
        }
    }
}
