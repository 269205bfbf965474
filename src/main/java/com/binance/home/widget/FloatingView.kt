/*
 * A plain View with the same 0–1 background-alpha property as FloatingListView; its touch
 * overrides defer directly to View.
 */
package com.binance.home.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * 浮动视图
 */
class FloatingView(context: Context) : View(context) {

    fun setOnTouchEvent(listener: FloatingViewTouchListener?) {
    }

    interface FloatingViewTouchListener

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Without a background the getter returns 1 and the setter is a no-op; the setter truncates,
     * so 1.0 becomes 255 and 0.3 becomes 76.
     */
    var backgroundAlpha: Float
        get() {
            val backgroundDrawable = background ?: return 1f
            return backgroundDrawable.alpha / 255f
        }
        set(alpha) {
            val backgroundDrawable = background ?: return
            backgroundDrawable.alpha = (alpha * 255f).toInt()
        }
}
