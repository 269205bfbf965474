/*
 * Wraps kline data as rows of string fields, one inner list per row.
 */
package com.cloud.trade.easy.model.dto

data class CloudKlineDto(
    val list: List<List<String>>
)
