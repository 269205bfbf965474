package com.cloud.lorladex.createPlan.wheelDialog

import adapter.WheelAdapter
import model.WheelItem

class WheelItemAdapter : WheelAdapter<Any> {
    var items: List<WheelItem> = emptyList()

    override fun getItemsCount(): Int = items.size

    /**
     * The index must be within 0 until items.size. The WheelItem itself is returned.
     */
    override fun getItem(index: Int): Any = items[index]
}
