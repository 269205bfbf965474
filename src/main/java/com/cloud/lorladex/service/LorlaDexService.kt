/*
 * Wraps the public auto-invest lending endpoints in suspend functions that call a shared CloudHttp
 * client with string query maps and return ResponseHolder-wrapped BncResponse values. Most methods
 * return the typed result as the client gives it. The target-and-source fetch instead reads the
 * body as raw JSON, rebuilds it into a DTO, and maps each failure, error or unsuccessful case
 * itself. Two fetches run their request inside withContext on the dispatcher from
 * getMainDispatcher.
 */
package com.cloud.lorladex.service

import app.lorladex.getMainDispatcher
import com.cloud.lorladex.model.dto.AllTargetAndSourceAssetsDto
import com.cloud.lorladex.model.dto.AssetListDto
import com.cloud.lorladex.model.dto.RoiHistoryBean
import com.cloud.lorladex.model.dto.SourceAssetsDto
import com.cloud.lorladex.model.request.AllTargetAndSourceAssetsRequest
import com.cloud.lorladex.model.request.AssetListRequest
import com.cloud.lorladex.model.request.SourceAssetsInfoRequest
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.datacenter.asset.AssetService
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class LorlaDexService {
    private val http = CloudHttp.getInstance()

    suspend fun fetchAllAssets() = AssetService.getAllAssets()

    suspend fun fetchAllTargetAndSourceAssets(request: AllTargetAndSourceAssetsRequest): ResponseHolder<BncResponse<AllTargetAndSourceAssetsDto>> {
        val map = mutableMapOf<String, String>()
        // -99 leaves the status filter out of the query
        if (request.status != -99) {
            map["status"] = request.status.toString()
        }
        // The body is read as an untyped JsonElement so targetAssets and sourceAssetList can be
        // pulled out and converted by hand below.
        val type = object : TypeToken<BncResponse<JsonElement>>() {}.type
        val result = http.get<BncResponse<JsonElement>>("cloud/bapi/earn/v1/public/lending/autoInvest/getTargetAssetList", null, map, type, false)

        if (result is ResponseHolder.Success) {
            val res = result.data
            // A Success holder is rebuilt here only when the body says successful and carries
            // data. Any other Success falls through to the empty-DTO branch further down.
            if (res != null && res.isSuccessful() && res.data != null) {
                val data: JsonObject = res.data!!.asJsonObject
                val targetAssets =
                    GsonUtils.getGson().fromJson<List<String>>(data.getAsJsonArray("targetAssets"), object : TypeToken<List<String>>() {}.type)
                val sourceAssetList = hashMapOf<String, List<String>>().apply {
                    // Each key of the sourceAssetList object maps to a string array; for example
                    // {"A":["X","Y"]} becomes the map entry A to [X, Y].
                    val jsonObject = data.getAsJsonObject("sourceAssetList")
                    jsonObject.keySet().forEach { key ->
                        val sourceAssetsList = GsonUtils.getGson().fromJson<List<String>>(
                            jsonObject.getAsJsonArray(key),
                            object : TypeToken<List<String>>() {}.type
                        )
                        this[key] = sourceAssetsList
                    }
                }
                val resultData = AllTargetAndSourceAssetsDto(targetAssets, sourceAssetList)
                // The code "200" and success true are set here, not copied from the server's
                // response.
                val response = BncResponse("200", resultData, null, true)
                return ResponseHolder.Success(response)
            }
        }

        if (result.isFailure) {
            result as ResponseHolder.Failure
            return ResponseHolder.Failure(result.code, result.message)
        }
        // Reached for a Success whose body is null, unsuccessful or without data. A non-null body
        // keeps the server's code, message and success flag but carries an empty DTO.
        if (result.isError.not()) {
            result as ResponseHolder.Success
            val response = result.data
            if (response != null) {
                val data = AllTargetAndSourceAssetsDto(emptyList(), emptyMap())
                val resultData = BncResponse(response.code, data, response.message, response.success)
                return ResponseHolder.Success(resultData)
            } else {
                // A Success with a null body is reported as a Failure with code -1.
                return ResponseHolder.Failure(-1, "unknown error: data is null but response is successful")
            }
        }
        // Any holder that is neither a failure nor free of error is treated as an Error, and its
        // error is passed on unchanged.
        result as ResponseHolder.Error
        return ResponseHolder.Error(result.error)
    }


    suspend fun fetchLorlaDexAssets(request: AssetListRequest) = withContext(getMainDispatcher()) {
        val map = mutableMapOf<String, String>()
        // An empty targetAsset leaves the filter out of the query, while the paging values are
        // always sent.
        if (request.targetAsset.isNotEmpty()) {
            map["targetAsset"] = request.targetAsset
        }
        map["pageIndex"] = request.pageIndex.toString()
        map["pageSize"] = request.pageSize.toString()
        val type = object : TypeToken<BncResponse<AssetListDto>>() {}.type
        http.get<BncResponse<AssetListDto>>("cloud/bapi/earn/v1/public/lending/autoInvest/asset/list", null, map, type, false)
    }

    /**
     * The typed result is returned directly, without a context switch or remapping.
     */
    suspend fun fetchRoiHistory(asset: String, hisRoiType: String): ResponseHolder<BncResponse<ArrayList<RoiHistoryBean>>> {
        val params = mutableMapOf<String, String>()
        params["targetAsset"] = asset
        params["hisRoiType"] = hisRoiType
        val type = object : TypeToken<BncResponse<ArrayList<RoiHistoryBean>>>() {}.type
        return http.get("cloud/bapi/earn/v1/public/lending/autoInvest/hisRoi/list", null, params, type, false)
    }

    suspend fun fetchSourceAssetsInfo(request: SourceAssetsInfoRequest)= withContext(getMainDispatcher()) {
        val map = mutableMapOf<String, String>()
        // The request's targetAssetCode is sent under the query key targetAssetStr.
        map["targetAssetStr"] = request.targetAssetCode
        val type = object : TypeToken<BncResponse<SourceAssetsDto>>() {}.type
        http.get<BncResponse<SourceAssetsDto>>("cloud/bapi/earn/v1/public/lending/autoInvest/getSourceAssetInfo", null, map, type, false)
    }
}
