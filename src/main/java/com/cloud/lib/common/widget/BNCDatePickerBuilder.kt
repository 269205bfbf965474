/*
 * Preconfigures the date picker builder with cancel, confirm, title, period and invalid-date texts
 * from the app's string resources, so callers get them on construction.
 */
package com.cloud.lib.common.widget

import android.content.Context
import com.cloud.lib.common.R
import com.velnenor.android.uikit.datepicker.DatePickerBuilder2

class BNCDatePickerBuilder(context: Context): DatePickerBuilder2(context) {
    init {
        setCancelText(context.resources.getString(R.string.common_cancel))
        setConfirmText(context.resources.getString(R.string.common_confirm))
        setTitleText(context.resources.getString(R.string.common_select_date))

        val start = context.resources.getString(R.string.common_select_date)
        val to = context.resources.getString(R.string.common_select_date)

        setTimePeriodTitle(start, to)
        setTimeInvalidWarningText(context.resources.getString(R.string.common_invalid_date))

    }

    /**
     * Replaces the title with the end title stored in the picker options; withStartTitle does the
     * same with the start title.
     */
    fun withEndTitle() {
        setTitleText(mPickerOptions.endTitle)
    }

    fun withStartTitle() {
        setTitleText(mPickerOptions.startTitle)
    }
}
