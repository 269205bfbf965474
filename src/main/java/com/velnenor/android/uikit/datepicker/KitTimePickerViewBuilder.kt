/*
 * Fluent builder that writes each picker setting into the mPickerOptions object inherited from
 * BasePickerViewBuilder, then hands that object to DatePicker in build(). Every setter
 * dereferences mPickerOptions with !! and throws if it is null. Nearly every setter returns this,
 * so calls can be chained. A few setters change several fields at once: isPeriodMode and
 * setPeriodRange also move the shown date, and addDynamicPeriodOptions switches period mode on.
 * Later calls overwrite earlier ones, so the order of calls matters and build() comes last.
 */
package com.velnenor.android.uikit.datepicker

import android.content.Context
import android.view.View

import com.velnenor.android.uikit.datepicker.data.DynamicPeriodOption
import com.velnenor.android.uikit.datepicker.listener.OnPeriodOptionSelectedListener
import picker.CancelListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodChangeListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectChangeListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import com.velnenor.android.uikit.listener.OnTimeInvalidListener

import java.util.Calendar

open class KitTimePickerViewBuilder(context: Context) : BasePickerViewBuilder(context) {

    /**
     * Stores the flag array exactly as given; its length and contents are not checked here.
     */
    fun setType(type: BooleanArray): KitTimePickerViewBuilder {
        mPickerOptions!!.typeFlags = type
        return this
    }

    /**
     *
     * @param count 单个选中状态下 可视化的行数
     * @return
     */
    fun setItemVisibleCount(count: Int): KitTimePickerViewBuilder {
        // Not bounds-checked here; the count is passed on unchanged.
        mPickerOptions!!.itemVisibleCount = count
        return this
    }

    /**
     * 设置默认时间
     *
     * @param date
     * *
     * @return
     */
    fun setDate(date: Calendar): KitTimePickerViewBuilder {
        mPickerOptions!!.date = date
        return this
    }

