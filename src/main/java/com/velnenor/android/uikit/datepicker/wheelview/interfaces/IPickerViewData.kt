package com.velnenor.android.uikit.datepicker.wheelview.interfaces

/**
 * Items implementing this supply their own label text to the wheel.
 */
interface IPickerViewData {
    /**
     * Gets picker view text.
     * @return the text to be displayed for the picker view
     */
    fun getPickerViewText(): String
}
