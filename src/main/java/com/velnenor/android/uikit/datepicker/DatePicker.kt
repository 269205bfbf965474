/*
 * Builds a date or date-range picker on top of BasePickerView, driven by a PickerOptions object
 * that it both reads and writes back into. Construction inflates the layout, optionally builds the
 * start/end period header and preset-period radio buttons, then creates a WheelTime and sets its
 * limits, year range, range dates, initial date and styling in a fixed order. Every wheel change
 * runs one callback that checks the new date against the other end of the period, the limit dates
 * and the range, stores accepted values in the options, updates a label and notifies listeners.
 * currentPeriodType decides which end a change edits, and confirm parses the wheel time and both
 * labels back into dates.
 */
package com.velnenor.android.uikit.datepicker

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.datepicker.listener.ISelectTimeCallback
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView
import com.velnenor.android.uikit.ext.getDp
import com.velnenor.android.uikit.selection.KitRadioButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The options must carry a non-null context, or construction fails on the first line.
 */
class DatePicker(pickerOptions: PickerOptions) : BasePickerView(pickerOptions.context!!) {

    companion object {
        /**
         * Lower year bound checked when only rangeStart is given; a rangeStart before this year
         * makes construction throw.
         */
        private const val DEFAULT_START_YEAR = 1900
        /**
         * Upper year bound checked when only rangeEnd is given; a rangeEnd after this year makes
         * construction throw.
         */
        private const val DEFAULT_END_YEAR = 2100
    }

    /**
     * Last date the change callback accepted as valid, seeded from options.date when the wheels
     * are set up.
     */
    private var mLastTime: Date? = null
    private var wheelTime: WheelTime? = null
    private var mLayoutPeriod: KitPeriodView? = null
    private var txtStartPeriod: TextView? = null
    private var txtEndPeriod: TextView? = null
    /**
     * Which end of the period wheel changes edit; the change callback, setDynamicOptionTimes and
     * the switch methods all branch on it.
     */
    private var currentPeriodType = PeriodType.PERIOD_TYPE_START
    /**
     * Shared formatter for the period labels and for day-level comparison in biggerThan. Label
     * text is later parsed back with it, so the labels act as the stored period for the period
     * listeners and for calculateDateWhenInvalid.
     */
    private var dateFormat = SimpleDateFormat("yyy-MM-dd", Locale.US)

    enum class PeriodType(val value: String) {
        PERIOD_TYPE_START("start"), PERIOD_TYPE_END("end")
    }

    /**
     * The options must be assigned before initContentView runs, because every step of it reads
     * mPickerOptions.
     */
    init {
        mPickerOptions = pickerOptions
        initContentView()
    }


