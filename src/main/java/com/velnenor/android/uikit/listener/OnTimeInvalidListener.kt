/*
 * Single callback with no arguments, called through onTimeInvalid by whatever holds the listener.
 */
package com.velnenor.android.uikit.listener

interface OnTimeInvalidListener {
    fun onTimeInvalid()
}
