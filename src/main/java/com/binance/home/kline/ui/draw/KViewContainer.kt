/*
 * Wraps chart content in a FrameLayout that keeps an enclosing ViewPager2 from paging while a
 * finger is down on it. Each intercepted or handled touch event goes to setPagerInputEnabled. That
 * method finds the pager with findViewPager, turns its input off on ACTION_DOWN and back on at
 * ACTION_UP or ACTION_CANCEL. onInterceptTouchEvent also records each press's position and time
 * for comparison with the next press. onTouchEvent returns true, so the rest of the gesture keeps
 * arriving here and re-enables the pager.
 */
package com.binance.home.kline.ui.draw

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.log.Logger2
import com.binance.home.R
import kotlin.math.sqrt

class KViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface DoubleClickListener {

    }

    // 双击时间间隔
    private val doubleTapTimeout = 300
    // 按下时间
    private var lastClickTime: Long = 0
    // 最大移动距离（缓存）
    private var cachedMoveRange = 0
    // 记录按下时的X坐标和Y坐标
    private var downX = 0f
    private var downY = 0f

    /**
     * 获取移动距离
     */
    private fun getMaxMoveRange(): Int {
        // Zero doubles as "not loaded yet", so the dimension is read once and then cached; if it
        // resolves to 0 it is looked up again each call, and any exception yields 0.
        try {
            if (cachedMoveRange == 0) {
                cachedMoveRange = context.resources.getDimensionPixelOffset(R.dimen.max_move_range)
            }
            return cachedMoveRange
        }catch (e:Exception){
        }
        return 0
    }

    /**
     * 控制 ViewPager2 是否接收触摸事件
     */
    fun setPagerInputEnabled(ev: MotionEvent) {
        val viewPager = findViewPager()
        if (viewPager != null) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    viewPager.isUserInputEnabled = false
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    viewPager.isUserInputEnabled = true
                }
            }
        }
    }
    /**
     * 计算两点间的直线距离（勾股定理）
     */
    fun distance(x1: Float, x2: Float, y1: Float, y2: Float): Float {
        // Arguments are ordered x1, x2, y1, y2 rather than point by point; for example (3, 0, 4,
        // 0) gives 5.
        val dx = x1 - x2
        val dy = y1 - y2
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * 查找父View中的ViewPager2
     */
    fun findViewPager(): ViewPager2? {
        // Starts at the direct parent, so the nearest ViewPager2 ancestor wins; with none found
        // the caller skips the toggle.
        var parent = this.parent
        while (parent != null) {
            if (parent is ViewPager2) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }


    /**
     * 事件拦截
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Computed before downX and downY are overwritten, so this is the distance from the
            // previous press, not within the current one.
            val moveYDistance = distance(ev.x, downX, ev.y ,downY)
            Logger2.logWarnWithTag(KViewContainer::class.java.simpleName, moveYDistance.toString())
            if (System.currentTimeMillis() - lastClickTime <= doubleTapTimeout) {
                // 仅读取移动范围，结果未使用
                getMaxMoveRange()
            }
            downX = ev.x
            downY = ev.y
            lastClickTime = System.currentTimeMillis()
        }
        setPagerInputEnabled(ev)
        return super.onInterceptTouchEvent(ev)

    }

    // 消费触摸事件，并同步 ViewPager2 的输入状态
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            setPagerInputEnabled(this)
        }
        return true
    }

    //双击事件
    fun setOnDoubleClickListener(listener: DoubleClickListener) {

    }
}
