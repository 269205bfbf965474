/*
 * Requests one page of assets for a target asset, by index and size.
 */
package com.cloud.lorladex.model.request

data class AssetListRequest(
    val pageIndex: Int,
    val pageSize: Int,
    val targetAsset: String,
)
