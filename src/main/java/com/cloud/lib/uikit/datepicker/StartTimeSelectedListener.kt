package com.cloud.lib.uikit.datepicker

import android.widget.Toast
import app.wheelpicker.TimeSelectionListener
import java.util.Date

class StartTimeSelectedListener(
    private val  view: NuiDatePickerPeriodView,
    private val  picker: PeriodPickerBuilder,
) :
    TimeSelectionListener {
    /**
     * This writes through tvStartText, so the property and the field both show the new date.
     */
    override fun onTimeSelected(date: Date) {

        view.mStartDate = date
        view.tvStartText = view.sdf.format(date)

        Toast.makeText(
            picker.context,
            view.sdf.format(
                date
            ), Toast.LENGTH_SHORT
        ).show()
    }
}
