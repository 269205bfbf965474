/*
 * Wraps a mutable list of HistoryInfo rows, empty by default.
 */
package com.cloud.lorladex.api.model

data class HistoryDto(
    var list: MutableList<HistoryInfo> = mutableListOf()
)
