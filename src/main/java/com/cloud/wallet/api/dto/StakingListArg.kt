/*
 * Paging query for one asset; pageIndex defaults to 1 and pageSize to 100.
 */
package com.cloud.wallet.api.dto

data class StakingListArg(
    var asset: String,
    var pageIndex: Int = 1,
    var pageSize: Int = 100
)
