/*
 * Turns the period view into a date range picker whose start and end fields each open a
 * single-date wheel picker. Construction reads styled texts and sets default dates of seven days
 * ago and now. refreshDisplay then parses any given texts into those dates and registers the click
 * handling. Each click highlights its field, builds a picker limited by the other date, and passes
 * listeners that write the chosen date back into mStartDate or mEndDate and the matching text, and
 * that clear the highlight on dismiss.
 */
package com.cloud.lib.uikit.datepicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.cloud.lib.uikit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class NuiDatePickerPeriodView : NuiPeriodView {


    interface PeriodListener {

    }

    /**
     * The super constructor has already inflated the layout and read its own texts. initAttributes
     * overwrites those texts and must run before refreshDisplay, which needs sdf and the dates it
     * sets.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // 初始化属性
        initAttributes(context, attrs, defStyleAttr)
        // 刷新数据
        refreshDisplay()
    }

    /**
     * Set only in initAttributes, so nothing may format or parse before that runs; the picker
     * listeners also format with it.
     */
    internal lateinit var sdf : SimpleDateFormat

    internal lateinit var mStartDate : Date

    /**
     * Written by setEndDate, refreshDisplay and EndTimeSelectedListener, and read again on each
     * click, so a new picker sees the latest value.
     */
    internal lateinit var mEndDate : Date

    @SuppressLint("SimpleDateFormat")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentTime2 = Calendar.getInstance()

        // Calendar carries the subtraction across month and year boundaries.
        currentTime2.add(Calendar.DAY_OF_YEAR, -7) // 减去7天

        // 开始日期默认为 7 天前
        mStartDate = currentTime2.time

        // 获取当前时间所对应的日期对象
        mEndDate = Calendar.getInstance().time

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DatePickerPeriodStyleable
        )
        // Each text falls back to an empty string, replacing what the super constructor read; an
        // empty start or end text later keeps the default date.
        tvStartText = typedArray.getString(R.styleable.DatePickerStartText) ?: ""
        tvToText = typedArray.getString(R.styleable.DatePickerToText) ?: ""
        tvEndText = typedArray.getString(R.styleable.DatePickerEndText) ?: ""
        startTitle = typedArray.getString(R.styleable.DatePickerStartTitle) ?: ""
        endTitle = typedArray.getString(R.styleable.DatePickerEndTitle) ?: ""
        // Only the button texts have non-empty defaults.
        cancelText = typedArray.getString(R.styleable.DatePickerCancelText) ?: "Cancel"
        confirmText = typedArray.getString(R.styleable.DatePickerConfirmText) ?: "Confirm"

        // 回收资源
        typedArray.recycle()
    }

    var startTitle : String = ""
    var endTitle : String = ""
    var cancelText :String = ""
    var confirmText :String = ""

    /**
     * Only stores the date; the start text has to be updated separately, as refreshDisplay does.
     */
    fun setStartDate(date: Date) {
        mStartDate = date
    }

    fun setEndDate(date: Date) {
        mEndDate = date
    }

    /**
     * 刷新时间展示
     * */
    fun refreshDisplay() {
        // 刷新开始时间
        if (tvStartText.isNotBlank()) {
            // A non-blank text must be in yyyy-MM-dd form, or SimpleDateFormat.parse throws
            // ParseException; the parsed day, at midnight, replaces the default date.
            setStartDate(Calendar.getInstance().apply {
                time = sdf.parse(tvStartText)!!
            }.time)
        }
        // Reformatting normalises the text, and a blank text now shows the default date.
        tvStartText = sdf.format(mStartDate)
        if (tvEndText.isNotBlank()) {
            setEndDate(Calendar.getInstance().apply {
                time = sdf.parse(tvEndText)!!
            }.time)
        }
        tvEndText = sdf.format(mEndDate)
        // Registered again on each call, replacing any earlier listener; the handlers read the
        // date fields when clicked, not when registered.
        setOnPeriodClickListener(object : PeriodClickListener {
            override fun onStartClick() {
                // Highlights the start field and clears the end highlight until
                // StartDismissListener resets it.
                setStartActive(true)
                // A new builder on each click, so its limits and initial date come from the
                // current dates.
                val picker = PeriodPickerBuilder(context)
                picker.isPeriodMode(false)
                picker.setTimeSelectedListener(
                    StartTimeSelectedListener(
                        this@NuiDatePickerPeriodView,
                        picker
                    )
                )
                picker.setTitleText(startTitle)
                picker.setCancelText(cancelText)
                picker.setConfirmText(confirmText)
                // The picker opens on the current start date and cannot go past the end date.
                picker.setEndLimitDate(Calendar.getInstance().apply {
                    time = mEndDate
                })
                picker.setDate(Calendar.getInstance().apply {
                    time = mStartDate
                })
                picker.setOnDismissListener(
                    StartDismissListener(
                        this@NuiDatePickerPeriodView
                    )
                )
                picker.build().show()
            }

            override fun onEndClick() {
                // Same steps as onStartClick for the end field, with a lower limit added.
                setEndActive(true)
                // 设置结束时间的时候
                val picker = PeriodPickerBuilder(context)
                picker.isPeriodMode(false)
                picker.setTimeSelectedListener(
                    EndTimeSelectedListener(
                        this@NuiDatePickerPeriodView,
                        picker
                    )
                )
                picker.setTitleText(endTitle)
                picker.setCancelText(cancelText)
                picker.setConfirmText(confirmText)
                picker.setStartLimitDate(  // 最小值为开始时间
                    Calendar.getInstance().apply {
                        time = mStartDate
                    }
                )
                picker.setEndLimitDate(Calendar.getInstance())  // 最大值为当前时间
                picker.setDate(Calendar.getInstance().apply {
                    time = mEndDate
                }) // 默认选结束时间
                picker.setOnDismissListener(
                    EndDismissListener(
                        this@NuiDatePickerPeriodView
                    )
                )
                picker.build().show()
            }

            override fun onToClick() {
                // 不处理
            }

            override fun onRootClick() {
               // 不处理
            }

        })
    }

    fun setListener(listener: PeriodListener) {

    }
}
