package com.cloud.lib.uikit.ext

import com.cloud.lib.uikit.input.common.NumberInputUtils
import java.math.BigDecimal

/** The text as a number, zero when it is empty or no number. */
fun String?.toSafeBigDecimal(): BigDecimal = NumberInputUtils.toBigDecimalOrDefault(this)

fun String?.parseBigDecimal(): BigDecimal = toSafeBigDecimal()

fun String?.toDecimalValue(): BigDecimal = toSafeBigDecimal()

/** The text as a double (group commas and spaces left out), zero when it is empty or no number. */
fun String?.toDoubleOrZero(): Double = NumberInputUtils.toDoubleOrDefault(this)

fun String?.toSafeDouble(): Double = toDoubleOrZero()
