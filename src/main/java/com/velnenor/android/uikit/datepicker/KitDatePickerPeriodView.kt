/*
 * Adds a date range to the period view, with two dates and one formatter behind the start and end
 * texts, and a tap on either text opens a single-date picker dialog. Construction runs the
 * superclass init first and then initAttributes, which must come before setupPickers because the
 * dates and the formatter are lateinit and setupPickers reads them. The sibling listener classes
 * close the loop: on selection they write mStartDate or mEndDate and the text, and on dismiss they
 * clear the highlight that was set when the dialog opened.
 */
package com.velnenor.android.uikit.datepicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.velnenor.android.uikit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class KitDatePickerPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KitPeriodView(context, attrs, defStyleAttr) {

    internal var listener: PeriodListener? = null
    /**
     * Set in initAttributes and replaced by the time-selected listeners; reading it before
     * initAttributes runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var mStartDate: Date
    internal lateinit var mEndDate: Date
    /**
     * The same pattern parses attribute text in setupPickers and formats every displayed date.
     */
    internal lateinit var sdf: SimpleDateFormat
    /**
     * Titles and button texts are read when a dialog opens, so changes made after construction
     * apply to the next dialog.
     */
    var startTitle: String = ""
    var endTitle: String = ""
    var cancelText: String = ""
    var confirmText: String = ""

    init {
        // The superclass init has already set the texts from its own attributes; initAttributes
        // overwrites all three, using an empty string where this styleable has none.
        initAttributes(context, attrs, defStyleAttr)
        setupPickers()
    }

    @SuppressLint("SimpleDateFormat")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Formats with the default locale; the lint warning about that is suppressed above.
        sdf = SimpleDateFormat("yyyy-MM-dd")
        // By default the period covers the last seven days
        mStartDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }.time
        mEndDate = Calendar.getInstance().time

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitDatePickerPeriodView)
        tvStartText = typedArray.getString(R.styleable.KitDatePickerPeriodView_startText) ?: ""
        tvToText = typedArray.getString(R.styleable.KitDatePickerPeriodView_toText) ?: ""
        tvEndText = typedArray.getString(R.styleable.KitDatePickerPeriodView_endText) ?: ""
        startTitle = typedArray.getString(R.styleable.KitDatePickerPeriodView_startTitle) ?: ""
        endTitle = typedArray.getString(R.styleable.KitDatePickerPeriodView_endTitle) ?: ""
        cancelText = typedArray.getString(R.styleable.KitDatePickerPeriodView_cancelText) ?: "Cancel"
        confirmText = typedArray.getString(R.styleable.KitDatePickerPeriodView_confirmText) ?: "Confirm"
        typedArray.recycle()
    }

    /**
     * Only stores the date and does not refresh the displayed text, which setupPickers does
     * afterwards by formatting.
     */
    fun setStartDate(date: Date) {
        mStartDate = date
    }

    fun setEndDate(date: Date) {
        mEndDate = date
    }

    fun setupPickers() {
        // A date given as text replaces the default date, then the text is shown in the common format
        tvStartText = tvStartText.let {
            if (it.isNotBlank()) {
                Calendar.getInstance().apply {
                    // Text that does not match yyyy-MM-dd makes parse throw ParseException during
                    // construction.
                    time = sdf.parse(tvStartText)
                }.let { calendar ->
                    setStartDate(calendar.time)
                }
            }
            // The block's value becomes the shown text, so blank text ends up showing the
            // formatted default date.
            sdf.format(mStartDate)
        }

        tvEndText = tvEndText.let {
            if (it.isNotBlank()) {
                Calendar.getInstance().apply {
                    time = sdf.parse(tvEndText)
                }.let { calendar ->
                    setEndDate(calendar.time)
                }
            }
            sdf.format(mEndDate)
        }

        setOnPeriodClickListener(object : OnPeriodClickListener {
            override fun onStartClick() {
                // Highlighting the start also restores the end colour; StartDismissListener undoes
                // the start highlight when the dialog closes.
                highlightStart(true)
                DatePickerBuilder2(context).run {
                    isPeriodMode(false)
                    setTimeSelectedListener(StartTimeSelectedListener(this@KitDatePickerPeriodView))
                    setTitleText(startTitle)
                    setCancelText(cancelText)
                    setConfirmText(confirmText)

                    // The current end date is passed as the end limit, built into a fresh Calendar
                    // on every click so that later edits are seen.
                    setEndLimitDate(
                        Calendar.getInstance().apply { time = mEndDate }
                    )
                    setDate(
                        Calendar.getInstance().apply { time = mStartDate }
                    )
                    setOnDismissListener(StartDismissListener(this@KitDatePickerPeriodView))
                    build().show()
                }
            }

            override fun onEndClick() {
                highlightEnd(true)
                DatePickerBuilder2(context).run {
                    isPeriodMode(false)
                    setTimeSelectedListener(EndTimeSelectedListener(this@KitDatePickerPeriodView))
                    setTitleText(endTitle)
                    setCancelText(cancelText)
                    setConfirmText(confirmText)

                    // The end picker gets the start date and the current moment as its limits.
                    setStartLimitDate(
                        Calendar.getInstance().apply { time = mStartDate }
                    )
                    setEndLimitDate(
                        Calendar.getInstance()
                    )
                    setDate(
                        Calendar.getInstance().apply { time = mEndDate }
                    )
                    setOnDismissListener(EndDismissListener(this@KitDatePickerPeriodView))
                    build().show()
                }
            }

            // Taps on the root layout and on the separator text are ignored.
            override fun onRootClick() {

            }

            override fun onToClick() {

            }
        })
    }

    fun setListener(l: PeriodListener) {

    }

    interface PeriodListener
}
