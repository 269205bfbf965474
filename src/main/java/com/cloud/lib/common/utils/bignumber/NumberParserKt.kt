/*
 * Nullable String extensions that forward to NumberParser and return 0 for null or unparsable
 * input.
 */
@file:JvmName("NumberParserKt")

package com.cloud.lib.common.utils.bignumber

/**
 * 字符串安全转换为数值,解析失败时返回0
 */
fun String?.toDoubleSafely(): Double {
    return NumberParser.parseDouble(this)
}

fun String?.toIntSafely(): Int {
    return NumberParser.parseInt(this)
}

fun String?.toLongSafely(): Long {
    return NumberParser.parseLong(this)
}
