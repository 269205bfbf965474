package com.velnenor.android.uikit.datepicker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.velnenor.android.uikit.datepicker.DatePicker.PeriodType
import com.velnenor.android.uikit.datepicker.data.DynamicPeriodOption
import com.velnenor.android.uikit.datepicker.listener.CustomListener
import com.velnenor.android.uikit.datepicker.listener.OnPeriodOptionSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView.TextAlign
import com.velnenor.android.uikit.listener.OnTimeInvalidListener
import java.util.Calendar
import app.callback2.DismissListener
import picker.CancelListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodChangeListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectChangeListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener

/**
 * Description：This is DatePickerOptions
 */
class PickerOptions {
    var container: ViewGroup? = null
    var context: Context? = null
    var tag: Any? = null
    var forceToDisabledStyle: Boolean = false

    var timeSelectedListener: OnTimeSelectedListener? = null
    var dismissListener: DismissListener? = null
    var cancelListener: CancelListener? = null
    var timePeriodChangeListener: OnTimePeriodChangeListener? = null
    var timePeriodSelectedListener: OnTimePeriodSelectedListener? = null
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null
    var periodOptionSelectedListener: OnPeriodOptionSelectedListener? = null
    var timeInvalidListener: OnTimeInvalidListener? = null

    // Texts and colours of the picker's header
    var textContentTitle: String? = null
    var textContentCancel: String? = null
    var textContentConfirm: String? = null
    var textColorCancel: Int? = null
    var textColorConfirm: Int? = null

    // Shown as a dialog, or added to container; outSideColor (-1: none) fills the rest of it
    var isDialog = true
    var cancelable = true
    var outSideColor = -1
    var isAlphaGradient = false

    // A layout of the caller's own in place of the wheels, handed to customListener once inflated
    var layoutRes: Int? = null
    var customListener: CustomListener? = null

    var highlightColor: Int? = null
    var titleColor: Int? = null
    var subtitleColor: Int? = null
    var warningColor : Int? = null
    var errorColor : Int? = null

    /**
     * the corresponding order is x x x x x x
     * YEAR MONTH DAY HOURS Minute seconds
     * Optionally it is boolean (TRUE to display, FALSE to hide)
     */
    var typeFlags = booleanArrayOf(true, true, true, false, false, false)
    var labelYear: String? = null
    var labelMonth: String? = null
    var labelDay: String? = null
    var labelHours: String? = null
    var labelMins: String? = null
    var labelSeconds: String? = null
    var xOffsetYear = 0
    var xOffsetMonth = 0
    var xOffsetDay = 0
    var xOffsetHours = 0
    var xOffsetMinutes = 0
    var xOffsetSeconds = 0

    // Select the start and end titles
    var startTitle: String = ""
    var endTitle = ""
    var titleConnector = "to"
    var startHint: String? = null
    var endHint: String? = null
    var centerHint: String? = null
    var timeInvalidWarningText = "Invalid date"


    // Center all text at the center, or center the "year" text
    var centerLabel = false

    // Automatic closing of the datepicker
    var autoDismiss = true

    var initPeriodType : PeriodType = PeriodType.PERIOD_TYPE_START

    var textGravity = Gravity.CENTER
    var wheelGravity = Gravity.BOTTOM

    var dividerVisible = true

    // Control text size
    var textSizeOuter = 14
    var textSizeCenter = 16
    var itemTextSize = 20

    // Current select
    var selectedItemIndex = -1

    /**
     * Starts null; the builder's period and range setters assign it to the period start.
     */
    var date: Calendar? = null

    var periodMode = false // 当前模式是否为周期模式
    var periodStart: Calendar? = null
    var periodEnd: Calendar? = null
    var periodOptions : List<DynamicPeriodOption>? = null

    var disablePeriodEndSelection = false

    var cyclic = true

    // Show label unit, or not
    var showLabel = true

    var startLimitDate: Calendar? = null
    var endLimitDate: Calendar? = null
    var forcedToNearestLimitDate = false // Whether the nearest limit date must be forced

    /**
     * Both start at 0 until setRangeYear assigns them.
     */
    var startYear = 0
    var endYear = 0
    /**
     * Set to true by setPeriodRange, which also fills periodStart and periodEnd.
     */
    var rangeMode = false
    var rangeStart: Calendar? = null
    var rangeEnd: Calendar? = null

    var customView: View? = null
    /**
     * -0x2a2a2b is the signed Int form of the ARGB value 0xFFD5D5D5.
     */
    var dividerColor = -0x2a2a2b

    var lineSpacingMultiplier = 2.2f
    var itemVisibleCount = 5
    var textAlign = TextAlign.FILL
    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string, so these literals
     * must stay valid hex colors.
     */
    var textColorNormal = Color.parseColor("#848E9C")
    var textColorCenter = Color.parseColor("#F0B90B")

    // Curved effect
    var curved = true
}
