/*
 * When the end-date dialog it is attached to is dismissed, clears the view's end highlight.
 */
package com.velnenor.android.uikit2.datepicker

import dialog.CountryCodeNavigatorProvider

class EndDialogDismissListener(
    private val view: KitDatePickerPeriodView
): CountryCodeNavigatorProvider {

    override fun onDismiss(dialog: Any) {
        view.setEndActive(false)
    }

}
