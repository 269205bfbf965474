/*
 * Converts trade-pair prices into an asset's value in USD (counted through USDT) or TRY, and picks
 * which pair names must be priced to do so. filterEffectivePairMap and getEffectivePairNameSet
 * narrow a price map to the pairs the conversion reads, and calcPrice then walks that map through
 * calcPriceAsUSDT and calcPriceAsTRY, which try direct, bridged and reversed pairs in a fixed
 * order. Prices travel as decimal strings, with "0" meaning no price could be derived. Reversed
 * pairs are divided at 16 decimal places rounding down, after a zero price has already been turned
 * into "0". No mutable state is kept, and callers pass the map on every call.
 */
package com.cloud.lib.datacenter.exchangerate

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.market.dto.TradePair
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * 货币 / 汇率 换算工具
 */
class ExchangeRateHandler {
    companion object {

        /**
         * 汇率计算中除法使用的精度
         */
        private const val MAX_PRECISION = 16

        /**
         * 无法计算或价格为 0 时返回的价格
         */
        private const val ZERO_PRICE = "0"

        /**
         * 资产估值时可使用的核心资产
         *
         * 核心资产及其汇率由它们之间的交易决定，请勿放入有汇率依赖的资产
         */
        private val coreAssets = arrayOf("USDT", "BUSD", "BTC")

        /**
         * 资产转换时可使用的核心交易对
         */
        private val corePairs = arrayOf("BUSD_USDT","BTC_USDT")

        /**
         * 计算资产以指定法币计价的价格
         */
        @JvmStatic
        fun calcPrice(map: ConcurrentHashMap<String, TradePair>, asset: String, fiat: Fiat): String {
            // 先取 USDT 计价资产
            var priceAsUSD = when (fiat) {
                Fiat.USD -> {
                    var price = calcPriceAsUSDT(map, asset)
                    // 然后尝试从 TRY 转换
                    if (isZero(price)) {
                        // A zero USDT result is rebuilt as asset-in-TRY times TRY-in-USDT; X_TRY
                        // at 60 and USDT_TRY at 30 give 60 × 0.0333333333333333, about
                        // 1.999999999999998, before formatting.
                        val tryAsUSDTPrice = calcPriceAsUSDT(map, "TRY")
                        price = NumberUtils.multiply(calcPriceAsTRY(map, asset), tryAsUSDTPrice)
                            .toPlainString()
                    }
                    price
                }
                Fiat.TRY -> {
                    // 直接计算 TRY 计价
                    calcPriceAsTRY(map, asset)
                }
                else -> ZERO_PRICE
            }
            // 格式化
            if (!isZero(priceAsUSD)) {
                // Only non-zero prices are formatted, so a zero such as "0" or "0.0" is returned
                // exactly as derived.
                priceAsUSD = NumberUtils.formatByValidPrecision(
                    priceAsUSD, 8, RoundingMode.FLOOR
                ).toPlainString()
            }
            return priceAsUSD
        }

        /**
         * 过滤出要获取最新价格的交易对
         */
        @JvmStatic
        fun filterEffectivePairMap(
            map: HashMap<String, TradePair>,
            assetList: List<String>,
            fiat: Fiat
        ): HashMap<String, TradePair> {
            // Names in the set that are absent from map are skipped, and an empty assetList gives
            // an empty result.
            val effectivePairMap = HashMap<String, TradePair>()
            // 获取所有资产对应的交易对集合并集
            val effectivePairSet = LinkedHashSet<String>()
            // The LinkedHashSet drops repeats, such as BUSD_USDT and BTC_USDT requested for every
            // asset, while keeping insertion order.
            assetList.forEach { asset ->
                effectivePairSet.addAll(getEffectivePairNameSet(asset, fiat))
            }
            // 过滤交易对
            effectivePairSet.forEach { pairName ->
                map[pairName]?.let { pair ->
                    effectivePairMap[pairName] = pair
                }
            }
            return effectivePairMap
        }


        /**
         * Lists the pairs calcPriceAsUSDT can read for asset in both directions against each core
         * asset, plus the core-to-core pairs, and adds the two TRY pairs when fiat is TRY. ETH
         * with USD gives eight names, ETH_USDT, USDT_ETH, ETH_BUSD, BUSD_ETH, ETH_BTC, BTC_ETH,
         * BUSD_USDT and BTC_USDT; BTC gives five, since its own core asset is skipped and BTC_USDT
         * is added twice but kept once. The skip test ignores case, but the names use asset as
         * given.
         */
        @JvmStatic
        fun getEffectivePairNameSet(asset: String, fiat: Fiat=Fiat.USD): Set<String> {
            val effectivePairNameSet = LinkedHashSet<String>()
            // 选取核心资产相关交易对
            coreAssets.forEach { coreAsset ->
                if (asset.uppercase() != coreAsset) {
                    // 保证任意一个交易对可找到一条通往 USDT 计价的路径
                    effectivePairNameSet.add("${asset}_$coreAsset")
                    // 保证核心资产相关资产可找到双向映射
                    effectivePairNameSet.add("${coreAsset}_$asset")
                }
            }
            // 核心资产之间的交易对
            corePairs.forEach { effectivePairNameSet.add(it) }
            // TRY 计价
            if (fiat == Fiat.TRY && asset.uppercase() != Fiat.TRY.token) {
                effectivePairNameSet.add("${asset}_${Fiat.TRY.token}")
                effectivePairNameSet.add("${Fiat.TRY.token}_${asset}")
            }
            return effectivePairNameSet
        }



        /**
         * 计算资产以 USDT 计价的价格
         */
        @JvmStatic
        private fun calcPriceAsUSDT(priceMap: ConcurrentHashMap<String, TradePair>, asset: String): String {
            // USDT 自身按 1 计算
            if (asset == "USDT") {
                return "1"
            }
            // 尝试查找交易对，转换为目标法币金额
            // 1. 优先与 USDT 的交易对
            var pairName = "${asset}_USDT".uppercase()
            if (priceMap.containsKey(pairName)) {
                // A direct pair's latestPrice is returned as stored, unscaled and not checked for
                // zero.
                return priceMap[pairName]!!.latestPrice
            }
            // 2. 次优 BUSD 两次转换
            pairName = "${asset}_BUSD".uppercase()
            if (priceMap.containsKey(pairName)) {
                val busdAssetPrice = priceMap[pairName]!!.latestPrice
                val busdUsdtPair = priceMap["BUSD_USDT"]
                if (busdUsdtPair != null) {
                    return BigDecimal(busdAssetPrice).multiply(BigDecimal(busdUsdtPair.latestPrice)).toPlainString()
                } else {
                    // Without BUSD_USDT the BUSD price is used as is, so one BUSD counts as one
                    // USDT.
                    return busdAssetPrice
                }
            }
            // 3. 再次用 BTC
            pairName = "${asset}_BTC".uppercase()
            if (priceMap.containsKey(pairName)) {
                val btcAssetPrice = priceMap[pairName]!!.latestPrice
                val btcUsdtPair = priceMap["BTC_USDT"]
                // Unlike the BUSD route, a missing BTC_USDT does not return here; control falls
                // through to the reversed pairs.
                if (btcUsdtPair != null) {
                    return BigDecimal(btcAssetPrice).multiply(BigDecimal(btcUsdtPair.latestPrice)).toPlainString()
                }
            }
            // 4. 反向的为最次，注意避免 BigDecimal divide by 0
            pairName = "USDT_$asset".uppercase()
            if (priceMap.containsKey(pairName)) {
                val price = priceMap[pairName]!!.latestPrice
                // The zero check must come first, because BigDecimal.divide throws
                // ArithmeticException on a zero divisor.
                if (isZero(price)) {
                    return "0"
                }
                // USDT_X at 4 gives 1 / 4 = 0.2500000000000000, floored at 16 places.
                return BigDecimal("1").divide(BigDecimal(price), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
            }
            pairName = "BUSD_$asset".uppercase()
            if (priceMap.containsKey(pairName)) {
                val price = priceMap[pairName]!!.latestPrice
                if (isZero(price)) {
                    return "0"
                }
                val usdAssetPrice =
                    BigDecimal("1").divide(
                        BigDecimal(price),
                        MAX_PRECISION,
                        RoundingMode.FLOOR
                    ).toPlainString()
                // 5. 反向再经 BUSD_USDT 换算
                val busdUsdtPair = priceMap["BUSD_USDT"]
                if (busdUsdtPair != null) {
                    // Asset in USDT is BUSD_USDT divided by BUSD_X, so 1.0002 / 2 gives
                    // 0.5001000000000000.
                    return BigDecimal(busdUsdtPair.latestPrice)
                        .divide(
                            BigDecimal(price),
                            MAX_PRECISION,
                            RoundingMode.FLOOR
                        ).toPlainString()
                } else {
                    // Here usdAssetPrice is returned alone, again treating one BUSD as one USDT.
                    return usdAssetPrice
                }
            }
            pairName = "BTC_$asset".uppercase()
            if (priceMap.containsKey(pairName)) {
                val btcAssetPrice = priceMap[pairName]!!.latestPrice
                if (isZero(btcAssetPrice)) {
                    return "0"
                }
                val btcUsdtPair = priceMap["BTC_USDT"]
                if (btcUsdtPair != null) {
                    // BTC_USDT at 60000 and BTC_X at 20 give 60000 / 20 = 3000 USDT per X.
                    return BigDecimal(btcUsdtPair.latestPrice)
                        .divide(
                            BigDecimal(btcAssetPrice),
                            MAX_PRECISION,
                            RoundingMode.FLOOR
                        ).toPlainString()
                }
            }
            // Reached when none of the listed pairs exists, or when the BTC_X route has no
            // BTC_USDT.
            return ZERO_PRICE
        }

        /**
         * 计算资产以 TRY 计价的价格
         */
        @JvmStatic
        private fun calcPriceAsTRY(priceMap: ConcurrentHashMap<String, TradePair>, asset: String): String {
            // TRY 自身按 1 计算
            if (asset == Fiat.TRY.token) {
                return "1"
            }
            // 优先与 TRY 的交易对
            var pairName = "${asset}_${Fiat.TRY.token}"
            // TRY pair names are not uppercased here, so asset must match the key's case exactly.
            if (priceMap.containsKey(pairName)) {
                return priceMap[pairName]!!.latestPrice
            }
            // 反向的为次
            pairName = "${Fiat.TRY.token}_$asset"
            if (priceMap.containsKey(pairName)) {
                val price = priceMap[pairName]!!.latestPrice
                if (isZero(price)) {
                    return "0"
                }
                return BigDecimal("1").divide(BigDecimal(price), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
            }
            // 最后使用 USDT 换算
            val assetPriceAsUSDT = calcPriceAsUSDT(priceMap, asset)
            val tryPriceAsUSDT = calcPriceAsUSDT(priceMap, Fiat.TRY.token)
            if (isZero(tryPriceAsUSDT)) {
                return "0"
            }
            return BigDecimal(assetPriceAsUSDT)
                .divide(BigDecimal(tryPriceAsUSDT), MAX_PRECISION, RoundingMode.FLOOR)
                .toPlainString()
        }

        /**
         * 判断价格是否为 0
         */
        @JvmStatic
        private fun isZero(price: String): Boolean {
            // Non-numeric text parses to null, so it counts as non-zero.
            return price.toDoubleOrNull() == 0.0
        }

    }
}
