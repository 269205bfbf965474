package com.velnenor.android.uikit.dropdown

/**
 * 左侧项分割线
 */
class PopupLeftGroupItemSeparator: PopupLeftGroupItem()
