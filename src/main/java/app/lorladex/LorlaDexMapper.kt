/*
 * Converts asset DTOs into display models, filling logos and names from a map of AssetDto keyed by
 * the codes the DTOs carry. toLorlaDexAsset builds one item per target and picks its
 * longest-period ROI by turning each period into days. toLorlaDexAllTargetSourceCrypto maps target
 * codes and per-key source code lists to crypto entries. Codes absent from the map still produce
 * entries.
 */
package app.lorladex

import com.cloud.lorladex.model.data.LorlaDexAllTargetSourceCrypto
import com.cloud.lorladex.model.data.LorlaDexAsset
import com.cloud.lorladex.model.data.LorlaDexAssetItem
import com.cloud.lorladex.model.data.LorlaDexCrypto
import com.cloud.lorladex.model.dto.AllTargetAndSourceAssetsDto
import com.cloud.lorladex.model.dto.AssetListDto
import com.cloud.lorladex.model.dto.RoiAndDimensionTypeDto
import com.cloud.lib.datacenter.asset.dto.AssetDto

class LorlaDexMapper {

    // 时间转换
    fun monthsToDays(months: String) = months.toInt() * 30
    /**
     * Both conversions use fixed lengths (30-day months, 365-day years) and throw
     * NumberFormatException on non-numeric text.
     */
    fun yearsToDays(years: String) = years.toInt() * 365

    // 获取重期总天数
    fun RoiAndDimensionTypeDto.getDimensionDays(): Int {
        // Units other than year or month (compared case-insensitively) are taken as a plain day
        // count; for example 6 month gives 180 and 1 YEAR gives 365.
        return when {
            dimensionUnit.equals("year", ignoreCase = true) -> yearsToDays(dimensionValue)
            dimensionUnit.equals("month", ignoreCase = true) -> monthsToDays(dimensionValue)
            else -> dimensionValue.toInt()
        }
    }

    fun toLorlaDexAsset(it: AssetListDto, assetMap: Map<String, AssetDto>, pageIdx: Int): LorlaDexAsset {
        val newList = mutableListOf<LorlaDexAssetItem>()

        // 从 roi list 中选维度最大的 ROI（相同时取后者）
        it.lorlaDexAssetDtoList.forEach { allTarget ->
            val maxRoi = if (allTarget.roiAndDimensionTypeDtoList.isNotEmpty()) {
                // reduce throws on an empty list, hence the guard giving null. Keeping acc only
                // when it is strictly longer makes ties go to the later entry; for example [30
                // day, 1 month] picks 1 month.
                allTarget.roiAndDimensionTypeDtoList.reduce { acc, roi ->
                    if (acc.getDimensionDays() > roi.getDimensionDays()) acc else roi
                }
            } else null
            // A target missing from assetMap gets an empty logo URL instead of failing.
            val logoUrl = assetMap[allTarget.targetAsset]?.logoUrl ?: ""
            val roiAndDimensionTypeDto = allTarget.roiAndDimensionTypeDtoList
            val badge = allTarget.badge
            val lorlaDexAssetItem = LorlaDexAssetItem(
                logoUrl,
                allTarget.currentSpotPrice,
                allTarget.targetAsset,
                maxRoi,
                roiAndDimensionTypeDto.toMutableList(),
                badge
            )
            newList.add(lorlaDexAssetItem)
        }
        // Items keep the input order, and pageIdx and total pass through unchanged.
        val lorlaDexAsset = LorlaDexAsset(
            pageIdx = pageIdx,
            targetAssets = it.targetAssets.toMutableList(),
            lorlaDexAssetItemList = newList,
            total = it.total
        )
        return lorlaDexAsset
    }

    fun toLorlaDexAllTargetSourceCrypto(
        assetsMap: Map<String, AssetDto>,
        allTargetAndSourceAssets: AllTargetAndSourceAssetsDto
    ): LorlaDexAllTargetSourceCrypto {
        val targetList = mutableListOf<LorlaDexCrypto>()
        val sourceMap = mutableMapOf<String, List<LorlaDexCrypto>>()

        // 处理 targetAssets
        for (target in allTargetAndSourceAssets.targetAssets) {
            val asset = assetsMap[target]
            if (asset != null) {
                val name = asset.assetName
                val symbol = asset.assetCode
                val iconUrl = asset.logoUrl
                targetList.add(LorlaDexCrypto(logoUrl = iconUrl, name = name, code = symbol))
            } else {
                // An unknown target code still yields an entry, using the code as both name and
                // code with an empty logo, so the output matches the input in length and order.
                targetList.add(LorlaDexCrypto(logoUrl = "", name = target, code = target))
            }
        }

        // 处理 sourceAssets
        for ((key, values) in allTargetAndSourceAssets.sourceAssets) {
            val list = mutableListOf<LorlaDexCrypto>()
            for (value in values) {
                val asset = assetsMap[value]
                if (asset != null) {
                    val name = asset.assetName
                    val symbol = asset.assetCode
                    val iconUrl = asset.logoUrl
                    list.add(LorlaDexCrypto(logoUrl = iconUrl, name = name, code = symbol))
                } else {
                    list.add(LorlaDexCrypto(logoUrl = "", name = value, code = value))
                }
            }
            sourceMap[key] = list
        }

        return LorlaDexAllTargetSourceCrypto(
            targetCrypto = targetList,
            sourceCrypto = sourceMap
        )
    }
}
