/*
 * Turns raw ask and bid price-to-amount maps into fixed-length lists of display rows.
 * buildOrderBook picks one of two merge strategies by the sign of mergePrecision; each collapses
 * raw prices into buckets and sums their amounts into new maps sorted by numeric price, asks
 * ascending and bids descending. It then trims each side to its visible count, formats prices and
 * amounts, pads with empty rows and hands both lists to OrderBookProgress to fill the depth bars.
 * No state is kept between calls.
 */
package app.orderbook

import app.trade.limitation.TradeMath
import com.cloud.lib.common.widget.orderbook.OrderBookItem
import com.cloud.trade.api.orderbook.model.data.AsksBidsListModel
import com.cloud.trade.api.orderbook.model.data.AsksBidsMapModel
import decimal.DecimalParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.NavigableMap
import java.util.TreeMap
import kotlin.math.abs

/**
 * 订单簿数据映射器
 *
 * mergePrecision（正数）→ 按价格步长聚合，步长即 mergePrecision
 *   例如 BTC 价格 64042.08，mergePrecision = 100：
 *   卖单向上取整为 64100，买单向下取整为 64000
 *
 * mergePrecision（0 或负数，取绝对值）→ 按小数位聚合
 *   例如 ETH 价格 2040.38，mergePrecision = -1：
 *   卖单向上取整为 2040.4，买单向下取整为 2040.3
 *
 * 价格列显示精度由负数 mergePrecision 推导，否则为 0
 * amountPrecision → 数量列精度，达到 1000 及以上时转换为 K/M/B/T
 */
class OrderBookMapper {

    companion object {
        /**
         * Band thresholds for formatAbbreviated, compared as BigDecimal so a string like 1000.00
         * still falls in the K band.
         */
        private val THOUSAND = BigDecimal("1000")
        private val MILLION = BigDecimal("1000000")
        private val BILLION = BigDecimal("1000000000")
        private val TRILLION = BigDecimal("1000000000000")
    }

    /**
     * Used to pad a short side so its list reaches the visible count.
     */
    fun createEmptyItem(): OrderBookItem {
        return OrderBookItem()
    }

    /**
     * 按指定精度格式化，失败时返回原值
     */
    internal fun truncateToPrecision(num: String, precision: Int): String {
        // Falls back to the unformatted input on any exception, so one bad price still shows as
        // text instead of failing the whole book.
        return try {
            TradeMath.formatNumber(num, precision)
        } catch (e: Exception) {
            e.printStackTrace()
            num
        }
    }


