/*
 * Declares suspending lookups for market reference data, such as tradable pairs, currencies, coin
 * details and price changes, each returning its result wrapped in a ResponseHolder.
 */
package com.cloud.klineinternal.repo

import com.cloud.klineinternal.model.Currency
import com.cloud.klineinternal.model.MarginSymbol
import com.cloud.klineinternal.model.MarketPair
import com.cloud.klineinternal.model.PriceChangeReq
import com.cloud.klineinternal.model.PriceChangeResp
import com.cloud.klineinternal.model.SymbolInfo
import com.cloud.lib.http.response.ResponseHolder

/**
 * Callers must invoke these from a coroutine or another suspend function; tag and headerTag
 * default to an empty string and may be omitted, while the coin lookups require a symbol.
 */
interface IInfoRepo {

    /**
     * 法币列表
     */
    suspend fun fetchLegalCurrency(tag: String = ""): ResponseHolder<List<Currency>>


    /**
     * 所有可交易币对
     */
    suspend fun fetchAllSpotProducts(tag: String = ""): ResponseHolder<List<MarketPair>>


    /**
     * 获取所有杠杆交易对
     */
    suspend fun fetchAllMarginSymbols(tag: String = ""): ResponseHolder<List<MarginSymbol>>

    /**
     * 获取币种信息
     */
    suspend fun fetchCoinInfo(symbol: String): ResponseHolder<List<SymbolInfo>>

    /**
     * 获取币种描述
     */
    suspend fun fetchCoinDescription(symbol: String): ResponseHolder<String>

    /**
     * 获取涨跌幅
     */
    suspend fun fetchPriceInfo(
        request: PriceChangeReq,
        headerTag: String = ""
    ): ResponseHolder<PriceChangeResp>


}
