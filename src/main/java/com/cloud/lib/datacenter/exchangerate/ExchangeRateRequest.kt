/*
 * Fetches fiat exchange rates as a suspend call through the shared CloudHttp instance and returns
 * the parsed list wrapped in a ResponseHolder.
 */
package com.cloud.lib.datacenter.exchangerate

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.exchangerate.dto.FiatRateDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * 货币 / 汇率 请求层
 */
class ExchangeRateRequest {

    private val URL_FIAT_RATE = "v1/market/currency-rates"

    /**
     * 请求法币汇率列表
     */
    suspend fun fetchFiatRateList(): ResponseHolder<List<FiatRateDto>> {
        // The anonymous TypeToken subclass keeps the nested generic type available to Gson at
        // runtime.
        return CloudHttp.getInstance()
            .postJson(
                URL_FIAT_RATE,
                type = object : TypeToken<InfoResponse<List<FiatRateDto>>>() {}.type
            )
    }
}
