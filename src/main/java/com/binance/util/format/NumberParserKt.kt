package com.binance.util.format

/**
 * parse the string to a number safety
 */
fun String?.toDoubleSafely() = NumberParser.parseDouble(this)


/**
 * parse the string to a number safety
 */
fun String?.toLongSafely() = NumberParser.parseLong(this)

/**
 * parse the string to a number safety
 */
fun String?.toIntSafely() = NumberParser.parseInt(this)
