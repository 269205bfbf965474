/*
 * Supplies a new FiatRepo instance each time it is invoked.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.tr.repo.FiatRepo

internal object FiatDepositViewModelRepoClosure2 : () -> FiatRepo {

    override fun invoke(): FiatRepo {
        return FiatRepo()
    }
}
