/*
 * Wheel adapter that shows the month numbers minValue..maxValue as three-letter English
 * abbreviations, looked up in a fixed 1-to-12 map.
 */
package com.velnenor.android.uikit.datepicker

import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter

import java.util.HashMap

class MonthWheelAdapter(private val minValue: Int, private val maxValue: Int) :
    WheelAdapter<Any> {
    private var monthMap: HashMap<Int, String> =
        mapOf(
            1 to "JAN",
            2 to "FEB",
            3 to "MAR",
            4 to "APR",
            5 to "MAY",
            6 to "JUN",
            7 to "JUL",
            8 to "AUG",
            9 to "SEP",
            10 to "OCT",
            11 to "NOV",
            12 to "DEC"
        ) as HashMap<Int, String>

    override fun getItem(index: Int): Any {
        // With minValue 3, index 0 gives "MAR", and an out-of-range index gives Int 0. Bounds
        // outside 1..12 produce a null lookup, which the cast rejects.
        return if (index >= 0 && index < getItemsCount()) {
            monthMap[minValue + index] as Any
        } else 0
    }

    override fun getItemsCount(): Int {
        return maxValue - minValue + 1
    }

    override fun indexOf(o: Any): Int {
        return try {
            // Expects the month number, not its label: 5 with minValue 3 gives 2, and a non-Int
            // gives -1.
            o as Int - minValue
        } catch (e: Exception) {
            -1
        }
    }
}
