/*
 * Pairs a page index and total with two mutable lists that callers can change in place.
 */
package com.cloud.lorladex.model.data

data class LorlaDexAsset(
    val pageIdx: Int,
    val targetAssets: MutableList<String>,
    val lorlaDexAssetItemList: MutableList<LorlaDexAssetItem>,
    val total: Int,
)
