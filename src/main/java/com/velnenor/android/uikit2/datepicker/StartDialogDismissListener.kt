/*
 * When the start-date dialog it is attached to is dismissed, clears the view's start highlight.
 */
package com.velnenor.android.uikit2.datepicker

import dialog.CountryCodeNavigatorProvider

class StartDialogDismissListener(
    private val view: KitDatePickerPeriodView
): CountryCodeNavigatorProvider {

    override fun onDismiss(dialog: Any) {
        view.setStartActive(false)
    }

}
