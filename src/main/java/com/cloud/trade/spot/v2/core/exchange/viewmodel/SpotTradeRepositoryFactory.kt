/*
 * Supplies repositories; each invoke creates a new SpotTradeRepository, so no two calls share one.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import com.cloud.trade.spot.repository.SpotTradeRepository

object SpotTradeRepositoryFactory : () -> SpotTradeRepository {

    override fun invoke(): SpotTradeRepository = SpotTradeRepository()

}
