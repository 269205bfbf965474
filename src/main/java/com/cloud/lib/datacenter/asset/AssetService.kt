/*
 * Fetches the full asset list over HTTP on an IO coroutine, caches it, and builds an upper-case
 * code-to-logo map. findLogo returns an empty string until a fetchAllAssets call succeeds;
 * getAllAssets serves the cached list when it is non-empty and otherwise requests again without
 * storing the result.
 */
package com.cloud.lib.datacenter.asset

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.asset.dto.AssetDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AssetService {

    /**
     * Replaced whole on the IO thread and read elsewhere, so Volatile makes the new map visible.
     */
    @Volatile
    private var assetLogoMap: MutableMap<String, String>? = null
    var allAssetsCache: List<AssetDto>? = null
    private val defaultScope = MainScope()

    fun fetchAllAssets() {
        defaultScope.launch(Dispatchers.IO) {
            CloudHttp.getInstance().get<List<AssetDto>>(
                URL_ALL_ASSETS,
                type = object : TypeToken<InfoResponse<List<AssetDto>>>() {}.type
            ).onSuccess { list ->
                allAssetsCache = list
                // Rebuild the logo lookup keyed by upper-case asset code
                val map = mutableMapOf<String, String>()
                list?.forEach {
                    // Codes differing only in case share a key; the later list entry wins.
                    map.put(it.assetCode.uppercase(Locale.ROOT), it.logoUrl)
                }
                assetLogoMap = map
            }
        }

    }

    fun findLogo(assetCode: String): String {
        val iconUrl = assetLogoMap?.get(assetCode.uppercase(Locale.ROOT))
        return iconUrl ?: ""
    }

    /**
     * A null cache and an empty cache both trigger a new request.
     */
    suspend fun getAllAssets() =
        if (allAssetsCache.isNullOrEmpty()) {
            CloudHttp.getInstance()
                .get<List<AssetDto>>(
                    URL_ALL_ASSETS,
                    type = object : TypeToken<InfoResponse<List<AssetDto>>>() {}.type
                )
        } else {
            ResponseHolder.Success(allAssetsCache)
        }

    private const val URL_ALL_ASSETS = "exchange-api/v2/public/asset/asset/get-all-asset"

}
