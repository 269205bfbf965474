package com.velnenor.android.uikit.datepicker.wheelview.listener

import java.util.Date

/**
 * Called once a time is confirmed; the date may be null.
 */
fun interface OnTimeSelectedListener {
    /**
     * Callback interface invoked when selecting a time.
     *
     * @param date selected date.
     */
    fun onTimeSelected(date: Date?)
}
