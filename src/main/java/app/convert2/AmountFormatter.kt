/*
 * Builds ConvertCoinModel lists for the source and target sides of a conversion by matching each
 * coin to asset metadata on asset code, and wraps NumberUtils for amount formatting. When no asset
 * matches, the name and logo fall back to empty strings and the precision falls back to 8.
 */
package app.convert2

import com.cloud.convert.api.model.response.ConvertCoin
import com.cloud.convert.api.model.response.ConvertFromCoin
import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.asset.dto.AssetDto

object AmountFormatter {
    @JvmStatic
    fun buildFromCoins(
        fromList: List<ConvertFromCoin>,
        assetList: List<AssetDto>
    ): List<ConvertCoinModel> {
        return fromList.map { coin ->
            val dto = assetList.find { it.assetCode == coin.coin }
            ConvertCoinModel(
                assetCode = coin.coin,
                assetFullName = dto?.assetName.orEmpty(),
                assetLogo = dto?.logoUrl.orEmpty(),
                precision = dto?.precision ?: 8
            )
        }
    }

    /**
     * Unlike buildFromCoins, this copies the pair limits and the reverse flag, and moves the TRY
     * entry to the front while keeping the other coins in input order.
     */
    fun toCoinModels(
        toList: List<ConvertCoin>,
        assetList: List<AssetDto>
    ): List<ConvertCoinModel> {
        val result = mutableListOf<ConvertCoinModel>()
        var tryFirst: ConvertCoinModel? = null
        toList.forEach { coin ->
            val dto = assetList.find { it.assetCode == coin.targetAssetName }
            val model = ConvertCoinModel(
                assetCode = coin.targetAssetName,
                assetFullName = dto?.assetName.orEmpty(),
                assetLogo = dto?.logoUrl.orEmpty(),
                precision = dto?.precision ?: 8,
                // A receive coin's own limits are the pair's target limits (validateAmount and the
                // receive hint read minAmount/maxAmount).
                minAmount = coin.targetMinAssetAmount,
                maxAmount = coin.targetMaxAssetAmount,
                targetMinAmount = coin.targetMinAssetAmount,
                targetMaxAmount = coin.targetMaxAssetAmount,
                sourceMinAmount = coin.sourceMinAssetAmount,
                sourceMaxAmount = coin.sourceMaxAssetAmount,
                reverse = coin.reverse
            )
            // Only the last TRY coin in toList is kept, because each one overwrites the earlier.
            // Example: [BTC, TRY, ETH] yields [TRY, BTC, ETH].
            if (model.assetCode == Currency.TRY.token) {
                tryFirst = model
            } else {
                result.add(model)
            }
        }
        tryFirst?.let { result.add(0, it) }
        return result
    }

    /**
     * 格式化数量（使用 NumberUtils）
     */
    @JvmStatic
    fun formatAmount(num: Any, minScale: Int = 0, maxScale: Int = 8): String = NumberUtils.formatINT(
        num.toString(),
        maxScale,
        minScale
    )

    /**
     * 去除无效的 0
     */
    @JvmStatic
    fun stripInvalidZeros(num: String): String = NumberUtils.removeInvalidZero(num)
}
