/*
 * Builds ranking rows from market trade pairs and reshapes them for display. buildRankingTokens
 * turns each TradePair into a RankingToken priced in the current currency; the merge and match
 * functions then pick and order those tokens to follow a server list, joined by symbol, while
 * filterByQuoteAsset and sortRankingTokens narrow and order them. Format helpers turn numeric
 * strings into short amounts and signed percentages with an icon or colour resource. The current
 * currency and trade-pair map are read from their singletons at call time, and the two merge
 * functions change tokens that are shared with the input list.
 */
package zenrodor

import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.R
import com.cloud.market.ranking.model.data.RankingToken
import com.cloud.market.ranking.model.response.MarketCapToken
import com.cloud.market.ranking.model.response.MarketHotToken
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

object RankingUtils {

    /**
     * Output follows hotList's order and keeps only tokens whose symbol appears there; find takes
     * the first token with that symbol, and hot entries with no match are skipped. A symbol listed
     * twice in hotList adds the same token twice. Setting isHotRecommend changes the token object
     * that list also holds.
     */
    @JvmStatic
    fun mergeHotRecommend(
        hotList: List<MarketHotToken>,
        list: List<RankingToken>
    ): List<RankingToken> {
        val newList = hotList.toList()
        if (newList.isEmpty() || list.isEmpty()) {
            return mutableListOf()
        }
        val hotRecommendList = mutableListOf<RankingToken>()
        for (item in newList) {
            val rankingTradePair = list.find { it.tradePair.symbol == item.symbol }
            rankingTradePair?.apply {
                isHotRecommend = item.strongRecommendCoin
                hotRecommendList.add(rankingTradePair)
            }
        }
        return hotRecommendList
    }

    @JvmStatic
    fun mergeMarketCap(
        marketCapList: List<MarketCapToken>,
        list: List<RankingToken>
    ): List<RankingToken> {
        val newList = marketCapList.toList()
        if (newList.isEmpty() || list.isEmpty()) {
            return mutableListOf()
        }
        val marketCapRecommendList = mutableListOf<RankingToken>()
        // Read once per call, so every token in this merge uses the same currency and trade-pair
        // map.
        val currency = CurrencyManager.getInstance().getCurrentCurrency()
        val newPairs = MarketService.getInstance().tradePairMap

        for (item in newList) {
            val rankingTradePair = list.find { it.tradePair.symbol == item.symbol }
            rankingTradePair?.apply {
                // When the current currency's name equals Currency.USD.value, the server's figures
                // are copied over without conversion.
                if (currency.name == Currency.USD.value) {
                    marketCap = item.marketCap
                    fiatAmount = item.volume24h
                } else {
                    // USD values converted to the current currency
                    val exchangeRate =
                        ExchangeRateHandler.calcFiatPrice(
                            newPairs,
                            Currency.USD.token,
                            currency.name
                        )

                    // Both figures use one rate from the USD token to the current currency: with a
                    // rate of 7.2 and a market cap of 1000, marketCap becomes the plain string of
                    // the product, 7200.
                    val toFiatPrice = NumberUtils.multiply(exchangeRate, item.marketCap)
                    marketCap = toFiatPrice.toPlainString()
                    val changeVolume24h = NumberUtils.multiply(exchangeRate, item.volume24h)
                    fiatAmount = changeVolume24h.toPlainString()
                }
                marketCapRecommendList.add(this)
            }
        }
        return marketCapRecommendList
    }

    /**
     * Keeps, in newList's order, the first token whose symbol matches each trade pair; the tokens
     * are added as they are and not changed.
     */
    @JvmStatic
    fun matchTradePairs(
        newList: List<TradePair>,
        list: List<RankingToken>
    ): List<RankingToken> {
        val newPays = newList.toList()
        if (newPays.isEmpty() || list.isEmpty()) {
            return mutableListOf()
        }
        val tradePairRecommendList = mutableListOf<RankingToken>()
        for (item in newPays) {
            val rankingTradePair = list.find { it.tradePair.symbol == item.symbol }
            if (rankingTradePair != null) {
                tradePairRecommendList.add(rankingTradePair)
            }
        }
        return tradePairRecommendList
    }

    @JvmStatic
    fun filterByQuoteAsset(
        list: List<RankingToken>,
        quoteAsset: String
    ): List<RankingToken> {
        // An empty quote asset means no filtering, and the input list itself is returned.
        if (list.isEmpty() || quoteAsset.isEmpty()) {
            return list
        }
        val newList = list.filter {
            it.tradePair.quoteAsset.uppercase() == quoteAsset.uppercase()
        }
        return newList.toList()
    }

