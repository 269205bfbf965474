/*
 * Stores the fiat level from a non-null FiatSetDto into the shared AtomicReference; a null dto
 * leaves the reference unchanged.
 */
package com.binance.mine.viewmodel

import com.binance.mine.dto.FiatSetDto
import java.util.concurrent.atomic.AtomicReference

internal class LimitFeeViewModelInitDataClosure1x1(
    private val fiatLevel: AtomicReference<Int?>
) : suspend (FiatSetDto?) -> Unit {
    override suspend fun invoke(dto: FiatSetDto?) {
        dto?.let {
            fiatLevel.set(it.detail.level)
        }
    }
}
