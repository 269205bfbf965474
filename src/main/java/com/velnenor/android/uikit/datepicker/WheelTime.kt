/*
 * Keeps the six wheels in step with each other. A year change rebuilds the month wheel and then
 * the day wheel, a month change rebuilds only the day wheel, and every change restyles the wheels
 * and then notifies the callback. monthMin and dayMin are the state these steps share: they turn a
 * wheel index back into a month or day. setRangDate has to come before setPicker, because
 * setPicker reads the range when it builds the adapters.
 */
package com.velnenor.android.uikit.datepicker

import android.graphics.Typeface
import android.view.View
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.datepicker.listener.ISelectTimeCallback
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The year, month, day, hour, minute and second wheels of the picker layout ([type] tells which
 * are shown). The wheels offer only the dates between [startYear]/[endYear] or the range dates:
 * a boundary year offers only the months inside the range, and a month only its own days. The
 * chosen date reads as [time] in [dateFormat]. A date outside the limit dates stays selectable
 * and is drawn in the disabled colour.
 */
class WheelTime(view: View, private val type: BooleanArray, textSize: Int) {

    companion object {
        /**
         * time is produced in this same pattern, so isOutOfLimits can parse it back into a
         * Calendar.
         */
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        private const val DEFAULT_START_YEAR = 1900
        private const val DEFAULT_END_YEAR = 2100
    }

    /**
     * These are read by setPicker, setMonths and setDays, so changing them takes effect only when
     * the wheels are next rebuilt.
     */
    var startYear = DEFAULT_START_YEAR
    var endYear = DEFAULT_END_YEAR
    private var startMonth = 1
    private var endMonth = 12
    private var startDay = 1
    private var endDay = 31

    /**
     * The !! makes construction fail at once if the layout lacks one of these IDs.
     */
    private val wvYear: KitWheelView = view.findViewById(R.id.year)!!
    private val wvMonth: KitWheelView = view.findViewById(R.id.month)!!
    private val wvDay: KitWheelView = view.findViewById(R.id.day)!!
    private val wvHours: KitWheelView = view.findViewById(R.id.hour)!!
    private val wvMinutes: KitWheelView = view.findViewById(R.id.min)!!
    private val wvSeconds: KitWheelView = view.findViewById(R.id.second)!!
    /**
     * The order is year, month, day, hour, minute, second. The indices of type, setLabels and
     * setTextXOffset follow the same order.
     */
    private val wheels = listOf(wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds)

    /** First month and first day offered by the month and day wheels now. */
    private var monthMin = 1
    private var dayMin = 1

    private var selectChangeCallback: ISelectTimeCallback? = null
    private var startLimitDate: Calendar? = null
    private var endLimitDate: Calendar? = null
    private var forceDisabledStyle = false
    private var textColorCenter = 0
    private var disabledTextColor = 0

    init {
        // A type array shorter than six hides the wheels it has no entry for.
        wheels.forEachIndexed { index, wheel ->
            wheel.visibility = if (type.getOrElse(index) { false }) View.VISIBLE else View.GONE
            wheel.setTextSize(textSize.toFloat())
        }
        // The months must be rebuilt first, because setDays reads selectedMonth, which depends on
        // the new monthMin. Example: the range starts 2020-03-15 and June 2021 is shown; switching
        // to 2020 gives months 3 to 12, June at index 3, and days 1 to 30.
        wvYear.setOnItemSelectedListener {
            setMonths(selectedYear(), selectedMonth())
            setDays(selectedYear(), selectedMonth(), selectedDay())
            changed()
        }
        wvMonth.setOnItemSelectedListener {
            setDays(selectedYear(), selectedMonth(), selectedDay())
            changed()
        }
        listOf(wvDay, wvHours, wvMinutes, wvSeconds).forEach { it.setOnItemSelectedListener { changed() } }
    }

