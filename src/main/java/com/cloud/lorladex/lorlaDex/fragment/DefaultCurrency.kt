/*
 * Each call builds a fresh USD currency object rather than sharing one instance.
 */
package com.cloud.lorladex.lorlaDex.fragment

import com.cloud.lib.datacenter.currency.dto.CurrencyDto

/**
 * Supplies the fallback USD currency.
 */
internal object DefaultCurrency : () -> CurrencyDto {
    override fun invoke(): CurrencyDto {
        // A rate of 1 means converting amounts through it leaves them unchanged.
        return CurrencyDto("USD", symbol = "$", imageUrl = "", pair = "USD_USD", rate = "1")
    }
}
