/*
 * Keeps an order book for one market and turns it into display rows. processDepthData either
 * replaces the raw price-to-quantity maps from a full snapshot or patches them with stream
 * updates. It then groups both sides into price buckets at the selected precision and recomputes
 * baseQuantity from the grouped rows. calculatePrecision reads the exchange filters and sets the
 * tick range, the selected precision, the quantity precision and the minimums that the bucketing
 * and formatting use, so it should run before depth arrives. The depth methods synchronize on the
 * instance, and the list getters return copies.
 */
package com.binance.home.trade

import com.binance.home.entity.Filter
import com.binance.home.trade.bean.TradeDepthBean
import com.cloud.lib.common.utils.NumberUtils
import com.widget.stock.StockUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

class TradeMarketHelper {
    /**
     * Set only by calculateBaseQuantity, so it is never below 100 / 48 (about 2.08).
     */
    var baseQuantity: Double = 0.0
        private set

    // 盘面 档位
    var maxMarketCount = 10
        private set

    /**
     * Filled by calculatePrecision with consecutive entries of TRADE_PRICE_PRECISIONS; the first
     * entry also becomes the default selected precision.
     */
    var pricePrecisionRange: ArrayList<String> = ArrayList()
        private set

    /**
     * Also caps the decimals that parseTradeQuantity keeps for quote-asset amounts.
     */
    var maxPricePrecision: Int = 8
        private set
    /**
     * This is the bucket size that processDepthData uses, for example "0.01" or "10". The public
     * setter lets a caller change it, but calculatePrecision resets it.
     */
    var selectedPricePrecision: String = TRADE_PRICE_PRECISIONS[0]
    var quantityPrecision: Int = 8
        private set
    var minQuantity: String = "0"
        private set
    var maxQuantity: String = "0"
        private set
    var minNotional: String = "0"
        private set

    /**
     * Keys are price strings and values are quantity strings. Insertion order is rebuilt after
     * each update so bids run from highest price to lowest, and only positive quantities are kept.
     */
    var originBidMap = LinkedHashMap<String, String>()// 买盘比对清单
        private set
    /**
     * Same layout as the bid map, but kept in ascending price order.
     */
    var originAskMap = LinkedHashMap<String, String>()// 卖盘比对清单
        private set

    /**
     * Holds one [bucketPrice, runningTotal] row per raw level rather than one row per bucket, so a
     * bucket can repeat with growing totals.
     */
    var zipTotalBidList: MutableList<List<String>> = mutableListOf()
        private set
    var zipTotalAskList: MutableList<List<String>> = mutableListOf()
        private set

    /**
     * Holds at most maxMarketCount aggregated buckets, with the best bid first.
     */
    private var tradeMarketBidList = ArrayList<TradeDepthBean>() // 实际盘面列表

    /**
     * Reversed after filling, so the best (lowest) ask is the last element.
     */
    private var tradeMarketAskList = ArrayList<TradeDepthBean>() // 实际盘面列表

    /**
     * A null side becomes an empty list, which leaves that side's map untouched in both paths.
     * With isGenerateDepthList false, the display and zipped lists stay as they were, yet
     * baseQuantity is still recomputed from them. Any exception skips the remaining steps
     * silently.
     */
    @Synchronized
    fun processDepthData(
        bids: List<List<String>>?,
        asks: List<List<String>>?,
        isFromApi: Boolean,
        isGenerateDepthList: Boolean = true
    ) {
        try {
            if (isFromApi) {
                // toMutableList copies the input, so the in-place sort does not reorder the
                // caller's lists.
                processDepthFromApi(bids?.toMutableList() ?: mutableListOf(), asks?.toMutableList() ?: mutableListOf())
            } else {
                processDepthFromStream(bids?.toMutableList() ?: mutableListOf(), asks?.toMutableList() ?: mutableListOf())
            }
            if (isGenerateDepthList) {
                zipDepthDataByPrecision(selectedPricePrecision, false)
                zipDepthDataByPrecision(selectedPricePrecision, true)
            }
            baseQuantity = calculateBaseQuantity(zipTotalBidList, zipTotalAskList)
        } catch (e: Exception) {
        }
    }

