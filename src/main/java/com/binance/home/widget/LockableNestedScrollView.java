/*
 * A NestedScrollView whose touch scrolling can be switched off at run time through one public
 * flag. When the flag is false, both touch hooks return false without calling the parent, so the
 * view neither takes touches from its children nor scrolls from them. Setting it back to true
 * restores the inherited handling.
 */
package com.binance.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 自定义NestedScrollView，支持锁定/解锁滚动功能
 * 当 scrollingEnabled = false 时，既不拦截也不处理触摸事件，不再滚动
 * 当 scrollingEnabled = true 时，恢复正常滚动行为
 */
public class LockableNestedScrollView extends NestedScrollView {

    /**
     * Public and checked on every touch event, so a change takes effect at the next event; it
     * starts as true.
     */
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollingEnabled) {
            // 锁定时不拦截触摸事件
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollingEnabled) {
            // 锁定时不处理触摸事件，不滚动
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 设置是否允许滚动
     *
     * @param enabled true 允许滚动，false 禁用滚动
     */
    public void setScrollingEnabled(boolean enabled) {
        // Only stores the flag; no scroll position is changed, and the next touch event sees the
        // new value.
        this.scrollingEnabled = enabled;
    }
}
