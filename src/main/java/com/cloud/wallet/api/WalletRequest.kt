/*
 * Wraps the wallet's HTTP endpoints as suspend functions that each build a path or parameter map
 * and hand it to CloudHttp.instance, through get for reads and postJson for JSON bodies, returning
 * the ResponseHolder it gives back. The class holds no fields, so calls share no state and can run
 * in any order. The history and distribution lists page by cursor: a limit, plus fromId and
 * direct=next once a last id is known. Optional inputs are left out of the request instead of
 * being sent as null or empty values. Earn calls under the cloud/bapi prefix pass their result
 * through bncToBase before returning it.
 */
package com.cloud.wallet.api

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.api.dto.DepositRequestInfo
import com.cloud.wallet.api.dto.DistributionListDto
import com.cloud.wallet.api.dto.FlexibleResponse
import com.cloud.wallet.api.dto.HistoryList
import com.cloud.wallet.api.dto.LockedListResponse
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.cloud.wallet.api.dto.TRDepositDetail
import com.cloud.wallet.api.dto.TRWithdrawsDetail
import com.cloud.wallet.api.dto.TokoDepositDetailEntity
import com.cloud.wallet.api.dto.TokoWithdrawDetailEntity
import com.cloud.wallet.api.dto.TransferStatus
import com.cloud.wallet.api.dto.UserKycFeatureResponse
import com.cloud.wallet.api.dto.pnl.AssetPnl
import com.cloud.wallet.api.dto.pnl.AssetPnlStatistics
import com.cloud.wallet.api.dto.pnl.GrayScaleDto
import com.cloud.wallet.api.dto.pnl.PnlAvgDto
import com.cloud.wallet.api.dto.pnl.PnlStatisticsDto
import com.cloud.wallet.api.dto.pnl.TodayPnlDto

import java.text.SimpleDateFormat

/**
 * 钱包模块
 */
class WalletRequest {

    companion object {}

    /**
     * Paging by cursor: a null or empty lastId asks for the first page, and any other value
     * continues after it. For example, limit 20 and lastId "abc" give
     * "v1/fiat/withdraws?limit=20&fromId=abc&direct=next". lastId goes into the query string as it
     * stands.
     */
    suspend fun getFiatWithdrawHistory(limit: Int, lastId: String?): ResponseHolder<HistoryList> {
        val params = if (lastId.isNullOrEmpty()) {
            "v1/fiat/withdraws?limit=$limit"
        } else {
            "v1/fiat/withdraws?limit=$limit&fromId=$lastId&direct=next"
        }
        return CloudHttp.instance.get(params, type = HistoryListInfoTypeA().type)
    }

    /**
     * Unlike the fiat variant, lastId is non-null here, so callers pass "" to get the first page.
     */
    suspend fun getWithdrawHistory(limit: Int, lastId: String): ResponseHolder<HistoryList> {
        val params = if (lastId.isEmpty()) {
            "v1/withdraws?limit=$limit"
        } else {
            "v1/withdraws?limit=$limit&fromId=$lastId&direct=next"
        }
        return CloudHttp.instance.get(params, type = HistoryListInfoTypeB().type)
    }


    /**
     * Sends depositId in a JSON body, not in the query string.
     */
    suspend fun requestDepositInAccount(depositId: String): ResponseHolder<Any> {
        return CloudHttp.instance.postJson(
            "/v1/deposits/in-account",
            params = mapOf("depositId" to depositId),
            type = ObjectInfoTypeB().type
        )
    }

