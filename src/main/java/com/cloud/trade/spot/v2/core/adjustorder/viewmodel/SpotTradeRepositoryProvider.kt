/*
 * Works as a factory function that builds a new SpotTradeRepository each time it is invoked.
 */
package com.cloud.trade.spot.v2.core.adjustorder.viewmodel

import com.cloud.trade.spot.repository.SpotTradeRepository

object SpotTradeRepositoryProvider : () -> SpotTradeRepository by { SpotTradeRepository() }
