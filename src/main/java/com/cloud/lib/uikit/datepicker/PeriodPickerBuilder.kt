package com.cloud.lib.uikit.datepicker

import android.content.Context
import app.wheelpicker.DateRangeListener
import app.wheelpicker.TimeSelectionListener
import com.velnenor.android.uikit.datepicker.DatePicker
import com.velnenor.android.uikit.datepicker.DatePickerBuilder2
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import java.util.Date

/** The picker that [PeriodPickerBuilder] builds: the kit's date/period picker. */
typealias PeriodPicker = DatePicker

/**
 * The date (or period) picker builder of the module's screens: the kit's builder, with the
 * screens' listeners (a picked date, a picked range) and the wheels' cycling and the "to" text.
 */
open class PeriodPickerBuilder(context: Context) : DatePickerBuilder2(context) {

    fun isCyclic(cyclic: Boolean): PeriodPickerBuilder {
        mPickerOptions.cyclic = cyclic
        return this
    }

    /** The word between the start and the end date of a period. */
    fun setToText(text: String): PeriodPickerBuilder {
        mPickerOptions.titleConnector = text
        return this
    }

    /** A confirmed period; a side left unpicked is not reported. */
    fun setTimePeriodSelectedListener(listener: DateRangeListener): PeriodPickerBuilder {
        setTimePeriodSelectedListener(object : OnTimePeriodSelectedListener {
            override fun onTimePeriodSelected(from: Date?, to: Date?) {
                if (from != null && to != null) listener.onRangeSelected(from, to)
            }
        })
        return this
    }

    fun setTimeSelectedListener(listener: TimeSelectionListener): PeriodPickerBuilder {
        setTimeSelectedListener(object : OnTimeSelectedListener {
            override fun onTimeSelected(date: Date?) {
                if (date != null) listener.onTimeSelected(date)
            }
        })
        return this
    }
}
