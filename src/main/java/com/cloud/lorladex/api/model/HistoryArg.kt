/*
 * Holds history query filters; -1 times and page 1 are the defaults.
 */
package com.cloud.lorladex.api.model

data class HistoryArg(
    var asset: String = "",
    var startTime: Long = -1L,
    var endTime: Long = -1L,
    var pageIndex: Int = 1,
    var pageSize: Int = 20
)
