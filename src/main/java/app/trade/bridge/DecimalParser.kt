/*
 * Adds nullable-String extensions that hand decimal and double parsing to NumberInputUtils'
 * default-returning converters.
 */
package app.trade.bridge

import com.cloud.lib.uikit.input.common.NumberInputUtils
import java.math.BigDecimal

fun String?.parseDecimal(): BigDecimal? {
    return NumberInputUtils.toBigDecimalOrDefault(this)
}

fun String?.parseDouble(): Double {
    return NumberInputUtils.toDoubleOrDefault(this)
}
