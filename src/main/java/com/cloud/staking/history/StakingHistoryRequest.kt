/*
 * Fetches staking asset lists and paged flexible and locked subscription, redeem and reward
 * histories through the shared CloudHttp.instance. Each history method builds a query-parameter
 * map, then passes a TypeToken's type so Gson can parse the generic response body into the right
 * wrapper. Bodies wrapped in BncResponse go through bncToBase to become the ResponseHolder callers
 * receive, while getAllAssets returns get's result directly. The class keeps no state, so calls
 * are independent; all are suspend functions and must run inside a coroutine.
 */
package com.cloud.staking.history

import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.dto.Asset
import com.cloud.staking.dto.AssetList
import com.cloud.staking.dto.FlexibleRedeemHistoryList
import com.cloud.staking.dto.FlexibleRewardHistoryList
import com.cloud.staking.dto.FlexibleSubscriptionHistoryList
import com.cloud.staking.dto.LockedRedeemHistoryList
import com.cloud.staking.dto.LockedRewardHistoryList
import com.cloud.staking.dto.LockedSubscriptionHistoryList

/**
 * Reads only its arguments and CloudHttp.instance, so one instance can be reused or recreated at
 * will.
 */
class StakingHistoryRequest {
    companion object {
    }

    /**
     * The only call with no extra headers and no bncToBase step, because its token names
     * InfoResponse rather than BncResponse.
     */
    suspend fun getAllAssets(): ResponseHolder<List<Asset>> {
        return CloudHttp.instance.get(
            "exchange-api/v2/public/asset/asset/get-all-asset",
            type = AssetsTypeToken().type
        )
    }

    /**
     * The explicit BncResponse<AssetList> type argument matches AssetListTypeToken, and bncToBase
     * turns that wrapper into the returned ResponseHolder.
     */
    suspend fun getAssetList(): ResponseHolder<AssetList> {
        return CloudHttp.instance.get<BncResponse<AssetList>>(
            "cloud/bapi/earn/v1/public/lending/simpleEarn/product/names",
            type = AssetListTypeToken().type,
            headers = CloudHttp.ignoreCacheHeader()
        ).bncToBase()
    }

    /**
     * The six history methods share one shape, with optional filters, page defaults of 1 and 10,
     * and a path and token of their own. Only flexible rewards adds a required type.
     */
    suspend fun getFlexibleRedeemHistory(
        asset: String? = null,
        endTime: Long? = null,
        startTime: Long? = null,
        pageIndex: Long = 1,
        pageSize: Long = 10,
    ): ResponseHolder<FlexibleRedeemHistoryList> {
        // Paging keys are always sent as decimal strings, so a call with no arguments still asks
        // for page 1 of 10 entries.
        val mutableMap = mutableMapOf("pageIndex" to pageIndex.toString(), "pageSize" to pageSize.toString())
        // Null filters are left out instead of being sent, e.g. asset = "A" and pageIndex = 2 give
        // {pageIndex=2, pageSize=10, asset=A}.
        if (asset != null) { mutableMap["asset"] = asset }
        if (endTime != null) { mutableMap["endTime"] = endTime.toString() }
        // mutableMapOf builds a LinkedHashMap, so keys keep this insertion order: paging first,
        // then asset, endTime and startTime.
        if (startTime != null) { mutableMap["startTime"] = startTime.toString() }

        // The type argument to get and the token's parameterized type name the same wrapper and
        // must be changed together.
        return CloudHttp.instance.get<BncResponse<FlexibleRedeemHistoryList>>(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/flexible/redeemHistory",
            params = mutableMap,
            type = FlexibleRedeemHistoryTypeToken().type,
            headers = CloudHttp.ignoreCacheHeader(),
        ).bncToBase()
    }

    /**
     * Unlike its siblings, type has no default and is passed through without any check on its
     * value.
     */
    suspend fun getFlexibleRewardHistory(
        type: String,
        asset: String? = null,
        endTime: Long? = null,
        startTime: Long? = null,
        pageIndex: Long = 1,
        pageSize: Long = 10,
    ): ResponseHolder<FlexibleRewardHistoryList> {
        // type joins the always-sent keys, so with every optional filter null the query still
        // carries three parameters.
        val mutableMap = mutableMapOf("pageIndex" to pageIndex.toString(), "pageSize" to pageSize.toString(), "type" to type)
        if (asset != null) { mutableMap["asset"] = asset }
        if (endTime != null) { mutableMap["endTime"] = endTime.toString() }
        if (startTime != null) { mutableMap["startTime"] = startTime.toString() }

        // Here type = refers to get's own parameter, not this method's String argument, which
        // reaches the server only through the map.
        return CloudHttp.instance.get<BncResponse<FlexibleRewardHistoryList>>(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/flexible/rewardHistory",
            params = mutableMap,
            type = FlexibleRewardHistoryTypeToken().type,
            headers = CloudHttp.ignoreCacheHeader(),
        ).bncToBase()
    }

