package com.cloud.lorladex.model.view

import ug.a_2

/**
 * Same shape as DayItem; pickerViewText is shown, day is carried alongside it.
 */
data class MonthDayItem(override val pickerViewText: String, val day: String) :
    a_2