    @Synchronized
    fun getBidList(): ArrayList<TradeDepthBean> {
        // A copy lets callers iterate while later updates clear and refill the internal list.
        val data = ArrayList<TradeDepthBean>()
        data.addAll(tradeMarketBidList)
        return data
    }

    @Synchronized
    fun getAskList(): ArrayList<TradeDepthBean> {
        val data = ArrayList<TradeDepthBean>()
        data.addAll(tradeMarketAskList)
        return data
    }

    /**
     * A non-empty side replaces its whole map; an empty side keeps the previous map. Levels are
     * inserted in sorted order (bids descending, asks ascending), and levels with quantity of zero
     * or less are dropped.
     */
    private fun processDepthFromApi(bids: MutableList<List<String>>, asks: MutableList<List<String>>) {
        if (bids.isNotEmpty()) {
            originBidMap.clear()
            val data = sortDepthtList(bids, true)
            for (bid in data) {
                if (Parse.getInstance().parseDouble(bid[1]) > 0) {
                    originBidMap.put(bid[0], bid[1])
                }
            }
        }
        if (asks.isNotEmpty()) {
            originAskMap.clear()
            val data = sortDepthtList(asks, false)
            for (ask in data) {
                if (Parse.getInstance().parseDouble(ask[1]) > 0) {
                    originAskMap.put(ask[0], ask[1])
                }
            }
        }
    }

    private fun processDepthFromStream(bids: MutableList<List<String>>, asks: MutableList<List<String>>) {
        if (bids.isNotEmpty()) {
            // Each level is an upsert, except that a quantity of zero or less removes that price.
            for (bid in bids) {
                if (Parse.getInstance().parseDouble(bid[1]) > 0) {
                    originBidMap.put(bid[0], bid[1])
                } else {
                    originBidMap.remove(bid[0])
                }
            }
            // A LinkedHashMap appends new keys at the end, so the map is re-sorted and rebuilt to
            // restore price order.
            val data = sortDepthMap(originBidMap, true)
            originBidMap.clear()

            for (bid in data) {
                if (Parse.getInstance().parseDouble(bid[1]) > 0) {
                    originBidMap.put(bid[0], bid[1])
                }
            }
        }
        if (asks.isNotEmpty()) {
            for (ask in asks) {
                if (Parse.getInstance().parseDouble(ask[1]) > 0) {
                    originAskMap.put(ask[0], ask[1])
                } else {
                    originAskMap.remove(ask[0])
                }
            }
            val data = sortDepthMap(originAskMap, false)
            originAskMap.clear()

            for (ask in data) {
                if (Parse.getInstance().parseDouble(ask[1]) > 0) {
                    originAskMap.put(ask[0], ask[1])
                }
            }
        }
    }

