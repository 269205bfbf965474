/*
 * Supplies a new FiatRepo each time this factory lambda is invoked.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.tr.repo.FiatRepo

internal object FiatWithdrawViewModelRepoClosure2 : () -> FiatRepo {
    override fun invoke(): FiatRepo {
        return FiatRepo()
    }
}
