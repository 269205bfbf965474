/*
 * Nullable String extensions that delegate to NumberParser, so null or unparsable input yields
 * zero.
 */
package com.binance.hybrid.videochat.util

fun String?.toDoubleSafely() : Double {
    return NumberParser.parseDouble(this)
}

fun String?.toIntSafely() : Int {
    return NumberParser.parseInt(this)
}

fun String?.toLongSafely() : Long {
    return NumberParser.parseLong(this)
}
