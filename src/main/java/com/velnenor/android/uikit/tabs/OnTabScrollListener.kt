package com.velnenor.android.uikit.tabs

/**
 * What a tab view of the older tab row hears of the row's scrolling ([ITabView]); the tree's tab views name no
 * call of it.
 */
interface OnTabScrollListener
