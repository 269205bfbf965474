/*
 * Shows a start text, a separator and an end text inflated from nui_period_view. Clicks on them
 * and on the root layout go to one PeriodClickListener and are also reported to
 * SensorsDataAutoTrackHelper. The three texts are properties whose setters write straight into
 * their TextViews. The start or end text can be marked active through isSelected, and activating
 * one deactivates the other; its saved colour list is reapplied so the layout's colours follow
 * that state.
 */
package com.cloud.lib.uikit.datepicker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.lib.uikit.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

open class NuiPeriodView : LinearLayout {

    /**
     * 根布局
     * */
    internal val rootLayout : LinearLayout by lazy {
        inflatedView.findViewById<LinearLayout>(R.id.root_layout)
    }

    /**
     * 开始时间
     * */
    internal val tvStart : TextView by lazy {
        // On first access this also saves the view's layout text colours, before any setTextColor,
        // so updateTextState can restore them; that first access comes from the tvStartText setter
        // in initAttributes.
        inflatedView.findViewById<TextView>(R.id.tv_start).also {
            startTextColor = it.textColors
        }
    }

    /**
     * 到
     * */
    internal val tvTo: TextView by lazy {
        inflatedView.findViewById(R.id.tv_to)
    }

    /**
     * 截至时间
     * */
    internal val tvEnd : TextView by lazy {
        // Same colour capture as tvStart, first triggered by the tvEndText setter.
        inflatedView.findViewById<TextView>(R.id.tv_end).also {
            endTextColor = it.textColors
        }
    }


    /**
     * 获取到 R 相关控件
     * */
    private lateinit var inflatedView: View

    /**
     * These null initialisers run before the constructor body, so they do not erase colours
     * captured during initAttributes; while null, updateTextState uses defaultTextColor.
     */
    private var endTextColor : ColorStateList? = null

    private var startTextColor : ColorStateList? = null


    /**
     * Inflating must come first, because every lazy view reads inflatedView and initAttributes
     * already reaches them through the text setters. Inflating with this as the root attaches the
     * layout and returns this view, so the lookups search it.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // 加载布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.nui_period_view, this)

        // 初始化属性
        initAttributes(context, attrs, defStyleAttr)

        // Each handler calls the listener only when one is set, then reports the click for
        // tracking.
        tvStart.setOnClickListener {
            periodClickListener?.onStartClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvEnd.setOnClickListener {
            periodClickListener?.onEndClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        rootLayout.setOnClickListener {
            periodClickListener?.onRootClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvTo.setOnClickListener {
            periodClickListener?.onToClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Missing attributes become empty strings, and each assignment goes through a setter, which
     * fills its TextView.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PeriodViewStyleable
        )
        tvStartText = typedArray.getString(R.styleable.PeriodViewStyleable_PeriodStartText) ?: ""
        tvEndText = typedArray.getString(R.styleable.PeriodViewStyleable_PeriodEndText) ?: ""
        tvToText = typedArray.getString(R.styleable.PeriodViewStyleable_PeriodToText) ?: ""
        // 回收资源
        typedArray.recycle()
    }

    /**
     * 根布局
     * */
    val rootPeriodView : LinearLayout
        get() = rootLayout

    /**
     * 开始时间
     * */
    val startTextView : TextView
        get() = tvStart

    /**
     * 到
     * */
    val toTextView: TextView
        get() = tvTo

    /**
     * 截至时间
     * */
    val endTextView : TextView
        get() = tvEnd

    /**
     *  点击监听
     * */
    private var periodClickListener : PeriodClickListener? = null

    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setOnPeriodClickListener(listener: PeriodClickListener) {
        periodClickListener = listener
    }

    var tvEndText : String = ""
    set(value) {
        field = value
        tvEnd.text = value
    }

    var tvStartText : String = ""
        set(value) {
            field = value
            tvStart.text = value
        }

    var tvToText : String = ""
    set(value) {
        field = value
        tvTo.text = value
    }


    /**
     * 设置当前 截至时间
     * */
    fun setEndActive(isActive: Boolean) {
        // Example: setEndActive(true) selects the end and deselects the start, while
        // setEndActive(false) only deselects the end and leaves the start as it was.
        updateTextState(tvEnd, isActive)
        if (isActive) updateTextState(tvStart, !isActive)
    }

    /**
     * 设置当前 开始时间
     * */
    fun setStartActive(isActive: Boolean) {
        updateTextState(tvStart, isActive)
        if (isActive) updateTextState(tvEnd, !isActive)
    }

    /**
     * Sets isSelected and then reapplies the saved ColorStateList, so a selector in the layout can
     * colour the selected state. Views other than tvStart and tvEnd, or views whose colours were
     * not saved, get the flat defaultTextColor.
     */
    fun updateTextState(textView: TextView, setSelect : Boolean) {
        textView.apply {
            isSelected = setSelect
        }
        // The branches compare by equality against the lazy views, which initialises any view not
        // yet read.
        when (textView){
            tvStart -> {
                if (startTextColor != null) {
                    textView.setTextColor(startTextColor!!)
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.defaultTextColor))
                }
            }
            tvEnd -> {
                if (endTextColor != null) {
                    textView.setTextColor(endTextColor!!)
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.defaultTextColor))
                }
            }
            else -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.defaultTextColor))
            }
        }
    }

    interface PeriodClickListener {
        fun onRootClick()
        fun onStartClick()
        fun onToClick()
        fun onEndClick()
    }
}
