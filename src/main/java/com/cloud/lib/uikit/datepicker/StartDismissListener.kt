package com.cloud.lib.uikit.datepicker

import dialog.DismissListener

class StartDismissListener(
    private val view: NuiDatePickerPeriodView
) : DismissListener {
    /**
     * Closing the picker by any means clears the start field's selected state.
     */
    override fun onDismiss(dialogPlus: Any) {
        view.setStartActive(false)
    }
}
