/*
 * Callback with no arguments, invoked when time picking is cancelled.
 */
package com.velnenor.android.uikit.datepicker.wheelview.listener

interface OnTimeCancelListener {
    fun onCancel()
}
