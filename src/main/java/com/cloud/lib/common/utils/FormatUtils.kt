/*
 * Turns numeric strings, doubles, floats and BigDecimals into display text, and masks phone
 * numbers, emails and card dates. Most formatters build a DecimalFormat from a pattern, set a
 * rounding mode and format a BigDecimal, so the digits come out exact. Parse or format failures
 * are caught and become "", "0" or the input, depending on the method. Two groups of methods reuse
 * shared DecimalFormat instances: format(String, ...) with the ten per-scale formatters, and the
 * two thousandsDivider methods with commonFormat. These methods are @Synchronized on the object,
 * so calls to them run one at a time.
 */
package com.cloud.lib.common.utils

import com.cloud.lib.common.utils.bignumber.NumberParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

object FormatUtils {
    private const val TAG = "FormatUtils"

    /**
     * Empty text is what most formatters here return when parsing or formatting fails, so callers
     * can compare against it to detect a failure.
     */
    const val EMPTY = ""
    private const val ZERO = "0"

    /**
     * 逗号
     */
    private const val comma = ","

    /**
     * 小数点
     */
    private const val dot = "."

    /**
     * 保留小数点位数
     */
    private const val MIN_SCALE_NUM = 2

    /**
     * 不保留小数
     */
    private val NUMERIC_FORMATTER = getDecimalFormat("#") //不要多余的点号

    /**
     * 一位小数
     */
    private val DIGITAL_ONE_NUMERIC_FORMATTER = getDecimalFormat("###.#")

    /**
     * 保留二位
     */
    private val DIGITAL_TWO_NUMERIC_FORMATTER = getDecimalFormat("###.##")
    /**
     * 保留三位
     */
    private val DIGITAL_THREE_NUMERIC_FORMATTER = getDecimalFormat("###.###")

    /**
     * 保留四位
     */
    private val DIGITAL_FOUR_NUMERIC_FORMATTER = getDecimalFormat("###.####")

    /**
     * 保留五位
     */
    private val DIGITAL_FIVE_NUMERIC_FORMATTER = getDecimalFormat("###.#####")

    /**
     * 保留六位
     */
    private val DIGITAL_SIX_NUMERIC_FORMATTER = getDecimalFormat("###.######")


    /**
     * 保留七位
     */
    private val DIGITAL_SEVEN_NUMERIC_FORMATTER = getDecimalFormat("###.#######")


    /**
     * 保留八位
     */
    private val DIGITAL_EIGHT_NUMERIC_FORMATTER = getDecimalFormat("###.########")

    /**
     * 保留九位
     */
    private val DIGITAL_NINE_NUMERIC_FORMATTER = getDecimalFormat("###.#########")

    /**
     * 千分位格式，向下取
     */
    private val commonFormat = getDecimalFormat(",##0").apply {
        // This DOWN mode only holds until the first call of thousandsDividerNDecimal or
        // thousandsDividerNEllipsisDecimal. Each of them sets its own pattern and rounding mode on
        // this one shared instance before formatting.
        roundingMode = RoundingMode.DOWN
    }

    /**
     *  手机隐藏处理
     */
    fun encryptMobileNum(mobileNum: String): String {
        mobileNum.apply {
            // Length 5 keeps three characters and masks the rest, e.g. "12345" becomes "123**".
            // Lengths 7 to 15 mask only indices 3 to 6, e.g. "12345678901" becomes "123****8901".
            // Any other length, including empty, is returned unchanged.
            return when (length) {
                5 -> this.replaceRange(3, length, "**").toString()
                6 -> this.replaceRange(3, length, "***").toString()
                in 7 until 16 -> this.replaceRange(3, 7, "****").toString()
                else -> this
            }
        }
    }

    /**
     * Matches optional literal dots, then "@", a run of word characters and an optional "."
     * followed by lowercase letters. Only the first domain label and one suffix fall inside the
     * match.
     */
    val emailRegex: Regex = Regex("(\\.*@)(\\w+)(\\.[a-z]+)?")

