/*
 * A compound view that inflates a layout holding a start text, a "to" text and an end text inside
 * a root layout, fills those texts from XML attributes, and forwards clicks on each of the four
 * views to one optional listener before passing the clicked view to SensorsDataAutoTrackHelper.
 * The child views are looked up lazily from the inflated layout, and the first lookup of the start
 * and end views also stores their original text colors. setStartActive and setEndActive toggle the
 * selected state so that activating one side deselects the other, and they reapply the stored
 * colors each time.
 */
package com.velnenor.android.uikit2.datepicker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

open class KitPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The initializer assigns the backing field without running the setter, so no view lookup
     * happens before inflation; every later assignment also writes the value into tvStart.
     */
    var tvStartText: String = ""
        set(value) {
            field = value
            tvStart.text = value
        }

    /**
     * “至”文本
     */
    var tvToText: String = ""
        set(value) {
            field = value
            tvTo.text = value
        }

    /**
     * 结束布局文本
     */
    var tvEndText: String = ""
        set(value) {
            field = value
            tvEnd.text = value
        }
    /**
     * Each lookup dereferences inflatedView with !!, so reading any of these lazies before the
     * init block assigns it would throw.
     */
    private val rootLayoutLazy: Lazy<LinearLayout> =
        lazy { inflatedView!!.findViewById(R.id.s1) }
    /**
     * Stores the colors on the first read, before styleTextView has changed anything, so they are
     * the layout's own colors.
     */
    private val startText: Lazy<TextView> = lazy {
        (inflatedView!!.findViewById<View>(R.id.Y2) as TextView).also {
            startTextColors = it.textColors
        }
    }
    private val toText: Lazy<TextView> =
        lazy { inflatedView!!.findViewById(R.id.d3) }
    private val endText: Lazy<TextView> = lazy {
        (inflatedView!!.findViewById<View>(R.id.K2) as TextView).also {
            endTextColors = it.textColors
        }
    }
    /**
     * Declared after the lazies but only read when a lazy is evaluated, which first happens inside
     * the init block.
     */
    private var inflatedView: View? = null
    private var startTextColors: ColorStateList? = null
    private var endTextColors: ColorStateList? = null
    private var periodClickListener: PeriodClickListener? = null

    init {
        // With attachToRoot true, inflate returns this view itself, so findViewById searches the
        // children just added.
        inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.z, this, true)
        // Runs after inflation because the text setters write into the looked-up views.
        initAttributes(context, attrs, defStyleAttr)
        // Reading tvStart and tvEnd here forces their lazy lookups, so both stored color lists
        // exist from construction on.
        tvStart.setOnClickListener { v: View? ->

            if (periodClickListener != null) {
                periodClickListener!!.onStartClick()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        tvEnd.setOnClickListener { v: View? ->

            if (periodClickListener != null) {
                periodClickListener!!.onEndClick()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Clickable children handle their own taps, so this listener fires only for taps on the
        // rest of the root layout.
        rootLayout.setOnClickListener { v: View? ->
            if (periodClickListener != null) {
                periodClickListener!!.onRootClick()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        tvTo.setOnClickListener { v: View? ->
            if (periodClickListener != null) {
                periodClickListener!!.onToClick()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.X2)
        // A missing attribute yields null and becomes "", which clears the text.
        tvStartText = a.getString(R.styleable.Z2) ?: ""
        tvToText = a.getString(R.styleable.a3) ?: ""
        tvEndText = a.getString(R.styleable.Y2) ?: ""
        a.recycle()
    }

    /**
     * Public accessors for the same views that the internal properties below expose.
     */
    val endTextView: TextView
        get() = tvEnd
    val rootPeriodView: LinearLayout
        get() = rootLayout
    val startTextView: TextView
        get() = tvStart
    val toTextView: TextView
        get() = tvTo
    internal val rootLayout: LinearLayout
        get() = rootLayoutLazy.value
    internal val tvEnd: TextView
        get() = endText.value
    internal val tvStart: TextView
        get() = startText.value
    internal val tvTo: TextView
        get() = toText.value

    /**
     * true selects end and deselects start; false only deselects end and leaves start unchanged.
     */
    fun setEndActive(isActive: Boolean) {
        styleTextView(tvEnd, isActive)
        if (isActive) {
            styleTextView(tvStart, !isActive)
        }
    }

    /**
     * Mirror of setEndActive: true also deselects end, while false touches only start.
     */
    fun setStartActive(isActive: Boolean) {
        styleTextView(tvStart, isActive)
        if (isActive) {
            styleTextView(tvEnd, !isActive)
        }
    }

    /**
     * isSelected drives the selected state of the view; resetting the stored ColorStateList lets
     * its selected-state color show. The stored colors exist only once the matching lazy view has
     * been read, which the init block always does. Any other view falls back to the fixed
     * R.color.w color.
     */
    fun styleTextView(tv: TextView, isActive: Boolean) {
        tv.isSelected = isActive
        if (tv == tvStart) {
            val colors = startTextColors
            if (colors != null) {
                tv.setTextColor(colors)
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.w))
            }
        } else if (tv == tvEnd) {
            val colors = endTextColors
            if (colors != null) {
                tv.setTextColor(colors)
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.w))
            }
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.w))
        }
    }

    /**
     * Holds a single listener and replaces any earlier one; until this is called, clicks only
     * reach the tracking helper.
     */
    fun setOnPeriodClickListener(periodClickListener: PeriodClickListener) {
        this.periodClickListener = periodClickListener
    }

    interface PeriodClickListener {
        fun onStartClick()
        fun onEndClick()
        fun onRootClick()
        fun onToClick()
    }
}
