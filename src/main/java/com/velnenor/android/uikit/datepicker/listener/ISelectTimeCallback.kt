/*
 * Callback with no arguments, notified when a time selection changes.
 */
package com.velnenor.android.uikit.datepicker.listener

interface ISelectTimeCallback {
    fun onTimeSelectChanged()
}