    /** Shows the given date; [month] is 0-based as in [Calendar]. */
    fun setPicker(year: Int, month: Int, day: Int, h: Int, m: Int, s: Int) {
        wvYear.adapter = NumericWheelAdapter(startYear, endYear)
        // The year is clamped into range. With 1900 to 2100, a year of 2200 becomes 2100, which is
        // index 200.
        wvYear.currentItem = year.coerceIn(startYear, endYear) - startYear
        // month + 1 turns the 0-based Calendar month into the 1-based value the month wheel uses.
        setMonths(selectedYear(), month + 1)
        setDays(selectedYear(), selectedMonth(), day)
        wvHours.adapter = NumericWheelAdapter(0, 23)
        // The hour, minute and second adapters start at 0, so for these wheels the index equals
        // the value.
        wvHours.currentItem = h
        wvMinutes.adapter = NumericWheelAdapter(0, 59)
        wvMinutes.currentItem = m
        wvSeconds.adapter = NumericWheelAdapter(0, 59)
        wvSeconds.currentItem = s
        updateStyle()
    }

    /** Only dates from [startDate] to [endDate] are offered; null keeps that end open. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) {
        // A null bound leaves that side at its previous value, either the default or what an
        // earlier call set.
        startDate?.let {
            startYear = it[Calendar.YEAR]
            startMonth = it[Calendar.MONTH] + 1
            startDay = it[Calendar.DAY_OF_MONTH]
        }
        endDate?.let {
            endYear = it[Calendar.YEAR]
            endMonth = it[Calendar.MONTH] + 1
            endDay = it[Calendar.DAY_OF_MONTH]
        }
    }

    /**
     * Limit dates only change colouring through updateStyle; unlike the range dates, they never
     * narrow what the wheels offer.
     */
    fun setLimitDate(startLimitDate: Calendar?, endLimitDate: Calendar?) {
        this.startLimitDate = startLimitDate
        this.endLimitDate = endLimitDate
    }

    /**
     * Each wheel index is an offset from the first value the wheel offers, so the value is that
     * first value plus the index.
     */
    private fun selectedYear() = startYear + wvYear.currentItem

    private fun selectedMonth() = monthMin + wvMonth.currentItem

    private fun selectedDay() = dayMin + wvDay.currentItem

    private fun setMonths(year: Int, month: Int) {
        // Only a boundary year narrows the months. Example: with a range from 2020-03 to 2024-08,
        // 2020 offers 3 to 12, 2024 offers 1 to 8, and the years between offer 1 to 12.
        val first = if (year == startYear) startMonth else 1
        val last = if (year == endYear) endMonth else 12
        monthMin = first
        wvMonth.adapter = MonthWheelAdapter(first, last)
        // maxOf keeps the bounds of coerceIn in order, since coerceIn throws when its minimum is
        // above its maximum. The previous month carries over when it is still offered.
        wvMonth.currentItem = month.coerceIn(first, maxOf(first, last)) - first
    }

    private fun setDays(year: Int, month: Int, day: Int) {
        // GregorianCalendar takes a 0-based month; getActualMaximum gives the month's true length,
        // for example 29 for February 2024.
        val days = GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        val first = if (year == startYear && month == startMonth) startDay else 1
        // minOf keeps an end day of 31 from going past the end of a shorter end month.
        val last = if (year == endYear && month == endMonth) minOf(endDay, days) else days
        dayMin = first
        wvDay.adapter = NumericWheelAdapter(first, last)
        // The old day is clamped to the new month. Going from January 31 to February 2023 lands on
        // the 28th.
        wvDay.currentItem = day.coerceIn(first, maxOf(first, last)) - first
    }

    /**
     * Restyles before notifying, so the callback sees the wheels already coloured for the new
     * date.
     */
    private fun changed() {
        updateStyle()
        selectChangeCallback?.onTimeSelectChanged()
    }

