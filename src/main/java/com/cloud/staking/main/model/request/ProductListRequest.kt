/*
 * Holds the query parameters for a paged product list and changes them in place. The paging
 * helpers move pageIndex, and matchAvailable switches the status filter. Page numbers are kept as
 * strings, so each paging step parses the value, changes it and writes it back.
 */
package com.cloud.staking.main.model.request

import com.google.gson.annotations.SerializedName

class ProductListRequest(
    @SerializedName("pageIndex")
    var pageIndex: String = "1",
    @SerializedName("pageSize")
    var pageSize: String = "20",
    @SerializedName("asset")
    var asset: String? = null,
    @SerializedName("requestSource")
    var requestSource: String = "WEB",
    @SerializedName("simpleEarnType")
    var simpleEarnType: String = "ALL",
    @SerializedName("status")
    var status: String = "ALL",
    @SerializedName("matchBonus")
    var matchBonus: Boolean = false,
    @SerializedName("matchFlexible")
    var matchFlexible: Boolean = false
): BaseStakingRequest() {
    /**
     * 类型是否锁仓
     */
    fun isLockedType(): Boolean {
        // Only FIXED counts as locked; the default ALL, or any other value, gives false.
        return simpleEarnType == "FIXED"
    }

    /**
     * 是否匹配有额度
     */
    fun matchAvailable(isMatch: Boolean): ProductListRequest {
        // Returns this so the call can be chained, e.g. ProductListRequest().matchAvailable(true).
        status = if (isMatch) "SUBSCRIBABLE" else "ALL"
        return this
    }

    /**
     * 回到初始页
     */
    fun backToFirstPage() {
        pageIndex = "1"
    }

    /**
     * 下一页
     */
    fun nextPage() {
        // Example: "3" becomes "4"; a non-numeric pageIndex makes toInt throw.
        pageIndex = (pageIndex.toInt() + 1).toString()
    }

    /**
     * 上一页
     */
    fun previousPage() {
        var page = pageIndex.toInt() - 1
        // Clamps at the first page, so calling this on page "1" leaves it at "1".
        if (page < 1) {
            page = 1
        }
        pageIndex = page.toString()
    }
}
