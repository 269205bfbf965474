/*
 * Callback receiving a period's start and end dates, both nullable, on change.
 */
package com.velnenor.android.uikit.datepicker.wheelview.listener

import java.util.Date

interface OnTimePeriodChangeListener {
    fun onTimePeriodChange(from: Date?, to: Date?)
}
