/*
 * Provides string-based decimal arithmetic, number formatting and symbol splitting for trade
 * screens, and builds MarketData for a symbol from trade-pair data. The arithmetic helpers treat
 * an operand that parseDouble reads as 0.0 as zero before BigDecimal sees it. getMarketData
 * combines the pair's price, formatChangeRate's text and color, and an exchange-rate fiat price,
 * which it multiplies through multiplyDecimal into a display string.
 */
package app.trade.limitation

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.data.TrendConstants
import app.trade.bridge.parseDouble
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Shared decimal helpers for trade calculations.
 *
 * All formats and scaled results round down.
 */
object TradeMath {

    private val TREND_UP = TrendConstants.UP
    private val TREND_DOWN = TrendConstants.DOWN
    private val TREND_FLAT = TrendConstants.FLAT

    /**
     * Divides two numeric strings; returns zero when either of them is zero.
     */
    fun divideDecimal(
        numA: String?,
        numB: String?,
        scale: Int = 8,
        mode: RoundingMode = RoundingMode.DOWN
    ): BigDecimal {
        // A zero operand returns zero at once, so numB is never zero in the division; other
        // strings go straight to BigDecimal. Example: ("5", "10", 1) gives 0.5.
        if (numA.parseDouble() == 0.0 || numB.parseDouble() == 0.0) {
            return BigDecimal.ZERO
        }
        return BigDecimal(numA!!).divide(BigDecimal(numB!!), scale, mode)
    }

    /** Formats a number with grouping and the given precision, or returns it unchanged if it can't be parsed. */
    fun formatNumber(num: String, precision: Int? = null): String {
        // Example: ("1234.5678", 2) gives "1,234.56" because the formats round down; a string that
        // BigDecimal can't parse is returned as is.
        return try {
            getNumberFormat(precision).format(BigDecimal(num))
        } catch (e: Exception) {
            num
        }
    }

    /** Counts the number of digits after the decimal point. */
    fun countDecimalPlaces(num: String): Int {
        // Trailing zeros count, so "1.2300" gives 4; a string with more than one dot gives 0.
        return when {
            num.isEmpty() -> 0
            num.contains(".").not() -> 0
            else -> {
                val splits = num.split(".")
                if (splits.size == 2) {
                    splits[1].length
                } else {
                    0
                }
            }
        }
    }

    private fun getNumberFormat(precision: Int?): DecimalFormat {
        // Precisions 0 to 8 pick a fixed-digit format; null or any other value picks the format
        // with up to 16 optional decimals.
        return when (precision) {
            0 -> INTEGER_FORMAT
            1 -> ONE_DECIMAL
            2 -> TWO_DECIMALS
            3 -> THREE_DECIMALS
            4 -> FOUR_DECIMALS
            5 -> FIVE_DECIMALS
            6 -> SIX_DECIMALS
            7 -> SEVEN_DECIMALS
            8 -> EIGHT_DECIMALS
            else -> FREE_DECIMALS
        }
    }