    @Synchronized
    fun zipDepthDataByPrecision(pricePrecision: String, isBid: Boolean) {
        // 总和单一价格的 数量
        val total = LinkedHashMap<String, String>()

        // 档位价格差距
        val range = if (pricePrecision.toDouble() < 1) {
            Utils.getInstance().getNumberDecimalDigits(pricePrecision) * -1
        } else if (pricePrecision == "1") {
            0
        } else {
            pricePrecision.toInt()
        }
        val data = if (isBid) ArrayList(originBidMap.entries) else ArrayList(originAskMap.entries)
        if (isBid) zipTotalBidList.clear() else zipTotalAskList.clear()
        for (depth in data) {
            // Bids round DOWN and asks round CEILING, so a bucket never shows a better price than
            // its levels. For example, bid 101.237 becomes 101.23 and the same ask becomes 101.24.
            val price = if (range <= 0) {
                // 档位差距为小数点
                NumberUtils.formatPrecision(
                    depth.key, BigDecimal((range * -1).toString()).toInt(),
                    BigDecimal((range * -1).toString()).toInt(),
                    if (isBid) RoundingMode.DOWN else RoundingMode.CEILING
                )
            } else {
                // 档位差距为整数
                val temp =
                    NumberUtils.divide(depth.key, pricePrecision, 0, if (isBid) RoundingMode.DOWN else RoundingMode.CEILING)
                NumberUtils.multiply(temp.toString(), pricePrecision).toString()
            }
            var getO = depth.value
            // Adds this level's quantity to the bucket's running sum; the first level seen in a
            // bucket starts the sum.
            if (!total[price].isNullOrEmpty()) {
                getO = NumberUtils.plus(total[price], depth.value).toString()
            }
            total[price] = getO
            // Every raw level adds a row holding the bucket total so far, which is why zipped
            // lists can hold repeated buckets.
            if (isBid) zipTotalBidList.add(listOf(price, getO)) else zipTotalAskList.add(
                listOf(
                    price,
                    getO
                )
            )
        }
        if (isBid) {
            tradeMarketBidList.clear()
            // The total map keeps first-seen bucket order, and the source map is sorted best
            // first, so the first maxMarketCount buckets are the nearest to the spread.
            for (depth in total.entries) {
                if (tradeMarketBidList.size < maxMarketCount) {
                    tradeMarketBidList.add(
                        TradeDepthBean(
                            depth.key,
                            NumberUtils.formatPrecision(depth.value, quantityPrecision, 0)
                        )
                    )
                } else {
                    break
                }
            }
        } else {
            tradeMarketAskList.clear()
            for (depth in total.entries) {
                if (tradeMarketAskList.size < maxMarketCount) {
                    tradeMarketAskList.add(
                        TradeDepthBean(
                            depth.key,
                            NumberUtils.formatPrecision(depth.value, quantityPrecision, 0)
                        )
                    )
                } else {
                    break
                }
            }
            // After reversing, asks run from highest to lowest price, which puts the best ask next
            // to the bid side.
            tradeMarketAskList.reverse()
        }
    }

    @Synchronized
    fun checkDepthDataCorrect(): Boolean {
        if (tradeMarketBidList.isNotEmpty() && tradeMarketAskList.isNotEmpty()) {
            return Parse.getInstance().parseDouble(tradeMarketBidList[0].price) < Parse.getInstance()
                .parseDouble(tradeMarketAskList[tradeMarketAskList.size - 1].price)
        }
        return true
    }

    private fun calculateBaseQuantity(bids: List<List<String>>, asks: List<List<String>>): Double {
        val futuresDepth: MutableList<List<String>> = mutableListOf()
        futuresDepth.addAll(bids)
        futuresDepth.addAll(asks)

        // The sort runs on a fresh merged list, so the zipped lists keep their order. Rows are
        // sorted ascending by price, not by quantity.
        val sortedList = if (futuresDepth.isNotEmpty()) sortDepthtList(futuresDepth, false) else mutableListOf()
        // For any size of 1 or more this index is inside the list; for example, 9 rows give index
        // 6 and 1 row gives index 0.
        val index = ((sortedList.size * 2.0f) / 3.0f).toInt()
        val data = if (sortedList.isNotEmpty()) {
            Parse.getInstance().parseDouble(sortedList[index][1])
        } else 0.0
        // Example: a picked quantity of 24 gives 24 * 100 / 48 = 50. Quantities below 1, or an
        // empty book, give 100 / 48.
        return max(data, 1.0) * 100 / 48.0
    }

