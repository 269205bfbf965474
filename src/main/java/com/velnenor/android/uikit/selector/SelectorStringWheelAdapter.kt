/*
 * Supplies a list of strings to the wheel view as its items, reading the list it is given
 * directly.
 */
package com.velnenor.android.uikit.selector

import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter

class SelectorStringWheelAdapter(
    var selectList: List<String>
) : WheelAdapter<Any> {
    override fun getItemsCount(): Int = selectList.size

    override fun getItem(index: Int): Any = selectList[index]

    override fun indexOf(o: Any): Int = -1
}
