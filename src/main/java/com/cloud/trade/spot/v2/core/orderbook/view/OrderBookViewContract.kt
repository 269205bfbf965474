package com.cloud.trade.spot.v2.core.orderbook.view

import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.data.TradeLimitation
import com.binance.cloud.trade.api.OrderType
import com.cloud.trade.spot.v2.core.main.view.TradePanelCallbacks
import xc.OrderBookItemClickListener

/**
 * 订单簿 View 对外契约（Contract），统一 Fragment 侧调用接口。
 * 内部包括：更新行情/限制、设置下单类型、数据流订阅/停止、以及点击回调注册。
 */
interface OrderBookViewContract : TradePanelCallbacks {

    // 更新市场行情展示（价格、法币价格等）
    fun updateMarketData(marketData: MarketData)

    // 更新交易限制（价格/数量精度、symbol 变更等），内部会联动刷新 ViewModel 和 UI
    fun updateLimitation(limitation: TradeLimitation)

    // 根据下单类型调整订单簿档位数量
    fun setOrderType(type: OrderType)

    // 全量清空视图和数据
    fun clear()

    // 注册订单簿价格点击监听
    fun setOnOrderBookItemClickListener(listener: OrderBookItemClickListener)
}
