/*
 * Callback for a dismissal, receiving an untyped and possibly null object.
 */
package com.velnenor.android.uikit.datepicker.listener

interface OnDismissListener {
    fun onDismiss(o: Any?)
}
