package com.cloud.lib.common.utils

import com.cloud.lib.common.R

/**
 * The TR site's status tables of crypto deposits and withdrawals: each gives the label, the icon
 * and the colour of a status, as [text, icon, colour] resource ids.
 */
object HistoryStatusUtils {

    private val completed get() = arrayOf(R.string.COMPLETED, R.drawable.ic_status_success, R.color.SUCCESS)
    private val pending get() = arrayOf(R.string.PENDING, R.drawable.ic_status_pending, R.color.WARNING)
    private val failed get() = arrayOf(R.string.FAILED_1, R.drawable.ic_status_failed, R.color.FAILED)

    /** A deposit: 0 pending, 1 and 6 credited, -1, 3 and 5 failed. */
    fun trCryptoDepositStatus(status: Int): Array<Int> = when (status) {
        1, 6 -> completed
        -1, 3, 5 -> failed
        else -> pending
    }

    /** A withdrawal: 0 sent, 1 canceled, 2 under review, 3 and 5 failed, 4 processing, 6 completed. */
    fun trCryptoWithdrawStatus(status: Int): Array<Int> = when (status) {
        1 -> arrayOf(R.string.WITHDRAW_CANCELED, R.drawable.ic_status_failed, R.color.FAILED)
        2 -> arrayOf(R.string.UNDER_REVIEW, R.drawable.ic_status_pending, R.color.WARNING)
        3, 5 -> failed
        6 -> completed
        else -> pending
    }
}