    /**
     * Email 隐藏处理
     */
    fun encryptEmail(email: String): String {
        var index = email.indexOf('@')
        if (index < 0) index = email.length
        val start = if (index > 1) 2 else 0

        val mail1 = email.replaceRange(IntRange(start, index - 1), "***").toString()
        // The domain label is then masked: "ab***@mail.com" becomes "ab***@***.com". If the
        // optional suffix group does not match, $3 inserts nothing.
        return emailRegex.replace(mail1, replacement = "$1***$3")
    }

    /**
     * 卡有效期的特殊格式化
     * date 日期数字字符串
     * encrypt 是否加密
     */
    fun formatCardValidityDate(date: String, encrypt: Boolean = false): String {
        // Input of three characters or fewer cannot be split into MMdd, so it is returned as is, or
        // fully masked when encrypt is set. Lengths of 4 and more reach subSequence(2, 4).
        if (date.length < 4 && encrypt) {
            return "**/**"
        }
        if (date.length < 4 && !encrypt) {
            return date
        }
        // Only the first four characters are used, e.g. "1225" becomes "12/25", and anything after
        // them is dropped.
        val month = date.subSequence(0, 2)
        val day = date.subSequence(2, 4)

        return if (encrypt) {
            "**/**"
        } else {
            "$month/$day"
        }
    }

