/*
 * Pull-to-refresh layout that gives up a gesture once it turns mostly sideways, so a horizontally
 * scrolling child such as a pager can take it. ACTION_DOWN records the start point and clears the
 * flag, and each ACTION_MOVE compares horizontal and vertical travel against the touch slop. Once
 * the flag is set, every later move in that gesture is left alone until UP or CANCEL resets it.
 * All other cases defer to SwipeRefreshLayout's own interception.
 */
package com.binance.common.library.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.binance.common.library.R;

/**
 * 下拉刷新
 */

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private float startY;
    private float startX;
    private boolean mIsVpDragger;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Device-scaled distance a finger must travel before its movement counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(R.color.main_color,R.color.main_color);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下的位置
                startY = event.getY();
                startX = event.getX();
                // 初始化标记
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果viewpager拖动了，就不拦截
                if (mIsVpDragger) {
                    return false;
                }
                // 获取当前手指位置
                float endY = event.getY();
                float endX = event.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // 如果X轴位移大于Y轴位移，那么将事件交给viewPager处理。

                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    // For example, with a slop of 16 px, a move of 30 px across and 10 px down
                    // sets the flag, while 10 across and 30 down falls through to the parent.
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 初始化标记
                mIsVpDragger = false;
                break;
        }
        // 如果是Y轴位移大于X轴，事件交给swipeRefreshLayout处理。
        return super.onInterceptTouchEvent(event);
    }

}
