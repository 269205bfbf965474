/*
 * Success handler for the trade rule: a null response is ignored, otherwise it is passed to
 * setTradeRule.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.binance.cloud.trade.api.dto.TradeRuleDto

internal class EasyTradeViewModelGetTradeRuleClosure2x1(
    private val viewModel: EasyTradeViewModel
) : suspend (TradeRuleDto?) -> Unit {

    /**
     * 更新币对规则
     */
    override suspend fun invoke(dto: TradeRuleDto?) {
        dto ?: return
        viewModel.setTradeRule(dto)
    }
}
