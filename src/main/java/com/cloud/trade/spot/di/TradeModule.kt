/*
 * Gives callers a new TradeApiServiceImpl on every call, not a shared instance.
 */
package com.cloud.trade.spot.di

import app.trade.bridge.TradeService

object TradeModule {
    /**
     * 提供交易服务接口
     * @return TradeService 交易服务接口
     */
    fun provideTradeApiService(): TradeService {
        return TradeApiServiceImpl()
    }
}
