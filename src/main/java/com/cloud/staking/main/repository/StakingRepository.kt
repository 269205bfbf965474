/*
 * Wraps the simple-earn staking endpoints and returns each result as a ResponseHolder. Most
 * methods call CloudHttp.instance.get or postJson with a BncResponse-wrapped type and convert the
 * result with bncToBase. GET calls turn their parameters into strings, while POST calls send the
 * parameter map as a JSON body. The filter rows built by generateStakingFilterList carry a
 * selected flag, which handleStakingFilterChanged copies into a ProductListRequest before
 * getProductList is called. The class has no fields, so its methods share no state and need no
 * call order.
 */
package com.cloud.staking.main.repository

import android.content.Context
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.R
import com.cloud.staking.main.model.request.FlexiblePreviewRequest
import com.cloud.staking.main.model.request.FlexibleRedeemRequest
import com.cloud.staking.main.model.request.ProductListRequest
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.model.response.AutoSubscribeResponse
import com.cloud.staking.main.model.response.FlexibleAvailableQuotaResponse
import com.cloud.staking.main.model.response.FlexiblePreviewResponse
import com.cloud.staking.main.model.response.FlexibleRedeemQuotaResponse
import com.cloud.staking.main.model.response.LockedAvailableQuotaResponse
import com.cloud.staking.main.model.response.ProductListResponse
import com.cloud.staking.main.model.response.PurchaseResponse
import com.cloud.staking.main.model.response.RedeemResponse
import com.cloud.staking.main.model.response.SimpleAssetResponse
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.SpotAssetListDto

/**
 * Each method depends only on its arguments and on CloudHttp.instance or the wallet API locator,
 * so one instance can serve many callers.
 */
class StakingRepository {

    companion object {
        /**
         * Shared base path for every earn endpoint below; URL_ALL_ASSET is the only path built
         * without it.
         */
        private const val URL_PREFIX = "cloud/bapi/earn/v1"

        //搜索: filter list
        const val URL_PRODUCT_LIST = "$URL_PREFIX/public/lending/simpleEarn/products"

        //质押产品： 可用额度
        private const val URL_FLEXIBLE_AVAILABLE_QUOTA =
            "$URL_PREFIX/private/lending/simpleEarn/flexible/userLeftQuota"
        /**
         * Unlike the flexible quota call, which sends productId, the locked quota call sends
         * projectId.
         */
        private const val URL_LOCKED_AVAILABLE_QUOTA =
            "$URL_PREFIX/private/lending/simpleEarn/locked/userLeftQuota"

        //活期 ： preview
        private const val URL_FLEXIBLE_PREVIEW =
            "$URL_PREFIX/private/lending/simpleEarn/flexible/subscribe/preview"



        //申购
        private const val URL_PURCHASE =
            "$URL_PREFIX/private/lending/simpleEarn/product/purchase"

        //活期 赎回
        private const val URL_FLEXIBLE_REDEEM =
            "$URL_PREFIX/private/lending/simpleEarn/flexible/redeem"

        //定期  赎回
        private const val URL_LOCKED_REDEEM =
            "$URL_PREFIX/private/lending/simpleEarn/locked/redeem"


        //活期 ： 额度
        private const val URL_FLEXIBLE_REDEEM_QUOTA =
            "$URL_PREFIX/private/lending/simpleEarn/flexible/userRedemptionQuota"


        //资产
        const val URL_ALL_ASSET = "exchange-api/v2/public/asset/asset/get-all-asset"

        /**
         * The flexible on/off endpoints take a productId, while the locked on/off endpoints take a
         * positionId.
         */
        private const val URL_FLEXIBLE_AUTO_SUBSCRIBE_ON =
            "$URL_PREFIX/private/lending/simpleEarn/flexible/autoSubscription/on"

        private const val URL_FLEXIBLE_AUTO_SUBSCRIBE_OFF =
            "$URL_PREFIX/private/lending/simpleEarn/flexible/autoSubscription/off"

        private const val URL_LOCKED_AUTO_SUBSCRIBE_ON =
            "$URL_PREFIX/private/lending/simpleEarn/locked/autoSubscription/on"

        private const val URL_LOCKED_AUTO_SUBSCRIBE_OFF =
            "$URL_PREFIX/private/lending/simpleEarn/locked/autoSubscription/off"


        /**
         * Filter type codes stored as the third element of each filter row;
         * handleStakingFilterChanged matches on these values, so they must stay distinct.
         */
        const val STAKING_FILTER_MATCH_AVAILABLE = 1
        const val STAKING_FILTER_MATCH_BONUS = 2
        const val STAKING_FILTER_MATCH_FLEXIBLE = 3

    }

