/*
 * Callback receiving the start and end dates, both nullable, of a selected period.
 */
package com.velnenor.android.uikit.datepicker.wheelview.listener

import java.util.Date

interface OnTimePeriodSelectedListener {
    fun onTimePeriodSelected(from: Date?, to: Date?)
}
