/*
 * Appends each received page of trade pairs to the list the caller supplies and shares, so pages
 * accumulate across calls; a null response or list adds nothing.
 */
package com.cloud.market.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.datacenter.market.dto.TradePairListDto

class AppendMarketListHandler(private val newList: MutableList<TradePair>) : suspend (TradePairListDto?) -> Unit {
    override suspend fun invoke(dto: TradePairListDto?) {
        val dtoList = dto?.list ?: mutableListOf()
        newList.addAll(dtoList)
    }
}