    /**
     * 取绝对值的log10位数，num不大于0或失败时返回4
     */
    fun absLog10(num: String): Int {
        var result = 4
        try {
            if (num.toDouble() <= 0) {
                return 4
            }
            // Goes through the String.formatUp extension with scale 0. If that returns "" on
            // failure, toInt throws and the catch leaves the preset result.
            result = abs(Math.log10(num.toDouble())).toString().formatUp(0, true).toInt()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 取绝对值的log10位数，num不大于0或失败时返回defaultValue
     */
    fun absLog10(num: String, defaultValue: Int): Int {
        // Same computation as the one-argument version; only the fallback value comes from the
        // caller.
        var result = defaultValue
        try {
            if (num.toDouble() <= 0) {
                return defaultValue
            }
            result = abs(Math.log10(num.toDouble())).toString().formatUp(0, true).toInt()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 格式化数字，向上取
     */
    fun formatUp(num: String, scale: Int, stripTrailingZeros: Boolean? = false): String {
        return try {
            (NumberFormat.getInstance(Locale.US) as DecimalFormat).run {
                // UP rounds away from zero at any discarded digit: "1.231" at scale 2 gives
                // "1.24", and "-1.231" gives "-1.24". A fresh DecimalFormat is made on every call,
                // so no state is shared.
                roundingMode = RoundingMode.UP
                // Unlike formatDown, commas are not converted here, so "1,5" fails to parse and
                // the method returns "".
                val result = BigDecimal(num)
                // Scale zero or below rounds to an integer with no grouping separators, e.g.
                // "1.01" gives "2".
                if (scale <= 0) {
                    applyPattern("###0")
                    return format(result)
                }
                val pattern = StringBuilder("###0.")
                // '#' digits drop trailing zeros ("1.2" at scale 2 stays "1.2"), while '0' digits
                // pad them ("1.20").
                if (stripTrailingZeros == true) {
                    for (i in 0 until scale) {
                        pattern.append("#")
                    }
                } else {
                    //将小数部分补0
                    for (i in 0 until scale) {
                        pattern.append("0")
                    }
                }
                applyPattern(pattern.toString())
                format(result)
            }
        } catch (e: Exception) {
            EMPTY
        }
    }

    /**
     * 格式化数字，向上取，小数部分补0
     */
    fun formatUp(bd: BigDecimal, scale: Int): String {
        // Always pads to the scale, e.g. 1.2 at scale 3 gives "1.200". A non-positive scale gives
        // an integer rounded away from zero.
        return try {
            (NumberFormat.getInstance(Locale.US) as DecimalFormat).run {
                roundingMode = RoundingMode.UP
                if (scale <= 0) {
                    applyPattern("###0")
                    return format(bd)
                }
                val pattern = StringBuilder("###0.")
                //将小数部分补0
                for (i in 0 until scale) {
                    pattern.append("0")
                }
                applyPattern(pattern.toString())
                format(bd)
            }
        } catch (e: Exception) {
            EMPTY
        }
    }

    /**
     * @param locale 小数点的表达方式
     * @param maxFractionDigits 小数点位数
     * @param minimumFractionDigits 最小小数点位
     */
    fun formatWithPercent(
        num: BigDecimal,
        maxFractionDigits: Int = 2,
        minimumFractionDigits: Int = 0,
        roundingMode: RoundingMode,
        locale: Locale = Locale.US
    ): String {
        return try {
            // The percent formatter multiplies by 100, so 0.1234 with two fraction digits gives
            // "12.34%". For the "ar" and "bn" languages, US symbols are used instead of that
            // locale's own.
            val percentFormatter = if (locale.language != "ar" && locale.language != "bn") {//阿文处理
                NumberFormat.getPercentInstance(locale)
            } else {
                NumberFormat.getPercentInstance(Locale.US)
            }
            percentFormatter.apply {
                this.maximumFractionDigits = maxFractionDigits
                this.minimumFractionDigits = minimumFractionDigits
                isGroupingUsed = true
                this.roundingMode = roundingMode
            }.format(num)
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback is the raw number without the percent scaling or sign, e.g. 0.1234
            // stays "0.1234".
            num.toString()
        }
    }

    /**
     * 超高精度，四舍五入
     */

    fun formatHightPerformanceHP(num: Double, scale: Int): String {
        try {
            // Double.toString gives the shortest decimal form, so 1.005 becomes BigDecimal 1.005
            // and rounds to "1.01" at scale 2. Scientific forms like "1.0E-5" also parse. NaN and
            // infinities throw and yield "".
            val parseDouble = filterComma(num.toString()).toBigDecimal()
            return parseDouble.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
        } catch (e: Exception) {
            return EMPTY
        }
    }

    /**
     * 格式化数字，向下取
     */
    fun formatDown(
        num: String,
        scale: Int,
        stripTrailingZeros: Boolean? = false
    ): String {
        return try {
            (NumberFormat.getInstance(Locale.US) as DecimalFormat).run {
                // DOWN truncates toward zero: "-1.239" at scale 2 gives "-1.23".
                roundingMode = RoundingMode.DOWN
                // Commas are read as decimal points first, so "1,5" is treated as 1.5.
                val result = BigDecimal(filterComma(num))
                if (scale <= 0) {
                    applyPattern("###0")
                    return format(result)
                }
                val pattern = StringBuilder("###0.")
                // With '#' digits, "1.500" at scale 2 prints "1.5"; with '0' digits it prints
                // "1.50".
                if (stripTrailingZeros == true) {
                    for (i in 0 until scale) {
                        pattern.append("#")
                    }
                } else {
                    //将小数部分补0
                    for (i in 0 until scale) {
                        pattern.append("0")
                    }
                }
                applyPattern(pattern.toString())
                format(result)
            }
        } catch (e: Exception) {
            EMPTY
        }
    }

    fun formatDown(
        bd: BigDecimal,
        scale: Int,
        stripTrailingZeros: Boolean? = false
    ): String {
        return try {
            (NumberFormat.getInstance(Locale.US) as DecimalFormat).run {
                // Same as the String overload, but the BigDecimal is used as given, with no comma
                // handling.
                roundingMode = RoundingMode.DOWN
                if (scale <= 0) {
                    applyPattern("###0")
                    return format(bd)
                }
                val pattern = StringBuilder("###0.")
                if (stripTrailingZeros == true) {
                    for (i in 0 until scale) {
                        pattern.append("#")
                    }
                } else {
                    //将小数部分补0
                    for (i in 0 until scale) {
                        pattern.append("0")
                    }
                }
                applyPattern(pattern.toString())
                format(bd)
            }
        } catch (e: Exception) {
            EMPTY
        }
    }

    /**
     * 默认不去除小数点0，0.00
     */
    fun formatDown(
        num: Double,
        scale: Int,
        stripTrailingZeros: Boolean? = false
    ): String {
        // Double.toString may give scientific form, e.g. 1.0E-5. BigDecimal parses it, so at scale
        // 8 this prints "0.00001000".
        return formatDown(num.toString(), scale, stripTrailingZeros)
    }

    /**
     * 格式化数字，四舍五入
     * @param withThousandsDivider true显示千位分隔符
     */
    fun formatHalfUp(
        num: String,
        scale: Int,
        withThousandsDivider: Boolean = false,
        stripTrailingZeros: Boolean? = false
    ): String {
        return try {
            (NumberFormat.getInstance(Locale.US) as DecimalFormat).run {
                // HALF_UP on an exact BigDecimal: "2.345" at scale 2 gives "2.35". With the
                // divider, "1234567.125" gives "1,234,567.13".
                roundingMode = RoundingMode.HALF_UP

                var result = BigDecimal(filterComma(num))
                if (scale <= 0) {
                    // The pattern has a comma only when grouping is requested; without one,
                    // DecimalFormat prints no separators.
                    applyPattern(if (withThousandsDivider) ",##0" else "##0")
                    return format(result)
                }
                val pattern = StringBuilder(if (withThousandsDivider) ",##0." else "##0.")
                if (stripTrailingZeros == true) {
                    for (i in 0 until scale) {
                        pattern.append("#")
                    }
                } else {
                    //将小数部分补0
                    for (i in 0 until scale) {
                        pattern.append("0")
                    }
                }
                applyPattern(pattern.toString())
                format(result)
            }
        } catch (e: Exception) {
            EMPTY
        }
    }

    fun formatM(numStr: String, scale: Int, withThousandsDivider: Boolean = false): String {
        // The threshold check uses the parsed double, but the below-threshold branch formats the
        // original string, so its comma handling comes from formatHalfUp.
        val result = NumberParser.parseDouble(numStr)

        // At one million or more in absolute value, the value is divided and suffixed, e.g.
        // "2500000" at scale 2 gives "2.50 M".
        if (abs(result) >= 1000000) {
            val numM = formatHalfUp((result / 1000000).toString(), scale, withThousandsDivider)
            return "$numM M"
        } else {
            return formatHalfUp(numStr, scale, withThousandsDivider)
        }
    }

    /**
     * 去除小数点后面无意义的0
     */
    fun stripTrailingZeros(num: String?): String {
        return if (num.isNullOrEmpty()) {
            ""
        } else {
            try {
                val result = BigDecimal(num)
                (if (result.compareTo(BigDecimal.ZERO) == 0) {
                    BigDecimal.ZERO//结果为0直接返回
                } else {
                    // toPlainString keeps the output free of exponents: "100" strips to 1E+2
                    // internally but still prints "100", and "1.2300" prints "1.23".
                    result.stripTrailingZeros()
                }).toPlainString()
            } catch (e: Exception) {
                num
            }
        }
    }

    /**
     * 去除小数点后面无意义的0，再格式化
     */
    fun stripTrailingZerosThenFormat(num: String?): String {
        return if (num.isNullOrEmpty()) {
            ""
        } else {
            format(
                try {
                    // Null or empty input gives "", but unparseable text passes "" to format,
                    // which fails and returns its default "0".
                    BigDecimal(num).stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    ""
                }
            )
        }
    }


    /**
     * 格式化数字，numDecimal保留小数位数，needSupplyPrecision为true时不足会补零
     */
    fun formatNumber(
        num: String,
        numDecimal: Int?,
        needSupplyPrecision: Boolean = false,
        withThousandsDivider: Boolean = true,
        roundingMode: RoundingMode = RoundingMode.HALF_UP,
        locale: Locale = Locale.US
    ): String {
        try {
            // When numDecimal is null, the scale is the number of characters after the first '.',
            // e.g. "12.3400" gives 4. With no dot it is 0.
            val decimalDigits = numDecimal ?: num.split(dot).getOrNull(1)?.length ?: 0
            // All four arguments are passed, so this calls the public decimalFormat, which returns
            // the input unchanged on failure. For example, "1234.5" with 2 digits and padding
            // gives "1,234.50".
            return decimalFormat(
                num,
                getPattern(decimalDigits, needSupplyPrecision, withThousandsDivider),
                roundingMode,
                locale
            )
        } catch (e: Throwable) {
            return num
        }
    }

    fun String.formatUp(scale: Int? = 8, stripTrailingZeros: Boolean? = true): String {
        // Declared inside the object, so it is usable as an extension only where FormatUtils is in
        // scope as a receiver. Its defaults are scale 8 with trailing zeros stripped, not padded.
        // A null scale throws here, outside any catch.
        return formatUp(this, scale!!, stripTrailingZeros)
    }

    fun String.formatDown(
        scale: Int? = 8,
        stripTrailingZeros: Boolean? = true
    ): String {
        return formatDown(this, scale!!, stripTrailingZeros)
    }

    /**
     * 获取小数点位数
     */
    fun getNumberDecimalDigits(balance: String?): Int {
        // Counts the characters after the first '.', trailing zeros included: "12.340" gives 3. A
        // dot at index 0, as in ".5", gives 0, and so does null.
        var digits = 0
        if (balance != null) {
            val index = balance.indexOf(dot)
            if (index > 0) {
                digits = balance.length - 1 - index
            }
        }
        return digits
    }

    fun getTickSize(num: String?, maxValue: Int): Int {
        // Null or non-numeric input gives 0, and values of 1 or more also give 0. Values of 0 or
        // below give maxValue.
        if (num == null || num.toDoubleOrNull() == null) {
            return 0
        }
        var resultValue = maxValue
        if (num.toDouble() >= 1) {
            return 0
        }
        try {
            if (num.toDouble() <= 0) {
                return maxValue
            }
            // Rounds |log10| up and caps it at maxValue: "0.0001" gives 4, "0.003" gives 3, and
            // with maxValue 2, "0.0001" gives 2.
            var result = abs(Math.log10(num.toDouble())).toString().formatUp(0, true).toInt()
            resultValue = if (result > maxValue) {
                maxValue
            } else {
                result
            }
        } catch (e: Exception) {
            // If the rounding step yields "" and toInt throws, the preset maxValue is returned.
            return resultValue
        }
        return resultValue
    }

    /**
     * 把String转换成Double,转换失败返回1.0
     */
    fun parseDoubleOrOne(num: String?): Double {
        return try {
            num?.toDouble() ?: 1.0
        } catch (e: Exception) {
            return 1.0
        }
    }

    /**
     * 把String转换成Double,转换失败返回0.0
     */
    fun parseDoubleOrZero(num: String?): Double {
        return try {
            num?.toDouble() ?: 0.0
        } catch (e: Exception) {
            return 0.0
        }
    }

    /**
     * 把String转换成float,转换失败返回0.0f
     */
    fun parseFloatOrZero(num: String?): Float {
        return if (num.isNullOrEmpty()) {
            0.0f
        } else {
            return try {
                // Text that toFloat cannot parse, such as "abc", gives 0.0f, the same as null or
                // empty input.
                num.toFloat()
            } catch (e: Exception) {
                return 0.0f
            }
        }
    }

    fun parseLong(num: String?): Long {
        return if (num.isNullOrEmpty()) {
            0
        } else {
            return try {
                // toLong accepts only whole numbers, so "1.5" also gives 0.
                num.toLong()
            } catch (e: Exception) {
                return 0
            }
        }
    }

    /***
     * 10的num次方
     */
    fun pow(num: Int): String {
        return try {
            // Double.toString decides the text: 2 gives "100.0", -3 gives "0.001", and 7 gives
            // "1.0E7".
            10.0.pow(num.toDouble()).toString()
        } catch (e: Exception) {
            "0.001"
        }

    }

    fun roundUp(num: String, scale: Int): String {
        return try {
            // Exact BigDecimal rounding away from zero: "1.231" at scale 2 gives "1.24". A
            // negative scale rounds to tens or hundreds, e.g. "1234" at -2 gives "1300". Commas
            // are not converted.
            BigDecimal(num).setScale(scale, RoundingMode.UP).toPlainString()
        } catch (e: Exception) {
            ""
        }
    }

    fun roundDown(num: String, scale: Int): String {
        return try {
            // Truncates toward zero: "1.239" at scale 2 gives "1.23", and "-1.239" gives "-1.23".
            BigDecimal(num).setScale(scale, RoundingMode.DOWN).toPlainString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 四舍五入，默认会补0
     */
    fun formatH(num: Double, scale: Int, stripTrailingZeros: Boolean? = false): String {
        // No thousands separators, and it pads with zeros unless stripTrailingZeros is true.
        return formatHalfUp(num.toString(), scale, stripTrailingZeros = stripTrailingZeros)
    }

    /**
     * 四舍五入，小数位不足补0，失败返回空
     */
    fun formatH(num: String, scale: Int): String {
        return try {
            // With three arguments, the private decimalFormat overload is chosen because it needs
            // no default. It throws on bad input, and the catch here turns that into "".
            // getPattern with true pads, e.g. "2.5" at scale 2 gives "2.50".
            decimalFormat(num, getPattern(scale, true), RoundingMode.HALF_UP)
        } catch (e: Exception) {
            ""
        }
    }

    fun format(num: Float): String {
        // Float.toString feeds the scale-driven format(String), e.g. 0.1f becomes "0.1" and is
        // printed with one fraction digit.
        return format(num.toString())
    }

    fun format(num: Double): String {
        return format(num.toString())
    }


    fun format(num: Float, scale: Int): String {
        // Rounds half up and pads to the scale with no grouping, e.g. 1.5f at scale 2 gives
        // "1.50".
        return formatHalfUp(num.toString(), scale)
    }

    fun format(num: Double, scale: Int): String {
        return formatHalfUp(num.toString(), scale)
    }

    fun formatD(num: Double, scale: Int, stripTrailingZeros: Boolean? = false): String {
        return formatDown(num.toString(), scale, stripTrailingZeros)
    }

    /**
     * 向下取，stripTrailingZeros为true时去掉末尾的0
     */
    fun formatD(num: String, scale: Int, stripTrailingZeros: Boolean? = false): String {
        return try {
            // Unlike formatDown(String, ...), this skips DecimalFormat and prints the BigDecimal
            // directly, so the output has no grouping and keeps the exact scale, e.g. "1.2" at
            // scale 3 gives "1.200".
            val result = BigDecimal(filterComma(num))
            if (stripTrailingZeros == true) {
                // A zero input returns "0" at once when stripping, whatever its written scale.
                if (result.compareTo(BigDecimal.ZERO) == 0) {
                    return ZERO
                }
                result.setScale(scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
            } else {
                result.setScale(scale, RoundingMode.DOWN).toPlainString()
            }
        } catch (e: Exception) {
            EMPTY
        }
    }

    fun formatH(num: Float, scale: Int, stripTrailingZeros: Boolean? = false): String {
        return formatHalfUp(num.toString(), scale, stripTrailingZeros = stripTrailingZeros)
    }

    /**
     * The ten per-scale formatters are shared DecimalFormat instances, and DecimalFormat is not
     * thread-safe. This lock serializes calls on the object's monitor, the same one the
     * thousandsDivider methods use.
     */
    @Synchronized
    fun format(num: String, defaultValue: String = ZERO): String {
        return try {
            val result = toBigDecimal(num)
            getNumericFormatter(result.scale()).format(result.toDouble())
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 格式化失败返回空字符串
     */
    fun formatDefaultEmpty(num: String): String {
        // Same as format, but a parse failure yields "" instead of "0".
        return format(num, EMPTY)
    }


    private fun getNumericFormatter(scaleNumber: Int?): DecimalFormat {
        // Scales 0 to 9 map to a formatter with that many optional fraction digits. Negative
        // scales and scales above 9 fall back to eight digits.
        return when (scaleNumber) {
            0 -> NUMERIC_FORMATTER
            1 -> DIGITAL_ONE_NUMERIC_FORMATTER
            2 -> DIGITAL_TWO_NUMERIC_FORMATTER
            3 -> DIGITAL_THREE_NUMERIC_FORMATTER
            4 -> DIGITAL_FOUR_NUMERIC_FORMATTER
            5 -> DIGITAL_FIVE_NUMERIC_FORMATTER
            6 -> DIGITAL_SIX_NUMERIC_FORMATTER
            7 -> DIGITAL_SEVEN_NUMERIC_FORMATTER
            8 -> DIGITAL_EIGHT_NUMERIC_FORMATTER
            9 -> DIGITAL_NINE_NUMERIC_FORMATTER
            else -> DIGITAL_EIGHT_NUMERIC_FORMATTER
        }
    }

    /**
     * 逗号替换为小数点后转成BigDecimal
     */
    private fun toBigDecimal(value: String): BigDecimal {
        // Every comma becomes a dot before parsing, so "3,75" parses as 3.75.
        return BigDecimal(filterComma(value))
    }

    /**
     * 加千分位符的金额显示
     */
    fun formatWithDivider(
        num: String,
        scale: Int,
        roundingMode: RoundingMode = RoundingMode.HALF_UP,
        ellipsis: Boolean? = false,
        stripTrailingZeros: Boolean? = false
    ): String {
        return try {
            val amount = toBigDecimal(num)
            // Either flag selects optional fraction digits: "1234.5" at scale 2 gives "1,234.5",
            // and otherwise "1,234.50".
            if (ellipsis == true || stripTrailingZeros == true) {
                thousandsDividerNEllipsisDecimal(amount, scale, roundingMode)
            } else {
                thousandsDividerNDecimal(amount, scale, roundingMode)
            }
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * 千分位格式，小数位不足补0
     * @param n 小数点位数
     */
    @Synchronized
    fun thousandsDividerNDecimal(
        num: BigDecimal,
        n: Int,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): String {
        var resultStr = ""
        try {
            // Reuses the shared commonFormat and resets both its pattern and rounding mode on
            // every call, so no setting leaks from an earlier call. For example, 1234567.891 with
            // n 2 and HALF_UP gives "1,234,567.89". A negative n makes repeat throw, and the catch
            // returns "".
            val df = commonFormat
            df.applyPattern(",##0" + (if (n > 0) dot else EMPTY) + ZERO.repeat(n))
            df.roundingMode = roundingMode
            resultStr = df.format(num)
        } catch (e: Exception) {
            resultStr = ""
        }
        return resultStr
    }

    /**
     * 千分位格式，小数位不足不补0
     * @param n 小数点位数
     */
    @Synchronized
    fun thousandsDividerNEllipsisDecimal(
        num: BigDecimal,
        n: Int,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): String {
        var resultStr = ""
        try {
            val df = commonFormat
            // Same as the padded variant but with optional digits: 1234.500 with n 3 gives
            // "1,234.5".
            df.applyPattern(",##0" + (if (n > 0) dot else EMPTY) + "#".repeat(n))
            df.roundingMode = roundingMode
            resultStr = df.format(num)
        } catch (e: Exception) {
            resultStr = ""
        }
        return resultStr
    }

    private fun getDecimalFormat(pattern: String): DecimalFormat {
        // ENGLISH symbols fix '.' as the decimal point and ',' as the grouping separator, whatever
        // the default locale is.
        return DecimalFormat(
            pattern,
            DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        ).apply { applyPattern(pattern) }
    }

    /**
     * @param numDecimal 小数位数
     */
    private fun getPattern(numDecimal: Int, needSupplyPrecision: Boolean = false): String {
        // A positive numDecimal adds that many digits, '0' to pad or '#' to drop trailing zeros: 3
        // gives "##0.000" or "##0.###". Zero or less gives "##0".
        var format = "##0"
        if (numDecimal > 0) {
            format += dot
            format += if (needSupplyPrecision) {
                "0".repeat(numDecimal)
            } else {
                "#".repeat(numDecimal)
            }
        }
        return format
    }

    private fun getPattern(
        numDecimal: Int,
        needSupplyPrecision: Boolean,
        withThousandsDivider: Boolean
    ): String {
        // Same as the two-argument version, with a ",##0" prefix when grouping is wanted, e.g.
        // ",##0.00".
        var format = if (withThousandsDivider) ",##0" else "##0"
        if (numDecimal > 0) {
            format += dot
            format += if (needSupplyPrecision) {
                "0".repeat(numDecimal)
            } else {
                "#".repeat(numDecimal)
            }
        }
        return format
    }

    private fun decimalFormat(
        num: String,
        pattern: String,
        roundingMode: RoundingMode = RoundingMode.DOWN
    ): String {
        // This variant has no catch, so parse errors reach the caller. Commas in num are not
        // converted, and its default rounding is DOWN.
        val df = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
        df.applyPattern(pattern)
        df.roundingMode = roundingMode
        return df.format(BigDecimal(num))
    }

    fun decimalFormat(
        num: String,
        pattern: String,
        roundingMode: RoundingMode = RoundingMode.HALF_UP,
        locale: Locale = Locale.US
    ): String {
        try {
            // For other locales their own symbols apply: with Locale.GERMANY, "1234.5" and
            // ",##0.00" give "1.234,50". The "ar" and "bn" languages fall back to ENGLISH symbols.
            val df = DecimalFormat(
                pattern,
                DecimalFormatSymbols.getInstance(
                    if (locale.language == "ar" || locale.language == "bn") {//阿文处理
                        Locale.ENGLISH
                    } else {
                        locale
                    }
                )
            )
            df.applyPattern(pattern)
            df.roundingMode = roundingMode
            val result = BigDecimal(num)
            return df.format(result)
        } catch (e: Throwable) {
            // Any failure, including a bad pattern or unparseable num, returns the input text
            // unchanged.
            return num
        }
    }

    /**
     * 四舍五入，小数位不足补0
     * @param scale 小数点位数
     */
    fun format(num: String, scale: Int): String {
        return try {
            decimalFormat(num, getPattern(scale, true), RoundingMode.HALF_UP)
        } catch (e: Exception) {
            ""
        }
    }

    fun filterComma(num: String): String {
        // Every comma is replaced, so commas are taken as decimal separators, not grouping: "1,5"
        // gives "1.5".
        return if (num.contains(",")) {
            num.replace(",", ".")
        } else {
            num
        }
    }

    fun stringFormatExceptNum(format: String, num: Any): String {
        // Uses the US locale so that, e.g., "%.2f" with 1.5 gives "1.50" with a '.' regardless of
        // the device locale.
        return String.format(Locale.US, format, num)
    }


}
