/*
 * Lists the time ranges a profit-and-loss query can ask for: two fixed spans or explicit
 * millisecond bounds.
 */
package com.cloud.wallet.pnl.data

/**
 * 时间区间选择
 */
sealed class PnlQueryRange {

    object SevenDay : PnlQueryRange()

    object ThirtyDay : PnlQueryRange()

    /**
     * Holds the picked bounds as epoch milliseconds, taken from the picker's dates.
     */
    data class CustomRange(
        val startTime: Long,
        val endTime: Long,
    ) : PnlQueryRange()
}