    /**
     * 搜索: filter list
     */
    suspend fun getProductList(request: ProductListRequest): ResponseHolder<ProductListResponse> {
        // Debug log only; it does not affect the request.
        LogUtils.d("getProductList", "Real getProductList")
        // Every request field goes through toString so the GET parameters are all strings, and a
        // null field stays null. For example, a Boolean true becomes "true". The type object tells
        // CloudHttp the full generic type to parse into, and bncToBase turns the parsed
        // BncResponse into the returned ResponseHolder.
        return CloudHttp.instance.get<BncResponse<ProductListResponse>?>(
            URL_PRODUCT_LIST,
            type = StakingRepositoryGetProductListClosure2().type,
            params = request.toMap<Any?>().mapValues { it.value?.toString() }
        ).bncToBase()
    }


    /**
     * 质押 预览界面
     */
    suspend fun flexiblePreview(request: FlexiblePreviewRequest): ResponseHolder<FlexiblePreviewResponse> {
        // Uses the same string conversion of request fields as getProductList.
        return CloudHttp.instance.get<BncResponse<FlexiblePreviewResponse>?>(
            URL_FLEXIBLE_PREVIEW,
            type = StakingRepositoryFlexiblePreviewClosure2().type,
            params = request.toMap<Any?>().mapValues { it.value?.toString() }
        ).bncToBase()
    }

    /**
     * 资产
     */
    suspend fun getAllAssetInfo(): ResponseHolder<List<SimpleAssetResponse>?> {
        // No bncToBase call here, so the parsed list comes back as the result unchanged, and no
        // query parameters are sent.
        return CloudHttp.instance.get(
            URL_ALL_ASSET,
            type = StakingRepositoryGetAllAssetInfoClosure2().type,
            params = null
        )
    }


    suspend fun purchase(request: PurchaseRequest): ResponseHolder<PurchaseResponse> {
        // Unlike the GET calls, the request map is sent as JSON without converting its values to
        // strings.
        return CloudHttp.instance.postJson<BncResponse<PurchaseResponse>?>(
            URL_PURCHASE,
            type = StakingRepositoryPurchaseClosure2().type,
            params = request.toMap<Any?>()
        ).bncToBase()
    }


    suspend fun getSpotAssetList(context: Context, asset: String): ResponseHolder<SpotAssetListDto>? {
        // Returns null when the wallet API cannot be loaded for this context, which callers must
        // tell apart from a failed ResponseHolder.
        val api = WalletApiLocator.loadWalletApi(context) ?: return null
        return api.getSpotAssetList(asset)
    }

    /**
     * 筛选列表：每项为 [筛选名称资源, 选中状态(0/1), 筛选类型]
     */
    fun generateStakingFilterList(): MutableList<Array<Int>> {
        // Builds a new list on each call, so a caller can change the selected flags without
        // affecting later lists. Each row is [string resource id, selected flag, filter type], and
        // all three rows start unselected (0).
        val stakingFilterList = mutableListOf<Array<Int>>()
        stakingFilterList.add(arrayOf(R.string.staking_filter_match_available, 0, STAKING_FILTER_MATCH_AVAILABLE))
        stakingFilterList.add(arrayOf(R.string.staking_filter_match_bonus, 0, STAKING_FILTER_MATCH_BONUS))
        stakingFilterList.add(arrayOf(R.string.staking_filter_match_flexible, 0, STAKING_FILTER_MATCH_FLEXIBLE))

        return stakingFilterList
    }

    /**
     *改变filter后，改变ProductListRequest值
     */
    fun handleStakingFilterChanged(request: ProductListRequest, list: List<Array<Int>>) = request.apply {
        // The third element of each row picks the request field, and the field becomes true only
        // when the second element is exactly 1; any other value gives false. Rows with an unknown
        // type are skipped, and if two rows share a type, the last one wins. For example, the row
        // [res, 1, 2] sets matchBonus to true. A row shorter than three elements throws an index
        // exception.
        list.forEach { filterListItem ->

            if (filterListItem[2] == STAKING_FILTER_MATCH_AVAILABLE)
                // This filter goes through matchAvailable(...), while the other two filters assign
                // a property directly.
                this.matchAvailable(filterListItem[1] == 1)

            if (filterListItem[2] == STAKING_FILTER_MATCH_BONUS)
                this.matchBonus =  filterListItem[1] == 1

            if (filterListItem[2] == STAKING_FILTER_MATCH_FLEXIBLE)
                this.matchFlexible = filterListItem[1] == 1
        }
    }

    /**
     * 质押产品： 可用额度
     */
    suspend fun getFlexibleAvailableQuota(productId: String): ResponseHolder<FlexibleAvailableQuotaResponse> {
        // Sends only productId as a query parameter.
        return CloudHttp.instance.get<BncResponse<FlexibleAvailableQuotaResponse>?>(
            URL_FLEXIBLE_AVAILABLE_QUOTA,
            type = StakingRepositoryGetFlexibleAvailableQuotaClosure2().type,
            params = mapOf("productId" to productId)
        ).bncToBase()
    }

