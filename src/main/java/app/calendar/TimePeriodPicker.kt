/*
 * Configures a date picker subclass at construction with cancel, confirm, title and invalid-time
 * warning texts from string resources, so callers get a labelled picker.
 */
package app.calendar

import android.content.Context
import com.binance.common.library.R
import com.velnenor.android.uikit.datepicker.DatePickerBuilder2

class TimePeriodPicker(context: Context) : DatePickerBuilder2(context) {

    init {
        setCancelText(context.resources.getString(R.string.cancel))
        setConfirmText(context.resources.getString(R.string.confirm))
        setTitleText(context.resources.getString(R.string.date_picker_title))
        // Both period titles reuse the one picker title string.
        setTimePeriodTitle(context.resources.getString(R.string.date_picker_title), context.resources.getString(R.string.date_picker_title))
        setTimeInvalidWarningText(context.resources.getString(R.string.time_invalid_warning))
    }
}
