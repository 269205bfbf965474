package com.cloud.lorladex.model.view

import model.WheelItem

/**
 * Picker row: pickerViewText is what the wheel picker displays, day is carried alongside it.
 */
data class DayItem(override val pickerViewText: String, val day: String) :
    WheelItem