    /**
     * 活期： 赎回额度
     */
    suspend fun getFlexibleRedeemQuota(productId: String): ResponseHolder<FlexibleRedeemQuotaResponse> {
        // Reads the flexible redemption quota for one product, using the same parameter shape as
        // getFlexibleAvailableQuota.
        return CloudHttp.instance.get<BncResponse<FlexibleRedeemQuotaResponse>?>(
            URL_FLEXIBLE_REDEEM_QUOTA,
            type = StakingRepositoryGetFlexibleRedeemQuotaClosure2().type,
            params = mapOf("productId" to productId)
        ).bncToBase()
    }


    /**
     * 定期： 可用额度
     */
    suspend fun getLocketAvailableQuota(projectId: String): ResponseHolder<LockedAvailableQuotaResponse> {
        // Sends projectId instead of productId, matching URL_LOCKED_AVAILABLE_QUOTA.
        return CloudHttp.instance.get<BncResponse<LockedAvailableQuotaResponse>?>(
            URL_LOCKED_AVAILABLE_QUOTA,
            type = StakingRepositoryGetLocketAvailableQuotaClosure2().type,
            params = mapOf("projectId" to projectId)
        ).bncToBase()
    }

    /**
     * 活期： 赎回
     */
    suspend fun flexibleRedeem(request: FlexibleRedeemRequest): ResponseHolder<RedeemResponse> {
        // Posts the full FlexibleRedeemRequest map as JSON, while a locked redeem needs only an
        // id.
        return CloudHttp.instance.postJson<BncResponse<RedeemResponse>?>(
            URL_FLEXIBLE_REDEEM,
            type = StakingRepositoryFlexibleRedeemClosure2().type,
            params = request.toMap<Any?>()
        ).bncToBase()
    }


    /**
     * 定期： 赎回
     */
    suspend fun lockedRedeem(id: String): ResponseHolder<RedeemResponse> {
        // The id is sent as the only field of the JSON body.
        return CloudHttp.instance.postJson<BncResponse<RedeemResponse>?>(
            URL_LOCKED_REDEEM,
            type = StakingRepositoryLockedRedeemClosure2().type,
            params = mapOf("id" to id)
        ).bncToBase()
    }



    /**
     * 活期： enable
     */
    suspend fun enableFlexibleAutoSubscription(productId: String): ResponseHolder<AutoSubscribeResponse> {
        // Turns on flexible auto-subscription for a product, and the result is wrapped like every
        // other bncToBase call.
        return CloudHttp.instance.postJson<BncResponse<AutoSubscribeResponse>?>(
            URL_FLEXIBLE_AUTO_SUBSCRIBE_ON,
            type = StakingRepositoryEnableFlexibleAutoSubscriptionClosure2().type,
            params = mapOf("productId" to productId)
        ).bncToBase()
    }

    /**
     * 活期： disable
     */
    suspend fun disableFlexibleAutoSubscription(productId: String): ResponseHolder<AutoSubscribeResponse> {
        // Uses the same body shape as enableFlexibleAutoSubscription and posts it to the off
        // endpoint.
        return CloudHttp.instance.postJson<BncResponse<AutoSubscribeResponse>?>(
            URL_FLEXIBLE_AUTO_SUBSCRIBE_OFF,
            type = StakingRepositoryDisableFlexibleAutoSubscriptionClosure2().type,
            params = mapOf("productId" to productId)
        ).bncToBase()
    }

    /**
     * Locked auto-subscription is switched per position, so the body carries positionId rather
     * than productId.
     */
    suspend fun enableLockedAutoSubscription(positionId: String): ResponseHolder<AutoSubscribeResponse> {
        return CloudHttp.instance.postJson<BncResponse<AutoSubscribeResponse>?>(
            URL_LOCKED_AUTO_SUBSCRIBE_ON,
            type = StakingRepositoryEnableLockedAutoSubscriptionClosure2().type,
            params = mapOf("positionId" to positionId)
        ).bncToBase()
    }

    /**
     * Mirror of enableLockedAutoSubscription that posts the same body to the off endpoint.
     */
    suspend fun disableLockedAutoSubscription(positionId: String): ResponseHolder<AutoSubscribeResponse> {
        return CloudHttp.instance.postJson<BncResponse<AutoSubscribeResponse>?>(
            URL_LOCKED_AUTO_SUBSCRIBE_OFF,
            type = StakingRepositoryDisableLockedAutoSubscriptionClosure2().type,
            params = mapOf("positionId" to positionId)
        ).bncToBase()
    }



}
