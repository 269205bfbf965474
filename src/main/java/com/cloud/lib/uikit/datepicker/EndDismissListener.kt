package com.cloud.lib.uikit.datepicker

import dialog.DismissListener

class EndDismissListener(
    private val view: NuiDatePickerPeriodView
) : DismissListener {
    /**
     * Closing the picker by any means clears the end field's selected state.
     */
    override fun onDismiss(dialogPlus: Any) {
        view.setEndActive(false)
    }
}