    override fun initContentView() {
        setDialogOutSideCancelable()
        initViews()
        // Without a customListener the default layout is inflated; otherwise the caller's
        // layoutRes is inflated and handed to the listener. Either layout must contain the ids
        // looked up below, since the casts that follow expect them.
        if (mPickerOptions!!.customListener == null) {
            LayoutInflater.from(mPickerOptions!!.context!!)
                .inflate(R.layout.uikit_pickerview_time, contentContainer)
        } else {
            mPickerOptions!!.customListener!!
                .customLayout(
                    LayoutInflater
                        .from(mPickerOptions!!.context!!)
                        .inflate(mPickerOptions!!.layoutRes!!, contentContainer)
                )
        }
        val timePickerView = findContentChildViewById(R.id.timepicker) as LinearLayout
        val layoutDynamicPeriod = findContentChildViewById(R.id.layoutDynamicPeriod) as HorizontalScrollView
        val dynamicRadioGroup = findContentChildViewById(R.id.dynamicRadioGroup) as RadioGroup
        val layoutCustom = findContentChildViewById(R.id.layoutCustom) as FrameLayout

        if (mPickerOptions!!.dismissListener != null) {
            setOnDismissListener(mPickerOptions!!.dismissListener!!)
        }
        if (mPickerOptions!!.periodMode) {
            mLayoutPeriod = findContentChildViewById(R.id.layoutPeriod) as KitPeriodView
            txtStartPeriod = mLayoutPeriod!!.getStartTextView()
            txtEndPeriod = mLayoutPeriod!!.getEndTextView()
            // Each radio button's id is its index in periodOptions, so checkedId can be used
            // directly as a list index.
            dynamicRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                setDynamicOptionTimes(checkedId)
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
            if (mPickerOptions!!.periodOptions != null) {
                val dynamicPeriods = mPickerOptions!!.periodOptions!!
                if (dynamicPeriods.isNotEmpty()) {
                    layoutDynamicPeriod.visibility = View.VISIBLE

                    // Builds one radio button per preset period, in list order.
                    for (index in 0..dynamicPeriods.size.minus(1)) {
                        val newRadioButton = KitRadioButton(mPickerOptions!!.context!!, null)
                        newRadioButton.setTextColor(
                            ContextCompat.getColorStateList(
                                mPickerOptions!!.context!!,
                                R.color.datepicker_option_color
                            )
                        )
                        newRadioButton.id = index
                        newRadioButton.text = dynamicPeriods[index].title
                        ResourcesCompat.getFont(mPickerOptions!!.context!!, R.font.plex_medium)?.let(newRadioButton::setTypeface)
                        newRadioButton.height = 20.getDp()
                        newRadioButton.setPadding(7.getDp(), 0, 0, 0)
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.marginEnd = 15.getDp()
                        newRadioButton.layoutParams = params
                        // The first button is always checked, as is any option flagged isChecked.
                        // Outside rangeMode each checked option copies its start and end into the
                        // options, so among several checked options the last one decides the
                        // initial period.
                        val isChecked = (dynamicPeriods[index].isChecked) or (index == 0)
                        newRadioButton.isChecked = isChecked
                        if (isChecked) {
                            if (!mPickerOptions!!.rangeMode) {
                                mPickerOptions!!.periodStart = dynamicPeriods[index].start
                                mPickerOptions!!.periodEnd = dynamicPeriods[index].end
                            }
                        }
                        dynamicRadioGroup.addView(newRadioButton)
                    }
                } else {
                    layoutDynamicPeriod.visibility = View.GONE
                }
            } else {
                layoutDynamicPeriod.visibility = View.GONE
            }
            setTitleText(mPickerOptions!!.startTitle)
            val txtTo = mLayoutPeriod!!.getToTextView()
            txtTo.text = mPickerOptions!!.titleConnector
            mLayoutPeriod?.visibility = View.VISIBLE
            // Labels are filled only when both ends exist; otherwise they keep the layout's text
            // until the wheels or a preset change them.
            if (mPickerOptions!!.periodStart != null && mPickerOptions!!.periodEnd != null) {
                txtStartPeriod?.text = dateFormat.format(
                    mPickerOptions!!.periodStart!!.time
                )
                txtEndPeriod?.text = dateFormat.format(
                    mPickerOptions!!.periodEnd!!.time
                )
            }
            // The chosen side is highlighted, titled and the wheels are moved to its stored date.
            if (mPickerOptions!!.initPeriodType == PeriodType.PERIOD_TYPE_END) {
                switchToEndPeriod()
            } else {
                switchToStartPeriod()
            }
            txtStartPeriod?.setOnClickListener {
                switchToStartPeriod();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            txtEndPeriod?.setOnClickListener {  switchToEndPeriod();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        } else {
            // Outside period mode the header is hidden and txtStartPeriod and txtEndPeriod stay
            // null.
            findContentChildViewById(R.id.layoutPeriod)?.visibility = View.GONE
        }
        if (mPickerOptions!!.typeFlags[0]) { //分开支持年月日时分秒，则无法指定具体哪一项的 gravity,只能通过选择内容对齐样式
            // With year, month and day wheels shown and no time wheels, the year wheel is aligned
            // right and the day wheel left, so the three columns gather toward the middle.
            if (mPickerOptions!!.typeFlags[1]
                && mPickerOptions!!.typeFlags[2]
                && !mPickerOptions!!.typeFlags[3]
                && !mPickerOptions!!.typeFlags[4]
                && !mPickerOptions!!.typeFlags[5]
            ) {
                (findContentChildViewById(R.id.year) as KitWheelView).setGravity(Gravity.RIGHT)
                (findContentChildViewById(R.id.day) as KitWheelView).setGravity(Gravity.LEFT)
            }
        }
        // 年月日
        initWheelTime(timePickerView)
        // A caller-supplied view fills the width below the wheels (-1 is MATCH_PARENT, -2 is
        // WRAP_CONTENT).
        val customView = mPickerOptions!!.customView
        if (customView != null) {
            layoutCustom.addView(customView, ViewGroup.LayoutParams(-1, -2))
            layoutCustom.visibility = View.VISIBLE
        }
    }

    /**
     * Applies the preset period at index when the radio selection changes. Out-of-range indexes or
     * missing options do nothing. Outside rangeMode the preset's start, end and default date are
     * stored; the labels always show the preset, and the wheels jump to whichever end is currently
     * being edited before the listener is told.
     */
    private fun setDynamicOptionTimes(index: Int) {
        mPickerOptions?.let {
            if (it.periodOptions != null && it.periodOptions!!.size > index) {
                if (!it.rangeMode) {
                    it.periodStart = it.periodOptions!![index].start
                    it.periodEnd = it.periodOptions!![index].end
                    it.date = it.periodOptions!![index].end
                }
                txtStartPeriod?.text = dateFormat.format(it.periodOptions!![index].start.time)
                txtEndPeriod?.text = dateFormat.format(it.periodOptions!![index].end.time)
                if (currentPeriodType == PeriodType.PERIOD_TYPE_START) {
                    setDate(it.periodOptions!![index].start)
                } else {
                    setDate(it.periodOptions!![index].end)
                }
                it.periodOptionSelectedListener?.onOptionSelected(index, it.periodOptions!![index])
            }
        }
    }

    /**
     * Order matters here: limits, then the change callback, then the year range, then range dates
     * (which may replace options.date), then setTime reads options.date to place the wheels, then
     * labels and styling.
     */
    private fun initWheelTime(timePickerView: LinearLayout) {
        if (mPickerOptions!!.date != null) {
            mLastTime = mPickerOptions!!.date!!.time
        }
        // Replaces any divider color the caller put in the options with the theme line color
        // before it reaches the wheels.
        mPickerOptions!!.dividerColor =
            ContextCompat.getColor(mPickerOptions!!.context!!, R.color.Color_Line)

        wheelTime = WheelTime(timePickerView, mPickerOptions!!.typeFlags, mPickerOptions!!.itemTextSize)
        ResourcesCompat.getFont(mPickerOptions!!.context!!, R.font.plex_regular)?.let {
            wheelTime!!.setTypeface(it)
        }
        setUpLimitForWheelTime()
        // Runs on each wheel change and re-reads the full selected time from the wheels.
        wheelTime?.setSelectChangeCallback(object : ISelectTimeCallback {
            override fun onTimeSelectChanged() {
                try {
                    val date = WheelTime.dateFormat.parse(wheelTime?.time)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    if (mPickerOptions!!.periodMode) {
                        when (currentPeriodType) {
                            // Editing the end is rejected when it falls on a day before the stored
                            // start, or after rangeEnd, or, when no rangeEnd is set, after
                            // endLimitDate. For example, with start 2024-03-10, picking 2024-03-08
                            // is invalid.
                            PeriodType.PERIOD_TYPE_END -> {
                                if ((mPickerOptions!!.periodStart != null && biggerThan(
                                        mPickerOptions!!.periodStart!!,
                                        calendar
                                    )) || (mPickerOptions!!.rangeEnd == null && mPickerOptions!!.endLimitDate != null && biggerThan(
                                        calendar,
                                        mPickerOptions!!.endLimitDate!!
                                    )) || (mPickerOptions!!.rangeEnd != null && biggerThan(
                                        calendar,
                                        mPickerOptions!!.rangeEnd!!
                                    ))
                                ) {
                                    setTimeIsValid(false)
                                    // When snapping is on, the wheels and stored period move to
                                    // the nearer limit date; otherwise the label shows the
                                    // rejected date while periodEnd keeps its last valid value.
                                    if (mPickerOptions!!.forcedToNearestLimitDate) {
                                        calculateDateWhenInvalid(calendar, currentPeriodType)
                                    } else {
                                        txtEndPeriod?.text = dateFormat.format(date.time)
                                    }
                                } else {
                                    setTimeIsValid(true)
                                    mPickerOptions!!.periodEnd = calendar
                                    mLastTime = date
                                    txtEndPeriod?.text = dateFormat.format(date.time)
                                }
                            }
                            // Mirror of the end case: the start is rejected when its day is after
                            // the stored end, or before rangeStart, or, when no rangeStart is set,
                            // before startLimitDate.
                            PeriodType.PERIOD_TYPE_START -> {
                                if ((mPickerOptions!!.periodEnd != null && biggerThan(
                                        calendar,
                                        mPickerOptions!!.periodEnd!!
                                    )) || (mPickerOptions!!.rangeStart == null && mPickerOptions!!.startLimitDate != null && biggerThan(
                                        mPickerOptions!!.startLimitDate!!,
                                        calendar
                                    )) || (mPickerOptions!!.rangeStart != null && biggerThan(
                                        mPickerOptions!!.rangeStart!!,
                                        calendar
                                    ))
                                ) {
                                    setTimeIsValid(false)
                                    if (mPickerOptions!!.forcedToNearestLimitDate) {
                                        calculateDateWhenInvalid(calendar, currentPeriodType)
                                    } else {
                                        txtStartPeriod?.text = dateFormat.format(date.time)
                                    }
                                } else {
                                    setTimeIsValid(true)
                                    mPickerOptions!!.periodStart = calendar
                                    mLastTime = date
                                    txtStartPeriod?.text = dateFormat.format(date.time)
                                }
                            }
                        }
                    } else {
                        // Single-date mode compares full Calendar values, so the time of day
                        // counts, unlike biggerThan. rangeStart and rangeEnd take precedence over
                        // the limit dates when present.
                        if ((mPickerOptions!!.rangeStart == null && mPickerOptions!!.startLimitDate != null && calendar.compareTo(mPickerOptions!!.startLimitDate) < 0) || (mPickerOptions!!.rangeStart != null && calendar.compareTo(
                                mPickerOptions!!.rangeStart
                            ) < 0) || (mPickerOptions!!.rangeEnd == null && mPickerOptions!!.endLimitDate != null && calendar.compareTo(mPickerOptions!!.endLimitDate) > 0) || (mPickerOptions!!.rangeEnd != null && calendar.compareTo(
                                mPickerOptions!!.rangeEnd
                            ) > 0)
                        ) {
                            setTimeIsValid(false)
                        } else {
                            setTimeIsValid(true)
                            mPickerOptions!!.periodStart = calendar
                            mLastTime = date
                        }
                        // The label is updated even for an invalid date; only the stored start and
                        // mLastTime are held back.
                        txtStartPeriod?.text = dateFormat.format(date.time)
                    }
                    if (mPickerOptions!!.timeSelectChangeListener != null) {
                        mPickerOptions!!.timeSelectChangeListener?.onTimeSelectChanged(date)
                    }

                    // Both dates come from the label text. Outside period mode the labels are
                    // null, the text becomes the string null, parsing throws ParseException and
                    // the catch ends the callback, after timeSelectChangeListener has already run.
                    mPickerOptions!!.timePeriodChangeListener?.onTimePeriodChange(
                        dateFormat.parse(txtStartPeriod?.text.toString()),
                        dateFormat.parse(txtEndPeriod?.text.toString())
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        })
        // The year range is applied only when both years are non-zero and ordered; otherwise the
        // wheels keep their own years.
        if (mPickerOptions!!.startYear != 0
            && mPickerOptions!!.endYear != 0
            && mPickerOptions!!.startYear <= mPickerOptions!!.endYear
        ) {
            setRange()
        }
        // Every branch ends in setRangDate; the branches differ only in which bound check runs
        // first. A check that fails throws IllegalArgumentException and aborts construction.
        if (mPickerOptions!!.rangeStart != null && mPickerOptions!!.rangeEnd != null) {
            require(mPickerOptions!!.rangeStart!!.timeInMillis <= mPickerOptions!!.rangeEnd!!.timeInMillis) { "startDate can't be later than endDate" }
            setRangDate()
        } else if (mPickerOptions!!.rangeStart != null) {
            require(mPickerOptions!!.rangeStart!![Calendar.YEAR] >= DEFAULT_START_YEAR) { "The startDate can not as early as $DEFAULT_START_YEAR" }
            setRangDate()
        } else if (mPickerOptions!!.rangeEnd != null) {
            require(mPickerOptions!!.rangeEnd!![Calendar.YEAR] <= DEFAULT_END_YEAR) { "The endDate should not be later than $DEFAULT_END_YEAR" }
            setRangDate()
        } else {
            setRangDate()
        }
        setTime()
        wheelTime?.setLabels(
            mPickerOptions!!.labelYear,
            mPickerOptions!!.labelMonth,
            mPickerOptions!!.labelDay,
            mPickerOptions!!.labelHours,
            mPickerOptions!!.labelMins,
            mPickerOptions!!.labelSeconds
        )
        wheelTime
            ?.setTextXOffset(
                mPickerOptions!!.xOffsetYear,
                mPickerOptions!!.xOffsetMonth,
                mPickerOptions!!.xOffsetDay,
                mPickerOptions!!.xOffsetHours,
                mPickerOptions!!.xOffsetMinutes,
                mPickerOptions!!.xOffsetSeconds
            )
        wheelTime?.setItemsVisible(mPickerOptions!!.itemVisibleCount)
        wheelTime?.setAlphaGradient(mPickerOptions!!.isAlphaGradient)
        setOutSideCancelable(mPickerOptions!!.cancelable)
        wheelTime?.setCyclic(mPickerOptions!!.cyclic)
        wheelTime?.setDividerColor(mPickerOptions!!.dividerColor)
        wheelTime?.setDividerType(mPickerOptions!!.textAlign)
        wheelTime?.setLineSpacingMultiplier(mPickerOptions!!.lineSpacingMultiplier)
        wheelTime?.setTextColorOut(mPickerOptions!!.textColorNormal)
        wheelTime?.setTextColorCenter(mPickerOptions!!.textColorCenter)
        wheelTime?.setForceDisabledStyle(mPickerOptions!!.forceToDisabledStyle)
        wheelTime?.setDisabledTextColor(
            ContextCompat.getColor(
                mPickerOptions!!.context!!,
                R.color.Color_DisableText
            )
        )
        wheelTime?.isCenterLabel(mPickerOptions!!.centerLabel)
        // Confirm reports the wheel's current time, plus both label dates for period listeners.
        onConfirm = {
            val date = WheelTime.dateFormat.parse(wheelTime?.time)
            mPickerOptions!!.timeSelectedListener?.onTimeSelected(date)
            mPickerOptions!!.timePeriodSelectedListener?.onTimePeriodSelected(
                dateFormat.parse(txtStartPeriod?.text.toString()),
                dateFormat.parse(txtEndPeriod?.text.toString())
            )
        }
        onCancel = { mPickerOptions?.cancelListener?.onCancel() }
    }

    /**
     * Returns true when a is strictly after b. When the year, month and day flags are on and the
     * hour flag is off, both are cut to their day, so 2024-03-05 18:00 against 2024-03-05 09:00
     * gives false, while the full comparison would give true.
     */
    private fun biggerThan(a: Calendar, b: Calendar): Boolean {
        if (mPickerOptions == null) {
            return false
        }
        return if (mPickerOptions!!.typeFlags[0] && mPickerOptions!!.typeFlags[1] && mPickerOptions!!.typeFlags[2] && !mPickerOptions!!.typeFlags[3]) {
            // Date-only pickers compare by day, ignoring the time of day
            val calendarAFormat = a[Calendar.YEAR].toString() + "-" + (a[Calendar.MONTH] + 1) + "-" + a[Calendar.DAY_OF_MONTH]
            // The string is built from Calendar fields, with MONTH shifted by one because Calendar
            // months start at 0, and parsed back so the time of day drops to midnight.
            val dateA = dateFormat.parse(calendarAFormat)
            val calendarBFormat = b[Calendar.YEAR].toString() + "-" + (b[Calendar.MONTH] + 1) + "-" + b[Calendar.DAY_OF_MONTH]
            val dateB = dateFormat.parse(calendarBFormat)
            dateA.compareTo(dateB) > 0
        } else {
            a.compareTo(b) > 0
        }
    }

    /**
     * Passes both limit dates, either possibly null, to the wheels before the range and initial
     * date are set.
     */
    private fun setUpLimitForWheelTime() {
        val startLimitDate = mPickerOptions!!.startLimitDate
        val endLimitDate = mPickerOptions!!.endLimitDate
        wheelTime?.setLimitDate(startLimitDate, endLimitDate)
    }

    /**
     * Stores the date as the options default and moves the wheels to it.
     */
    fun setDate(date: Calendar) {
        mPickerOptions!!.date = date
        setTime()
    }

    /**
     * Updates the validity flag held by the base picker.
     */
    private fun setTimeIsValid(valid: Boolean) {
        isTimeValid = valid
    }

    private fun setRange() {
        wheelTime?.startYear = mPickerOptions!!.startYear
        wheelTime?.endYear = mPickerOptions!!.endYear
    }

    /**
     * Sets the wheel range, then adjusts the default date to fit it; initDefaultSelectedDate
     * depends on this order.
     */
    private fun setRangDate() {
        wheelTime?.setRangDate(mPickerOptions!!.rangeStart, mPickerOptions!!.rangeEnd)
        initDefaultSelectedDate()
    }

    /**
     * 要在 setRangDate 方法后调用，否则不会生效
     */
    private fun initDefaultSelectedDate() {
        // With both bounds, a missing date or one outside the range becomes rangeStart. With one
        // bound only, the date is replaced by that bound whatever it was.
        if (mPickerOptions!!.rangeStart != null && mPickerOptions!!.rangeEnd != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if ((mPickerOptions!!.date == null
                        || (mPickerOptions!!.date != null && mPickerOptions!!.date!!.timeInMillis < mPickerOptions!!.rangeStart!!.timeInMillis))
                || (mPickerOptions!!.date != null && mPickerOptions!!.date!!.timeInMillis > mPickerOptions!!.rangeEnd!!.timeInMillis)
            ) {
                mPickerOptions!!.date = mPickerOptions!!.rangeStart
            }
        } else if (mPickerOptions!!.rangeStart != null) {
            mPickerOptions!!.date = mPickerOptions!!.rangeStart
        } else if (mPickerOptions!!.rangeEnd != null) {
            mPickerOptions!!.date = mPickerOptions!!.rangeEnd
        }
    }

    /**
     * Moves the wheels to options.date, or to the current time when no date is set; months are
     * passed 0-based as Calendar gives them.
     */
    private fun setTime() {
        val year: Int
        val month: Int
        val day: Int
        val hours: Int
        val minute: Int
        val seconds: Int
        val calendar = Calendar.getInstance()
        if (mPickerOptions!!.date == null) {
            calendar.timeInMillis = System.currentTimeMillis()
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
            hours = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            seconds = calendar[Calendar.SECOND]
        } else {
            year = mPickerOptions!!.date!![Calendar.YEAR]
            month = mPickerOptions!!.date!![Calendar.MONTH]
            day = mPickerOptions!!.date!![Calendar.DAY_OF_MONTH]
            hours = mPickerOptions!!.date!![Calendar.HOUR_OF_DAY]
            minute = mPickerOptions!!.date!![Calendar.MINUTE]
            seconds = mPickerOptions!!.date!![Calendar.SECOND]
        }
        wheelTime?.setPicker(year, month, day, hours, minute, seconds)
    }

    override fun isDialog(): Boolean {
        // Falls back to dialog mode when no options are present.
        return mPickerOptions?.isDialog ?: true
    }

    /**
     * Highlights the start side and shows its title; later wheel changes edit the start. The
     * wheels move to the stored start only if one exists.
     */
    fun switchToStartPeriod() {
        mLayoutPeriod?.highlightStart(true)
        setTitleText(mPickerOptions!!.startTitle)
        currentPeriodType = PeriodType.PERIOD_TYPE_START
        if (mPickerOptions!!.periodStart != null) {
            setDate(mPickerOptions!!.periodStart!!)
        }
    }

    /**
     * Same as switchToStartPeriod for the end side, using the end title and stored end.
     */
    fun switchToEndPeriod() {
        mLayoutPeriod?.highlightEnd(true)
        setTitleText(mPickerOptions!!.endTitle)
        currentPeriodType = PeriodType.PERIOD_TYPE_END
        if (mPickerOptions!!.periodEnd != null) {
            setDate(mPickerOptions!!.periodEnd!!)
        }
    }

    /**
     * Snaps an invalid pick to whichever limit date is closer in milliseconds and stores it on the
     * edited side. For example, 10 days after the start limit and 3 days before the end limit
     * picks the end limit. Equal distances leave limitDate null and nothing changes.
     */
    private fun calculateDateWhenInvalid(selectedCalendar: Calendar, periodType: PeriodType) {
        val diffWithStart =
            abs(selectedCalendar.timeInMillis - (mPickerOptions!!.startLimitDate?.timeInMillis ?: 0L))
        val diffWithEnd =
            abs(selectedCalendar.timeInMillis - (mPickerOptions!!.endLimitDate?.timeInMillis ?: 0L))
        var limitDate: Calendar? = null
        if (diffWithStart > diffWithEnd) {
            limitDate = mPickerOptions!!.endLimitDate
        } else if (diffWithStart < diffWithEnd) {
            limitDate = mPickerOptions!!.startLimitDate
        }
        if (limitDate == null) return
        setDate(limitDate)
        // If the new end is earlier than the start shown in the label, the start is pulled to the
        // same date so the period stays ordered.
        if (periodType == PeriodType.PERIOD_TYPE_END) {
            mPickerOptions!!.periodEnd = limitDate
            if (limitDate.time < dateFormat.parse(txtStartPeriod?.text.toString())) {
                txtStartPeriod?.text = dateFormat.format(limitDate.time)
                mPickerOptions!!.periodStart = limitDate
            }
        }
        // If the new start is later than the end shown in the label, the end is pushed to the same
        // date.
        if (periodType == PeriodType.PERIOD_TYPE_START) {
            mPickerOptions!!.periodStart = limitDate
            if (limitDate.time > dateFormat.parse(txtEndPeriod?.text.toString())) {
                txtEndPeriod?.text = dateFormat.format(limitDate.time)
                mPickerOptions!!.periodEnd = limitDate
            }
        }
    }
}
