package com.velnenor.android.uikit2.tabs

/**
 * Selection and transition callbacks for one tab: [onTabEntering] and [onTabLeaving] report how far
 * (0..1) a tab has moved into or out of the selected state while the pages scroll.
 */
interface TabLayoutPageListener {
    fun onTabSelected(index: Int, totalCount: Int)
    fun onTabDeselected(index: Int, totalCount: Int)
    fun onTabEntering(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
    fun onTabLeaving(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
}
