/*
 * A ViewPager that decides, for each gesture, whether its parent may take over the touch stream.
 * On ACTION_DOWN it records the start point and blocks parent interception. The first ACTION_MOVE
 * that travels past the touch slop mostly along one axis fixes the direction. Later moves keep the
 * parent blocked for a horizontal drag and release it for a vertical one, and UP or CANCEL release
 * it again. The intercept and touch handlers wrap the superclass calls, so the exceptions they
 * catch are printed and yield false.
 */
package com.x.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    public final int touchStateNone = 0;//无状态
    public final int touchStateHorizontal = 1;//水平方向
    public final int touchStateVertical=2;//垂直方向
    /**
     * Reset to touchStateNone on every ACTION_DOWN, so each gesture is classified afresh.
     */
    public int touchState=0;//记录当前手势方向
    public int touchSlop;
    public float downX, downY;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Distance in pixels, already scaled for the screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://当手指按下的时候
                downX = ev.getX();
                downY = ev.getY();
                touchState = touchStateNone;
                //1.通知父布局，不要拦截子控件的事件(把事件拦截在banner内)
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == touchStateNone) {
                    // Example with a slop of 8: dx 10 and dy 3 gives horizontal. dx 10 and dy 9
                    // matches neither branch, so the state stays none and is tested again on the
                    // next move.
                    if (Math.abs(ev.getX() - downX) >= touchSlop && Math.abs(ev.getY() - downY) <= touchSlop) {
                        touchState = touchStateHorizontal;
                    } else if (Math.abs(ev.getY() - downY) > touchSlop && Math.abs(ev.getX() - downX) < touchSlop) {
                        touchState = touchStateVertical;
                    }
                } else if (touchState == touchStateHorizontal) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (touchState == touchStateVertical) {
                    // Lets the parent intercept one of the following events, so a vertical drag
                    // can scroll an outer container.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                //2.允许父布局拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                //2.允许父布局拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event still reaches the ViewPager, whatever direction was detected.
        return super.dispatchTouchEvent(ev);

    }

    // 捕获父类处理中的异常，出错时不拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {// Exception 的范围大一些也可以用 RuntimeException
            e.printStackTrace();
            return false;
        }
    }

}
