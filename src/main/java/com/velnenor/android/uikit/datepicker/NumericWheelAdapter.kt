/*
 * Wheel adapter for the consecutive integers minValue..maxValue inclusive, where index i shows
 * minValue + i.
 */
package com.velnenor.android.uikit.datepicker

import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter

class NumericWheelAdapter(private val minValue: Int, private val maxValue: Int) : WheelAdapter<Any> {
    override fun getItem(index: Int): Any {
        return if (index >= 0 && index < getItemsCount()) {
            minValue + index
        } else 0
    }

    override fun getItemsCount(): Int {
        return maxValue - minValue + 1
    }

    override fun indexOf(o: Any): Int {
        // No range check: with minValue 2000, the value 1990 maps to -10, and a non-Int gives -1.
        return try {
            o as Int - minValue
        } catch (e: Exception) {
            -1
        }
    }
}
