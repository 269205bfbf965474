/*
 * Shows a text tooltip from UikitTooltipBinding: an arrow in one of six positions, the text view
 * tvTip and an optional close icon. The constructor reads lineType, arrowLocation, closeVisible
 * and fullWidth from toolTipAttrs. It applies them in a fixed order (text style, arrow, close-mode
 * width, text colour, then full width) because later steps overwrite what earlier ones set. After
 * construction, setTip sets the text and setPartClick turns a character range into a clickable
 * span. setArrow and setArrowOffset place the arrow, and setArrowOffset adds to its current
 * margin.
 */
package com.velnenor.android.uikit.tooltip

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitTooltipBinding
import app.ui3.ActionSpan
import app.ui.ext.ViewVisibility

/**
 * 带箭头、文字内容和可选关闭按钮的提示视图。
 */
class KitToolTip @JvmOverloads constructor(
    private var context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Must stay above init, since property initializers and init run in source order. The inflated
     * views are attached directly under this FrameLayout.
     */
    private val binding = UikitTooltipBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    /**
     * Set in init, so it is non-null afterwards and setArrowOffset always acts on the last
     * position.
     */
    private var arrowLocation: Int? = null
    private var closeAction: (() -> Unit)? = null
    private var closeEnabled: Boolean = false

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.toolTipAttrs)
        val editHeight = attributes.getInt(R.styleable.toolTipAttrs_lineType, 0)
        val arrowLocation = attributes.getInt(R.styleable.toolTipAttrs_arrowLocation, 0)
        val closeEnabled = attributes.getBoolean(R.styleable.toolTipAttrs_closeVisible, false)
        this.closeEnabled = closeEnabled
        val fullWidth = attributes.getBoolean(R.styleable.toolTipAttrs_fullWidth, false)
        // The text appearance is applied before applyTipTextColor, which runs later in this block.
        // This keeps the colour from R.color.tooltipText rather than the style's.
        applyTextStyle(editHeight)
        this.arrowLocation = arrowLocation
        setArrowLocationAndOffset(arrowLocation)
        attributes.recycle()
        bindCloseListener()
        // applyCloseModeWidth sets tvTip's maxWidth, and applyTipWidth, which runs after it when
        // fullWidth is true, overwrites that with the display width. Swapping the two would bring
        // back the dpToPx(295) or dpToPx(325) cap.
        applyCloseModeWidth(closeEnabled)
        applyTipTextColor()
        if (fullWidth) {
            applyTipWidth()
        }
    }

    /**
     * Hides every arrow first so at most one stays visible. Values outside 0..5 leave no arrow
     * shown.
     */
    private fun setArrowLocationAndOffset(location: Int) {
        val binding = binding
        hideAllArrows()
        // 0/1/2：上方箭头居左/居中/居右；3/4/5：下方箭头居左/居中/居右
        when (location) {
            0 -> {
                binding.flUp.isVisible = true
                binding.ivUpLeft.isVisible = true
            }

            2 -> {
                binding.flUp.isVisible = true
                binding.ivUpRight.isVisible = true
            }

            5 -> {
                binding.flDown.isVisible = true
                binding.ivDownRight.isVisible = true
            }

            3 -> {
                binding.flDown.isVisible = true
                binding.ivDownLeft.isVisible = true
            }

            4 -> {
                binding.flDown.isVisible = true
                binding.ivDownCenter.isVisible = true
            }

            1 -> {
                binding.flUp.isVisible = true
                binding.ivUpCenter.isVisible = true
            }
        }
    }

    /**
     * Stretches both the content layout and tvTip to MATCH_PARENT and raises their maxWidth to the
     * display width in pixels, replacing the cap from applyCloseModeWidth.
     */
    fun applyTipWidth() {
        val binding = binding
        binding.uikitTooltipContent.apply {
            maxWidth = context.resources.displayMetrics.widthPixels
            layoutParams = layoutParams?.apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }
        binding.tvTip.apply {
            maxWidth = context.resources.displayMetrics.widthPixels
            layoutParams = layoutParams?.apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Gives the text less maximum width while the close icon shows. Within this class it is also
     * the only method that toggles the icon.
     */
    fun applyCloseModeWidth(enable: Boolean) {
        val binding = binding
        if (enable) {
            binding.tvTip.apply {
                maxWidth = ViewVisibility.dpToPx(295)
            }
            binding.uikitTooltipCloseIc.isVisible = true
        } else {
            binding.tvTip.apply {
                maxWidth = ViewVisibility.dpToPx(325)
            }
            binding.uikitTooltipCloseIc.isVisible = false
        }
    }

    fun hideAllArrows() {
        binding.run {
            flUp.isVisible = false
            ivUpLeft.isVisible = false
            ivUpCenter.isVisible = false
            ivUpRight.isVisible = false
            flDown.isVisible = false
            ivDownLeft.isVisible = false
            ivDownCenter.isVisible = false
            ivDownRight.isVisible = false
        }
    }

    /**
     * Bound once from init. closeAction is read at tap time, and a null action makes a tap do
     * nothing.
     */
    fun bindCloseListener() {
        binding.uikitTooltipCloseIc.setOnClickListener {
            closeAction?.invoke()
        }
    }

    fun setCloseListener(action: () -> Unit) {
        this.closeAction = action
    }

    fun setArrow(location: Int) {
        this.arrowLocation = location
        setArrowLocationAndOffset(location)
    }

    /**
     * Ignores offsets of 0 or less. Repeated calls add up, because each call adds to the existing
     * margin.
     */
    fun setArrowOffset(offset: Int, useUpdateMargin: Boolean = false) {
        this.arrowLocation?.let {
            if (offset > 0) {
                applyArrowOffset(it, offset, useUpdateMargin)
            }
        }
    }

    /**
     * 设置可点击区域
     */
    fun setPartClick(startIndex: Int, endIndex: Int, action: () -> Unit) {
        val binding = binding
        // The text is flattened to a plain String, so spans already on tvTip are dropped,
        // including one from an earlier setPartClick. Only the latest range stays clickable. Empty
        // text fails the range check and leaves tvTip unchanged.
        var contentStr: CharSequence? = binding.tvTip.text?.toString() ?: ""
        // The span is set only if 0 <= startIndex < endIndex <= text length. For example, with
        // "abcdef", (1, 4) marks "bcd" and (0, 3) marks "abc".
        if (contentStr!!.length > startIndex && contentStr!!.length >= endIndex && endIndex > startIndex && startIndex >= 0) {
            val spanned = SpannableString(contentStr)
            spanned.setSpan(
                ActionSpan(
                    ContextCompat.getColor(context, R.color.tooltipLink),
                    false,
                    action
                ),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod lets tvTip pass touches to clickable spans in its text. The
            // transparent highlight removes the colour drawn behind the touched range.
            binding.tvTip.text = spanned
            binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTip.setHighlightColor(Color.TRANSPARENT)
        }
    }

    /**
     * Re-applies a text appearance without calling applyTipTextColor again. If the chosen style
     * sets a colour, that colour replaces R.color.tooltipText.
     */
    fun setLineType(type: Int) {
        applyTextStyle(type)
    }


    // 0：单行并在末尾省略；1：多行；其他值：多行并在末尾省略。context 为空时返回 null
    fun applyTextStyle(editHeight: Int): Unit? {
        val binding = binding
        when (editHeight) {
            0 -> {
                return context?.let {
                    binding.tvTip.setTextAppearance(
                        it, R.style.TooltipText
                    )

                    binding.tvTip.run {
                        setMaxLines(1)
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }

            // Allows up to 1024 lines. ellipsize is not set in this branch, so it keeps END if an
            // earlier call with 0 or another value set it.
            1 -> {
                return context?.let {
                    binding.tvTip.setTextAppearance(
                        it, R.style.TooltipTextMedium
                    )

                    binding.tvTip.run {
                        setMaxLines(1024)
                    }
                }
            }

            else -> {
                return context?.let {
                    binding.tvTip.setTextAppearance(
                        it, R.style.TooltipText
                    )

                    binding.tvTip.run {
                        setMaxLines(1024)
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }

        }
    }

    /**
     * Within this class only init calls it, after applyTextStyle, so the colour survives the style
     * change.
     */
    fun applyTipTextColor() {
        val binding = binding

        binding.tvTip.setTextColor(ContextCompat.getColor(context, R.color.tooltipText))
    }

    // 按当前箭头位置移动箭头，居中的箭头不移动
    fun applyArrowOffset(
        location: Int,
        offset: Int,
        useUpdateMargin: Boolean
    ) {
        // Left arrows (0, 3) move through marginStart and right arrows (2, 5) through marginEnd.
        // Centre arrows (1, 4) and unknown values change nothing.
        binding.run {
            when (location) {
                0 -> {
                    if (useUpdateMargin) {
                        ivUpLeft.adjustMarginStartWithOffset(offset)
                    } else {
                        ivUpLeft.adjustMarginStart(offset)
                    }

                }

                1 -> {
                }

                2 -> {
                    if (useUpdateMargin) {
                        ivUpRight.adjustMarginEndWithOffset(offset)
                    } else {
                        ivUpRight.adjustMarginEnd(offset)
                    }
                }

                3 -> {
                    if (useUpdateMargin) {
                        ivDownLeft.adjustMarginStartWithOffset(offset)
                    } else {
                        ivDownLeft.adjustMarginStart(offset)
                    }
                }

                4 -> {
                }

                5 -> {
                    if (useUpdateMargin) {
                        ivDownRight.adjustMarginEndWithOffset(offset)
                    } else {
                        ivDownRight.adjustMarginEnd(offset)
                    }
                }
            }
        }
    }

    /**
     * The cast throws unless the view's layoutParams are ConstraintLayout.LayoutParams. The sum is
     * applied only when above 0. For example, marginStart 8 plus offset 12 sets 20, while a total
     * of 0 or less keeps the old margin.
     */
    fun View.adjustMarginStart(offset: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).run {
            val newMargin = marginStart + offset
            if (newMargin > 0) {
                marginStart = newMargin
                setLayoutParams(this)
            }
        }
    }

    fun View.adjustMarginEnd(offset: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).run {
            val newMargin = marginEnd + offset
            if (newMargin > 0) {
                marginEnd = newMargin
                setLayoutParams(this)
            }
        }
    }

    // 在偏移量基础上再减去 6.5 换算后的固定值
    fun View.adjustMarginStartWithOffset(offset: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).run {
            // Example: marginStart 0 and offset 30 give 30 minus the floatDpToPx(6.5f) result. If
            // that result is 30 or more, nothing changes.
            val newMargin = marginStart + offset - ViewVisibility.floatDpToPx(6.5f)
            if (newMargin > 0) {
                marginStart = newMargin
                setLayoutParams(this)
            }
        }
    }

    // 在偏移量基础上再减去 6.5 换算后的固定值
    fun View.adjustMarginEndWithOffset(offset: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).run {
            val newMargin = marginEnd + offset - ViewVisibility.floatDpToPx(6.5f)
            if (newMargin > 0) {
                marginEnd = newMargin
                setLayoutParams(this)
            }
        }
    }

    /**
     * Returns the same tvTip instance as getTipView.
     */
    fun getContentView(): TextView {
        return binding.tvTip
    }

    fun getCloseView(): ImageView {
        return binding.uikitTooltipCloseIc
    }

    fun getTipView(): TextView {
        return binding.tvTip
    }

    fun getRootContentView(): ConstraintLayout {
        return binding.uikitTooltipContent
    }

    /**
     * Replaces any earlier click listener on tvTip. A range from setPartClick lives as a span
     * inside the text, not in this listener.
     */
    fun setTextAreaClick(action: () -> Unit) {
        binding.tvTip.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * Replaces the whole text, including any clickable span from setPartClick, so setPartClick
     * must be called after this.
     */
    fun setTip(tipText: CharSequence) {
        binding.tvTip.text = tipText
    }
}
