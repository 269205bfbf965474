/*
 * Singleton factory whose each invoke call builds a new OcbsRepository.
 */
package com.binance.home.ocbs.modle

import com.binance.home.ocbs.OcbsRepository

internal object OcbsBuyViewModelRepositoryClosure2 : () -> OcbsRepository {
    override fun invoke(): OcbsRepository = OcbsRepository()
}
