/*
 * Callback receiving the newly selected date, which may be null, on change.
 */
package com.velnenor.android.uikit.datepicker.wheelview.listener

import java.util.Date

interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date?)
}
