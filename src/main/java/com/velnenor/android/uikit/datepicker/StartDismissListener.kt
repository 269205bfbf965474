/*
 * Restores the start text's normal colour on dismiss; onStartClick attaches it to the start-date
 * picker.
 */
package com.velnenor.android.uikit.datepicker

import app.callback2.DismissListener

internal class StartDismissListener(private val view: KitDatePickerPeriodView) : DismissListener {

    override fun onDismiss(o: Any?) {
        view.highlightStart(false)
    }

}
