package com.velnenor.android.uikit.datepicker.wheelview.adapter

/**
 * Data source for a wheel; indices run from 0 to getItemsCount() minus 1.
 */
interface WheelAdapter<T> {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    fun getItemsCount(): Int

    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item
     */
    fun getItem(index: Int): T

    /**
     * Returns wheel Item position by delivered object
     */
     fun indexOf(o: T): Int
}
