/*
 * Clears the start field's highlight when its date picker dialog is dismissed.
 */
package com.cloud.lib.uikit.datepicker

import app.callback2.DismissListener

class StartDismissListener(
    private val view: NuiDatePickerPeriodView
) : DismissListener {
    override fun onDismiss(dialogPlus: Any) {
        view.setStartActive(false)
    }
}
