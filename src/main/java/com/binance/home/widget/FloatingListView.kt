/*
 * A ListView whose touch dispatch can be taken over by an external interceptor and whose
 * background opacity is exposed as a 0–1 float.
 */
package com.binance.home.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ListView

/**
 * 浮动列表视图
 */
class FloatingListView(context: Context) : ListView(context) {
    private var touchInterceptor: FloatingListTouchInterceptor? = null

    fun setOnTouchEvent(intercept: FloatingListTouchInterceptor?) {
        touchInterceptor = intercept
    }

    interface FloatingListTouchInterceptor {
        fun intercept(view: View?, ev: MotionEvent?): Boolean
    }

    /**
     * When the interceptor returns true, the event counts as consumed and never reaches the list's
     * own dispatch; with no interceptor, or on false, normal dispatch runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchInterceptor != null) {
            val intercept = touchInterceptor!!.intercept(this, ev)
            if (intercept) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    /**
     * Maps drawable alpha 0–255 to 0–1: an alpha of 128 reads as about 0.502, and setting 0.5
     * writes 127 because toInt truncates. With no background, the getter reports 1 and the setter
     * does nothing.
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
