/*
 * Custom FrameLayout that inflates a tooltip layout with an upper and a lower arrow row, a text
 * view and a close icon, and configures it from XML attributes. The init block reads the line
 * type, arrow location, close visibility and full-width flags, then applies text style, arrow
 * visibility, close icon width rules, text color and optional screen width, in that order. Arrow
 * locations 0–2 use the upper row (left, center, right) and 3–5 the lower row. The stored location
 * is what setArrowOffset later shifts. setPartClick works on whatever text setTip last set.
 */
package com.cloud.lib.uikit.popupwindow

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiTooltipBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper


import ui.text.ActionClickableSpan

class NuiToolTip(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child; declared
     * above init so the binding exists when init runs.
     */
    private val binding: NuiTooltipBinding = NuiTooltipBinding.inflate(
        LayoutInflater.from(getContext()), this, true
    )
    /**
     * Last arrow location index, set from the attribute (default 0) in init and by setArrow;
     * setArrowOffset reads it to pick which arrow view to shift.
     */
    private var arrowLocation: Int? = null
    private var context: Context? = null
    private var closeVisible = false
    /**
     * Invoked by the close icon click; when null the click is still reported to the analytics
     * helper.
     */
    private var closeListener: (() -> Unit)? = null

    init {
        // Must be assigned before applyLineType runs below, because applyLineType only styles the
        // text inside context?.let.
        this.context = context
        var drawWidth = false

        // 自定义属性
        context.obtainStyledAttributes(
            attrs, R.styleable.NuiToolTip
        ).apply {
            // 0 gives one ellipsized line, 1 the secondary style with up to 1024 lines, any other
            // value the primary style with up to 1024 lines.
            val lineType = getInt(R.styleable.NuiToolTip_lineType, 0)
            arrowLocation = getInt(R.styleable.NuiToolTip_arrowLocation, 0)
            closeVisible = getBoolean(R.styleable.NuiToolTip_closeVisible, false)
            drawWidth = getBoolean(R.styleable.NuiToolTip_fullWidth, false)
            applyLineType(lineType)
            setArrowLocationAndOffset(arrowLocation ?: 0)
            recycle()
        }
        // setCloseEnabled runs before expandToScreenWidth because both set tvTip.maxWidth; the
        // full-width value must be written last or the close-icon cap would win.
        setupCloseListener()
        setCloseEnabled(closeVisible)
        // Runs after applyLineType so this color resource replaces any color the text appearance
        // style sets.
        applyTextColor()
        if (drawWidth) {
            expandToScreenWidth()
        }
    }

    /**
     * Hides every arrow first, then shows one row container and one arrow; a location outside 0–5
     * leaves all arrows hidden.
     */
    private fun setArrowLocationAndOffset(location: Int) {
        binding.apply {
            hideAllArrows()
            when (location) {
                0 -> {
                    flUp.visibility = View.VISIBLE
                    ivUpLeft.visibility = View.VISIBLE
                }

                1 -> {
                    flUp.visibility = View.VISIBLE
                    ivUpCenter.visibility = View.VISIBLE
                }

                2 -> {
                    flUp.visibility = View.VISIBLE
                    ivUpRight.visibility = View.VISIBLE
                }

                3 -> {
                    flDown.visibility = View.VISIBLE
                    ivDownLeft.visibility = View.VISIBLE
                }

                4 -> {
                    flDown.visibility = View.VISIBLE
                    ivDownCenter.visibility = View.VISIBLE
                }

                5 -> {
                    flDown.visibility = View.VISIBLE
                    ivDownRight.visibility = View.VISIBLE
                }
            }
        }
    }

    fun applyTextColor() {
        binding.tvTip.setTextColor(ContextCompat.getColor(getContext(), R.color.tooltip_text))
    }

    /**
     * 设置文本样式与行数类型
     */
    fun applyLineType(editHeight: Int) {
        // The parameter selects the line type as listed for the attribute; branch 1 sets no
        // ellipsize, so any earlier ellipsize setting stays.
        binding.apply {
            when (editHeight) {
                0 -> {
                    context?.let { ctx ->
                        tvTip.setTextAppearance(ctx, R.style.NuiToolTipText)
                        tvTip.setMaxLines(1)
                        tvTip.setEllipsize(TextUtils.TruncateAt.END)
                    }
                }

                1 -> {
                    context?.let { ctx ->
                        tvTip.setTextAppearance(ctx, R.style.NuiToolTipTextSecondary)
                        tvTip.setMaxLines(1024)
                    }
                }

                else -> {
                    context?.let { ctx ->
                        tvTip.setTextAppearance(ctx, R.style.NuiToolTipText)
                        tvTip.setMaxLines(1024)
                        tvTip.setEllipsize(TextUtils.TruncateAt.END)
                    }
                }
            }
        }
    }

    /**
     * Adds to the arrow's current start margin, so repeated calls accumulate; e.g. 8 + 12 = 20.
     * The result is applied only when positive. The arrow must sit in a ConstraintLayout or the
     * cast throws.
     */
    fun addStartMargin(arrow: View, margin: Int) {
        val startParam = arrow.layoutParams as ConstraintLayout.LayoutParams
        val addStart = startParam.marginStart + margin
        if (addStart > 0) {
            startParam.marginStart = addStart
            arrow.layoutParams = startParam
        }
    }

    /**
     * Like addStartMargin but subtracts tooltip_arrow_offset; e.g. margin 8, offset 30, dimension
     * 12 gives 26. A sum of zero or less leaves the margin as it was.
     */
    fun updateStartMargin(arrow: View, margin: Int) {
        val startParam = arrow.layoutParams as ConstraintLayout.LayoutParams
        val addStart = startParam.marginStart + margin - resources.getDimensionPixelSize(R.dimen.tooltip_arrow_offset)
        if (addStart > 0) {
            startParam.marginStart = addStart
            arrow.layoutParams = startParam
        }
    }

    /**
     * End-side counterpart of addStartMargin, used for right-hand arrows.
     */
    fun addEndMargin(arrow: View, margin: Int) {
        val endParam = arrow.layoutParams as ConstraintLayout.LayoutParams
        val addEnd = endParam.marginEnd + margin
        if (addEnd > 0) {
            endParam.marginEnd = addEnd
            arrow.layoutParams = endParam
        }
    }

    fun updateEndMargin(arrow: View, margin: Int) {
        val endParam = arrow.layoutParams as ConstraintLayout.LayoutParams
        val addEnd = endParam.marginEnd + margin - resources.getDimensionPixelSize(R.dimen.tooltip_arrow_offset)
        if (addEnd > 0) {
            endParam.marginEnd = addEnd
            arrow.layoutParams = endParam
        }
    }

    /**
     * Only the left and right arrows (0, 2, 3, 5) can be shifted; the center locations 1 and 4
     * match no branch and ignore the offset.
     */
    fun applyArrowMargin(location: Int, offset: Int, useUpdateMargin: Boolean) {
        binding.apply {
            when (location) {
                0 -> {
                    if (useUpdateMargin) {
                        updateStartMargin(ivUpLeft, offset)
                    } else {
                        addStartMargin(ivUpLeft, offset)
                    }
                }

                2 -> {
                    if (useUpdateMargin) {
                        updateEndMargin(ivUpRight, offset)
                    } else {
                        addEndMargin(ivUpRight, offset)
                    }
                }

                3 -> {
                    if (useUpdateMargin) {
                        updateStartMargin(ivDownLeft, offset)
                    } else {
                        addStartMargin(ivDownLeft, offset)
                    }
                }

                5 -> {
                    if (useUpdateMargin) {
                        updateEndMargin(ivDownRight, offset)
                    } else {
                        addEndMargin(ivDownRight, offset)
                    }
                }
            }
        }
    }

    /**
     * Uses the display's pixel width as max width and MATCH_PARENT width for both the content
     * container and the text, replacing the close-icon width caps.
     */
    fun expandToScreenWidth() {
        binding.apply {
            uikitTooltipContent.maxWidth = getContext().resources.displayMetrics.widthPixels
            var layoutParams = uikitTooltipContent.layoutParams
            layoutParams?.width = FrameLayout.LayoutParams.MATCH_PARENT
            uikitTooltipContent.layoutParams = layoutParams
            tvTip.maxWidth = getContext().resources.displayMetrics.widthPixels
            layoutParams = tvTip.layoutParams
            layoutParams?.width = FrameLayout.LayoutParams.MATCH_PARENT
            tvTip.layoutParams = layoutParams
        }
    }

    /**
     * A visible close icon uses a separate, smaller-named max-width dimension so the text leaves
     * room for the icon.
     */
    fun setCloseEnabled(enable: Boolean) {
        binding.apply {
            if (enable) {
                tvTip.maxWidth = resources.getDimensionPixelSize(R.dimen.tooltip_max_width_with_close)
                uikitTooltipCloseIc.visibility = View.VISIBLE
            } else {
                tvTip.maxWidth =
                    resources.getDimensionPixelSize(R.dimen.tooltip_max_width)
                uikitTooltipCloseIc.visibility = View.GONE
            }
        }
    }

    fun hideAllArrows() {
        binding.apply {
            flUp.visibility = View.GONE
            ivUpLeft.visibility = View.GONE
            ivUpCenter.visibility = View.GONE
            ivUpRight.visibility = View.GONE

            flDown.visibility = View.GONE
            ivDownLeft.visibility = View.GONE
            ivDownCenter.visibility = View.GONE
            ivDownRight.visibility = View.GONE
        }
    }

    fun setupCloseListener() {
        binding.uikitTooltipCloseIc.setOnClickListener {
            closeListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun getCloseView(): ImageView = binding.uikitTooltipCloseIc

    fun getContentView(): AppCompatTextView = binding.tvTip

    fun getRootContentView(): ConstraintLayout = binding.uikitTooltipContent

    fun getTipView(): TextView = binding.tvTip

    fun setArrow(location: Int) {
        // Stores the location so later setArrowOffset calls target the newly shown arrow; margins
        // already added to other arrow views stay on them.
        this.arrowLocation = location
        setArrowLocationAndOffset(location)
    }

    fun setArrowOffset(offset: Int, useUpdateMargin: Boolean = false) {
        // A zero or negative offset is ignored.
        if (arrowLocation != null && offset > 0) {
            applyArrowMargin(arrowLocation!!, offset, useUpdateMargin)
        }
    }

    fun setCloseListener(action: () -> Unit) {
        this.closeListener = action
    }

    fun setLineType(type: Int) {
        applyLineType(type)
    }

    fun setPartClick(startIndex: Int, endIndex: Int, action: () -> Unit) {
        binding.apply {
            // Reads the text as a plain String, so any spans already on the text are dropped.
            // Example: "Read more" has length 9, so start 5 and end 9 make "more" clickable;
            // endIndex may equal the length.
            val text = tvTip.text.toString()
            // startIndex may be 0, so a clickable part can begin at the first character;
            // out-of-range or empty ranges leave the text untouched.
            if (text.length > startIndex && text.length >= endIndex && endIndex > startIndex && startIndex >= 0) {
                // 创建一个 SpannableString 并设置点击部分
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    ActionClickableSpan(
                        ContextCompat.getColor(getContext(), R.color.tooltip_link),
                        false,
                        action = action
                    ), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvTip.setText(spannableString)
                // LinkMovementMethod is what routes touches to the ClickableSpan; the transparent
                // highlight hides the pressed background.
                tvTip.setMovementMethod(LinkMovementMethod.getInstance()) // 设置点击事件
                tvTip.setHighlightColor(Color.TRANSPARENT)// 设置点击的时间背景为透明
            }
        }
    }

    fun setTextAreaClick(action: () -> Unit) {
        // Covers the whole text view and also reports the click to the analytics helper.
        binding.tvTip.setOnClickListener {
            action()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setTip(tipText: CharSequence) {
        // Replaces the text, dropping any span from setPartClick, so setPartClick has to be called
        // again after this.
        binding.tvTip.setText(tipText)
    }
}
