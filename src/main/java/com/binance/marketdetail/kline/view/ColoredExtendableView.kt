/*
 * Fills the ExtendableView content slot with two image views: a 16dp icon centred in the
 * container, and a 20x4dp colour bar pinned to its bottom centre. filledColor reads and writes the
 * bar's colour. Both views are created in addContent, which the parent's init block calls during
 * construction. Until that call runs, touching filledColor hits an uninitialised lateinit field.
 */
package com.binance.marketdetail.kline.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.cloud.lib.common.ext.dp2Px

class ColoredExtendableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExtendableView(context, attrs, defStyleAttr) {


    private lateinit var fillIndicator: AppCompatImageView
    private lateinit var centerIcon: AppCompatImageView

    /**
     * Reads back null if the indicator holds a non-ColorDrawable image.
     */
    var filledColor: Int?
        get() = (fillIndicator.drawable as? ColorDrawable)?.color
        set(value) {
            // A null colour leaves the bar with no drawable, so it draws nothing and filledColor
            // then reads back null.
            val colorDrawable = value?.let { ColorDrawable(it) }
            fillIndicator.setImageDrawable(colorDrawable)
        }

    override fun addContent(containerView: FrameLayout, img: Drawable?) {
        // icon at the center of the container
        centerIcon = AppCompatImageView(context).also {
            it.setImageDrawable(img)
        }
        containerView.addView(
            centerIcon,
            FrameLayout.LayoutParams(dp2Px(16, context), dp2Px(16, context)).apply {
                gravity = Gravity.CENTER
            })

        // colored bar at the bottom of the container
        fillIndicator = AppCompatImageView( context).also {
            // The bar stays green until a caller assigns filledColor.
            it.setImageDrawable(ColorDrawable(Color.GREEN))
        }
        containerView.addView(
            fillIndicator,
            FrameLayout.LayoutParams(
                dp2Px(20, context),
                dp2Px(4, context)
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            })
    }
}
