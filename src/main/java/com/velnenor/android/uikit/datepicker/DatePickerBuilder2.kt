/*
 * Collects date picker settings through chained calls that each write into the inherited
 * mPickerOptions, and build() passes that options object to a new DatePicker. The order of calls
 * matters: setPeriodRange and isPeriodMode(true) both call setDate with the period start, so
 * whichever of these or setDate runs last decides the initial date. isPeriodMode(true) also
 * replaces any earlier period bounds and end limit date. setCancelListener and
 * setDisablePeriodEndSelection return Unit, so they must be the last call of a chain or a separate
 * statement.
 */
package com.velnenor.android.uikit.datepicker

import android.content.Context
import android.view.View
import com.velnenor.android.uikit.datepicker.DatePicker.PeriodType
import com.velnenor.android.uikit.datepicker.data.DynamicPeriodOption
import com.velnenor.android.uikit.datepicker.listener.OnPeriodOptionSelectedListener as PeriodOptionSelectedListener
import com.velnenor.android.uikit.listener.OnTimeInvalidListener
import java.util.Calendar
import picker.CancelListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodChangeListener as TimePeriodChangeListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodSelectedListener as TimePeriodSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectChangeListener as TimeSelectChangeListener

open class DatePickerBuilder2(context: Context) : BasePickerViewBuilder(context) {

    /**
     * Every label defaults to null, so a call that names only some labels also resets the others
     * to null.
     */
    fun setLabel(
        labelYear: String? = null,
        labelMonth: String? = null,
        labelDay: String? = null,
        labelHours: String? = null,
        labelMins: String? = null,
        labelSeconds: String? = null
    ): DatePickerBuilder2 {
        this.mPickerOptions.labelYear= labelYear
        this.mPickerOptions.labelMonth= labelMonth
        this.mPickerOptions.labelDay= labelDay
        this.mPickerOptions.labelHours= labelHours
        this.mPickerOptions.labelMins= labelMins
        this.mPickerOptions.labelSeconds= labelSeconds
        return this
    }

    fun setTimePeriodTitle(start: String, end: String): DatePickerBuilder2 {
        mPickerOptions.startTitle= start
        mPickerOptions.endTitle= end
        return this
    }

    /**
     * The arguments go, in order, to the year, month, day, hour, minute and second offsets.
     */
    fun setTextXOffset(
        xOffsetYear: Int,
        xOffseMonth: Int,
        xOffsetDay: Int,
        xOffsetHours: Int,
        xOffsetMinutes: Int,
        xOffsetSeconds: Int,
    ): DatePickerBuilder2 {
        mPickerOptions.xOffsetYear= xOffsetYear
        mPickerOptions.xOffsetMonth= xOffseMonth
        mPickerOptions.xOffsetDay= xOffsetDay
        mPickerOptions.xOffsetHours= xOffsetHours
        mPickerOptions.xOffsetMinutes= xOffsetMinutes
        mPickerOptions.xOffsetSeconds= xOffsetSeconds
        return this
    }

    fun setForceToDisabledStyle(isForced: Boolean): DatePickerBuilder2 {
        mPickerOptions.forceToDisabledStyle= isForced
        return this
    }

    fun isCenterLabel(isCenterLabel: Boolean): DatePickerBuilder2 {
        mPickerOptions.centerLabel= isCenterLabel
        return this
    }
    fun setTimeSelectChangeListener(listener: TimeSelectChangeListener): DatePickerBuilder2 {
        mPickerOptions.timeSelectChangeListener = listener
        return this
    }
    /**
     * end defaults to a Calendar created at call time, which is now. The Calendar objects are
     * stored by reference, so changing them after this call changes the stored period.
     */
    fun setPeriodRange(
        start: Calendar,
        end: Calendar = Calendar.getInstance()
    ): DatePickerBuilder2 {
        mPickerOptions.rangeMode = true
        mPickerOptions.periodStart = start
        mPickerOptions.periodEnd = end
        // This replaces the initial date with start; a later setDate call wins over it.
        setDate(start)
        return this
    }

    fun setStartLimitDate(start: Calendar): DatePickerBuilder2 {
        mPickerOptions.startLimitDate= start
        return this
    }

    fun setEndLimitDate(end: Calendar): DatePickerBuilder2 {
        mPickerOptions.endLimitDate= end
        return this
    }

    fun setDate(date: Calendar): DatePickerBuilder2 {
        mPickerOptions.date= date
        return this
    }

