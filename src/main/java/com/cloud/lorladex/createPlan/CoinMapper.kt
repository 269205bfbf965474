/*
 * Maps an invest asset to a Coin, taking logo and code from the asset map when the asset is
 * present there.
 */
package com.cloud.lorladex.createPlan

import com.cloud.lorladex.model.dto.InvestAssetsDto
import com.cloud.lorladex.model.view.Coin
import com.cloud.lib.datacenter.asset.dto.AssetDto

internal class CoinMapper {
    fun toCoin(map: Map<String, AssetDto>, data: InvestAssetsDto): Coin {
        val dto = map[data.investAsset]
        if (dto != null) {
            return Coin(
                logoUrl = dto.logoUrl,
                code = dto.assetCode,
                name = dto.assetCode,
                isSelected = false,
                scale = data.scale,
            )
        }
        // When the asset is not in the map, the logo URL is empty, investAsset is both code and
        // name, the coin is not selected, and scale still comes from the data.
        return Coin("",
            data.investAsset, data.investAsset, false, scale = data.scale
        )
    }

}
