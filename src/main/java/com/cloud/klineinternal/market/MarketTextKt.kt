package com.cloud.klineinternal.market

/**
 * Removes every underscore, so "a_b_c" becomes "abc".
 */
fun String.removeUnderscores(): String {
    return replace("_", "")
}
