/*
 * Wraps three market GET endpoints, one suspend method each, all going through the CloudHttp
 * singleton. Each method builds a Gson TypeToken for InfoResponse wrapped around its own DTO, then
 * passes the relative path and that type to get. It returns the result as a ResponseHolder typed
 * to the same DTO.
 */
package com.cloud.lib.datacenter.market

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.market.dto.QuoteAssetListDto
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class MarketRequest {

    companion object {
        private const val URL_FIAT_RATE = "v1/market/currency-rates"
        private const val URL_QUOTE_ASSETS = "v1/market/quote-asset-prices"
        private const val URL_TRADE_PAIRS = "v1/market/trading-pairs"
    }

    suspend fun fetchFiatRateList(): ResponseHolder<MutableList<CurrencyDto>> {
        // The anonymous TypeToken subclass keeps MutableList<CurrencyDto> in the runtime type,
        // which erasure would otherwise drop.
        val type =
            object : TypeToken<InfoResponse<MutableList<CurrencyDto>>>() {}.type
        return CloudHttp.getInstance().get(URL_FIAT_RATE, type = type)
    }

    suspend fun fetchQuoteAssetList(): ResponseHolder<QuoteAssetListDto> {
        val type =
            object : TypeToken<InfoResponse<QuoteAssetListDto>>() {}.type
        return CloudHttp.getInstance().get(URL_QUOTE_ASSETS, type = type)
    }

    suspend fun fetchTradePairList(): ResponseHolder<TradePairListDto> {
        val type =
            object : TypeToken<InfoResponse<TradePairListDto>>() {}.type
        return CloudHttp.getInstance().get(URL_TRADE_PAIRS, type = type)
    }
}