    /**
     * 格式化数量
     * < 1000 : 按精度格式化
     * >= 1000 : 转换为 K/M/B/T
     *   K = 1000, M = 1000², B = 1000³, T = 1000⁴
     */
    internal fun formatAbbreviated(num: String, precision: Int): String {
        // Picks a band by comparing the parsed value, then divides by that band's base to 2
        // decimal places; for example 1230000 is at least a million and under a billion, so it
        // becomes 1.23M. Values at or above a trillion all use T, negative values stay in the
        // first branch, and any parse or math failure returns the input unchanged.
        return try {
            val decimal = DecimalParser.parseDecimal(num)
            when {
                decimal < THOUSAND -> {
                    TradeMath.formatNumber(num, precision)
                }

                decimal >= THOUSAND && decimal < MILLION -> {
                    val result = TradeMath.divideDecimal(num, "1000", 2)
                    "${result.toPlainString()}K"
                }

                decimal >= MILLION && decimal < BILLION -> {
                    val result = TradeMath.divideDecimal(num, "1000000", 2)
                    "${result.toPlainString()}M"
                }

                decimal >= BILLION && decimal < TRILLION -> {
                    val result = TradeMath.divideDecimal(num, "1000000000", 2)
                    "${result.toPlainString()}B"
                }

                else -> {
                    val result = TradeMath.divideDecimal(num, "1000000000000", 2)
                    "${result.toPlainString()}T"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            num
        }
    }

    /**
     * 从原始数据构建订单簿
     */
    fun buildOrderBook(
        asks: NavigableMap<String, String>,       // 卖单
        bids: NavigableMap<String, String>,       // 买单
        asksVisibleCount: Int,                     // 卖单显示条数
        bidsVisibleCount: Int,                     // 买单显示条数
        mergePrecision: Int,                       // 合并精度：正数按价格步长，0 或负数按小数位数
        amountPrecision: Int,                      // 数量精度
    ): AsksBidsListModel {
        val askItems: ArrayList<OrderBookItem> = ArrayList()
        val bidItems: ArrayList<OrderBookItem> = ArrayList()

        // A zero or negative mergePrecision is passed as its absolute value, so -1 merges to one
        // decimal place and 0 to whole numbers; a positive value is used as the price step itself.
        val mergeMaps = when {
            mergePrecision <= 0 -> mergeByDecimalPlaces(
                asks,
                bids,
                asksVisibleCount,
                bidsVisibleCount,
                abs(mergePrecision)
            )

            else -> mergeByPriceStep(asks, bids, asksVisibleCount, bidsVisibleCount, mergePrecision)
        }

        // Only decimal-place mode carries a display scale: -2 shows prices to 2 places, while 0
        // and any positive step show whole numbers.
        val priceDecPlaces = if (mergePrecision < 0) abs(mergePrecision) else 0

        // maxOf keeps a negative count from reaching take; the merged map may hold more levels
        // than are shown, and price keeps the full merged key while priceDisplay is cut to
        // priceDecPlaces.
        mergeMaps.asks.entries.take(maxOf(asksVisibleCount, 0)).forEach { entry ->
            askItems += OrderBookItem().apply {
                price = TradeMath.trimTrailingZeros(entry.key)
                amount = TradeMath.trimTrailingZeros(entry.value)
                priceDisplay = truncateToPrecision(entry.key, priceDecPlaces)
                amountDisplay = formatAbbreviated(entry.value, amountPrecision)
            }
        }
        // Pads with blank rows so the list length equals asksVisibleCount whenever that count is
        // not negative; a negative count leaves the list empty.
        while (askItems.size < asksVisibleCount) {
            askItems.add(createEmptyItem())
        }

        mergeMaps.bids.entries.take(maxOf(bidsVisibleCount, 0)).forEach { entry ->
            bidItems += OrderBookItem().apply {
                price = TradeMath.trimTrailingZeros(entry.key)
                amount = TradeMath.trimTrailingZeros(entry.value)
                priceDisplay = truncateToPrecision(entry.key, priceDecPlaces)
                amountDisplay = formatAbbreviated(entry.value, amountPrecision)
            }
        }
        while (bidItems.size < bidsVisibleCount) {
            bidItems.add(createEmptyItem())
        }
        // Progress is written into the built items in place, so it runs only after both lists are
        // filled and padded.
        OrderBookProgress.updateProgress(askItems, bidItems)
        return AsksBidsListModel(asks = askItems, bids = bidItems)
    }

    /**
     * 方式一：按小数位合并
     *
     * 用于 mergePrecision <= 0 的场景，传入的是其绝对值。
     * 卖方向向上取整、买方向向下取整到指定小数位，
     * 合并后的条数达到显示条数即停止。
     */
    internal fun mergeByDecimalPlaces(
        asks: NavigableMap<String, String>,
        bids: NavigableMap<String, String>,
        asksVisibleCount: Int,
        bidsVisibleCount: Int,
        mergePrecision: Int
    ): AsksBidsMapModel {
        // Keys are compared as doubles, so strings of equal value land on the same level.
        val asksMerged: NavigableMap<String, String> =
            TreeMap(AscendingPriceComparator())
        val bidsMerged: NavigableMap<String, String> =
            TreeMap(DescendingPriceComparator())
        var asksSize = 0
        // Walks asks in the input map's own order, rounding each price up to the given scale; with
        // scale 1, 2040.31 and 2040.38 both become 2040.4 and their amounts are summed.
        for (entry in asks.entries) {
            val price = ceilToScale(entry.key, mergePrecision)
            val amount = entry.value
            val existing = asksMerged[price]
            // Stops at the first new price once the merged map holds the visible count; with a
            // count of 0 or less, one level is still merged before stopping.
            if (existing == null && asksMerged.isNotEmpty() && asksMerged.size >= asksVisibleCount) {
                break
            }
            // A level already present is added to with decimal arithmetic; a new level takes the
            // raw amount string as is.
            val sum = if (!existing.isNullOrEmpty()) {
                TradeMath.addDecimal(existing, amount).toPlainString()
            } else {
                amount
            }
            asksMerged[price] = sum
            asksSize = asksMerged.size
        }
        var bidsSize = 0
        // Bids round down instead, so with scale 1 a price of 2040.38 becomes 2040.3; the same
        // stop-at-first-new-level rule applies as for asks.
        for (entry in bids.entries) {
            val price = floorToScale(entry.key, mergePrecision)
            val amount = entry.value
            val existing = bidsMerged[price]
            if (existing == null && bidsMerged.isNotEmpty() && bidsMerged.size >= bidsVisibleCount) {
                break
            }
            val sum = if (!existing.isNullOrEmpty()) {
                TradeMath.addDecimal(existing, amount).toPlainString()
            } else {
                amount
            }
            bidsMerged[price] = sum
            bidsSize = bidsMerged.size
        }
        return AsksBidsMapModel(
            asksMerged,
            bidsMerged
        )
    }

    /**
     * 方式二：按价格步长向上/下取整合并
     *
     * 用于 mergePrecision > 0 的场景，步长即 mergePrecision。
     *
     * 示例：BTC 价格 64042.08， mergePrecision=100
     *      卖方向向上取整到100的倍数：64100
     *      买方向向下取整到100的倍数：64000
     */
    internal fun mergeByPriceStep(
        asks: NavigableMap<String, String>,
        bids: NavigableMap<String, String>,
        asksVisibleCount: Int,
        bidsVisibleCount: Int,
        mergePrecision: Int
    ): AsksBidsMapModel {
        val asksMerged: NavigableMap<String, String> =
            TreeMap(AscendingKeyComparator())
        val bidsMerged: NavigableMap<String, String> =
            TreeMap(DescendingKeyComparator())

        // Asks here are merged with no visible-count cutoff; buildOrderBook trims them afterwards.
        // Each price is divided by the step, rounded up to a whole number and multiplied back, so
        // with step 50 a price of 64010 gives 1281 and then 64050, while 64000 stays 64000.
        asks.entries.forEach { entry ->

            val multiply =
                TradeMath.multiplyDecimal(
                    TradeMath.divideDecimal(
                        entry.key,
                        mergePrecision.toString(),
                        0,
                        RoundingMode.CEILING
                    ).toPlainString(),
                    mergePrecision.toString()
                ).toString()
            val price = multiply
            val amount = entry.value
            val existing = asksMerged[price]
            val sum = if (!existing.isNullOrEmpty()) {
                TradeMath.addDecimal(existing, amount).toPlainString()
            } else {
                amount
            }
            asksMerged[price] = sum
        }
        val asksSize = asksMerged.size
        // Bids divide and round toward zero instead: with step 50, 63999.9 gives 1279 and so
        // 63950.
        for (entry in bids.entries) {
            val price = TradeMath.multiplyDecimal(
                TradeMath.divideDecimal(
                    entry.key,
                    mergePrecision.toString(),
                    0,
                    RoundingMode.DOWN
                ).toPlainString(),
                mergePrecision.toString()
            ).toPlainString()
            val amount = entry.value
            val existing = bidsMerged[price]
            // Bids stop at the first new price once the merged map reaches the visible count.
            if (existing == null && bidsMerged.isNotEmpty() && bidsMerged.size >= bidsVisibleCount) {
                break
            }
            val sum = if (!existing.isNullOrEmpty()) {
                TradeMath.addDecimal(existing, amount).toPlainString()
            } else {
                amount
            }
            bidsMerged[price] = sum
        }
        return AsksBidsMapModel(
            asksMerged,
            bidsMerged
        )
    }

    /**
     * Cuts toward zero to the given number of decimal places, so with 2 places 1.239 becomes 1.23
     * and -1.239 becomes -1.23. Unparseable input maps to 0, so all such prices merge into one
     * level.
     */
    internal fun floorToScale(num: String, precision: Int): String {
        return try {
            DecimalParser.parseDecimal(num)
                .setScale(precision, RoundingMode.DOWN).toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    /**
     * Rounds toward positive infinity, so with 1 place 2040.31 becomes 2040.4 and with 0 places it
     * becomes 2041. Unparseable input also maps to 0.
     */
    internal fun ceilToScale(num: String, precision: Int): String {
        return try {
            DecimalParser.parseDecimal(num)
                .setScale(precision, RoundingMode.CEILING).toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    // ================= 方式一使用：按 key（价格）升序（卖方向） =================
    private class AscendingPriceComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            // Orders by double value, so keys that differ only in trailing zeros, such as 100 and
            // 100.0, compare equal and share one TreeMap entry.
            return DecimalParser.parseDouble(o1).compareTo(DecimalParser.parseDouble(o2))
        }
    }

    // ================= 方式一使用：按 key（价格）降序（买方向） =================
    private class DescendingPriceComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return DecimalParser.parseDouble(o2).compareTo(DecimalParser.parseDouble(o1))
        }
    }

    // ================= 方式二使用：按 key 升序 =================
    private class AscendingKeyComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return DecimalParser.parseDouble(o1).compareTo(DecimalParser.parseDouble(o2))
        }
    }

    // ================= 方式二使用：按 key 降序 =================
    private class DescendingKeyComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return DecimalParser.parseDouble(o2).compareTo(DecimalParser.parseDouble(o1))
        }
    }
}