    fun setRange(start: Calendar, end: Calendar): DatePickerBuilder2 {
        mPickerOptions.rangeStart= start
        mPickerOptions.rangeEnd= end
        return this
    }

    fun setRangeYear(startYear: Int, endYear: Int): DatePickerBuilder2 {
        mPickerOptions.startYear= startYear
        mPickerOptions.endYear= endYear
        return this
    }

    /**
     * This returns Unit, so it cannot be followed by further chained calls.
     */
    fun setCancelListener(listener: CancelListener) {
        mPickerOptions.cancelListener= listener
    }

    fun setIsAutoDismiss(dismiss: Boolean): DatePickerBuilder2 {
        mPickerOptions.autoDismiss= dismiss
        return this
    }

    fun setDividerColor(dividerColor: Int): DatePickerBuilder2 {
        this.mPickerOptions.dividerColor= dividerColor
        return this
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float): DatePickerBuilder2 {
        this.mPickerOptions.lineSpacingMultiplier= lineSpacingMultiplier
        return this
    }

    fun setCustomView(view: View): DatePickerBuilder2 {
        mPickerOptions.customView= view
        return this
    }

    /**
     * The array is read in the order year, month, day, hours, minutes, seconds. For example,
     * booleanArrayOf(true, true, true, true, true, false) shows every wheel except seconds.
     */
    fun setType(type: BooleanArray): DatePickerBuilder2 {
        mPickerOptions.typeFlags= type
        return this
    }


    /**
     * Enables or disables period mode; when enabled, the period defaults to the last 7 days
     * and the end limit date is set to now.
     */
    fun isPeriodMode(isPeriod: Boolean): DatePickerBuilder2 {
        mPickerOptions.periodMode= isPeriod
        // Passing false only clears the flag and leaves periodStart, periodEnd, date and
        // endLimitDate from earlier calls in place.
        if (isPeriod) {
            // The start is 7 days before the moment of the call and keeps the same time of day, so
            // 14:00 on the 10th gives 14:00 on the 3rd.
            mPickerOptions.periodStart= Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7)}
            mPickerOptions.periodEnd= Calendar.getInstance()
            // The !! cannot fail here, because periodStart was assigned a non-null value on the
            // line above.
            setDate(mPickerOptions.periodStart!!)
            // This overwrites any end limit date set before this call. Calling setEndLimitDate
            // afterwards replaces it again.
            setEndLimitDate(Calendar.getInstance())
        }
        return this
    }

    fun setForcedToNearestLimitDate(isForced: Boolean): DatePickerBuilder2 {
        mPickerOptions.forcedToNearestLimitDate= isForced
        return this
    }

    fun addDynamicPeriodOptions(list: List<DynamicPeriodOption>): DatePickerBuilder2 {
        // This turns period mode on without setting periodStart, periodEnd or date, unlike
        // isPeriodMode(true).
        mPickerOptions.periodMode= true
        mPickerOptions.periodOptions= list
        return this
    }
    override fun build(): DatePicker {
        return DatePicker(mPickerOptions)
    }

    fun setInitPeriodType(type: PeriodType): DatePickerBuilder2 {
        mPickerOptions.initPeriodType= type
        return this
    }

    fun setTimePeriodChangeListener(listener: TimePeriodChangeListener): DatePickerBuilder2 {
        mPickerOptions.timePeriodChangeListener= listener
        return this
    }

    fun setTimePeriodSelectedListener(listener: TimePeriodSelectedListener): DatePickerBuilder2 {
        mPickerOptions.timePeriodSelectedListener= listener
        return this
    }

    fun setTimeSelectedListener(listener: OnTimeSelectedListener): DatePickerBuilder2 {
        mPickerOptions.timeSelectedListener= listener
        return this
    }

    fun setTimeInvalidListener(listener: OnTimeInvalidListener): DatePickerBuilder2 {
        mPickerOptions.timeInvalidListener= listener
        return this
    }

    fun setTimeInvalidWarningText(text: String): DatePickerBuilder2 {
        mPickerOptions.timeInvalidWarningText= text
        return this
    }

    fun setPeriodOptionSelectedListener(listener: PeriodOptionSelectedListener): DatePickerBuilder2 {
        mPickerOptions.periodOptionSelectedListener= listener
        return this
    }

    fun setItemVisibleCount(count: Int): DatePickerBuilder2 {
        mPickerOptions.itemVisibleCount= count
        return this
    }

    /**
     * Like setCancelListener, this returns Unit and ends a chain.
     */
    fun setDisablePeriodEndSelection(disable: Boolean) {
        mPickerOptions.disablePeriodEndSelection= disable
    }
}
