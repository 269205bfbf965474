/*
 * Requires resId and hands tag, title and resId to the base fields once, at construction.
 */
package com.velnenor.android.uikit.dropdown

data class PopupLeftItemBean(
    var tag: String = "",
    var itemTitle: String = "",
    var resId: Int

): PopupItemEntity(
    mTag = tag,
    mItemTitle = itemTitle,
    mResId = resId
)
