/*
 * Wheel picker row pairing its displayed text with a day value.
 */
package com.cloud.lorladex.model.view

import model.WheelItem

data class MonthDayItem(override val pickerViewText: String, val day: String) :
    WheelItem
