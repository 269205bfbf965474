/*
 * Carries paging, a base coin, a Long date range and a marketplace for an order query.
 */
package com.cloud.convert.common.model.data

data class ConvertOrderRequest(
    val pageNo: Int,
    val pageSize: Int,
    val baseCoin: String,
    val fromDate: Long,
    val toDate: Long,
    val marketPlace: String
)
