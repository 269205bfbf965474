/*
 * Fetches the public tier APY list with a suspending GET and converts the wrapped BncResponse into
 * a ResponseHolder.
 */
package com.cloud.staking.about

import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.dto.AssetTierApyList
import com.google.gson.reflect.TypeToken

class StakingAboutRequest {
    companion object {}

    suspend fun getAssetTierApyList(): ResponseHolder<AssetTierApyList> = CloudHttp.instance.get<BncResponse<AssetTierApyList>>(
        url = "cloud/bapi/earn/v1/public/lending/simpleEarn/product/tierApy",
        type = AssetTierApyListTypeToken().type
    ).bncToBase()

    /**
     * Subclassing TypeToken keeps the full generic type BncResponse<AssetTierApyList> at runtime,
     * which a plain class literal would lose.
     */
    class AssetTierApyListTypeToken : TypeToken<BncResponse<AssetTierApyList>>()
}
