/*
 * Drives six wheel columns (year, month, day, hour, minute, second) found inside a host view,
 * filling each with an integer-range adapter set by the start/end fields. It keeps the month and
 * day columns consistent with the chosen year and month. Most style setters forward a value to
 * whichever wheels exist, so they only take effect after setDate has looked the wheels up;
 * setTypeface, the year setters and limitRange instead store state that initWheels reads later.
 * initWheels builds the adapters, positions each wheel, installs listeners that rebuild the
 * downstream columns and notify the callback, then applies visibility from the six-entry type
 * array. When setDateRange has stored calendars, the refresh*Texts methods hand each wheel a list
 * of out-of-range labels.
 */
package com.cloud.lib.uikit.datepicker

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import app.callback2.SelectChangeCallback
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.datepicker.wheelview.view.NuiWheelView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import app.wheelpicker.WheelSelectionListener

/**
 * Manages the column wheels of the date/time picker and links their data.
 */
class DatePickerController(
    val view: View,
    private val type: BooleanArray,
    private val textSize: Int,
    val gravity: Int? = null
) {

    /**
     * One formatter shared by every instance; code outside the class can read it but only this
     * class can replace it.
     */
    companion object {
        var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            private set
    }

    /**
     * Each wheel stays null until initWheels finds it in view, so every forwarding setter below
     * uses ?. and does nothing when called before setDate.
     */
    private var yearWheel: NuiWheelView? = null
    private var monthWheel: NuiWheelView? = null
    private var dayWheel: NuiWheelView? = null
    private var hourWheel: NuiWheelView? = null
    private var minuteWheel: NuiWheelView? = null
    private var secondWheel: NuiWheelView? = null

    /**
     * Inclusive bounds for each column. Adapters are built from them, and a wheel index is an
     * offset from the start value: with startYear 1900, the year 2024 sits at index 124.
     */
    private var startYear = 1900
    private var endYear = 2100
    private var startMonth = 1
    private var endMonth = 12
    private var startDay = 1
    private var endDay = 31
    private var startHour = 0
    private var endHour = 23
    private var startMinute = 0
    private var endMinute = 59

    /**
     * selectedMonth is 1-based, because initWheels adds 1 to its 0-based month argument. The
     * listeners and the refresh methods read these fields to decide which bounds apply to the
     * month and day columns.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    /**
     * Months with 31 days; the list below holds the 30-day months, and February is in neither
     * list, so it falls through to the leap-year check.
     */
    private val longMonths = listOf(1, 3, 5, 7, 8, 10, 12)
    private val shortMonths = listOf(4, 6, 9, 11)

    /**
     * Only applied inside initWheels, so it must be set before setDate to have any effect.
     */
    private var typeface: Typeface? = null
    private  var cachedList = ArrayList<Any>()
    /**
     * Set to true as the last step of initWheels; until then getSelectedDateText returns an empty
     * string instead of dereferencing wheels that are still null.
     */
    private var initialized = false

    // Optional bounds; items outside them are marked via the specific text lists
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    /**
     * Read by notifySelectChanged and by the hour, minute and second listeners that
     * attachChangeListener installs.
     */
    private var selectChangeCallback: SelectChangeCallback? = null

    /**
     * Set this before setDate: attachChangeListener skips the hour, minute and second wheels when
     * no callback exists yet, so a callback set later is only reached through the year, month and
     * day listeners.
     */
    fun setSelectChangeCallback(callback: SelectChangeCallback?) {
        this.selectChangeCallback = callback
    }

    private fun notifySelectChanged() {
        selectChangeCallback?.onTimeSelectChanged()
    }

    /**
     * Uses the constructor's textSize and is called at the end of initWheels, once all wheels have
     * been looked up.
     */
    private fun applyTextSize() {
        dayWheel?.setTextSize(textSize)
        monthWheel?.setTextSize(textSize)
        yearWheel?.setTextSize(textSize)
        hourWheel?.setTextSize(textSize)
        minuteWheel?.setTextSize(textSize)
        secondWheel?.setTextSize(textSize)
    }

    /**
     * Like the other style setters below, this reaches only wheels that initWheels has already
     * found; an earlier call has no effect and is not remembered.
     */
    fun setCyclic(cyclic: Boolean) {
        yearWheel?.setCyclic(cyclic)
        monthWheel?.setCyclic(cyclic)
        dayWheel?.setCyclic(cyclic)
        hourWheel?.setCyclic(cyclic)
        minuteWheel?.setCyclic(cyclic)
        secondWheel?.setCyclic(cyclic)
    }

    /**
     * Gregorian rule: 2024 is a leap year, 1900 is not (it divides by 100 but not by 400), and
     * 2000 is (it divides by 400).
     */
    private fun isLeapYear(year: Int): Boolean = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0

    fun setAlphaGradient(isAlphaGradient: Boolean) {
        dayWheel?.setAlphaGradient(isAlphaGradient)
        monthWheel?.setAlphaGradient(isAlphaGradient)
        yearWheel?.setAlphaGradient(isAlphaGradient)
        hourWheel?.setAlphaGradient(isAlphaGradient)
        minuteWheel?.setAlphaGradient(isAlphaGradient)
        secondWheel?.setAlphaGradient(isAlphaGradient)
    }

    fun setTextColorCenter(textColorCenter: Int) {
        dayWheel?.setTextColorCenter(textColorCenter)
        monthWheel?.setTextColorCenter(textColorCenter)
        yearWheel?.setTextColorCenter(textColorCenter)
        hourWheel?.setTextColorCenter(textColorCenter)
        minuteWheel?.setTextColorCenter(textColorCenter)
        secondWheel?.setTextColorCenter(textColorCenter)
    }

    fun setTextColorOut(textColorOut: Int) {
        dayWheel?.setTextColorOut(textColorOut)
        monthWheel?.setTextColorOut(textColorOut)
        yearWheel?.setTextColorOut(textColorOut)
        hourWheel?.setTextColorOut(textColorOut)
        minuteWheel?.setTextColorOut(textColorOut)
        secondWheel?.setTextColorOut(textColorOut)
    }

    fun setTextColorSpecific(textColorDisabled: Int) {
        dayWheel?.setTextColorSpecific(textColorDisabled)
        monthWheel?.setTextColorSpecific(textColorDisabled)
        yearWheel?.setTextColorSpecific(textColorDisabled)
        hourWheel?.setTextColorSpecific(textColorDisabled)
        minuteWheel?.setTextColorSpecific(textColorDisabled)
        secondWheel?.setTextColorSpecific(textColorDisabled)
    }

    fun setDividerColor(dividerColor: Int) {
        dayWheel?.setDividerColor(dividerColor)
        monthWheel?.setDividerColor(dividerColor)
        yearWheel?.setDividerColor(dividerColor)
        hourWheel?.setDividerColor(dividerColor)
        minuteWheel?.setDividerColor(dividerColor)
        secondWheel?.setDividerColor(dividerColor)
    }

    fun setDividerType(dividerType: NuiWheelView.DividerType) {
        dayWheel?.setDividerType(dividerType)
        monthWheel?.setDividerType(dividerType)
        yearWheel?.setDividerType(dividerType)
        hourWheel?.setDividerType(dividerType)
        minuteWheel?.setDividerType(dividerType)
        secondWheel?.setDividerType(dividerType)
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) {
        dayWheel?.setLineSpacingMultiplier(lineSpacingMultiplier)
        monthWheel?.setLineSpacingMultiplier(lineSpacingMultiplier)
        yearWheel?.setLineSpacingMultiplier(lineSpacingMultiplier)
        hourWheel?.setLineSpacingMultiplier(lineSpacingMultiplier)
        minuteWheel?.setLineSpacingMultiplier(lineSpacingMultiplier)
        secondWheel?.setLineSpacingMultiplier(lineSpacingMultiplier)
    }

    /**
     * A null label leaves that wheel's existing label unchanged instead of clearing it.
     */
    fun setLabels(
        labelYear: String?,
        labelMonth: String?,
        labelDay: String?,
        labelHours: String?,
        labelMins: String?,
        labelSeconds: String?
    ) {
        labelYear?.let { yearWheel?.setLabel(it) }
        labelMonth?.let { monthWheel?.setLabel(it) }
        labelDay?.let { dayWheel?.setLabel(it) }
        labelHours?.let { hourWheel?.setLabel(it) }
        labelMins?.let { minuteWheel?.setLabel(it) }
        labelSeconds?.let { secondWheel?.setLabel(it) }
    }

    fun setTextXOffsets(
        xOffsetYear: Int,
        xOffsetMonth: Int,
        xOffsetDay: Int,
        xOffsetHours: Int,
        xOffsetMinutes: Int,
        xOffsetSeconds: Int
    ) {
        yearWheel?.setTextXOffset(xOffsetYear)
        monthWheel?.setTextXOffset(xOffsetMonth)
        dayWheel?.setTextXOffset(xOffsetDay)
        hourWheel?.setTextXOffset(xOffsetHours)
        minuteWheel?.setTextXOffset(xOffsetMinutes)
        secondWheel?.setTextXOffset(xOffsetSeconds)
    }

    fun setItemsVisibleCount(itemsVisibleCount: Int) {
        dayWheel?.setItemsVisibleCount(itemsVisibleCount)
        monthWheel?.setItemsVisibleCount(itemsVisibleCount)
        yearWheel?.setItemsVisibleCount(itemsVisibleCount)
        hourWheel?.setItemsVisibleCount(itemsVisibleCount)
        minuteWheel?.setItemsVisibleCount(itemsVisibleCount)
        secondWheel?.setItemsVisibleCount(itemsVisibleCount)
    }

    /**
     * Stored only; initWheels applies it to every wheel on the next setDate.
     */
    fun setTypeface(typeface: Typeface) {
        this.typeface = typeface
    }

    fun setCenterLabel(isCenterLabel: Boolean) {
        dayWheel?.setCenterLabel(isCenterLabel)
        monthWheel?.setCenterLabel(isCenterLabel)
        yearWheel?.setCenterLabel(isCenterLabel)
        hourWheel?.setCenterLabel(isCenterLabel)
        minuteWheel?.setCenterLabel(isCenterLabel)
        secondWheel?.setCenterLabel(isCenterLabel)
    }

    fun setForceRefresh(isForced: Boolean) {
        yearWheel?.setForceRefresh(isForced)
        monthWheel?.setForceRefresh(isForced)
        dayWheel?.setForceRefresh(isForced)
        hourWheel?.setForceRefresh(isForced)
        minuteWheel?.setForceRefresh(isForced)
        secondWheel?.setForceRefresh(isForced)
    }

    /**
     * Hour, minute and second have no dependent columns, so their listener only forwards to the
     * callback. The method returns without attaching anything when no callback is set at this
     * moment.
     */
    private fun attachChangeListener(widget: NuiWheelView?) {
        if (selectChangeCallback == null || widget == null) return
        widget.setOnItemSelectedListener(object : WheelSelectionListener {
            override fun onIndexSelected(index: Int) {
                selectChangeCallback?.onTimeSelectChanged()
            }
        })
    }

    /**
     * month is 0-based, as in Calendar.MONTH. Every call looks the wheels up again and rebuilds
     * all adapters and listeners, so the year bounds and limitRange must be applied before this.
     */
    fun setDate(year: Int, month: Int, day: Int, hour: Int, min: Int, second: Int) {
        initWheels(year, month, day, hour, min, second)
    }

    /**
     * Stores the calendars only for marking out-of-range labels in the refresh*Texts methods; the
     * start/end fields that size the adapters stay as they are.
     */
    fun setDateRange(start: Calendar?, end: Calendar?) {
        startDate = start
        endDate = end
    }

    /**
     * Constrain year/month/day/time bounds from optional start/end calendars.
     */
    fun limitRange(startDate: Calendar?, endDate: Calendar?) {
        // With only an end calendar, the end bounds move to it only if it falls after the current
        // start, compared by year, then month, then day. For example, with startYear 1900 an end
        // of 2030-06-15 gives endYear 2030, endMonth 6 and endDay 15; an end on or before the
        // start leaves the bounds unchanged.
        if (startDate == null && endDate != null) {
            val year = endDate[Calendar.YEAR]
            // Calendar.MONTH is 0-based, so adding 1 matches the 1-based month fields.
            val month = endDate[Calendar.MONTH] + 1
            val day = endDate[Calendar.DAY_OF_MONTH]
            if (year > startYear) {
                endYear = year
                endMonth = month
                endDay = day
            } else if (year == startYear) {
                if (month > startMonth) {
                    endYear = year
                    endMonth = month
                    endDay = day
                } else if (month == startMonth && day > startDay) {
                    endYear = year
                    endMonth = month
                    endDay = day
                }
            }
        } else if (startDate != null && endDate == null) {
            // Mirror of the branch above: the start bounds move only if the start calendar falls
            // before the current end.
            val year = startDate[Calendar.YEAR]
            val month = startDate[Calendar.MONTH] + 1
            val day = startDate[Calendar.DAY_OF_MONTH]
            if (year < endYear) {
                startYear = year
                startMonth = month
                startDay = day
            } else if (year == endYear) {
                if (month < endMonth) {
                    startYear = year
                    startMonth = month
                    startDay = day
                } else if (month == endMonth && day < endDay) {
                    startYear = year
                    startMonth = month
                    startDay = day
                }
            }
        } else if (startDate != null && endDate != null) {
            // With both calendars present, the values are copied without checking their order.
            // This is also the only branch that sets hour and minute bounds.
            startYear = startDate[Calendar.YEAR]
            endYear = endDate[Calendar.YEAR]
            startMonth = startDate[Calendar.MONTH] + 1
            endMonth = endDate[Calendar.MONTH] + 1
            startDay = startDate[Calendar.DAY_OF_MONTH]
            endDay = endDate[Calendar.DAY_OF_MONTH]

            // Calendar.HOUR_OF_DAY is the 24-hour field (0..23).
            startHour = startDate[Calendar.HOUR_OF_DAY]
            endHour = endDate[Calendar.HOUR_OF_DAY]
            startMinute = startDate[Calendar.MINUTE]
            endMinute = endDate[Calendar.MINUTE]

            // Minute limits only apply inside a single hour. For example, 09:30 to 17:15 spans
            // several hours, so the minute wheel offers the full 0..59 rather than 30..15.
            if (endHour > startHour) {
                startMinute = 0
                endMinute = 59
            }
        }
    }

    /**
     * Rebuild day adapter length when month changes.
     */
    private fun triggerUpdateDayWheel(
        year: Int,
        month: Int,
        daysStart: Int,
        daysEnd: Int,
        longMonthList: List<Int>,
        shortMonthList: List<Int>
    ) {
        // Does nothing if the day wheel has not been found yet.
        val dw = dayWheel ?: return
        dw.currentItem
        // Caps daysEnd at the month's length. For example, month 4 with daysEnd 31 becomes 1..30,
        // and February 2024 becomes 1..29.
        if (longMonthList.contains(month)) {
            dw.adapter = IntRangeWheelAdapter(daysStart, if (daysEnd > 31) 31 else daysEnd)
        } else if (shortMonthList.contains(month)) {
            dw.adapter = IntRangeWheelAdapter(daysStart, if (daysEnd > 30) 30 else daysEnd)
        } else {
            if (isLeapYear(year)) {
                dw.adapter = IntRangeWheelAdapter(daysStart, if (daysEnd > 29) 29 else daysEnd)
            } else {
                dw.adapter = IntRangeWheelAdapter(daysStart, if (daysEnd > 28) 28 else daysEnd)
            }
        }
        // The calling listener also notifies afterwards, so one selection can trigger the callback
        // more than once.
        notifySelectChanged()
    }

    private fun initWheels(year: Int, month: Int, day: Int, hour: Int, min: Int, second: Int) {
        // The month is stored 1-based for comparison with startMonth and endMonth.
        selectedYear = year
        selectedMonth = month + 1
        selectedDay = day

        // Each cast throws if the view lacks the id or the view is not a NuiWheelView.
        yearWheel = view.findViewById<View>(R.id.e1) as NuiWheelView
        monthWheel = view.findViewById<View>(R.id.y) as NuiWheelView
        dayWheel = view.findViewById<View>(R.id.e) as NuiWheelView
        hourWheel = view.findViewById<View>(R.id.j) as NuiWheelView
        minuteWheel = view.findViewById<View>(R.id.x) as NuiWheelView
        secondWheel = view.findViewById<View>(R.id.M0) as NuiWheelView

        // Provisional adapter; the year-dependent branch below always replaces it.
        monthWheel?.adapter = IntRangeWheelAdapter(1, 12)

        val tf = typeface
        if (tf != null) {
            yearWheel?.setTypeface(tf)
            monthWheel?.setTypeface(tf)
            dayWheel?.setTypeface(tf)
            hourWheel?.setTypeface(tf)
            minuteWheel?.setTypeface(tf)
            secondWheel?.setTypeface(tf)
        }

        val yearAdapter = IntRangeWheelAdapter(startYear, endYear)
        yearWheel?.adapter = yearAdapter
        // Index is an offset from startYear: 2024 with startYear 1900 gives 124.
        yearWheel?.currentItem = year - startYear
        gravity?.let { yearWheel?.setGravity(it) }

        // When the range is a single year, the month column is cut at both ends.
        if (startYear == endYear) {
            monthWheel?.adapter = IntRangeWheelAdapter(startMonth, endMonth)
            monthWheel?.currentItem = selectedMonth - startMonth
        } else {
            when (year) {
                startYear -> {
                    // In the start year, months begin at startMonth. For example, startMonth 3 and
                    // a month argument of 4 (May) give selectedMonth 5 and index 2.
                    monthWheel?.adapter = IntRangeWheelAdapter(startMonth, 12)
                    monthWheel?.currentItem = selectedMonth - startMonth
                }
                endYear -> {
                    monthWheel?.adapter = IntRangeWheelAdapter(1, endMonth)
                    monthWheel?.currentItem = month
                }
                else -> {
                    // This adapter starts at 1, so the 0-based month argument is already the
                    // index.
                    monthWheel?.adapter = IntRangeWheelAdapter(1, 12)
                    monthWheel?.currentItem = month
                }
            }
        }
        gravity?.let { monthWheel?.setGravity(it) }

        // The day adapter is chosen by four cases: start and end fall in the same month, the
        // selection is the start month, the selection is the end month, or any other month. Only
        // the start month begins at startDay, and only the end month is capped at endDay.
        if (startYear == endYear && startMonth == endMonth) {
            when {
                longMonths.contains(selectedMonth) -> {
                    // The clamped endDay is written back to the field, so later rebuilds use the
                    // capped value.
                    if (endDay > 31) endDay = 31
                    dayWheel?.adapter = IntRangeWheelAdapter(startDay, endDay)
                }
                shortMonths.contains(selectedMonth) -> {
                    if (endDay > 30) endDay = 30
                    dayWheel?.adapter = IntRangeWheelAdapter(startDay, endDay)
                }
                else -> {
                    if (isLeapYear(year)) {
                        if (endDay > 29) endDay = 29
                        dayWheel?.adapter = IntRangeWheelAdapter(startDay, endDay)
                    } else {
                        if (endDay > 28) endDay = 28
                        dayWheel?.adapter = IntRangeWheelAdapter(startDay, endDay)
                    }
                }
            }
            // The adapter begins at startDay, so the index is an offset from it: startDay 10 and
            // day 12 give index 2.
            dayWheel?.currentItem = day - startDay
        } else if (year == startYear && selectedMonth == startMonth) {
            when {
                longMonths.contains(selectedMonth) ->
                    dayWheel?.adapter = IntRangeWheelAdapter(startDay, 31)
                shortMonths.contains(selectedMonth) ->
                    dayWheel?.adapter = IntRangeWheelAdapter(startDay, 30)
                else ->
                    dayWheel?.adapter = IntRangeWheelAdapter(startDay, if (isLeapYear(year)) 29 else 28)
            }
            dayWheel?.currentItem = day - startDay
        } else if (year == endYear && selectedMonth == endMonth) {
            when {
                longMonths.contains(selectedMonth) -> {
                    if (endDay > 31) endDay = 31
                    dayWheel?.adapter = IntRangeWheelAdapter(1, endDay)
                }
                shortMonths.contains(selectedMonth) -> {
                    if (endDay > 30) endDay = 30
                    dayWheel?.adapter = IntRangeWheelAdapter(1, endDay)
                }
                else -> {
                    if (isLeapYear(year)) {
                        if (endDay > 29) endDay = 29
                        dayWheel?.adapter = IntRangeWheelAdapter(1, endDay)
                    } else {
                        if (endDay > 28) endDay = 28
                        dayWheel?.adapter = IntRangeWheelAdapter(1, endDay)
                    }
                }
            }
            dayWheel?.currentItem = day - 1
        } else {
            when {
                longMonths.contains(selectedMonth) -> dayWheel?.adapter = IntRangeWheelAdapter(1, 31)
                shortMonths.contains(selectedMonth) -> dayWheel?.adapter = IntRangeWheelAdapter(1, 30)
                else -> dayWheel?.adapter = IntRangeWheelAdapter(1, if (isLeapYear(year)) 29 else 28)
            }
            dayWheel?.currentItem = day - 1
        }
        // The optional gravity is applied to each column after its adapter is set.
        gravity?.let { dayWheel?.setGravity(it) }

        // The adapter starts at startHour, so the index is an offset from it. The same applies to
        // the minute wheel.
        hourWheel?.adapter = IntRangeWheelAdapter(startHour, endHour)
        hourWheel?.currentItem = hour - startHour
        gravity?.let { hourWheel?.setGravity(it) }

        minuteWheel?.adapter = IntRangeWheelAdapter(startMinute, endMinute)
        minuteWheel?.currentItem = min - startMinute
        gravity?.let { minuteWheel?.setGravity(it) }

        // Seconds are never bounded, so the index equals the second itself.
        secondWheel?.adapter = IntRangeWheelAdapter(0, 59)
        secondWheel?.currentItem = second
        gravity?.let { secondWheel?.setGravity(it) }

        // Runs after selectedYear and selectedMonth are set, because the month and day markings
        // depend on them.
        refreshAllTexts()

        // On a year change, the listener rebuilds the month adapter for the new year, keeps the
        // previous month's index where it still fits, and rebuilds the day adapter. It then
        // recomputes selectedMonth from the wheel's final position.
        yearWheel?.setOnItemSelectedListener(object : WheelSelectionListener {
            override fun onIndexSelected(index: Int) {
                val mv = monthWheel ?: return
                // The year adapter starts at startYear, so an index maps straight to a year.
                selectedYear = startYear + index
                // Index of the previously selected month in the new month adapter, which starts at
                // startMonth in the start year and at 1 otherwise.
                var selectedMonthInner = (selectedMonth - if (selectedYear == startYear) startMonth else 1).coerceAtLeast(0)

                // The single-year case repeats the month rules of initWheels, cutting the range at
                // both startMonth and endMonth.
                if (startYear == endYear) {
                    mv.adapter = IntRangeWheelAdapter(startMonth, endMonth)
                    if (mv.adapter != null) {
                        val monthAdapter = mv.adapter!!
                        // Clamps the index to the new adapter. For example, index 10 against a
                        // 1..6 adapter (6 items) becomes 5.
                        if (selectedMonthInner > monthAdapter.getItemsCount() - 1) {
                            selectedMonthInner = monthAdapter.getItemsCount() - 1
                            mv.currentItem = selectedMonthInner
                        }
                    }
                    mv.currentItem = selectedMonthInner
                    // Converts the index back to a month number for triggerUpdateDayWheel.
                    selectedMonthInner += startMonth
                    // Same rule as initWheels: startDay applies only in the start month and endDay
                    // only in the end month; other months get up to 31, which
                    // triggerUpdateDayWheel caps to the real length.
                    if (startMonth == endMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, startDay, endDay, longMonths, shortMonths)
                    } else if (selectedMonthInner == startMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, startDay, 31, longMonths, shortMonths)
                    } else if (selectedMonthInner == endMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, 1, endDay, longMonths, shortMonths)
                    } else {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, 1, 31, longMonths, shortMonths)
                    }
                } else if (selectedYear == startYear) {
                    mv.adapter = IntRangeWheelAdapter(startMonth, 12)
                    if (mv.adapter != null) {
                        val monthAdapter = mv.adapter!!
                        if (selectedMonthInner > monthAdapter.getItemsCount() - 1) {
                            selectedMonthInner = monthAdapter.getItemsCount() - 1
                            mv.currentItem = selectedMonthInner
                        }
                    }
                    mv.currentItem = selectedMonthInner
                    selectedMonthInner += startMonth
                    if (selectedMonthInner == startMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, startDay, 31, longMonths, shortMonths)
                    } else {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, 1, 31, longMonths, shortMonths)
                    }
                } else if (selectedYear == endYear) {
                    // In the end year, months run from 1 to endMonth, so index + 1 is the month
                    // number.
                    mv.adapter = IntRangeWheelAdapter(1, endMonth)
                    if (mv.adapter != null) {
                        val monthAdapter = mv.adapter!!
                        if (selectedMonthInner > monthAdapter.getItemsCount() - 1) {
                            selectedMonthInner = monthAdapter.getItemsCount() - 1
                            mv.currentItem = selectedMonthInner
                        }
                    }
                    mv.currentItem = selectedMonthInner
                    selectedMonthInner += 1
                    if (selectedMonthInner == endMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, 1, endDay, longMonths, shortMonths)
                    } else {
                        triggerUpdateDayWheel(selectedYear, selectedMonthInner, 1, 31, longMonths, shortMonths)
                    }
                } else {
                    mv.adapter = IntRangeWheelAdapter(1, 12)
                    mv.currentItem = selectedMonthInner
                    // This adapter starts at 1, so the month number is index + 1.
                    triggerUpdateDayWheel(selectedYear, selectedMonthInner + 1, 1, 31, longMonths, shortMonths)
                }
                // Recomputed from the wheel's actual position, because the clamping above may have
                // moved it.
                selectedMonth = mv.currentItem + if (selectedYear == startYear) startMonth else 1
                refreshMonthTexts()
                refreshDayTexts()
                notifySelectChanged()
            }
        })

        // On a month change, the listener turns the index into a month number and rebuilds the day
        // adapter. The index is shifted by startMonth - 1 when the adapter starts there: with
        // startMonth 3, index 2 means month 5.
        monthWheel?.setOnItemSelectedListener(object : WheelSelectionListener {
            override fun onIndexSelected(index: Int) {
                selectedMonth = index + 1
                if (startYear == endYear) {
                    selectedMonth = selectedMonth + startMonth - 1
                    if (startMonth == endMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonth, startDay, endDay, longMonths, shortMonths)
                    } else if (startMonth == selectedMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonth, startDay, 31, longMonths, shortMonths)
                    } else if (endMonth == selectedMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonth, 1, endDay, longMonths, shortMonths)
                    } else {
                        triggerUpdateDayWheel(selectedYear, selectedMonth, 1, 31, longMonths, shortMonths)
                    }
                } else if (selectedYear == startYear) {
                    selectedMonth = selectedMonth + startMonth - 1
                    if (selectedMonth == startMonth) {
                        triggerUpdateDayWheel(selectedYear, selectedMonth, startDay, 31, longMonths, shortMonths)
                    } else {
                        triggerUpdateDayWheel(selectedYear, selectedMonth, 1, 31, longMonths, shortMonths)
                    }
                } else if (selectedYear == endYear) {
                    // The end-year adapter starts at 1, so currentItem + 1 is the selected month.
                    if (selectedMonth == endMonth) {
                        monthWheel?.let { mv ->
                            triggerUpdateDayWheel(selectedYear, mv.currentItem + 1, 1, endDay, longMonths, shortMonths)
                        }
                    } else {
                        triggerUpdateDayWheel(selectedYear, monthWheel!!.currentItem + 1, 1, 31, longMonths, shortMonths)
                    }
                } else {
                    triggerUpdateDayWheel(selectedYear, selectedMonth, 1, 31, longMonths, shortMonths)
                }
                // Day markings depend on the new month and on the rebuilt day adapter, so they are
                // refreshed only after the rebuild.
                refreshDayTexts()
                notifySelectChanged()
            }
        })

        // Stores the raw index and notifies; nothing downstream depends on the day column.
        dayWheel?.setOnItemSelectedListener(object : WheelSelectionListener {
            override fun onIndexSelected(index: Int) {
                selectedDay = index
                notifySelectChanged()
            }
        })

        // Only these three wheels use attachChangeListener; the year, month and day wheels already
        // notify from their own listeners above.
        attachChangeListener(hourWheel)
        attachChangeListener(minuteWheel)
        attachChangeListener(secondWheel)

        // A type array of any other length throws here, after the adapters and listeners are
        // already installed, and initialized stays false.
        if (type.size != 6) {
            throw IllegalArgumentException("type[] length is not 6")
        }
        // GONE removes a hidden column from the layout instead of leaving an empty gap.
        yearWheel?.visibility = if (type[0]) View.VISIBLE else View.GONE
        monthWheel?.visibility = if (type[1]) View.VISIBLE else View.GONE
        dayWheel?.visibility = if (type[2]) View.VISIBLE else View.GONE
        hourWheel?.visibility = if (type[3]) View.VISIBLE else View.GONE
        minuteWheel?.visibility = if (type[4]) View.VISIBLE else View.GONE
        secondWheel?.visibility = if (type[5]) View.VISIBLE else View.GONE

        applyTextSize()
        initialized = true
    }

    /**
     * Builds an unpadded "year-month-day hour:minute:second" text, such as "2024-5-7 9:3:0", by
     * adding each adapter's start value to the wheel's index. Before initialization, it returns an
     * empty string.
     */
    fun getSelectedDateText(): String {
        val sb = StringBuilder()
        if (!initialized) return sb.toString()

        // In the start year, months are offset by startMonth, and days are offset by startDay only
        // while the first month of that year is shown.
        if (selectedYear == startYear) {
            // currentItem + startMonth equals startMonth only when currentItem is 0, that is, when
            // the first month of the start year is selected.
            if (monthWheel!!.currentItem + startMonth == startMonth) {
                sb.append(yearWheel!!.currentItem + startYear).append("-")
                    .append(monthWheel!!.currentItem + startMonth).append("-")
                    .append(dayWheel!!.currentItem + startDay).append(" ")
                    .append(hourWheel!!.currentItem + startHour).append(":")
                    .append(minuteWheel!!.currentItem + startMinute).append(":")
                    .append(secondWheel!!.currentItem + 0)
            } else {
                sb.append(yearWheel!!.currentItem + startYear).append("-")
                    .append(monthWheel!!.currentItem + startMonth).append("-")
                    .append(dayWheel!!.currentItem + 1).append(" ")
                    .append(hourWheel!!.currentItem + startHour).append(":")
                    .append(minuteWheel!!.currentItem + startMinute).append(":")
                    .append(secondWheel!!.currentItem + 0)
            }
        } else {
            // Outside the start year, the month and day adapters are treated as starting at 1.
            sb.append(yearWheel!!.currentItem + startYear).append("-")
                .append(monthWheel!!.currentItem + 1).append("-")
                .append(dayWheel!!.currentItem + 1).append(" ")
                .append(hourWheel!!.currentItem + startHour).append(":")
                .append(minuteWheel!!.currentItem + startMinute).append(":")
                .append(secondWheel!!.currentItem + 0)
        }
        return sb.toString()
    }

    /**
     * Stored only; the year adapter is rebuilt with it on the next setDate.
     */
    fun setStartYear(year: Int) {
        startYear = year
    }

    fun getStartYear(): Int = startYear

    fun setEndYear(endYear: Int) {
        this.endYear = endYear
    }

    fun getEndYear(): Int = endYear

    /**
     * Public so callers can re-mark labels after calling setDateRange without rebuilding the
     * wheels.
     */
    @SuppressLint("SimpleDateFormat")
    fun refreshAllTexts() {
        refreshYearTexts()
        refreshMonthTexts()
        refreshDayTexts()
    }

    /**
     * Lists years outside the calendars as plain numbers. For example, with a startDate in 2020
     * and a range of 2018..2025, it marks "2018" and "2019". It returns without changing the wheel
     * when neither calendar is set.
     */
    private fun refreshYearTexts() {
        if (startDate == null && endDate == null) return
        val specificTextList = ArrayList<Any>()
        for (i in startYear..endYear) {
            if ((startDate != null && i < startDate!![Calendar.YEAR]) || (endDate != null && i > endDate!![Calendar.YEAR])) {
                specificTextList.add(Integer.toString(i))
            }
        }
        yearWheel?.setSpecificTextList(specificTextList)
        yearWheel?.invalidate()
    }

    /**
     * Marks months before the start month in the start year and after the end month in the end
     * year as two-digit strings. For example, a startDate in April yields "01", "02", "03". Both
     * sides can add to the same list when the two calendars share a year.
     */
    private fun refreshMonthTexts() {
        if (startDate == null && endDate == null) return
        val specificTextList = ArrayList<String>()
        if (startDate != null && selectedYear == startDate!![Calendar.YEAR]) {
            for (i in 1..12) {
                if (i < startDate!![Calendar.MONTH] + 1) {
                    specificTextList.add(if (i < 10) "0$i" else "$i")
                }
            }
        }
        if (endDate != null && selectedYear == endDate!![Calendar.YEAR]) {
            for (i in 1..12) {
                if (i > endDate!![Calendar.MONTH] + 1) {
                    specificTextList.add(if (i < 10) "0$i" else "$i")
                }
            }
        }
        monthWheel?.setSpecificTextList(specificTextList)
        monthWheel?.invalidate()
    }

    /**
     * On the start side, the start month marks the days before the start day, and an earlier month
     * in the start year marks every day number in the loop. The end side below mirrors this.
     */
    private fun refreshDayTexts() {
        if (startDate == null && endDate == null || dayWheel == null) return
        val specificTextList = ArrayList<String>()
        if (startDate != null && selectedYear == startDate!![Calendar.YEAR] && selectedMonth == startDate!![Calendar.MONTH] + 1) {
            for (i in 1..dayWheel!!.adapter!!.getItemsCount() + 1) {
                if (i < startDate!![Calendar.DAY_OF_MONTH]) {
                    specificTextList.add(if (i < 10) "0$i" else "$i")
                }
            }
        } else if (startDate != null && selectedYear == startDate!![Calendar.YEAR] && selectedMonth < startDate!![Calendar.MONTH] + 1) {
            for (i in 1..dayWheel!!.adapter!!.getItemsCount() + 1) {
                specificTextList.add(if (i < 10) "0$i" else "$i")
            }
        }
        // The end month marks the days after the end day, and a later month in the end year marks
        // every day number in the loop.
        if (endDate != null && selectedYear == endDate!![Calendar.YEAR] && selectedMonth == endDate!![Calendar.MONTH] + 1) {
            for (i in 1..dayWheel!!.adapter!!.getItemsCount() + 1) {
                if (i > endDate!![Calendar.DAY_OF_MONTH]) {
                    specificTextList.add(if (i < 10) "0$i" else "$i")
                }
            }
        } else if (endDate != null && selectedYear == endDate!![Calendar.YEAR] && selectedMonth > endDate!![Calendar.MONTH] + 1) {
            for (i in 1..dayWheel!!.adapter!!.getItemsCount() + 1) {
                specificTextList.add(if (i < 10) "0$i" else "$i")
            }
        }
        // invalidate redraws the wheel so the new markings show at once.
        dayWheel?.setSpecificTextList(specificTextList)
        dayWheel?.invalidate()
    }
}
