package com.velnenor.android.uikit2.tabs

import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.viewpager.widget.ViewPager

/**
 * Turns page events (selected, scrolled, scroll state) into per-tab callbacks on [listener]:
 * which tab is selected, and how far each tab has entered or left the selected look while the
 * pages move. Without [setSkimOver], a jump over several tabs animates only the tab that is left
 * and the tab that is reached; the tabs in between stay deselected.
 */
class TabScrollHelper(private val listener: TabLayoutPageListener) {

    private var tabCount = 0
    private var selectedIndex = 0
    private var lastIndex = 0
    private var scrollState = ViewPager.SCROLL_STATE_IDLE
    private var skimOver = false
    private var lastOffsetSum = 0f

    /** Tabs that last got onTabDeselected. */
    private val deselected = SparseBooleanArray()

    /** How far each tab has left the selected look (1 = fully left). */
    private val leavePercents = SparseArray<Float>()

    /** New tabs: the selection goes back to the first tab and the tabs' states are forgotten. */
    fun setTabCount(count: Int) {
        tabCount = count
        selectedIndex = 0
        lastIndex = 0
        deselected.clear()
        leavePercents.clear()
    }

    fun setSkimOver(skimOver: Boolean) {
        this.skimOver = skimOver
    }

    fun selectedPosition() = selectedIndex

    fun scrollState() = scrollState

    /** Selects [position] at once (pager page or restored position), with no transition. */
    fun syncTo(position: Int) {
        onPageSelected(position)
        lastIndex = position
        for (i in 0 until tabCount) {
            if (i != position && leavePercents[i] != 1f) {
                leave(i, 1f, true, true)
            }
        }
        enter(position, 1f, true, true)
    }

    fun onScrollStateChanged(state: Int) {
        scrollState = state
    }

    fun onPageSelected(position: Int) {
        lastIndex = selectedIndex
        selectedIndex = position
        listener.onTabSelected(position, tabCount)
        deselected.put(position, false)
        for (i in 0 until tabCount) {
            if (i != position && !deselected[i]) {
                listener.onTabDeselected(i, tabCount)
                deselected.put(i, true)
            }
        }
    }

    fun onScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val offsetSum = position + positionOffset
        val leftToRight = lastOffsetSum <= offsetSum
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // At rest the selected tab has fully entered and every other tab has fully left.
            for (i in 0 until tabCount) {
                if (i != selectedIndex && leavePercents[i] != 1f) {
                    leave(i, 1f, leftToRight, true)
                }
            }
            enter(selectedIndex, 1f, leftToRight, true)
        } else {
            if (offsetSum == lastOffsetSum) {
                return
            }
            // Between pages `position` and `position + 1`; an offset of 0 reached going right
            // means `position` was just arrived at from `position - 1`.
            var next = position + 1
            val arrived = positionOffset == 0f && leftToRight
            if (arrived) {
                next = position - 1
            }
            for (i in 0 until tabCount) {
                if (i != position && i != next && leavePercents[i] != 1f) {
                    leave(i, 1f, leftToRight, true)
                }
            }
            when {
                arrived -> {
                    leave(next, 1f - positionOffset, true, false)
                    enter(position, 1f - positionOffset, true, false)
                }
                leftToRight -> {
                    leave(position, positionOffset, true, false)
                    enter(next, positionOffset, true, false)
                }
                else -> {
                    leave(next, 1f - positionOffset, false, false)
                    enter(position, 1f - positionOffset, false, false)
                }
            }
        }
        lastOffsetSum = offsetSum
    }

    private fun takesPart(index: Int, target: Int, force: Boolean) =
        force || skimOver || index == target || scrollState == ViewPager.SCROLL_STATE_DRAGGING

    private fun enter(index: Int, percent: Float, leftToRight: Boolean, force: Boolean) {
        if (index in 0 until tabCount && takesPart(index, selectedIndex, force)) {
            listener.onTabEntering(index, tabCount, percent, leftToRight)
            leavePercents.put(index, 1f - percent)
        }
    }

    private fun leave(index: Int, percent: Float, leftToRight: Boolean, force: Boolean) {
        if (index in 0 until tabCount && takesPart(index, lastIndex, force)) {
            listener.onTabLeaving(index, tabCount, percent, leftToRight)
            leavePercents.put(index, percent)
        }
    }
}
