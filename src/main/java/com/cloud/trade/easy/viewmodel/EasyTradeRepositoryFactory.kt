/*
 * Returns a new EasyTradeRepository each time it is invoked, from a single shared object.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.trade.easy.repository.EasyTradeRepository

object EasyTradeRepositoryFactory : () -> EasyTradeRepository {
    override fun invoke(): EasyTradeRepository = EasyTradeRepository()
}
