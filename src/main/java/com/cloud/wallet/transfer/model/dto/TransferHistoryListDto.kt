/*
 * Wraps transfer records; Gson reads the list by its field name.
 */
package com.cloud.wallet.transfer.model.dto

data class TransferHistoryListDto(
    val list: MutableList<TransferHistory>
)
