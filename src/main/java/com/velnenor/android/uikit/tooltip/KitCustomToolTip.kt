/*
 * Builds a tooltip frame from UikitTooltipCustomBinding with one arrow chosen from six positions
 * and an optional close icon, and hands its content layout to callers through getRootContentView.
 * The constructor reads arrowLocation and closeVisible from toolTipAttrs, shows the matching arrow
 * and wires the close icon to the closeAction field. setArrow changes the position later.
 * setArrowOffset shifts the current arrow by growing its start or end margin through the View
 * extension helpers.
 */
package com.velnenor.android.uikit.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.velnenor.android.uikit.databinding.UikitTooltipCustomBinding
import com.velnenor.android.uikit.R
import app.ui.ext.ViewVisibility

class KitCustomToolTip @JvmOverloads constructor(
    private var context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Must stay above the init block, because Kotlin runs property initializers and init in source
     * order and init reads binding. Inflating with attachToParent true adds the layout's views
     * directly under this FrameLayout.
     */
    private val binding = UikitTooltipCustomBinding.inflate(
        LayoutInflater.from(context), this, true
    )


    /**
     * Holds the position from XML or the last setArrow call. Init sets it, so after construction
     * it is never null and setArrowOffset always has a position to act on.
     */
    private var arrowLocation: Int? = null
    /**
     * Read by the close icon's click listener at tap time. While it is null, a tap does nothing.
     */
    private var closeAction: (() -> Unit)? = null
    private var closeEnabled: Boolean = false

    /**
     * Both attributes are read before the TypedArray is recycled. A missing arrowLocation falls
     * back to 0 (up, left), and a missing closeVisible hides the icon.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.toolTipAttrs)
        val arrowLocation = attributes.getInt(R.styleable.toolTipAttrs_arrowLocation, 0)
        val closeEnabled = attributes.getBoolean(R.styleable.toolTipAttrs_closeVisible, false)
        this.closeEnabled = closeEnabled
        this.arrowLocation = arrowLocation
        setArrowLocationAndOffset(arrowLocation)
        attributes.recycle()
        bindCloseListener()
        setCloseIconVisible(closeEnabled)
    }

    /**
     * Hides every arrow first, so at most one container and one arrow stay visible. A location
     * outside 0..5 matches no branch and leaves the tooltip with no arrow. Margins are not changed
     * here.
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

    fun setCloseIconVisible(enable: Boolean) {
        binding.apply {
            if (enable) {
                uikitTooltipCloseIc.isVisible = true
            } else {
                uikitTooltipCloseIc.isVisible = false
            }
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
     * Bound once from init. The lambda reads closeAction only when tapped, so a later
     * setCloseListener needs no rebinding.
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
     * Does nothing when offset is 0 or less. Each call adds to the arrow's current margin instead
     * of setting it, so two calls with 10 move the arrow by 20.
     */
    fun setArrowOffset(offset: Int, useUpdateMargin: Boolean = false) {
        this.arrowLocation?.let {
            if (offset > 0) {
                applyArrowOffset(it, offset, useUpdateMargin)
            }
        }
    }

    // 按当前箭头位置移动箭头，居中的箭头不移动
    fun applyArrowOffset(
        location: Int,
        offset: Int,
        useUpdateMargin: Boolean
    ) {
        // Left arrows (0, 3) move through marginStart and right arrows (2, 5) through marginEnd.
        // Centre arrows (1, 4) and unknown values leave the margins unchanged.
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
     * The view's layoutParams must be ConstraintLayout.LayoutParams, or the cast throws. The sum
     * is applied only when it is above 0. For example, marginStart 8 with offset 12 gives 20,
     * which is applied, while a result of 0 or less keeps the old margin. Reassigning layoutParams
     * makes the view lay out again.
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
            // that result is 30 or more, the margin stays as it was.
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

    fun getCloseView(): ImageView {
        return binding.uikitTooltipCloseIc
    }

    fun getRootContentView(): ConstraintLayout {
        return binding.uikitTooltipContent
    }
}
