/*
 * Groups every option of a date, time or period picker into one object of mutable properties, each
 * with a default, so a caller sets only what differs. It has no methods and checks nothing. Bounds
 * such as minYear/maxYear, minDate/maxDate and the start/end Calendar pairs are stored as given,
 * with no rule tying them together. Listeners, views and the Context are nullable references that
 * stay null until assigned.
 */
package com.velnenor.android.uikit2.datepicker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ch.ComputedValue
import com.velnenor.android.uikit2.datepicker.data.DynamicPeriodOption
import com.velnenor.android.uikit2.datepicker.wheelview.view.KitWheelView
import java.util.Calendar
import th.CountryCodeNavigatorProvider
import th.OptionListener
import th.RegisterEmailViewState
import picker.CancelListener
import vg.TimePeriodChangeListener
import vg.TimePeriodSelectedListener
import vg.TimeSelectChangeListener
import wh.TimeSelectedListener

class DatePickerConfig {
    var showDayOfWeek: Boolean = false
    /**
     * Six flags, of which only the first three start true. Each instance gets a new default array,
     * but an array assigned from outside is kept by reference, so later edits to it show through
     * here.
     */
    var enabledFields: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    /**
     * Both year bounds default to 0, and nothing here orders them or clamps them against
     * minDate/maxDate.
     */
    var minYear: Int = 0
    var maxYear: Int = 0
    var dividerVisible: Boolean = true
    var timeSelectedListener: TimeSelectedListener? = null
    /**
     * A null value means no default position has been chosen.
     */
    var defaultPosition: Int? = null
    /**
     * These view and Context references are held strongly until they are reset to null.
     */
    var rootView: View? = null
    var container: ViewGroup? = null
    var dismissListener: CountryCodeNavigatorProvider? = null
    var theme: Int? = null
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    var currentDate: Calendar? = null
    /**
     * Color.parseColor turns each hex string into a packed ARGB Int once per instance.
     */
    var accentColor: Int = Color.parseColor("#F0B90B")
    var normalColor: Int = Color.parseColor("#848E9C")
    /**
     * This is separate from outsideCancelable below. Both default to true and are set
     * independently.
     */
    var cancelable = true
    var periodSelectedListener: RegisterEmailViewState? = null
    var periodOptionSelectedListener: OptionListener? = null


    var hourUnit: String? = null // 小时单位
    var minuteUnit: String? = null // 分钟单位
    var secondUnit: String? = null // 秒单位
    var yearOffset: Int = 0
    var monthOffset: Int = 0
    var dayOffset: Int = 0
    var hourOffset: Int = 0
    var minuteOffset: Int = 0
    var secondOffset: Int = 0
    var gravity = Gravity.CENTER // 对齐方式
    var dialogGravity = Gravity.BOTTOM// dialog弹窗显示在底部
    var yearUnit: String? = null// 年的文字，如年
    var monthUnit: String? = null// 月的文字，如月
    var dayUnit: String? = null// 日的文字，如日
    var cyclic = true // 是否循环
    var periodOptions: List<DynamicPeriodOption>? = null // 动态区间选项
    var dialogTitleText: String? = null
    var dialogTitleTextSize = 14 // 弹窗标题字体大小
    var contentTextSize = 16    // 内容字体大小
    var itemPadding = 20

    var highlightColor: Int = Color.WHITE

    var cancelText: String? = null// 取消文字
    var confirmText: String? = null// 确定文字
    var resetText: String? = null// 重置文字
    var headerTitle: String? = null// 标题


    var timePeriodChangeListener: TimePeriodChangeListener? = null

    var timePeriodSelectedListener: TimePeriodSelectedListener? = null

    var timeSelectChangeListener: TimeSelectChangeListener? = null

    /**
     * The picker starts on the start side of a period unless this is changed.
     */
    var defPeriodType: PeriodPicker.PeriodType = PeriodPicker.PeriodType.PERIOD_TYPE_START

    var cancelListener: CancelListener? = null

    var context: Context? = null

    var lineSpacingRatio = 2.2f // 条目间距倍数


    var showTimeWheel: Boolean = false
    var startTimeCalendar: Calendar? = null
    var endTimeCalendar: Calendar? = null
    var selectedStartTime: Calendar? = null
    var selectedEndTime: Calendar? = null
    var autoSelect = false
    var fillMode: KitWheelView.FillMode = KitWheelView.FillMode.FILL

    /**
     * The prefix and suffix are empty by default, so they add nothing until set.
     */
    var timePrefix: String = ""    // 前缀
    var timeSuffix: String = ""    // 后缀
    var timeSeparator: String = "to" // 时间段分隔符

    var rangeStartDate: Calendar? = null
    var rangeEndDate: Calendar? = null
    var invalidDateText: String = "Invalid date"  // 无效时间提示


    /**
     * The literal is beyond Int.MAX_VALUE, so Kotlin types it as Long. toInt() keeps the low 32
     * bits, which is the ARGB value with the alpha byte in the sign bit.
     */
    var dividerColor: Int = 0xFFD5D5D5.toInt()

    var disableFutureDates = false

    var autoShowTimeWheel = false

    var visibleItemCount: Int = 5  // 默认可见5个条目

    // 高亮效果启用
    var enableHighlight: Boolean = true

    var showMonth: Boolean = false
    var timeInvalidListener: ComputedValue? = null

    var outsideCancelable: Boolean = true
}
