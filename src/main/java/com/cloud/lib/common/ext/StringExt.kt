/*
 * Parses a string into a BigDecimal and never throws.
 */
package com.cloud.lib.common.ext

import java.math.BigDecimal

fun String?.safeBigDecimal(): BigDecimal {
    return try {
        if (this.isNullOrEmpty()) BigDecimal.ZERO
        // Null, empty or unparsable input makes this throw, so the catch returns ZERO.
        BigDecimal(this!!)
    } catch (e: Exception) {
        e.printStackTrace()
        BigDecimal.ZERO
    }

}
