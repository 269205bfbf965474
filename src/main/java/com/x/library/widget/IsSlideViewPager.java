/*
 * A ViewPager whose paging can be switched off and which yields horizontal drags to a nested
 * scrollable until that scrollable reaches its edge. slideEnabled, read from XML or set later,
 * gates both touch hooks; when it is false, neither hook passes events to ViewPager and both
 * return false. When a HorizontalPullable is set, onInterceptTouchEvent fixes a drag direction
 * once the finger moves past the slop horizontally while staying within it vertically. It then
 * refuses paging if the child can still scroll that way. The refusal is kept in slideAllowed, so
 * onTouchEvent refuses too until the next ACTION_DOWN resets it.
 */
package com.x.library.widget;

import android.content.Context;
import com.x.library.pullableview.HorizontalPullable;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

import com.x.library.R;

/**
 * 【可以控制是否允许左右滑动的ViewPager】
 */

public class IsSlideViewPager extends ViewPager {

    public boolean slideEnabled = true;

    public IsSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IsSlideViewPager);
            // The field initialiser true is the default when the attribute is absent.
            slideEnabled = ta.getBoolean(R.styleable.IsSlideViewPager_slideEnabled, slideEnabled);
            ta.recycle();
        }
    }

    public IsSlideViewPager(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public boolean isSlideEnabled() {
        return slideEnabled;
    }

    public HorizontalPullable horizontalPullable;

    public float                        downX;
    public float                        downY;
    public float                        currentX;
    public float                        currentY;
    /**
     * 无效的方向
     */
    public final int                    stateNone            = 0;
    /**
     * 向左拉
     */
    public final int                    stateLeft            = 1;
    /**
     * 向右拉
     */
    public final int                    stateRight           = 2;
    /**
     * 两个方向都可以拉
     */
    public final int                    stateBoth            = 3;

    public int slideDirection       = stateNone;
    public final int touchSlop        = ViewConfiguration.getTouchSlop();
    public boolean   slideAllowed      = true;
    public TouchListener touchListener = null;

    public interface TouchListener {
        void onTouch();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        // The listener is notified for every event reaching interception, of every action and
        // before any filtering, even when paging is disabled.
        if (touchListener != null) {
            touchListener.onTouch();
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts with no direction and paging allowed, regardless of
                // slideEnabled.
                slideDirection = stateNone;
                slideAllowed = true;
                downX = ev.getX();
                downY = ev.getY();
                break;
        }
        if (slideEnabled) {
            try {
                if (horizontalPullable != null) {
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            currentX = ev.getX();
                            currentY = ev.getY();

                            // The direction is decided once per gesture. For example, with a slop
                            // of 16, a dx of +40 and a dy of 3 marks stateRight, while a move
                            // whose dy exceeds the slop leaves it undecided.
                            if (slideDirection == stateNone && Math.abs(currentX - downX) > touchSlop && Math.abs(currentY - downY) < touchSlop) {
                                if (currentX - downX > 0) {
                                    slideDirection = stateRight;
                                } else if (currentX - downX < 0) {
                                    slideDirection = stateLeft;
                                }
                            }
                            // A finger moving left asks for the next page, so paging waits until
                            // the child is scrolled to its end. Moving right waits until the child
                            // is back at its start.
                            if (slideDirection == stateLeft && horizontalPullable != null && !horizontalPullable.isScrolledToEnd()) {
                                slideAllowed = false;
                                return false;
                            } else if (slideDirection == stateRight && horizontalPullable != null
                                    && !horizontalPullable.isScrolledToStart()) {
                                slideAllowed = false;
                                return false;
                            }
                            break;
                    }
                    // Once refused, later events of the gesture stay refused, including those
                    // arriving after the child has reached its edge.
                    if (!slideAllowed) {
                        return false;
                    }
                }
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return slideEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slideEnabled) {
            // This mirrors the interception refusal, so a gesture handed to the child never drags
            // the pager.
            if (!slideAllowed) {
                return false;
            }
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return slideEnabled;
    }

    public void setHorizontalPullable(HorizontalPullable hPullable) {
        this.horizontalPullable = hPullable;
    }

    public void setSlide(boolean slide) {
        this.slideEnabled = slide;
    }
}
