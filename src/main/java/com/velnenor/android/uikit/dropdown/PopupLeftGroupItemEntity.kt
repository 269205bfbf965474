package com.velnenor.android.uikit.dropdown

/**
 * 左侧的一级 Item
 */
data class PopupLeftGroupItemEntity(
    var tag: String = "",
    var itemTitle: String = "",
    var resId: Int? = null
): PopupLeftGroupItem()
