/*
 * Wraps the favorites HTTP endpoints: reading the favorite pair list, checking one symbol against
 * it, and adding or removing a symbol. Each call builds a Gson TypeToken so CloudHttp can parse
 * the InfoResponse wrapper into the expected payload type.
 */
package com.cloud.lib.datacenter.favorite

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class FavoriteRequest {

    // 币对列表url
    private val urlFavoriteList = "v1/favorites"
    private val urlFavoriteAdd = "v1/favorites/add"
    private val urlFavoriteRemove = "v1/favorites/remove"

    //查询自选合约列表
    suspend fun getFavoriteList(): ResponseHolder<FavoritePairListDto> {
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, which a plain
        // class literal would erase.
        val type = object : TypeToken<InfoResponse<FavoritePairListDto?>?>() {}.getType()
        return CloudHttp.getInstance().get(urlFavoriteList, null, null, type)
    }

    //查询币对是否在自选列表中
    suspend fun isFavoriteSymbol(symbol: String): Boolean {
        val favoriteSymbols = arrayListOf<String>()
        val type = object : TypeToken<InfoResponse<FavoritePairListDto?>?>() {}.getType()
        // The full list is fetched on every check; favoriteSymbols is filled only inside
        // onSuccess, so if that callback does not run before the return, the result is false.
        CloudHttp.getInstance().get<FavoritePairListDto?>(urlFavoriteList, null, null, type)
            .onSuccess {
                favoriteSymbols.run {
                    clear()
                    // A null payload or null list becomes an empty list, so the check returns
                    // false.
                    addAll((it?.list?.map { it.symbol }) ?: arrayListOf())
                }
            }
        return favoriteSymbols.contains(symbol)
    }

    //操作自选币对操作
    suspend fun operateFavorite(
        symbol: String,
        isAdd: Boolean,
    ): ResponseHolder<Any?> {
        val url = if (isAdd) {
            urlFavoriteAdd//新增自选币对
        } else {
            urlFavoriteRemove//移除自选币对
        }
        // The request body is one key, for example {"symbol": "BTCUSDT"}, and is the same for add
        // and remove.
        val map = mapOf("symbol" to symbol)
        val type = object : TypeToken<InfoResponse<Any?>?>() {}.getType()
        return CloudHttp.getInstance().postJson(url, null, map, type)
    }
}
