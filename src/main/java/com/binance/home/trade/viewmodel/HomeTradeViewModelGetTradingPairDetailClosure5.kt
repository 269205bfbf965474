/*
 * Suspend function object that takes a leverage-status result and may ask the view model's
 * repository to open trade leverage.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.trade.dto.TradeLeverageStatusDto

/**
 * status 为 0 时调用 openTradeLeverage, 并对失败与异常结果做 Http 错误提示
 */
internal class HomeTradeViewModelGetTradingPairDetailClosure5(
    private val model: HomeTradeViewModel
) : suspend (TradeLeverageStatusDto?) -> Unit {
    override suspend fun invoke(dto: TradeLeverageStatusDto?) {
        // A null dto or a null status returns here, with no request and no toast.
        val status = dto?.status ?: return
        // Any nonzero status, such as 1, also stops here.
        if (status != 0) return
        model.repo.openTradeLeverage()
            .onFailure(HomeTradeViewModelGetTradingPairDetailClosure5x1x1(model))
            .onCatch { e -> model.showToastForHttp(e.errorCode, e.errorMsg) }
    }
}
