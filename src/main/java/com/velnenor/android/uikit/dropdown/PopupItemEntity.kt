/*
 * Open base class holding a tag, a title, an optional resource id and an optional count text.
 */
package com.velnenor.android.uikit.dropdown

open class PopupItemEntity (
    var mTag: String = "",
    var mItemTitle: String = "",
    var mResId: Int? = null,
    var numText: String? = null
)
