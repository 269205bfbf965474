/*
 * Converts an asset's price into a fiat currency from the latest prices in a map of trade pairs
 * keyed "BASE_QUOTE". The public calcFiatPrice overloads resolve the fiat through getFiat and send
 * USD, TRY and IDR to a per-currency walker. When the walker's result is zero, they fall back to
 * pricing through the market's quote assets. The walkers turn to USD when no direct pair exists,
 * so calcPriceAsUSD is the shared base. Prices travel as plain decimal strings, with "0" marking a
 * price that could not be found.
 */
package com.cloud.lib.datacenter.market

import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.market.dto.TradePair

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentSkipListMap

class ExchangeRateHandler {

    companion object {
        /**
         * Marks a missing price; isInvalidPrice treats this, and any string that parses to zero,
         * as missing.
         */
        private const val INVALID_PRICE = "0"
        /**
         * Scale for divisions and NumberUtils calls; divisions round with FLOOR, so 1/3 becomes
         * 0.3333333333333333.
         */
        private const val MAX_PRECISION = 16

        // Fallback: price the asset through any quote asset it trades against, directly or reversed
        @JvmStatic
        @Synchronized
        private fun calcFiatPriceByQuotes(wssMap: ConcurrentSkipListMap<String, TradePair>,
                                          asset: String, fiat: CurrencyDto): String {
            // For each quote asset Q, ASSET_Q goes to direct and Q_ASSET goes to reverse; every
            // direct candidate is tried before any reverse one.
            val direct = java.util.ArrayList<TradePair>()
            val reverse = java.util.ArrayList<TradePair>()
            MarketService.getInstance().quoteAssetList.forEach {
                wssMap[asset + "_" + it.asset]?.let { pair ->
                    direct.add(pair)
                }
                wssMap[it.asset + "_" + asset]?.let { pair ->
                    reverse.add(pair)
                }
            }

            // Example: ASSET_Q at 2, with Q worth 3 USD, gives 6 USD, which is then converted to
            // the target fiat; the first non-zero result wins.
            direct.forEach { pair ->
                val quotePriceAsUSD = calcPriceAsUSD(wssMap, pair.quoteAsset)
                val pairPriceAsUSD = NumberUtils.multiply(pair.latestPrice, quotePriceAsUSD, MAX_PRECISION).toPlainString()
                val pairPriceAsFiat = usdToCurrentFiat(pairPriceAsUSD, fiat)
                if (!isInvalidPrice(pairPriceAsFiat)) {
                    return pairPriceAsFiat
                }
            }
            // A reverse pair Q_ASSET at 4 means one ASSET costs 1/4 = 0.25 Q, which is then valued
            // through Q's USD price.
            reverse.forEach { pair ->
                val quotePriceAsUSD = calcPriceAsUSD(wssMap, pair.baseAsset)
                val reversePairPrice = NumberUtils.divide("1", pair.latestPrice, MAX_PRECISION).toPlainString()
                val pairPriceAsUSD = NumberUtils.multiply(reversePairPrice, quotePriceAsUSD, MAX_PRECISION).toPlainString()
                val pairPriceAsFiat = usdToCurrentFiat(pairPriceAsUSD, fiat)
                if (!isInvalidPrice(pairPriceAsFiat)) {
                    return pairPriceAsFiat
                }
            }
            // Reached when no pair matches or every candidate comes out as zero.
            return INVALID_PRICE
        }

        @JvmStatic
        @Synchronized
        private fun calcPriceAsIDR(wssMap: ConcurrentSkipListMap<String, TradePair>, asset: String): String {
            val currency = Currency.IDR
            if (asset.equals(currency.token)) {
                return "1"
            }

            // IDR check
            var pairIDR = wssMap[asset + "_" + currency.token]
            // A direct pair's price is returned as is, without the zero check that the other
            // routes make.
            if (pairIDR != null) {
                return pairIDR.latestPrice
            }
            pairIDR = wssMap[currency.token + "_" + asset]
            if (pairIDR != null) {
                // The check runs before dividing because BigDecimal.divide throws
                // ArithmeticException on a zero divisor.
                if (isInvalidPrice(pairIDR.latestPrice)) return INVALID_PRICE
                return BigDecimal("1").divide(BigDecimal(pairIDR.latestPrice), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
            }

            // convert asset price as USD to IDR
            val assetAsUSD = calcPriceAsUSD(wssMap, asset)
            val idrAsUSD = calcPriceAsUSD(wssMap, currency.token)
            // Only the divisor is checked; a zero asset price simply yields 0.
            if (isInvalidPrice(idrAsUSD)) {
                return INVALID_PRICE
            }
            return BigDecimal(assetAsUSD).divide(BigDecimal(idrAsUSD), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
        }

        @JvmStatic
        @Synchronized
        private fun calcPriceAsTRY(wssMap: ConcurrentSkipListMap<String, TradePair>, asset: String): String {
            val currency = Currency.TRY
            if (asset.equals(currency.token)) {
                return "1"
            }

            // TRY check
            var pairTRY = wssMap[asset + "_" + currency.token]
            if (pairTRY != null) {
                return pairTRY.latestPrice
            }
            pairTRY = wssMap[currency.token + "_" + asset]
            if (pairTRY != null) {
                if (isInvalidPrice(pairTRY.latestPrice)) return INVALID_PRICE
                return BigDecimal("1").divide(BigDecimal(pairTRY.latestPrice), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
            }

            // convert asset price as USD to TRY
            val assetAsUSD = calcPriceAsUSD(wssMap, asset)
            // euroAsUSD holds the TRY token's USD price and is the divisor, so it is checked for
            // zero first.
            val euroAsUSD = calcPriceAsUSD(wssMap, currency.token)
            if (isInvalidPrice(euroAsUSD)) {
                return INVALID_PRICE
            }
            return BigDecimal(assetAsUSD).divide(BigDecimal(euroAsUSD), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
        }

        @JvmStatic
        @Synchronized
        private fun calcPriceAsUSD(wssMap: ConcurrentSkipListMap<String, TradePair>, asset: String): String {
            val currency = Currency.USD
            // The USD token and BUSD both count as exactly 1 USD.
            if (asset.equals(currency.token) || asset.equals("BUSD")) {
                return "1"
            }

            // USD check
            var pairUSD = wssMap[asset + "_" + currency.token]
            if (pairUSD != null) {
                return pairUSD.latestPrice
            }
            val defaultUSD = Currency.USD
            // ASSET_BUSD is scaled by BUSD_USD when that pair exists; otherwise BUSD is taken as
            // 1:1 with USD.
            pairUSD = wssMap[asset + "_BUSD"]
            if (pairUSD != null) {
                val pairBUSD = wssMap["BUSD_" + defaultUSD.token]
                if (pairBUSD != null) {
                    return BigDecimal(pairUSD.latestPrice).multiply(BigDecimal(pairBUSD.latestPrice)).toPlainString()
                }
                return pairUSD.latestPrice
            } else {
                // Example: ASSET_BTC at 0.5 and BTC_USD at 40000 give 20000; without BTC_USD the
                // search moves on to the reversed pairs.
                pairUSD = wssMap[asset + "_BTC"]
                if (pairUSD != null) {
                    val pairBTCUSD = wssMap["BTC_" + defaultUSD.token]
                    if (pairBTCUSD != null) {
                        return BigDecimal(pairUSD.latestPrice).multiply(BigDecimal(pairBTCUSD.latestPrice)).toPlainString()
                    }
                }
            }

            // USD check reversed
            pairUSD = wssMap[defaultUSD.token + "_" + asset]
            if (pairUSD != null) {
                if (isInvalidPrice(pairUSD.latestPrice)) return INVALID_PRICE
                return BigDecimal("1").divide(BigDecimal(pairUSD.latestPrice), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
            }
            pairUSD = wssMap["BUSD_$asset"]
            if (pairUSD != null) {
                if (isInvalidPrice(pairUSD.latestPrice)) return INVALID_PRICE
                val pairBUSD = wssMap["BUSD_" + defaultUSD.token]
                return if (pairBUSD != null) {
                    // Example: BUSD_USD at 1 and BUSD_ASSET at 5 make one asset worth 1 / 5 = 0.2
                    // USD.
                    BigDecimal(pairBUSD.latestPrice).divide(BigDecimal(pairUSD.latestPrice), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
                } else {
                    BigDecimal("1").divide(BigDecimal(pairUSD.latestPrice), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
                }
            } else {
                pairUSD = wssMap["BTC_$asset"]
                if (pairUSD != null) {
                    if (isInvalidPrice(pairUSD.latestPrice)) return INVALID_PRICE
                    val pairBTCUSD = wssMap["BTC_" + defaultUSD.token]
                    if (pairBTCUSD != null) {
                        return BigDecimal(pairBTCUSD.latestPrice).divide(BigDecimal(pairUSD.latestPrice), MAX_PRECISION, RoundingMode.FLOOR).toPlainString()
                    }
                }
            }
            // Reached when no USD, BUSD or BTC route leads to the asset.
            return INVALID_PRICE
        }

        @JvmStatic
        private fun isInvalidPrice(value: String): Boolean {
            // Only a value that parses to zero counts; an unparseable string gives null, so
            // "0.000" is invalid but "abc" is not.
            return value.toDoubleOrNull() == 0.0
        }

        @JvmStatic
        private fun usdToCurrentFiat(priceAsU: String, fiat: CurrencyDto): String {
            // A USD target needs no conversion.
            if (fiat.name == Currency.USD.value) {
                return priceAsU
            }

            // Where the USD value sits in fiat.pair picks the operation: after "_" it multiplies
            // by fiat.rate (2 at rate 4 gives 8), before "_" it divides (2 / 4 = 0.5), and any
            // other pair yields INVALID_PRICE.
            return when {
                fiat.pair.contains("_" + Currency.USD.value) -> {
                    NumberUtils.multiply(priceAsU, fiat.rate, MAX_PRECISION).toPlainString()
                }
                fiat.pair.contains(Currency.USD.value + "_") -> {
                    NumberUtils.divide(priceAsU, fiat.rate, MAX_PRECISION).toPlainString()
                }
                else -> {
                    INVALID_PRICE
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun calcFiatPrice(map: ConcurrentSkipListMap<String, TradePair>,
                          asset: String, currency: CurrencyDto): String {
            // Passes only the DTO's name, so its rate and pair are looked up again through
            // getFiat.
            return calcFiatPrice(map, asset,currency.name)
        }

        @JvmStatic
        @Synchronized
        fun calcFiatPriceOfPair(wssMap: ConcurrentSkipListMap<String, TradePair>,
                          baseAsset: String,quoteAsset: String, fiatName: String): String {
            // Prices one base unit as the quote asset's fiat price times the BASE_QUOTE pair's
            // latest price, for example 3 × 2 = 6.
            val rateFiatOfQuote = calcFiatPrice(wssMap, quoteAsset, fiatName)
            val pairQuote = wssMap["${baseAsset}_${quoteAsset}"]
            return NumberUtils.multiply(rateFiatOfQuote, pairQuote?.latestPrice).toPlainString()
        }

        @JvmStatic
        fun getFiat(fiatName: String): CurrencyDto {
            val fiat = CurrencyManager.getInstance().getSpecialCurrency(fiatName)
            // When CurrencyManager has no entry for the name, a USD DTO with rate 1 is used, so an
            // unknown name is priced in USD.
            return fiat?: CurrencyDto("USD", symbol = "$", imageUrl = "", pair = "USD_USD", rate = "1")
        }

        @JvmStatic
        @Synchronized
        fun calcFiatPrice(map: ConcurrentSkipListMap<String, TradePair>,
                          asset: String, currency: Currency): String {
            // Passes the enum's value as the fiat name.
            return calcFiatPrice(map, asset, currency.value)
        }

        @JvmStatic
        @Synchronized
        fun calcFiatPrice(map: ConcurrentSkipListMap<String, TradePair>,
                          asset: String, fiatName: String): String {
            val fiat = getFiat(fiatName)
            // Only USD, TRY and IDR have walkers; any other fiat starts at INVALID_PRICE and is
            // priced entirely through the quote assets.
            var priceAsFiat = when (fiat.name) {
                Currency.USD.value -> calcPriceAsUSD(map, asset)
                Currency.TRY.value -> calcPriceAsTRY(map, asset)
                Currency.IDR.value -> calcPriceAsIDR(map, asset)
                else -> INVALID_PRICE
            }

            if (isInvalidPrice(priceAsFiat)) {
                // This fallback converts from USD with the fiat's rate, so it can still price
                // fiats that have no walker.
                priceAsFiat = calcFiatPriceByQuotes(map, asset, fiat)
            }
            // Whichever route produced the price, it passes through
            // NumberUtils.formatByValidPrecision with 8 and FLOOR before it is returned.
            priceAsFiat = NumberUtils.formatByValidPrecision(priceAsFiat, 8, RoundingMode.FLOOR).toPlainString()

            return priceAsFiat
        }
    }
}
