/*
 * A singleton factory that builds a new FiatRepo on each call.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.tr.repo.FiatRepo

object FiatRepoFactory : Function0<FiatRepo> {

    override fun invoke(): FiatRepo {
        return FiatRepo()
    }
}
