/*
 * Handles a date chosen in the end picker by storing it as the end date and showing it in the end
 * field and a short toast.
 */
package com.cloud.lib.uikit.datepicker

import android.widget.Toast
import app.wheelpicker.TimeSelectionListener
import java.util.Date

class EndTimeSelectedListener(
    private val view: NuiDatePickerPeriodView,
    private val picker: PeriodPickerBuilder,
) :
    TimeSelectionListener {
    override fun onTimeSelected(date: Date) {

        view.mEndDate = date
        // The tvEndText setter also writes the text into the end TextView.
        view.tvEndText = view.sdf.format(date)

        Toast.makeText(
            picker.context,
            view.sdf.format(
                date
            ), Toast.LENGTH_SHORT
        ).show()
    }
}
