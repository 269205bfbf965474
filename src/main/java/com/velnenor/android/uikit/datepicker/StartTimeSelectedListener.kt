package com.velnenor.android.uikit.datepicker

import android.widget.Toast
import java.util.Date
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener

internal class StartTimeSelectedListener(private val view: KitDatePickerPeriodView) :
    OnTimeSelectedListener {

    /**
     * Stores the picked start date and routes the text through the setter, so the cached field and
     * the TextView stay in step.
     */
    override fun onTimeSelected(date: Date?) {
        view.mStartDate = date!!
        view.tvStartText = view.sdf.format(date)
        view.listener?.apply {
            view.listener?.apply {
            }
        }

        Toast.makeText(view.context, view.sdf.format(date), Toast.LENGTH_SHORT).show()
    }

}
