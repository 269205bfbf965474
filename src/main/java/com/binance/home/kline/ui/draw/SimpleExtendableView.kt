/*
 * Supplies ExtendableView with its content: a 16 dp square image centred in the given container,
 * whose drawable can later be replaced through setImage.
 */
package com.binance.home.kline.ui.draw

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.binance.marketdetail.kline.view.ExtendableView
import com.cloud.lib.common.ext.dp2Px

class SimpleExtendableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : ExtendableView(context, attrs, style) {

    private var imageView: AppCompatImageView? = null

    override fun addContent(container: FrameLayout, img: Drawable?) {
        val iv = AppCompatImageView(context)
        iv.setImageDrawable(img)
        // Kept so setImage can change the drawable later; before addContent runs setImage does
        // nothing, and after repeated calls only the latest image is updated.
        imageView = iv
        val size = 16.dp2Px(context)
        container.addView(iv, FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        })
    }

    fun setImage(drawable: Drawable?) {
        imageView?.setImageDrawable(drawable)
    }
}
