/*
 * Draws one drawable for the selected page of a tab strip. onPageSelected stores the page index,
 * and onDraw looks that index up in a sparse array of drawables, drawing nothing when no drawable
 * is stored there.
 */
package com.velnenor.android.uikit2.tabs.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import com.velnenor.android.uikit2.tabs.TabBounds

class MultiDrawableIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), TabIndicator {

    /**
     * 自定义Drawable构造工厂
     */
    interface DrawableFactory

    /**
     * Holds the list given to updateTabBounds as is; it is null until the first call.
     */
    private var tabs: List<TabBounds>? = null

    /** View绘制的Mode  */
    var measureMode = IndicatorMode.MODE_MATCH_EDGE
    var xOffset = 0f
    var yOffset = 0f
    var drawableWidth = 0
    var drawableHeight = 0

    /**
     * Starts at 0, so the first page's entry is drawn before any page is selected.
     */
    private var selectedPosition = 0

    /** 所有指示器的列表  */
    private val drawables = SparseArray<Drawable?>()

    // 工厂不会被保存，始终返回 null
    var drawableFactory: DrawableFactory?
        get() = null
        set(value) {}

    /**默认的选择框大小 */
    private val bounds = Rect()

    override fun updateTabBounds(dataList: List<TabBounds>) {
        tabs = dataList
    }

    /**
     * Returns the stored drawable, or null; a missing position gets an explicit null entry, so
     * later lookups return null as well.
     */
    private fun getDrawableAt(position: Int): Drawable? {

        val drawable = drawables.get(position)
        if (drawable == null) {
            drawables.put(position, null)
        }
        return drawable
    }

    /**
     * The safe call skips drawing when the selected position has no drawable.
     */
    override fun onDraw(canvas: Canvas) {
        getDrawableAt(selectedPosition)?.draw(canvas)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        selectedPosition = position
        updateOffset(position, 0f)
    }

    private fun updateOffset(position: Int, offset: Float) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


}