    /** The chosen date and time in [dateFormat]. */
    val time: String
        get() = String.format(
            Locale.US, "%d-%02d-%02d %02d:%02d:%02d",
            selectedYear(), selectedMonth(), selectedDay(),
            wvHours.currentItem, wvMinutes.currentItem, wvSeconds.currentItem
        )

    private fun isOutOfLimits(): Boolean {
        // Rebuilds a Calendar from the formatted text, so the comparison uses exactly what the
        // wheels show.
        val selected = Calendar.getInstance().apply { time = dateFormat.parse(this@WheelTime.time)!! }
        // A date on the same day as a limit does not count as outside it.
        return (startLimitDate?.let { selected.before(it) && !sameDay(selected, it) } ?: false) ||
                (endLimitDate?.let { selected.after(it) && !sameDay(selected, it) } ?: false)
    }

    /**
     * Day-level matching applies only while the hour wheel is hidden; with hours shown, the
     * comparison to the limit is exact to the second.
     */
    private fun sameDay(a: Calendar, b: Calendar) =
        !type.getOrElse(3) { false } && a[Calendar.YEAR] == b[Calendar.YEAR] &&
                a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]

    private fun updateStyle() {
        // Until a centre colour is set and setPicker has built the year adapter, there is nothing
        // to compare, so the wheels keep the colour they already have.
        if (textColorCenter == 0 || wvYear.adapter == null) {
            return
        }
        // forceDisabledStyle greys the wheels whatever the date.
        val color = if (forceDisabledStyle || isOutOfLimits()) disabledTextColor else textColorCenter
        wheels.forEach { it.setTextColorCenter(color) }
    }

    fun setSelectChangeCallback(callback: ISelectTimeCallback) {
        selectChangeCallback = callback
    }

    fun setTypeface(font: Typeface) {
        wheels.forEach { it.setTypeface(font) }
    }

    fun setLabels(year: String?, month: String?, day: String?, hours: String?, minutes: String?, seconds: String?) {
        // A null label leaves that wheel's current label unchanged.
        listOf(year, month, day, hours, minutes, seconds).forEachIndexed { index, label ->
            label?.let { wheels[index].setLabel(it) }
        }
    }

    fun setTextXOffset(year: Int, month: Int, day: Int, hours: Int, minutes: Int, seconds: Int) {
        listOf(year, month, day, hours, minutes, seconds).forEachIndexed { index, offset ->
            wheels[index].setTextXOffset(offset)
        }
    }

    fun setItemsVisible(count: Int) = wheels.forEach { it.setItemsVisibleCount(count) }

    fun setAlphaGradient(alphaGradient: Boolean) = wheels.forEach { it.setAlphaGradient(alphaGradient) }

    fun setCyclic(cyclic: Boolean) = wheels.forEach { it.setCyclic(cyclic) }

    fun setDividerColor(color: Int) = wheels.forEach { it.setDividerColor(color) }

    fun setDividerType(type: KitWheelView.TextAlign) = wheels.forEach { it.setDividerType(type) }

    fun setLineSpacingMultiplier(multiplier: Float) = wheels.forEach { it.setLineSpacingMultiplier(multiplier) }

    fun setTextColorOut(color: Int) = wheels.forEach { it.setTextColorOut(color) }

    /**
     * Every wheel gets the colour first, then updateStyle may replace it with the disabled colour
     * when the date is out of limits.
     */
    fun setTextColorCenter(color: Int) {
        textColorCenter = color
        wheels.forEach { it.setTextColorCenter(color) }
        updateStyle()
    }

    fun setForceDisabledStyle(force: Boolean) {
        forceDisabledStyle = force
        updateStyle()
    }

    fun setDisabledTextColor(color: Int) {
        disabledTextColor = color
        updateStyle()
    }

    fun isCenterLabel(isCenterLabel: Boolean) = wheels.forEach { it.isCenterLabel(isCenterLabel) }
}
