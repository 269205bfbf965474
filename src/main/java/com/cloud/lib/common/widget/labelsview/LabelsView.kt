/*
 * Lays out adapter labels in order as rows of TextViews, starting a new row when the estimated
 * width would exceed the view's width. The adapter's observer rebuilds every row on each data
 * change, on adapter swap, on attach, and whenever the drawn width changes. Spacing comes from
 * transparent BaseColorDrawable dividers: vertical between rows, horizontal between labels.
 * maxLines, when positive, limits the number of rows.
 */
package com.cloud.lib.common.widget.labelsview

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.lib.common.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.ui3.DimensionUtil

/**
 *  可以添加文本的标签，支持自适应换行，按照添加顺序，分行显示。
 */
open class LabelsView<T> : LinearLayout {
    private var adapter: BaseLabelAdapter<T>? = null
    private var verticalSpacing = 0
    private var horizontalSpacing = 0
    private var childPaddingLeft = 0
    private var childPaddingRight = 0
    private var childPaddingTop = 0
    private var childPaddingBottom = 0
    private var childBackground = 0
    private var textSize = 0
    private var listener: OnLabelItemClickListener<T>? = null
    private var maxLines = 0
    private var textColor = Color.BLACK
    private var lWidth = 0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun getLayout(): LinearLayout {
        // Each row is horizontal and full width; the divider's width adds horizontalSpacing
        // between labels.
        val layout = LinearLayout(context)
        layout.orientation = HORIZONTAL
        layout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        if (horizontalSpacing > 0) {
            val drawable = BaseColorDrawable(Color.TRANSPARENT)
            drawable.setBounds(0, 0, horizontalSpacing, 1)
            layout.showDividers = SHOW_DIVIDER_MIDDLE
            layout.dividerDrawable = drawable
        }
        return layout
    }

    private fun getTextView(position: Int): TextView {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        tv.setBackgroundResource(childBackground)
        tv.setTextColor(textColor)
        tv.setPadding(childPaddingLeft, childPaddingTop, childPaddingRight, childPaddingBottom)
        // The position is fixed when the view is built, so it matches the adapter only until the
        // next rebuild.
        tv.setOnClickListener { v ->
            if (adapter != null) {
                listener.takeIf { it != null }?.onItemClick(adapter!!, this@LabelsView, adapter!!.getData(), position)
            }
            // The clicked view is passed to the click-tracking helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        return tv
    }

    fun init(attrs: AttributeSet?) {
        initAttr(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(attrs: AttributeSet?) {
        // The default text size is 16dp in pixels, used when no attribute sets it.
        textSize = DimensionUtil.dpToPx(context, 16f)
        orientation = VERTICAL
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.Common_LabelsView)
            verticalSpacing = array.getDimensionPixelSize(R.styleable.Common_LabelsView_verticalSpacing, 0)
            horizontalSpacing = array.getDimensionPixelSize(R.styleable.Common_LabelsView_horizontalSpacing, 0)
            childPaddingLeft = array.getDimensionPixelSize(R.styleable.Common_LabelsView_childPaddingLeft, 0)
            childPaddingRight = array.getDimensionPixelSize(R.styleable.Common_LabelsView_childPaddingRight, 0)
            childPaddingTop = array.getDimensionPixelSize(R.styleable.Common_LabelsView_childPaddingTop, 0)
            childPaddingBottom = array.getDimensionPixelSize(R.styleable.Common_LabelsView_childPaddingBottom, 0)
            childBackground = array.getResourceId(R.styleable.Common_LabelsView_childBackground, 0)
            textSize = array.getDimensionPixelSize(R.styleable.Common_LabelsView_labelTextSize, textSize)
            textColor = array.getColor(R.styleable.Common_LabelsView_labelTextColor, textColor)
            maxLines = array.getInt(R.styleable.Common_LabelsView_labelMaxLines, maxLines)
            array.recycle()
        }
        // Negative spacings are treated as 0, so no divider is made.
        if (horizontalSpacing < 0) {
            horizontalSpacing = 0
        }
        if (verticalSpacing < 0) {
            verticalSpacing = 0
        }
        if (verticalSpacing > 0) {
            val drawable = BaseColorDrawable(Color.TRANSPARENT)
            // A 1×verticalSpacing divider between rows gives the vertical gap.
            drawable.setBounds(0, 0, 1, verticalSpacing)
            showDividers = SHOW_DIVIDER_MIDDLE
            dividerDrawable = drawable
        }
    }

    fun setAdapter(adapter: BaseLabelAdapter<T>) {
        // The observer is moved to the new adapter, then a rebuild runs at once.
        try {
            if (this.adapter != null) {
                this.adapter?.unregisterDataSetObserver(dataSetObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.adapter = adapter
        this.adapter?.registerDataSetObserver(dataSetObserver)
        dataSetObserver.onChanged()
    }


    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            updateView()
        }
    }

    /**
     * 渲染View
     */
    private fun updateView() {
        // With no adapter, the view is just emptied.
        if (adapter == null) {
            removeAllViews()
            return
        }
        removeAllViews()
        var lineCount = 0
        var rowCount = 0
        var tempRow: LinearLayout? = null
        var rowTvSize = 0
        var rowMaxWidth = 0f
        var isNewRow = true
        while (lineCount < adapter!!.count) {
            if (isNewRow || tempRow == null) {
                // Rows past maxLines are dropped, along with every label left.
                if (maxLines > 0 && rowCount >= maxLines) {
                    return
                }
                rowCount++
                tempRow = getLayout()
                rowTvSize = 0
                addView(tempRow)
                isNewRow = false
                rowMaxWidth = 0f
            }
            val textView = getTextView(lineCount)
            val label = adapter!!.getLabelContent(lineCount)
            // The text is measured with this view's paint before being set, so the estimate uses
            // textSize.
            val lineWidth = textView.paint.measureText(label)
            rowMaxWidth += lineWidth
            // 本行已有文字宽度 + 间距 + 每个标签的左右内边距
            val rowWidth = (horizontalSpacing * rowTvSize + rowMaxWidth
                    + (childPaddingLeft + childPaddingRight) * (rowTvSize + 1))
            // The label is retried on a fresh row, where rowMaxWidth restarts from 0, and
            // lineCount does not advance.
            if (rowWidth > width && tempRow.childCount > 0) {
                isNewRow = true
                continue
            }
            textView.text = label
            tempRow.addView(textView)
            // A label wider than the view still fills an empty row alone and forces the next label
            // onto a new row; before layout the width is 0, so every label sits on its own row.
            if (rowWidth > width) {
                isNewRow = true
            }
            rowTvSize++
            lineCount++
        }
    }


    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // A rebuild on width change repositions the labels once the real width is known.
        if (lWidth != width) {
            lWidth = width
            dataSetObserver.onChanged()
        }
    }

    fun setOnLabelClickListener(listener: OnLabelItemClickListener<T>) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // The view rebuilds and listens again on attach, and stops listening on detach.
            if (adapter != null) {
                dataSetObserver.onChanged()
                adapter?.registerDataSetObserver(dataSetObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            if (adapter != null) {
                adapter?.unregisterDataSetObserver(dataSetObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
