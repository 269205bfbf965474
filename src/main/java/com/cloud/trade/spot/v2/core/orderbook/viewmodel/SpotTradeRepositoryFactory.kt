/*
 * Acts as a no-argument function that builds a new SpotTradeRepository on every call.
 */
package com.cloud.trade.spot.v2.core.orderbook.viewmodel

import com.cloud.trade.spot.repository.SpotTradeRepository

object SpotTradeRepositoryFactory : () -> SpotTradeRepository {
  override fun invoke(): SpotTradeRepository = SpotTradeRepository()
}