    /**
     * The flag only picks the last path segment, "on" or "off". productId goes in the body, and
     * the raw response is handed to bncToBase before it is returned.
     */
    suspend fun switchFlexibleSubcription(on: Boolean, productId: String): ResponseHolder<Any> {
        val requestName = if (on) "on" else "off"

        return bncToBase(CloudHttp.instance.postJson(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/flexible/autoSubscription/$requestName", params = mapOf(
            "productId" to productId
        ), type = ObjectBncResponseType().type))
    }

    /**
     * Same shape as the flexible switch, but keyed by positionId and posted to the locked path.
     */
    suspend fun switchLockedSubcription(on: Boolean, positionId: String): ResponseHolder<Any> {
        val requestName = if (on) "on" else "off"
        return bncToBase(CloudHttp.instance.postJson(
            "cloud/bapi/earn/v1/private/lending/simpleEarn/locked/autoSubscription/$requestName", params = mapOf(
            "positionId" to positionId
        ), type = ObjectBncResponseTypeB().type))
    }


    /**
     * 提现
     */
    suspend fun submitCryptoWithdraw(
        asset: String,
        amount: String,
        network: String,
        address: String?,
        addressTag: String?,
        emailCode: String,
        smsCode: String?,
        googleCode: String?,
    ): ResponseHolder<Any> {
        // These four fields are always sent, and emailCode is required for crypto withdrawals.
        val map = mutableMapOf(
            "asset" to asset,
            "amount" to amount,
            "network" to network,
            "emailCode" to emailCode,
        )
        // Each optional field is added only when it is non-null and non-empty, so an empty string
        // is left out of the request. The server never sees a blank key.
        if (!address.isNullOrEmpty()) {
            map["address"] = address
        }
        if (!addressTag.isNullOrEmpty()) {
            map["addressTag"] = addressTag
        }
        if (!smsCode.isNullOrEmpty()) {
            map["smsCode"] = smsCode
        }
        if (!googleCode.isNullOrEmpty()) {
            map["googleCode"] = googleCode
        }

        return CloudHttp.instance.postJson("v1/withdraws", params = map, type = ObjectInfoTypeC().type)
    }

    /**
     * Same pattern as the crypto withdrawal, but emailCode is optional here and the target is a
     * bankAccountNo, not an address and network.
     */
    suspend fun submitFiatWithdraw(
        asset: String,
        amount: String,
        bankAccountNo: String,
        emailCode: String?,
        smsCode: String?,
        googleCode: String?,
    ): ResponseHolder<Any> {
        // Only asset, amount and bankAccountNo are always present. The three verification codes
        // below are added only when they are non-empty.
        val map = mutableMapOf(
            "asset" to asset,
            "amount" to amount,
            "bankAccountNo" to bankAccountNo,
        )
        if (!emailCode.isNullOrEmpty()) {
            map["emailCode"] = emailCode
        }
        if (!smsCode.isNullOrEmpty()) {
            map["smsCode"] = smsCode
        }
        if (!googleCode.isNullOrEmpty()) {
            map["googleCode"] = googleCode
        }

        return CloudHttp.instance.postJson("v1/fiat/withdraws", params = map, type = ObjectInfoTypeD().type)
    }

    /**
     * isFiat only picks the route. Both routes get the same withdrawId body and are read as a
     * TokoWithdrawDetailEntity.
     */
    suspend fun cancelWithdraw(withdrawId: String, isFiat: Boolean): ResponseHolder<TokoWithdrawDetailEntity> {
        val url = if (isFiat) {
            "v1/fiat/withdraws/cancel"
        } else {
            "v1/withdraws/cancel"
        }
        return CloudHttp.instance.postJson(url, params = hashMapOf("withdrawId" to withdrawId), type = TokoWithdrawDetailInfoType().type)
    }

    suspend fun getGrayScale(): ResponseHolder<GrayScaleDto> {
        // The query always carries name=PNL, the only setting this call can ask about.
        return CloudHttp.instance.get("v1/gray-scale", type = GrayScaleInfoType().type, params = mapOf("name" to "PNL"))
    }

    //getAssetPnl
    suspend fun getAssetPnl(token: String): ResponseHolder<AssetPnl> {
        return CloudHttp.instance.get("v1/pnl/asset-spot", type = AssetPnlInfoType().type, params = mapOf("token" to token))
    }

    //getAssetPnlStatistics
    suspend fun getAssetPnlStatistics(startTime: Long?, endTime: Long?, recentDays: Int?, asset: String?): ResponseHolder<List<AssetPnlStatistics>> {
        // A new SimpleDateFormat is built on each call, and the epoch-millisecond Longs are
        // formatted as days in the default time zone. For example, startTime 0 with a UTC zone
        // becomes "1970-01-01".
        val simpleDate = SimpleDateFormat("yyyy-MM-dd")
        // The LinkedHashMap keeps keys in the order startDay, endDay, recentDays, token. Any null
        // argument is skipped, and asset is sent under the key "token".
        val map = LinkedHashMap<String, String>().apply {
            if (startTime != null) {
                put("startDay", simpleDate.format(startTime))
            }
            if (endTime != null) {
                put("endDay", simpleDate.format(endTime))
            }
            if (recentDays != null) {
                put("recentDays", recentDays.toString())
            }
            if (asset != null) {
                put("token", asset)
            }
        }
        return CloudHttp.instance.get("v1/pnl/asset-spot-statistics", type = AssetPnlStatisticsListInfoType().type, params = map)
    }

    /**
     * legalMoney is turned into a string because the query map takes only strings.
     */
    suspend fun getCapitalConfig(asset: String, legalMoney: Int): ResponseHolder<CapitalDto> {
        return CloudHttp.instance.get("v1/capital/config",
            type = CapitalInfoType().type,
            params = mapOf("asset" to asset, "legalMoney" to legalMoney.toString()))
    }

    /**
     * 获得法币充值记录
     * @param limit 数据大小
     * @param lastId 集合最后一位的id
     */
    suspend fun getFiatDepositHistory(limit: Int, lastId: String?): ResponseHolder<HistoryList> {
        // Same cursor paging as the withdraw history: a null or empty lastId asks for the first
        // page.
        val params = if (lastId.isNullOrEmpty()) {
            "v1/fiat/deposits?limit=$limit"
        } else {
            "v1/fiat/deposits?limit=$limit&fromId=$lastId&direct=next"
        }
        return CloudHttp.instance.get(params, type = HistoryListInfoTypeC().type)
    }

    /**
     * 获得充值记录
     * @param limit 数据大小
     * @param lastId 集合最后一位的id
     */
    suspend fun getDepositHistory(limit: Int, lastId: String): ResponseHolder<HistoryList> {
        // lastId is non-null, so "" marks the first page.
        val params = if (lastId.isEmpty()) {
            "v1/deposits?limit=$limit"
        } else {
            "v1/deposits?limit=$limit&fromId=$lastId&direct=next"
        }
        return CloudHttp.instance.get(params, type = HistoryListInfoTypeD().type)
    }

    suspend fun getUnsubmitTravelRuleOrderCount(): ResponseHolder<DepositRequestInfo> {
        // Passes an explicit empty map, so the query has no parameters.
        return CloudHttp.instance.get("v1/travel-rule/unsubmit/order-count", type = DepositRequestInfoType().type, params = emptyMap())
    }

    /**
     * Distributions page the same way as the history lists, with limit, then fromId and
     * direct=next.
     */
    suspend fun getDistributionList(limit: Int, lastId: String?): ResponseHolder<DistributionListDto> {
        val params = if (lastId.isNullOrEmpty()) {
            "v1/account/distributions?limit=$limit"
        } else {
            "v1/account/distributions?limit=$limit&fromId=$lastId&direct=next"
        }
        return CloudHttp.instance.get(params, type = DistributionListInfoType().type)
    }

    // 获得充值提现配置
    suspend fun getCapitalConfigs(): ResponseHolder<CapitalListDto> {
        // Asks for every asset's config at once, with a fixed legalMoney value and no asset
        // filter.
        return CloudHttp.instance.get("v1/capital/configs",
            type = CapitalListInfoType().type,
            params = mapOf("legalMoney" to "1"))
    }

    suspend fun getUserKycFeatures(): ResponseHolder<UserKycFeatureResponse> {
        return CloudHttp.instance.get("v1/user/kyc-features", type = UserKycFeatureInfoType().type)
    }

    suspend fun getAvgCostRealtimePnl(asset: List<SpotAccountAsset>?): ResponseHolder<ArrayList<PnlAvgDto>> {
        // Builds a map from each asset name to its total. If a name appears twice, associate keeps
        // the later entry. A null list becomes an empty map, so "tokens" is still sent, as an
        // empty object.
        val value = asset?.associate { it.asset to it.total } ?: HashMap()
        return CloudHttp.instance.postJson("v1/pnl/avg-cost-realtime-pnl",
            params = mapOf("tokens" to value),
            type = PnlAvgListInfoType().type)
    }

    /**
     * Unlike the asset statistics call, times go as raw millisecond Longs in a JSON body, not as
     * day strings. withRate is always sent in the body.
     */
    suspend fun getSpotPnlStatistics(startTime: Long?, endTime: Long?, recentDays: Int?, asset: String?, withRate: Boolean): ResponseHolder<PnlStatisticsDto> {
        // Values keep their own types here (Boolean, Long, Int), so the JSON body carries numbers
        // and booleans, not strings. Null arguments are left out, and asset goes under "token".
        val map = hashMapOf<String, Any>("withRate" to withRate)
        if (startTime != null) {
            map["startTime"] = startTime
        }
        if (endTime != null) {
            map["endTime"] = endTime
        }
        if (recentDays != null) {
            map["recentDays"] = recentDays
        }
        if (asset != null) {
            map["token"] = asset
        }
        return CloudHttp.instance.postJson("v1/pnl/spot-statistics", params = map, type = PnlStatisticsInfoType().type)
    }

    suspend fun getSpotAccount(): ResponseHolder<SpotAccountDto> {
        return CloudHttp.instance.get("v1/account/spot", type = SpotAccountInfoType().type)
    }

    // wallet-spot
    suspend fun getWalletSpotAccount(): ResponseHolder<SpotAccountDto> {
        return CloudHttp.instance.get("v1/account/wallet-spot", type = SpotAccountInfoTypeB().type)
    }

    suspend fun getSpotAssetList(assets: String): ResponseHolder<SpotAssetListDto> {
        return CloudHttp.instance.get("v1/account/spot/assets", type = SpotAssetListInfoType().type, params = mapOf("asset" to assets))
    }


    //获取币安理财持有的活期产品实时余额
    suspend fun getStakingFlexibleList(asset: String = ""): ResponseHolder<FlexibleResponse> {
        // With the default empty asset, no asset filter is sent. pageIndex and pageSize are always
        // set to these fixed values after it.
        val map = LinkedHashMap<String, String>()
        if (asset.isNotEmpty()) {
            map["asset"] = asset
        }
        map["pageIndex"] = "1"
        map["pageSize"] = "-1"
        // The response goes through bncToBase, like the auto-subscription switches.
        return bncToBase(CloudHttp.instance.get("cloud/bapi/earn/v1/private/lending/simpleEarn/flexible/positionRecords", type = FlexibleBncResponseType().type, params = map))
    }

    //获取币安理财持有的锁定(定期)产品实时余额
    suspend fun getStakingLockedList(asset: String = ""): ResponseHolder<LockedListResponse> {
        // Mirrors the flexible list: the asset filter is optional and the paging values are fixed.
        val map = LinkedHashMap<String, String>()
        if (asset.isNotEmpty()) {
            map["asset"] = asset
        }
        map["pageIndex"] = "1"
        map["pageSize"] = "-1"
        return bncToBase(CloudHttp.instance.get("cloud/bapi/earn/v1/private/lending/simpleEarn/locked/positionRecords", type = LockedListBncResponseType().type, params = map))
    }

    /**
     * Uses the same path and query as getFiatDepositDetailRecord, but reads the response as a
     * TRDepositDetail.
     */
    suspend fun getFiatDepositDetail(historyId: String): ResponseHolder<TRDepositDetail> {
        val params = "v1/fiat/deposits/detail?depositId=$historyId"
        return CloudHttp.instance.get(params, type = TrDepositDetailInfoType().type)
    }

    /**
     * Uses the same path and query as getFiatWithdrawDetailRecord, but reads the response as a
     * TRWithdrawsDetail.
     */
    suspend fun getFiatWithdrawDetail(historyId: String): ResponseHolder<TRWithdrawsDetail> {
        val params = "v1/fiat/withdraws/detail?withdrawId=$historyId"
        return CloudHttp.instance.get(params, type = TrWithdrawsDetailInfoType().type)
    }

    suspend fun getTodayPnl(asset: String?, withRate: Boolean): ResponseHolder<TodayPnlDto> {
        // withRate is always in the body, and token is added only when asset is non-null.
        val map = mutableMapOf<String, Any>("withRate" to withRate)
        if (asset != null) {
            map["token"] = asset
        }
        return CloudHttp.instance.postJson("v1/pnl/user-pnl", params = map, type = TodayPnlInfoType().type)
    }

    /**
     * Same request as getFiatDepositDetail, read into a TokoDepositDetailEntity instead.
     */
    suspend fun getFiatDepositDetailRecord(historyId: String): ResponseHolder<TokoDepositDetailEntity> {
        val params = "v1/fiat/deposits/detail?depositId=$historyId"
        return CloudHttp.instance.get(params, type = TokoDepositDetailInfoType().type)
    }

    /**
     * Same request as getFiatWithdrawDetail, read into a TokoWithdrawDetailEntity, the same type
     * that cancelWithdraw returns.
     */
    suspend fun getFiatWithdrawDetailRecord(historyId: String): ResponseHolder<TokoWithdrawDetailEntity> {
        val params = "v1/fiat/withdraws/detail?withdrawId=$historyId"
        return CloudHttp.instance.get(params, type = TokoWithdrawDetailInfoType().type)
    }

    suspend fun getTransferStatus(): ResponseHolder<TransferStatus> {
        // Takes no arguments and sends no parameters.
        return CloudHttp.instance.get("v1/binance/transfer/status", type = TransferStatusInfoType().type)
    }
}