    private fun createDecimalFormat(pattern: String): DecimalFormat {
        // Locale.ENGLISH fixes '.' as the decimal separator and ',' for grouping, whatever the
        // device locale.
        return DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
            roundingMode = RoundingMode.DOWN
        }
    }

    fun multiplyDecimal(
        numA: String?,
        numB: String?,
        scale: Int? = null,
        mode: RoundingMode = RoundingMode.DOWN
    ): BigDecimal {
        // Without a scale the exact product is returned: "0.25" times "3" gives 0.75, while scale
        // 1 with DOWN gives 0.7.
        if (numA.parseDouble() == 0.0 || numB.parseDouble() == 0.0) return BigDecimal.ZERO
        val result = BigDecimal(numA!!).times(BigDecimal(numB!!))
        return scale?.let { result.setScale(scale, mode) } ?: result
    }

    /** Splits symbols (for example BTC_USDT) into base and quote components. */
    fun splitSymbol(symbol: String): Pair<String, String> {
        // Only an exact two-part split counts: "BTC_USDT" gives (BTC, USDT), while no underscore
        // or several give a pair of empty strings.
        val symbols = symbol.split("_")
        if (symbols.size == 2) {
            return Pair(symbols[0], symbols[1])
        }
        return Pair("", "")
    }

    fun addDecimal(
        numA: String?,
        numB: String?,
        scale: Int? = null,
        mode: RoundingMode = RoundingMode.DOWN
    ): BigDecimal {
        // Unlike multiply and divide, a zero operand does not zero the result; it just adds
        // BigDecimal.ZERO.
        val left = if (numA.parseDouble() == 0.0) BigDecimal.ZERO else BigDecimal(numA!!)
        val right = if (numB.parseDouble() == 0.0) BigDecimal.ZERO else BigDecimal(numB!!)
        val result = left.add(right)
        return scale?.let { result.setScale(scale, mode) } ?: result
    }

    /**
     * Builds the market data of [symbol] from the given trade pairs, or from the
     * market service when none are given.
     */
    @Synchronized
    fun getMarketData(
        tradePairCollection: ConcurrentSkipListMap<String, TradePair>?,
        symbol: String,
        isNeedToCalcFiat: Boolean = true,
        latestPrice: String? = null,
        priceDiffRateIn24h: String? = null
    ): MarketData {

        // @Synchronized locks on the TradeMath object, so concurrent calls run one at a time.
        return MarketData().apply {
            this.symbol = symbol
            // A passed collection takes the place of the MarketService map; when the symbol is
            // missing, the result carries only the symbol.
            val tradePairMap = tradePairCollection
                ?: MarketService.getInstance().tradePairMap
            tradePairMap[symbol]?.also { tradePair ->
                marketPrice = (latestPrice ?: tradePair.latestPrice)
                // A passed latestPrice or priceDiffRateIn24h takes the place of the pair's own
                // value.
                val change24hInfo = formatChangeRate(priceDiffRateIn24h ?: tradePair.priceDiffRateIn24h)

                this.change24h = change24hInfo.first
                this.change24hTextColor = change24hInfo.second

                // The quote asset's price in the current currency is computed whenever the pair is
                // found, even when the fiat display is skipped.
                quoteFiatPrice = ExchangeRateHandler.calcFiatPrice(
                    tradePairMap,
                    tradePair.quoteAsset,
                    CurrencyManager.getInstance().getCurrentCurrency().name
                )

                if (isNeedToCalcFiat) {
                    // Example: market price 2 times a quote fiat price of 7 gives 14, which is
                    // formatted and prefixed with the currency symbol.
                    val fiatValue = multiplyDecimal(marketPrice, quoteFiatPrice).toPlainString()
                    val currencyChar =
                        CurrencyManager.getInstance().getCurrentCurrency().symbol
                    marketFiatPriceDisplay =
                        "$currencyChar${NumberUtils.formatPrice(fiatValue, true)}"
                }
            }
        }
    }

    fun compareTrend(numA: String, numB: String): Int {
        // An empty numA returns flat at once; numB is always parsed by BigDecimal, so it must be a
        // valid number.
        if (numA.isEmpty()) return TREND_FLAT
        val bigA = BigDecimal(numA)
        val bigB = BigDecimal(numB)
        return when {
            // numA above numB maps to TREND_DOWN, and numA below numB maps to TREND_UP.
            bigA > bigB -> TREND_DOWN
            bigA < bigB -> TREND_UP
            else -> TREND_FLAT
        }

    }

    fun formatChangeRate(rate: String): Pair<String, Int> {
        var textColor = TREND_FLAT
        val rateValue = BigDecimal(rate)
        // Positive rates get a "+" and the UP color, negative ones keep their sign with DOWN, and
        // zero gets "+" with FLAT; "1.234" gives "+1.23%". The sign comes from BigDecimal, but the
        // text comes from String.format on the parsed double.
        val changeRate = when {
            rateValue > BigDecimal.ZERO -> {
                textColor = TREND_UP
                "+".plus(String.format(Locale.ENGLISH, "%.2f", rate.parseDouble())).plus("%")
            }
            rateValue < BigDecimal.ZERO -> {
                textColor = TREND_DOWN
                String.format(Locale.ENGLISH, "%.2f", rate.parseDouble()).plus("%")
            }
            else -> {
                "+".plus(String.format(Locale.ENGLISH, "%.2f", rate.parseDouble())).plus("%")
            }
        }
        return Pair(changeRate, textColor)
    }

    /**
     * These are initialized with the object, after the trend fields, so they are ready before any
     * function can use them.
     */
    private val INTEGER_FORMAT: DecimalFormat = createDecimalFormat("#,###")
    private val ONE_DECIMAL: DecimalFormat = createDecimalFormat("#,##0.0")
    private val TWO_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.00")
    private val THREE_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.000")
    private val FOUR_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.0000")
    private val FIVE_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.00000")
    private val SIX_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.000000")
    private val SEVEN_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.0000000")
    private val EIGHT_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.00000000")
    /**
     * Shows up to 16 decimals and drops trailing zeros.
     */
    private val FREE_DECIMALS: DecimalFormat = createDecimalFormat("#,##0.################")

    /**
     * Example: "1.500" gives "1.5" and "2.000" gives "2"; a string without exactly one dot comes
     * back unchanged.
     */
    fun trimTrailingZeros(num: String): String {
        if (num.contains(".")) {
            // 分隔整数和小数部分
            val parts = num.split(".")
            if (parts.size == 2) {
                val integerPart = parts[0]
                val decimalPart = parts[1]

                // 去除小数部分末尾多余的'0'
                val trimmedDecimalPart = decimalPart.trimEnd('0')

                // 如果去除后小数部分为空，则直接返回整数部分
                return if (trimmedDecimalPart.isEmpty()) {
                    integerPart
                } else {
                    "$integerPart.$trimmedDecimalPart"
                }
            }
        }
        // 如果是整数或非法输入，则直接返回
        return num
    }

}