    /**
     * Same filter and paging rules as getFlexibleRedeemHistory, with only the path and token
     * differing.
     */
    suspend fun getFlexibleSubscriptionHistory(
        asset: String? = null,
        endTime: Long? = null,
        startTime: Long? = null,
        pageIndex: Long = 1,
        pageSize: Long = 10,
    ): ResponseHolder<FlexibleSubscriptionHistoryList> {
        val mutableMap = mutableMapOf("pageIndex" to pageIndex.toString(), "pageSize" to pageSize.toString())
        if (asset != null) { mutableMap["asset"] = asset }
        if (endTime != null) { mutableMap["endTime"] = endTime.toString() }
        if (startTime != null) { mutableMap["startTime"] = startTime.toString() }

        return CloudHttp.instance.get<BncResponse<FlexibleSubscriptionHistoryList>>(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/flexible/subscriptionHistory",
            params = mutableMap,
            type = FlexibleSubscriptionHistoryTypeToken().type,
            headers = CloudHttp.ignoreCacheHeader(),
        ).bncToBase()
    }

    /**
     * Locked counterpart of the flexible redeem query, built the same way.
     */
    suspend fun getLockedRedeemHistory(
        asset: String? = null,
        endTime: Long? = null,
        startTime: Long? = null,
        pageIndex: Long = 1,
        pageSize: Long = 10,
    ): ResponseHolder<LockedRedeemHistoryList> {
        val mutableMap = mutableMapOf("pageIndex" to pageIndex.toString(), "pageSize" to pageSize.toString())
        if (asset != null) { mutableMap["asset"] = asset }
        if (endTime != null) { mutableMap["endTime"] = endTime.toString() }
        if (startTime != null) { mutableMap["startTime"] = startTime.toString() }

        return CloudHttp.instance.get<BncResponse<LockedRedeemHistoryList>>(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/locked/redeemHistory",
            params = mutableMap,
            type = LockedRedeemHistoryTypeToken().type,
            headers = CloudHttp.ignoreCacheHeader(),
        ).bncToBase()
    }

    /**
     * Same map rules, and unlike getFlexibleRewardHistory it takes no type filter.
     */
    suspend fun getLockedRewardHistory(
        asset: String? = null,
        endTime: Long? = null,
        startTime: Long? = null,
        pageIndex: Long = 1,
        pageSize: Long = 10,
    ): ResponseHolder<LockedRewardHistoryList> {
        val mutableMap = mutableMapOf("pageIndex" to pageIndex.toString(), "pageSize" to pageSize.toString())
        if (asset != null) { mutableMap["asset"] = asset }
        if (endTime != null) { mutableMap["endTime"] = endTime.toString() }
        if (startTime != null) { mutableMap["startTime"] = startTime.toString() }

        return CloudHttp.instance.get<BncResponse<LockedRewardHistoryList>>(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/locked/rewardHistory",
            params = mutableMap,
            type = LockedRewardHistoryTypeToken().type,
            headers = CloudHttp.ignoreCacheHeader(),
        ).bncToBase()
    }

    /**
     * Last of the locked queries, with identical parameter handling and
     * LockedSubscriptionHistoryTypeToken naming the body type.
     */
    suspend fun getLockedSubscriptionHistory(
        asset: String? = null,
        endTime: Long? = null,
        startTime: Long? = null,
        pageIndex: Long = 1,
        pageSize: Long = 10,
    ): ResponseHolder<LockedSubscriptionHistoryList> {
        val mutableMap = mutableMapOf("pageIndex" to pageIndex.toString(), "pageSize" to pageSize.toString())
        if (asset != null) { mutableMap["asset"] = asset }
        if (endTime != null) { mutableMap["endTime"] = endTime.toString() }
        if (startTime != null) { mutableMap["startTime"] = startTime.toString() }

        return CloudHttp.instance.get<BncResponse<LockedSubscriptionHistoryList>>(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/locked/subscriptionHistory",
            params = mutableMap,
            type = LockedSubscriptionHistoryTypeToken().type,
            headers = CloudHttp.ignoreCacheHeader(),
        ).bncToBase()
    }

}
