/*
 * Presents the inclusive integers from minValue to maxValue as wheel items: index i maps to
 * minValue + i, and indexOf reverses this, so 1..12 gives 12 items with index 0 showing 1.
 */
package com.velnenor.android.uikit.datepicker

import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter

/**
 * Wheel adapter over the integers from minValue to maxValue inclusive.
 */
class IntRangeWheelAdapter(val minValue: Int, val maxValue: Int) : WheelAdapter<Any> {
    override fun getItemsCount(): Int {
        return maxValue - minValue + 1
    }

    override fun getItem(index: Int): Any {
        // An out-of-range index yields 0 instead of throwing.
        return if (index in 0..<getItemsCount()) {
            minValue + index
        } else 0
    }

    override fun indexOf(o: Any): Int = (o as? Int)?.minus(minValue) ?: -1
}
