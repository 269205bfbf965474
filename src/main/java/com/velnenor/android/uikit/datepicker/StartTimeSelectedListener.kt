package com.velnenor.android.uikit.datepicker

import android.widget.Toast
import java.util.Date
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener

internal class StartTimeSelectedListener(private val view: KitDatePickerPeriodView) :
    OnTimeSelectedListener {

    /**
     * Stores the picked start date. The text is written straight to the TextView, so tvStartText
     * keeps its previous value.
     */
    override fun onTimeSelected(date: Date?) {
        view.mStartDate = date!!
        view.tvStart!!.text = view.sdf.format(date)
        view.listener?.apply {
            view.listener?.apply {
            }
        }

        Toast.makeText(view.context, view.sdf.format(date), Toast.LENGTH_SHORT).show()
    }

}
