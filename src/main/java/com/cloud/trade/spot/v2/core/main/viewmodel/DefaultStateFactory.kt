/*
 * Singleton factory that returns a new SpotTradeUiState from its default constructor on every
 * call.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

/**
 * 创建页面的默认状态。
 */
object DefaultStateFactory : () -> SpotTradeUiState {
    /** 创建页面的默认状态 */
    override fun invoke(): SpotTradeUiState {
        return SpotTradeUiState()
    }
}