    /**
     * Amounts below one million are formatted as they are; larger ones are divided by a million,
     * billion or trillion, floored to two decimals and given M, B or T. For example, 2345678
     * becomes 2.34 before formatting and the M suffix. Negative values take the first branch, and
     * any exception yields "--".
     */
    @JvmStatic
    fun formatAmount(amount: String): String {
        return try {
            if (amount.toDoubleSafely() < 1000000) {
                return NumberUtils.formatINT(amount, 2, 2)
            }
            if ((amount.toDoubleSafely() >= 1000000) && (amount.toDoubleSafely() < 1000000000)) {
                val m =
                    NumberUtils.divide(amount, "1000000", 2, RoundingMode.FLOOR).toPlainString()
                NumberUtils.formatINT(m, 2, 2)+"M"
            } else if ((amount.toDoubleSafely() >= 1000000000) && (amount.toDoubleSafely() < 1000000000000)) {
                val b = NumberUtils.divide(amount, "1000000000", 2, RoundingMode.FLOOR).toPlainString()
                NumberUtils.formatINT(b, 2, 2)+"B"
            } else {
                val t =
                    NumberUtils.divide(amount, "1000000000000", 2, RoundingMode.FLOOR).toPlainString()
                NumberUtils.formatINT(t, 2, 2)+"T"
            }
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * Formats to two decimals with an English locale, so the separator is always a dot. Zero and
     * positive values get a "+" prefix, while negatives keep their own minus. A value of 0.001
     * shows as "+0.00%" yet takes the up icon, because the test uses the unrounded number.
     */
    @JvmStatic
    fun formatChangeWithIcon(change24h: String): Pair<String, Int> {
        val change = change24h.toDoubleSafely()
        val changeStr = String.format(Locale.ENGLISH, "%.2f", change) + "%"
        val icon = when {
            change > 0 -> Pair("+$changeStr", R.drawable.ic_change_up)
            change == 0.0 -> Pair("+$changeStr", R.drawable.ic_change_flat)
            else -> Pair(changeStr, R.drawable.ic_change_down)
        }
        return icon
    }

    /**
     * Applies the same text and sign rules as formatChangeWithIcon but returns a colour resource;
     * -1.234 gives "-1.23%" with changeDown.
     */
    @JvmStatic
    fun formatChangeWithColor(change24h: String): Pair<String, Int> {
        val change = change24h.toDoubleSafely()
        val changeStr = String.format(Locale.ENGLISH, "%.2f", change) + "%"
        val color = when {
            change > 0 -> Pair("+$changeStr", R.color.changeUp)
            change == 0.0 -> Pair("+$changeStr", R.color.changeFlat)
            else -> Pair(changeStr, R.color.changeDown)
        }
        return color
    }

    /**
     * Delegates with sortType 1, the trade pair's 24h price-change rate.
     */
    @JvmStatic
    fun sortByPriceChange(list: List<RankingToken>, isDescending: Boolean): List<RankingToken> {
        return sortRankingTokens(
            list = list,
            sortType = 1,
            isDescending = isDescending
        )
    }

    /**
     * Delegates with sortType 2, the token's fiat volume.
     */
    @JvmStatic
    fun sortByFiatAmount(list: List<RankingToken>, isDescending: Boolean): List<RankingToken> {
        return sortRankingTokens(
            list = list,
            sortType = 2,
            isDescending = isDescending
        )
    }

    // sortType: 1 = 24h price change, 2 = fiat amount, 3 = fiat price, 4 = market cap
    @JvmStatic
    fun sortRankingTokens(
        list: List<RankingToken>,
        sortType: Int,
        isDescending: Boolean
    ): List<RankingToken> {
        // An empty input is returned itself; otherwise the result is a new list, and the input's
        // order is left untouched.
        if (list.isEmpty()) {
            return list
        }
        return list.toMutableList().apply {
            // An unknown sortType matches no branch and returns the copy unsorted. sortBy and
            // sortByDescending are stable, so tokens with equal values keep their input order.
            when (sortType) {
                1 -> {
                    if (isDescending) {
                        if (size > 1) sortByDescending { it.tradePair.priceDiffRateIn24h.toDoubleSafely() }
                    } else {
                        if (size > 1) sortBy { it.tradePair.priceDiffRateIn24h.toDoubleSafely() }
                    }
                }

                2 -> {
                    if (isDescending) {
                        if (size > 1) sortByDescending { it.fiatAmount.toDoubleSafely() }
                    } else {
                        if (size > 1) sortBy { it.fiatAmount.toDoubleSafely() }
                    }
                }

                3 -> {
                    if (isDescending) {
                        if (size > 1) sortByDescending { it.fiatPrice.toDoubleSafely() }
                    } else {
                        if (size > 1) sortBy { it.fiatPrice.toDoubleSafely() }
                    }
                }

                4 -> {
                    if (isDescending) {
                        if (size > 1) sortByDescending { it.marketCap.toDoubleSafely() }
                    } else {
                        if (size > 1) sortBy { it.marketCap.toDoubleSafely() }
                    }
                }
            }
        }
    }

    fun buildRankingTokens(tradePairMap: ConcurrentSkipListMap<String, TradePair>): List<RankingToken> {
        val list = tradePairMap.values.toList()
        val result = mutableListOf<RankingToken>()
        // The loop variable is named TradePair, so inside the loop that name means the current
        // element, not the type.
        for (TradePair in list) {
            val currency = CurrencyManager.getInstance().getCurrentCurrency()
            val exchangeRate =
                ExchangeRateHandler.calcFiatPrice(
                    tradePairMap,
                    TradePair.quoteAsset,
                    currency.name
                )

            val toFiatPrice =
                NumberUtils.multiply(exchangeRate, TradePair.latestPrice).toPlainString()

            val changeVolume24h =
                NumberUtils.multiply(TradePair.amount, exchangeRate).toPlainString()
            val usdExchangeRate =
                ExchangeRateHandler.calcFiatPrice(
                    tradePairMap,
                    TradePair.quoteAsset,
                    Currency.USD.value
                )
            val toUsdVolume24h = NumberUtils.multiply(TradePair.amount, usdExchangeRate).toPlainString()
            // Market cap is built from the fiat price above, so it is already in the current
            // currency.
            val marketCap = NumberUtils.multiply(
                TradePair.availableSupplyV2,
                toFiatPrice
            ).toPlainString()
            result.add(
                RankingToken(
                    tradePair = TradePair,
                    fiatPrice = toFiatPrice,
                    fiatAmount = changeVolume24h,
                    usdAmount = toUsdVolume24h,
                    marketCap = marketCap
                )
            )
        }
        return result
    }


}
