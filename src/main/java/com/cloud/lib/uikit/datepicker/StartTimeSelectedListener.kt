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
     * This writes to tvStart directly, so tvStartText keeps its earlier value while the field
     * shows the new date.
     */
    override fun onTimeSelected(date: Date) {

        view.mStartDate = date
        view.tvStart.text = view.sdf.format(date)

        Toast.makeText(
            picker.context,
            view.sdf.format(
                date
            ), Toast.LENGTH_SHORT
        ).show()
    }
}
