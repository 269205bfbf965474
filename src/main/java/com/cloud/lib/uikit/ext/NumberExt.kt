package com.cloud.lib.uikit.ext

import com.cloud.lib.uikit.input.common.NumberInputUtils
import java.math.BigDecimal

/** The text as a number, zero when it is empty or no number. */
fun String?.toSafeBigDecimal(): BigDecimal = NumberInputUtils.toBigDecimalOrDefault(this)