    /**
     * 设置行间距
     *
     * @param lineSpacingMultiplier
     * *
     * @return
     */

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float): KitTimePickerViewBuilder {
        mPickerOptions!!.lineSpacingMultiplier = lineSpacingMultiplier
        return this
    }

    /**
     * 分割线颜色
     *
     * @param dividerColor
     * @return
     */
    fun setDividerColor(dividerColor: Int): KitTimePickerViewBuilder {
        mPickerOptions!!.dividerColor = dividerColor
        return this
    }

    /**
     * 是否强制为副亮色
     **
     * @return
     */
    fun setForceToDisabledStyle(isForced: Boolean): KitTimePickerViewBuilder {
        mPickerOptions!!.forceToDisabledStyle = isForced
        return this
    }


    /**
     * 强制双向最近限制日期
     *
     **
     * @return
     */
    fun setForcedToNearestLimitDate(isForced: Boolean): KitTimePickerViewBuilder {
        mPickerOptions!!.forcedToNearestLimitDate = isForced
        return this
    }

    /**
     * 设置单位的对齐方式
     *
     * @param isCenterLabel
     * @return
     */
    fun isCenterLabel(isCenterLabel: Boolean): KitTimePickerViewBuilder {
        mPickerOptions!!.centerLabel = isCenterLabel
        return this
    }

    /**
     * 设置单位
     *
     * @param labelYear
     * @param labelMonth
     * @param labelDay
     * @param labelHours
     * @param labelMins
     * @param labelSeconds
     * @return
     */
    fun setLabel(
        labelYear: String? = null,
        labelMonth: String? = null,
        labelDay: String? = null,
        labelHours: String? = null,
        labelMins: String? = null,
        labelSeconds: String? = null
    ): KitTimePickerViewBuilder {
        // Every label is overwritten, so an omitted argument resets that unit's label to null. For
        // example, setLabel(labelYear = "y") clears any month-to-seconds labels set earlier.
        mPickerOptions!!.labelYear = labelYear
        mPickerOptions!!.labelMonth = labelMonth
        mPickerOptions!!.labelDay = labelDay
        mPickerOptions!!.labelHours = labelHours
        mPickerOptions!!.labelMins = labelMins
        mPickerOptions!!.labelSeconds = labelSeconds
        return this
    }

    /**
     * 设置X轴偏移量
     *
     * @param xOffsetYear
     * @param xOffseMonth
     * @param xOffsetDay
     * @param xOffsetHours
     * @param xOffsetMinutes
     * @param xOffsetSeconds
     * @return
     */
    fun setTextXOffset(
        xOffsetYear: Int, xOffseMonth: Int, xOffsetDay: Int, xOffsetHours: Int,
        xOffsetMinutes: Int, xOffsetSeconds: Int
    ): KitTimePickerViewBuilder {
        mPickerOptions!!.xOffsetYear = xOffsetYear
        mPickerOptions!!.xOffsetMonth = xOffseMonth
        mPickerOptions!!.xOffsetDay = xOffsetDay
        mPickerOptions!!.xOffsetHours = xOffsetHours
        mPickerOptions!!.xOffsetMinutes = xOffsetMinutes
        mPickerOptions!!.xOffsetSeconds = xOffsetSeconds
        return this
    }

    /**
     * 是否使用时段模式
     *
     * @param isPeriod
     * @return
     */
    fun isPeriodMode(isPeriod: Boolean): KitTimePickerViewBuilder {
        // Passing false only clears the flag. The periodStart, periodEnd, date and end limit set
        // by an earlier true call stay in place.
        mPickerOptions!!.periodMode = isPeriod
        if (isPeriod) {
            // The default window is the last seven days: if today is the 10th, periodStart is the
            // 3rd at the current time of day and periodEnd is now.
            mPickerOptions!!.periodStart = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
            mPickerOptions!!.periodEnd = Calendar.getInstance()
            // The shown date starts at the window's start and the end limit is capped at now. A
            // later setDate or setEndLimitDate call replaces these defaults, while calls made
            // before isPeriodMode(true) are overwritten by it.
            setDate(mPickerOptions!!.periodStart!!)
            setEndLimitDate(Calendar.getInstance())
        }
        return this
    }

    /**
     * 设置启始模式类型
     *
     * @param type
     * @return
     */
    fun setInitPeriodType(type: DatePicker.PeriodType): KitTimePickerViewBuilder {
        mPickerOptions!!.initPeriodType = type
        return this
    }

    /**
     * 设置可以选择的时间范围
     *
     * @param start
     * @param end
     * @return
     */
    fun setRange(start: Calendar, end: Calendar): KitTimePickerViewBuilder {
        // Stored separately from startYear/endYear and from the start/end limit dates. This
        // builder neither reconciles them nor checks that start precedes end.
        mPickerOptions!!.rangeStart = start
        mPickerOptions!!.rangeEnd = end
        return this
    }

    /**
     * 设置可以选择的时间范围
     *
     * @param startYear
     * @param endYear
     * @return
     */
    fun setRangeYear(startYear: Int, endYear: Int): KitTimePickerViewBuilder {
        mPickerOptions!!.startYear = startYear
        mPickerOptions!!.endYear = endYear
        return this
    }


    /**
     * 设置开始可选日期限制
     *
     * @param start
     * @return
     */
    fun setStartLimitDate(start: Calendar): KitTimePickerViewBuilder {
        mPickerOptions!!.startLimitDate = start
        return this
    }

    /**
     * 设置结束可选日期限制
     *
     * @param end
     * @return
     */
    fun setEndLimitDate(end: Calendar): KitTimePickerViewBuilder {
        mPickerOptions!!.endLimitDate = end
        return this
    }

    /**
     * 设置时段范围
     *
     * @param start
     * @param end
     * @return
     */
    fun setPeriodRange(start: Calendar, end: Calendar = Calendar.getInstance()): KitTimePickerViewBuilder {
        // Sets rangeMode, not periodMode, and leaves endLimitDate unchanged, unlike
        // isPeriodMode(true). The default end is taken when this method is called, not when the
        // picker is built.
        mPickerOptions!!.rangeMode = true
        mPickerOptions!!.periodStart = start
        mPickerOptions!!.periodEnd = end
        // Moves the initially shown date to the period's start, overriding any earlier setDate.
        setDate(start)
        return this
    }

    /**
     * 设置时间验证无效监听
     *
     * @param listener
     * @return
     */
    fun setTimeInvalidListener(listener: OnTimeInvalidListener): KitTimePickerViewBuilder {
        // Each listener setter holds a single listener, so a second call replaces the first rather
        // than adding another.
        mPickerOptions!!.timeInvalidListener = listener
        return this
    }

    /**
     * 设置选择时间变化监听
     *
     * @param listener
     * @return
     */
    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener): KitTimePickerViewBuilder {
        mPickerOptions!!.timeSelectChangeListener = listener
        return this
    }

    /**
     * 设置选择时间监听
     *
     * @param listener
     * @return
     */
    fun setTimeSelectedListener(listener: OnTimeSelectedListener): KitTimePickerViewBuilder {
        mPickerOptions!!.timeSelectedListener = listener
        return this
    }

    /**
     * 设置选择日期时段监听器
     *
     * @param listener
     * @return
     */
    fun setTimePeriodSelectedListener(listener: OnTimePeriodSelectedListener): KitTimePickerViewBuilder {
        mPickerOptions!!.timePeriodSelectedListener = listener
        return this
    }

    /**
     * 设置选择日期周期变化监听器
     *
     * @param listener
     * @return
     */
    fun setTimePeriodChangeListener(listener: OnTimePeriodChangeListener): KitTimePickerViewBuilder {
        mPickerOptions!!.timePeriodChangeListener = listener
        return this
    }

    /**
     * 设置选择日期周期预设选项监听器
     *
     * @param listener
     * @return
     */
    fun setPeriodOptionSelectedListener(listener: OnPeriodOptionSelectedListener): KitTimePickerViewBuilder {
        mPickerOptions!!.periodOptionSelectedListener = listener
        return this
    }

    /**
     * 设置选择日期周期标题日期文本
     *
     * @param start
     * @param end
     * @return
     */
    fun setTimePeriodTitle(start: String, end: String): KitTimePickerViewBuilder {
        mPickerOptions!!.startTitle = start
        mPickerOptions!!.endTitle = end
        return this
    }


    /**
     * 设置时间无效警告消息文本
     *
     * @param text
     * @return
     */
    fun setTimeInvalidWarningText(text: String): KitTimePickerViewBuilder {
        mPickerOptions!!.timeInvalidWarningText = text
        return this
    }

    /**
     * 设置自定义的布局
     *
     * @param view
     * @return
     */
    fun setCustomView(view: View): KitTimePickerViewBuilder {
        mPickerOptions!!.customView = view
        return this
    }

    fun setIsAutoDismiss(dismiss: Boolean): KitTimePickerViewBuilder {
        mPickerOptions!!.autoDismiss = dismiss
        return this
    }

    /**
     * addDynamicPeriodOptions, also turns on period mode
     *
     * @param list
     * @return
     */
    fun addDynamicPeriodOptions(list: List<DynamicPeriodOption>): KitTimePickerViewBuilder {
        // Unlike isPeriodMode(true), this does not set periodStart, periodEnd, the date or the end
        // limit, so those keep whatever values they already had.
        mPickerOptions!!.periodMode = true
        mPickerOptions!!.periodOptions = list
        return this
    }

    /**
     * Returns Unit rather than the builder, so in a chain it can only be the final call, and
     * build() has to be invoked separately.
     */
    fun setCancelListener(listener: CancelListener) {
        mPickerOptions!!.cancelListener = listener
    }

    override fun build(): DatePicker {
        // Passes the options object that the setters filled; each call creates a new DatePicker
        // from that same object.
        return DatePicker(mPickerOptions)
    }
}
