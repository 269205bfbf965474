package com.velnenor.android.uikit.dropdown

/**
 * 左侧项的基类
 */
sealed class PopupLeftGroupItem
