/*
 * Fetches the lite home screen data with suspending GET requests through the shared CloudHttp
 * client: banners, mission switch status, recommended trading pairs and stable coins. Each call
 * passes an empty params map and a Gson TypeToken. The response is parsed as an InfoResponse of
 * that payload type and returned in a ResponseHolder.
 */
package com.cloud.lite.main.repo

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lite.main.repo.dto.BannerListBran
import com.cloud.lite.main.repo.dto.StableCoinList
import com.google.gson.reflect.TypeToken

object LiteRepo {

    const val HOME_BANNER_URL = "v1/banners"
    const val HOME_STABLE_COINS_URL = "v1/market/stable-coins"
    const val HOME_RECOMMEND_ASSETS = "v1/market/trading-pairs"
    const val HOME_MISSION_STATUS = "v1/mission/switch"

    suspend fun getBanners(): ResponseHolder<BannerListBran> {
        // The isLite flag is written into the path itself, because the params map is empty.
        return CloudHttp.instance.get(
            "$HOME_BANNER_URL?isLite=true",
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<BannerListBran>>() {}.type
        )
    }

    /**
     * The payload is an untyped map, so callers must cast each value they read.
     */
    suspend fun getMissionStatus(): ResponseHolder<Map<String, Any>> {
        return CloudHttp.instance.get(
            HOME_MISSION_STATUS,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<Map<String, Any>>>() {}.type
        )
    }

    suspend fun getRecommendAssets(): ResponseHolder<TradePairListDto> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
        // needs to parse the nested payload.
        return CloudHttp.instance.get(
            HOME_RECOMMEND_ASSETS,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<TradePairListDto>>() {}.type
        )
    }

    suspend fun getStableCoins(): ResponseHolder<StableCoinList> {
        return CloudHttp.instance.get(
            HOME_STABLE_COINS_URL,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<StableCoinList>>() {}.type
        )
    }

}
