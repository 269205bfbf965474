package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatSetDto
import java.util.concurrent.atomic.AtomicReference

// Stores the user's fiat level for later use by the caller
class FiatLevelLambda(
    private val fiatLevel: AtomicReference<Int?>
) : suspend (FiatSetDto?) -> Unit {
    override suspend fun invoke(dto: FiatSetDto?) {
        // A null result keeps whatever level was stored before, so a failed fetch does not clear
        // it.
        if (dto != null) {
            fiatLevel.set(dto.detail.level)
        }
    }
}
