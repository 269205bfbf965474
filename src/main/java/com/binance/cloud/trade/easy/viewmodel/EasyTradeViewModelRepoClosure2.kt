/*
 * Factory that builds a new EasyTradeRepo each time it is called.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.binance.cloud.trade.easy.repo.EasyTradeRepo

internal object EasyTradeViewModelRepoClosure2 : () -> EasyTradeRepo {
    override fun invoke(): EasyTradeRepo = EasyTradeRepo()
}
