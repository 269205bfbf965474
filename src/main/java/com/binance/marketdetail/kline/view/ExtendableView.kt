/*
 * Base for a horizontal row made of a 32dp square content slot followed by a 6dp down-arrow that
 * rotates when the view is selected. The init block reads the optional drawable attribute, adds
 * the container, lets the subclass fill it through addContent, then appends the arrow, so the
 * arrow always sits after the content. Because addContent runs inside the base constructor,
 * subclass property initializers have not run yet. A subclass field assigned in addContent must
 * not also have an initializer, which would run afterwards and overwrite it.
 */
package com.binance.marketdetail.kline.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.binance.home.R
import com.cloud.lib.common.ext.dp2Px

/**
 * 扩展Indicator 的view
 */
abstract class ExtendableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    // 内容容器  添加自定义 view
    private val container = FrameLayout(context)
    // 箭头
    private val arrowIcon = AppCompatImageView(context)
    /**
     * Filled by setupAttrs during init and handed once to addContent; assigning it later does not
     * change what is shown.
     */
    var drawable: Drawable? = null

    abstract fun addContent(containerView: FrameLayout, img: Drawable?)

    @SuppressLint("CustomViewStyleable")
    private fun setupAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExtendableView)
        val drawableLayoutRes =
            typedArray.getResourceId(R.styleable.ExtendableView_k_extendable_drawable, -1)
        // -1 marks an absent attribute, which leaves drawable null and passes null to addContent.
        drawable = if (drawableLayoutRes != -1) {
            ContextCompat.getDrawable(context, drawableLayoutRes)
        } else {
            null
        }

        typedArray.recycle()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        arrowIcon.animate().apply {
            // Stops any running rotation so the new target, 180 degrees when selected or 0 when
            // not, starts from the current angle.
            cancel()
            rotation(
                if (selected)
                    180F else 0F
            )
            start()
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val arrowLayoutParams = LayoutParams(dp2Px(6, context), dp2Px(6, context))
        val contentLayoutParams = LayoutParams(dp2Px(32, context), dp2Px(32, context))
        ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)?.let {
            arrowIcon.setImageDrawable(it)
        }
        // Must come before addContent so the attribute drawable is already set when the subclass
        // builds its content.
        setupAttrs(attrs)
        addView(container, contentLayoutParams)
        addContent(container, drawable)
        addView(arrowIcon, arrowLayoutParams)
    }
}
