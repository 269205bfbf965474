/*
 * Data class of five nullable strings; equality compares all five.
 */
package com.binance.mine.dto

data class VoucherHistoryInfo(
    var name: String? = "",
    var tips: String? = "",
    var date: String? = "",
    var status: String? = "",
    var link: String? = ""
)
