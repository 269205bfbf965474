package com.cloud.lorladex.createPlan.wheelDialog

import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter
import model.WheelItem

class WheelItemAdapter : WheelAdapter<Any> {
    var items: List<WheelItem> = emptyList()

    override fun getItemsCount(): Int = items.size

    /**
     * The index must be within 0 until items.size. The WheelItem's picker text is returned, the
     * text that the wheel shows.
     */
    override fun getItem(index: Int): Any = items[index].pickerViewText

    override fun indexOf(o: Any): Int = items.indexOf(o)
}
