/*
 * Date-period picker builder that fills its cancel, confirm, title, range-separator and
 * invalid-date warning texts from this library's string resources when it is constructed.
 */
package com.cloud.lib.common.widget.datepicker

import android.content.Context
import com.cloud.lib.common.R
import com.cloud.lib.uikit.datepicker.PeriodPickerBuilder

class DatePickerBuilder(context: Context) : PeriodPickerBuilder(context) {
    init {
        setCancelText(context.getString(R.string.common_cancel))
        setConfirmText(context.getString(R.string.common_confirm))
        setTitleText(context.getString(R.string.common_select_date))
        setToText(context.getString(R.string.uikit_to))
        // Both period titles get the same select-date string.
        setTimePeriodTitle(
            context.getString(R.string.common_select_date),
            context.getString(R.string.common_select_date)
        )
        setTimeInvalidWarningText(context.getString(R.string.common_invalid_date))
    }
}
