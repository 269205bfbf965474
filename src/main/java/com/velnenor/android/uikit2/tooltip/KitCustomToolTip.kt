/*
 * Shows a tooltip with one of six arrow placements and an optional close icon. The constructor
 * reads the arrow location and close visibility from XML attributes, shows the matching arrow, and
 * routes the close icon's clicks to whatever listener setCloseListener later supplies. setArrow
 * changes the arrow and remembers its location, which setArrowOffset then uses to pick which
 * corner arrow's start or end margin to shift. Its isUpdateMargin flag chooses between adding the
 * offset outright and adding it minus a fixed 6.5f.vs amount.
 */
package com.velnenor.android.uikit2.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velnenor.android.uikit.databinding.Uikit2TooltipCustomBinding
import dimension.vs
import com.velnenor.android.uikit.R

class KitCustomToolTip(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Property initializers run before init, so the inflated views already exist when the init
     * block configures them.
     */
    val binding = Uikit2TooltipCustomBinding.inflate(LayoutInflater.from(context), this, true)
    private var closeListener: (() -> Unit)? = null
    private var context: Context = context
    /**
     * The constructor always sets this, so setArrowOffset's null check only guards the declared
     * type.
     */
    private var arrow: Int? = null
    private var closeEnabled: Boolean = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.kitCustomToolTip)
        // With no attribute set, location 0 is used, which shows the up-left arrow.
        val arrow = ta.getInt(R.styleable.kitCustomToolTip_arrowLocation, 0)
        closeEnabled = ta.getBoolean(R.styleable.kitCustomToolTip_closeVisible, false)
        this.arrow = arrow
        setArrowLocationAndOffset(arrow)
        // Recycled only after both attributes have been read, because a recycled TypedArray must
        // not be used again.
        ta.recycle()
        setupListeners()
        setCloseIconVisible(closeEnabled)
    }

    // 设置监听器
    fun setupListeners() {
        // The listener is read at click time, so one set after construction still takes effect;
        // with none set, a click does nothing.
        binding.uikitTooltipCloseIc.setOnClickListener {
            closeListener?.invoke()
        }
    }

    // 设置箭头位置
    private fun setArrowLocationAndOffset(location: Int) {
        binding.apply {
            // Hiding everything first leaves exactly one arrow and its row container visible after
            // a switch; a location outside 0–5 leaves all arrows hidden.
            hideAllArrows() // 隐藏所有箭头

            // 根据 location 显示相应的箭头
            when (location) {
                0 -> { // 上左
                    flUp.visibility = View.VISIBLE
                    ivUpLeft.visibility = View.VISIBLE
                }
                1 -> { // 上中
                    flUp.visibility = View.VISIBLE
                    ivUpCenter.visibility = View.VISIBLE
                }
                2 -> { // 上右
                    flUp.visibility = View.VISIBLE
                    ivUpRight.visibility = View.VISIBLE
                }
                3 -> { // 下左
                    flDown.visibility = View.VISIBLE
                    ivDownLeft.visibility = View.VISIBLE
                }
                4 -> { // 下中
                    flDown.visibility = View.VISIBLE
                    ivDownCenter.visibility = View.VISIBLE
                }
                5 -> { // 下右
                    flDown.visibility = View.VISIBLE
                    ivDownRight.visibility = View.VISIBLE
                }
            }
        }
    }

    // 隐藏所有箭头
    fun hideAllArrows() {
        binding.apply {
            flUp.visibility = View.GONE
            ivUpLeft.visibility = View.GONE // 向上左箭头
            ivUpCenter.visibility = View.GONE // 向上中箭头
            ivUpRight.visibility = View.GONE // 向上右箭头
            flDown.visibility = View.GONE
            ivDownLeft.visibility = View.GONE // 向下左箭头
            ivDownCenter.visibility = View.GONE // 向下中箭头
            ivDownRight.visibility = View.GONE // 向下右箭头
        }
    }

    // 外部调用设置箭头位置
    fun setArrow(location: Int) {
        arrow = location
        // Margin offsets applied to a previously shown arrow view stay on that view after
        // switching.
        setArrowLocationAndOffset(location)
    }

    // 外部调用设置箭头偏移量
    fun setArrowOffset(offset: Int, isUpdateMargin: Boolean = false) {
        arrow?.let {
            // Zero or negative offsets are ignored, so margins only ever grow through this path.
            if (offset > 0) {
                // Offsets accumulate: two calls with 10 each shift the arrow's margin by 20 in
                // total.
                applyArrowOffset(it, offset, isUpdateMargin)
            }
        }
    }

    // 设置关闭图标的可见性
    fun setCloseIconVisible(enable: Boolean) {
        if (enable) {
            binding.uikitTooltipCloseIc.visibility = View.VISIBLE
        } else {
            binding.uikitTooltipCloseIc.visibility = View.GONE
        }
    }

    // 应用箭头偏移
    fun applyArrowOffset(location: Int, offset: Int, isUpdateMargin: Boolean) {
        binding.apply {
            // Only the four corner locations take an offset; the centre locations 1 and 4 fall
            // through unchanged.
            when (location) {
                0 -> { // 上左
                    if (isUpdateMargin) {
                        adjustStartMargin(ivUpLeft, offset)
                    } else {
                        addStartMargin(ivUpLeft, offset)
                    }
                }
                5 -> { // 下右
                    if (isUpdateMargin) {
                        adjustEndMargin(ivDownRight, offset)
                    } else {
                        addEndMargin(ivDownRight, offset)
                    }
                }
                3 -> { // 下左
                    if (isUpdateMargin) {
                        adjustStartMargin(ivDownLeft, offset)
                    } else {
                        addStartMargin(ivDownLeft, offset)
                    }
                }
                2 -> { // 上右
                    if (isUpdateMargin) {
                        adjustEndMargin(ivUpRight, offset)
                    } else {
                        addEndMargin(ivUpRight, offset)
                    }
                }
            }
        }
    }

    // 获取 ImageView
    fun getCloseView(): ImageView {
        return binding.uikitTooltipCloseIc
    }

    // 获取根内容视图
    fun getRootContentView(): ConstraintLayout {
        return binding.uikitTooltipContent
    }

    // 添加起始边距
    fun addStartMargin(view: View, margin: Int) {
        // The cast requires the arrow's parent to be a ConstraintLayout; any other parent would
        // throw ClassCastException.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        val val_layout = layoutParams.marginStart + margin
        // A non-positive sum leaves the margin untouched; for example, marginStart 4 with margin
        // -10 gives -6, so nothing is applied.
        if (val_layout > 0) {
            layoutParams.marginStart = val_layout // 设置边距
            // Reassigning layoutParams makes the view lay itself out again, so the new margin
            // shows.
            view.layoutParams = layoutParams // 应用布局参数
        }
    }

    // 添加结束边距
    fun addEndMargin(view: View, margin: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        val val_layout = layoutParams.marginEnd + margin
        if (val_layout > 0) {
            layoutParams.marginEnd = val_layout // 设置边距
            view.layoutParams = layoutParams // 应用布局参数
        }
    }

    // 调整起始边距
    fun adjustStartMargin(view: View, margin: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        val ivsMargin = 6.5f.vs
        // The fixed 6.5f.vs amount is subtracted on top of the added offset; a result of zero or
        // less keeps the old margin.
        val val_layout = layoutParams.marginStart + margin - ivsMargin
        if (val_layout > 0) {
            layoutParams.marginStart = val_layout // 设置边距
            view.layoutParams = layoutParams // 应用布局参数
        }
    }

    // 调整结束边距
    fun adjustEndMargin(view: View, margin: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        val ivsMargin = 6.5f.vs
        // Mirrors adjustStartMargin for the end margin, which the right-side arrows use.
        val val_layout = layoutParams.marginEnd + margin - ivsMargin
        if (val_layout > 0) {
            layoutParams.marginEnd = val_layout // 设置边距
            view.layoutParams = layoutParams // 应用布局参数
        }
    }

    // 设置关闭监听器
    fun setCloseListener(action: () -> Unit) {
        // Replaces any earlier listener; only the latest one runs on a click.
        closeListener = action
    }
}
