/*
 * Keeps a start Date and an end Date behind a period view and shows them as yyyy-MM-dd text.
 * Construction reads labels and optional date texts from XML, defaulting to the last seven days.
 * It then calls setupDates, which parses those texts and installs click handling that opens a
 * single-date picker for the start or the end. A picked date goes through a nested listener that
 * updates the stored Date and its text and shows a toast, while the dismiss listeners clear the
 * active highlight. initAttributes must run before setupDates, since sdf and both dates are
 * lateinit.
 */
package com.velnenor.android.uikit2.datepicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import com.velnenor.android.uikit.R

/**
 * Throws ParseException when a non-blank startText or endText does not match yyyy-MM-dd.
 */
open class KitDatePickerPeriodView @Throws(ParseException::class) @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): KitPeriodView(
    context, attrs, defStyleAttr
) {

    interface PeriodListener {

    }

    private lateinit var sdf: SimpleDateFormat

    /**
     * Read by both pickers and by the listeners; the public setters change only these fields, not
     * the displayed text.
     */
    private lateinit var mStartDate: Date
    private lateinit var mEndDate: Date

    var startTitle = ""
    var endTitle = ""
    var cancelText = ""
    var confirmText = ""

    init {
        initAttributes(context, attrs, defStyleAttr)
        setupDates()
    }

    fun setStartDate(date: Date) {
        mStartDate = date
    }

    fun setEndDate(date: Date) {
        mEndDate = date
    }

    // PeriodListener declares no callbacks, so the listener is not kept.
    fun setListener(l: PeriodListener) {
    }

    @SuppressLint("SimpleDateFormat")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        sdf = SimpleDateFormat("yyyy-MM-dd")

        val calendar = Calendar.getInstance()
        // Default period: start is the same time of day seven calendar days back, and end is now.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        mStartDate = calendar.time
        mEndDate = Calendar.getInstance().time
        // defStyleAttr is not passed here, so only the XML tag and the theme supply these values.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.KitDatePickerPeriodView)

        tvStartText = ta.getString(R.styleable.KitDatePickerPeriodView_startText) ?: ""
        tvToText = ta.getString(R.styleable.KitDatePickerPeriodView_toText) ?: ""
        tvEndText = ta.getString(R.styleable.KitDatePickerPeriodView_endText) ?: ""
        startTitle = ta.getString(R.styleable.KitDatePickerPeriodView_startTitle) ?: ""
        endTitle = ta.getString(R.styleable.KitDatePickerPeriodView_endTitle) ?: ""
        cancelText = ta.getString(R.styleable.KitDatePickerPeriodView_cancelText) ?: "Cancel"
        confirmText = ta.getString(R.styleable.KitDatePickerPeriodView_confirmText) ?: "Confirm"

        ta.recycle()
    }

    @Throws(ParseException::class)
    fun setupDates() {
        // A blank text keeps the default date; otherwise the parsed value replaces it.
        if (tvStartText.isNotBlank()) {
            val calendar = Calendar.getInstance()
            calendar.time = sdf.parse(tvStartText)!!
            setStartDate(calendar.time)
        }
        // Reformatting afterwards keeps the text in the pattern's form, since the parse is lenient
        // and accepts values such as month 13 by rolling them over into the next year.
        tvStartText = sdf.format(mStartDate)

        if (tvEndText.isNotBlank()) {
            val calendar = Calendar.getInstance()
            calendar.time = sdf.parse(tvEndText)!!
            setEndDate(calendar.time)
        }
        tvEndText = sdf.format(mEndDate)

        setOnPeriodClickListener(object: PeriodClickListener {
            override fun onRootClick() {

            }

            override fun onStartClick() {
                setStartActive(true)

                // A new builder is created for each click; the start picker opens on the current
                // start and is bounded above by the current end.
                val builder = DatePickerBuilder(context)
                builder.withPeriod(false)
                builder.withTimeSelectedListener(StartDateSelectedListener(this@KitDatePickerPeriodView, builder))
                builder.withTitle(startTitle)
                builder.withCancelText(cancelText)
                builder.withConfirmText(confirmText)
                builder.withEndDate(Calendar.getInstance().apply { this.time = this@KitDatePickerPeriodView.mEndDate })
                builder.withDate(Calendar.getInstance().apply { this.time = this@KitDatePickerPeriodView.mStartDate })
                // Dismissing the dialog clears the start highlight set above.
                builder.withDismissListener(StartDialogDismissListener(this@KitDatePickerPeriodView))
                builder.build().show()
            }

            override fun onToClick() {

            }

            override fun onEndClick() {
                setEndActive(true)

                val builder = DatePickerBuilder(context)
                builder.withPeriod(false)
                builder.withTimeSelectedListener(EndDateSelectedListener(this@KitDatePickerPeriodView, builder))
                builder.withTitle(endTitle)
                builder.withCancelText(cancelText)
                builder.withConfirmText(confirmText)
                // The end picker is bounded below by the start and above by the current moment.
                builder.withStartDate(Calendar.getInstance().apply { this.time = this@KitDatePickerPeriodView.mStartDate })
                builder.withEndDate(Calendar.getInstance())
                builder.withDate(Calendar.getInstance().apply { this.time = this@KitDatePickerPeriodView.mEndDate })
                builder.withDismissListener(EndDialogDismissListener(this@KitDatePickerPeriodView))
                builder.build().show()
            }
        })
    }

    /**
     * Writes the outer view's private fields directly, so the stored date and its text change
     * together.
     */
    private class StartDateSelectedListener(
        private val view: KitDatePickerPeriodView,
        private val builder: DatePickerBuilder
    ): OnTimeSelectedListener {

        override fun onTimeSelected(date: Date) {
            view.mStartDate = date
            view.tvStartText = view.sdf.format(date)

            // Shows the chosen date, formatted with the same pattern, in a short toast.
            Toast.makeText(builder.context, view.sdf.format(date), Toast.LENGTH_SHORT).show()
        }

    }

    private class EndDateSelectedListener(
        private val view: KitDatePickerPeriodView,
        private val builder: DatePickerBuilder
    ): OnTimeSelectedListener {

        override fun onTimeSelected(date: Date) {
            view.mEndDate = date
            view.tvEndText = view.sdf.format(date)

            Toast.makeText(builder.context, view.sdf.format(date), Toast.LENGTH_SHORT).show()
        }
    }

}
