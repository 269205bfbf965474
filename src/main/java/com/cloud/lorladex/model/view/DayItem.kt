package com.cloud.lorladex.model.view

import ug.a_2

/**
 * Picker row: pickerViewText is what the a_2 picker displays, day is carried alongside it.
 */
data class DayItem(override val pickerViewText: String, val day: String) :
    a_2