    /**
     * Filters are applied in order, so a later filter of the same type overwrites earlier values.
     * A PRICE_FILTER also resets selectedPricePrecision.
     */
    fun calculatePrecision(filters: List<Filter>, marketPrice: String) {
        for (filter in filters) {
            when (filter.filterType) {
                "PRICE_FILTER" -> {
                    if (filter.tickSize != null) {
                        // 设置价格最大精准度范围
                        val tickSize = StockUtils.getInstance().deleteEndZero(filter.tickSize)
                        // If the trimmed tickSize is not found in TRADE_PRICE_PRECISIONS, index 0
                        // is used.
                        val pricePrecision = TRADE_PRICE_PRECISIONS.indexOf(tickSize).let { //tick_size 找不到精度配置时
                            when (it) {
                                -1 -> 0
                                else -> it
                            }
                        }
                        // 价格与tick_size 的比例限制,价格小于 * 10
                        val temp = NumberUtils.divide(
                            marketPrice.toString(),
                            "10",
                            Utils.getInstance().getNumberDecimalDigits(filter.tickSize),
                            RoundingMode.DOWN
                        ).toDouble() // 需要向 零 方向取值
                        // 从最大档位往下找第一个不大于 temp 的档位，找不到时取 0
                        var startIndex = 0
                        // Walks from the last index down to 0 and takes the first entry whose
                        // value is at most temp; if none matches, startIndex stays 0.
                        for (index in TRADE_PRICE_PRECISIONS.size - 1 downTo -1 + 1) {
                            if (temp >= TRADE_PRICE_PRECISIONS[index].toDouble()) {
                                startIndex = index
                                break
                            }
                        }
                        // Example: a tick at index 2 and a price-derived index of 5 give a range
                        // of entries 2 through 5, whichever way round they came.
                        val start = min(pricePrecision, startIndex)
                        val end = max(pricePrecision, startIndex)
                        pricePrecisionRange.clear()
                        if (start == end) {
                            pricePrecisionRange.add(TRADE_PRICE_PRECISIONS[start])
                        } else if (start <= end) {
                            for (index in start..end) {
                                pricePrecisionRange.add(TRADE_PRICE_PRECISIONS[index])
                            }
                        }
                        // The first range entry sets both the maximum precision and the default
                        // selection, so any earlier user choice is replaced.
                        maxPricePrecision =
                            Utils.getInstance().getNumberDecimalDigits(pricePrecisionRange[0])
                        selectedPricePrecision = pricePrecisionRange[0]
                    }
                }

                "LOT_SIZE" -> {
                    // The step's decimal digits limit the displayed depth quantities and
                    // base-asset inputs.
                    filter.stepSize?.let { stepSize ->
                        quantityPrecision = Utils.getInstance().getNumberDecimalDigits(stepSize)
                    }
                    filter.minQty?.let { minQty ->
                        minQuantity = StockUtils.getInstance().deleteEndZero(minQty)
                    }

                }

                "MIN_NOTIONAL" -> {
                    filter.minNotional?.let { minNotional ->
                        this.minNotional = StockUtils.getInstance().deleteEndZero(minNotional)
                    }
                }
            }
        }
    }

    // 原地排序并返回同一个列表
    private fun sortDepthtList(data: MutableList<List<String>>, isDown: Boolean): MutableList<List<String>> {

        // Empty input returns a new list instead of the argument, unlike the in-place path.
        if (data.isEmpty()) {
            return mutableListOf()
        }
        // Orders rows by the numeric price in column 0, ascending; isDown flips the order to
        // descending. sortWith is stable, so rows with equal prices keep their relative order.
        data.sortWith(Comparator<List<String>> { o1, o2 ->
            var result =
                if (Parse.getInstance().parseDouble(o1[0]) - Parse.getInstance()
                        .parseDouble(o2[0]) > 0
                ) 1 else if (Parse.getInstance().parseDouble(o1[0]) - Parse.getInstance()
                        .parseDouble(o2[0]) < 0
                ) -1 else 0
            if (isDown) result *= -1
            return@Comparator result
        })
        return data

    }

    fun sortDepthMap(
        depthMap: LinkedHashMap<String, String>,
        isDown: Boolean
    ): List<List<String>> {
        // Copies the entries into [price, quantity] pairs, so sorting never touches the map
        // itself.
        val dataArray: MutableList<List<String>> = mutableListOf()
        for (depth in depthMap.entries) {
            dataArray.add(listOf(depth.key, depth.value))
        }

        return sortDepthtList(dataArray, isDown)

    }
    fun parseTradeQuantity(value: String, isQuoteAsset: Boolean): String {
        // Commas are stripped before parsing, and a value that parses to zero returns "0" at once.
        val unsignedNumber = value.replace(",", "")
        if (Parse.getInstance().parseDouble(unsignedNumber) == 0.0) {
            return "0"
        }
        // Quote amounts keep up to maxPricePrecision decimals and base amounts keep up to
        // quantityPrecision. Rounding DOWN means the result is never larger than the input.
        val text = if (isQuoteAsset) {
            NumberUtils.formatPrecision(unsignedNumber, maxPricePrecision, 0, RoundingMode.DOWN)
        } else {
            NumberUtils.formatPrecision(unsignedNumber, quantityPrecision, 0, RoundingMode.DOWN)
        }
        return StockUtils.getInstance().deleteEndZero(text.replace(",", ""))
    }

}
