/*
 * Adds a swipe-from-left-edge back gesture on top of the shared base activity in portrait.
 * onCreate builds a GestureDetector before calling the superclass, and dispatchTouchEvent feeds it
 * each touch when the gesture is supported, enabled and the screen is portrait. A scroll starting
 * within 25 dp of the left edge and mostly horizontal sets swiping, and a following fast rightward
 * fling finishes the activity with the closing animation.
 */
package com.x.library.base;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.x.library.R;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.ValueConverter;

public abstract class BaseNewActivity extends BaseNewFragmentActivity
{
    public float edgeThreshold;
    public GestureDetector gestureDetector;
    public boolean swiping = false;
    public abstract boolean isSwipeBackSupported();
    public boolean isSwipeBackEnabled()
    {
        return true;
    }

    public boolean isSwipeFinishBlocked()
    {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if(isSwipeBackSupported() && isSwipeBackEnabled() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            // When the detector consumes the event the activity returns false without dispatching,
            // so child views never see that touch.
            if(gestureDetector.onTouchEvent(ev))
            {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish()
    {
        finishWithTransition(true);
    }

    @Override
    public void finishActivity()
    {
        finishWithTransition(false);
    }

    public void finishWithTransition(boolean withTransition)
    {
        super.finish();
        // 小米设备不使用过渡动画
        if (!"Xiaomi".equals(Build.MANUFACTURER) && withTransition)
        {
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate so the value is already set when the superclass's
        // onCreate runs.
        checkLoginOnCreate = isSwipeBackSupported();
        edgeThreshold = DisplayUtils.getInstance().dpToPx(getApplicationContext(), 25);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener()
        {
            // Starts at the threshold and is overwritten with the raw x of each down event.
            public float downX = edgeThreshold;
            @Override
            public boolean onDown(MotionEvent e)
            {
                downX = e.getRawX();
                return super.onDown(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
            {
                if(swiping)
                {
                    // Rightward and more horizontal than vertical, e.g. 1500 against 300; above
                    // 1000 pixels per second it finishes, while a slower fling is still consumed.
                    if(velocityX>Math.abs(velocityY))
                    {
                        // 快速向右滑动
                        if(!isSwipeFinishBlocked() && velocityX>1000)
                        {
                            finish();
                        }
                        return true;
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                if(downX<=edgeThreshold)
                {
                    // A step counts as horizontal only when it is more than twice the vertical
                    // step: 10 against 4 swipes, 6 against 4 does not.
                    if(Math.abs(distanceX)>2*Math.abs(distanceY))
                    {
                        // 横向滑动
                        swiping = true;
                    }
                    else
                    {
                        swiping = false;
                    }
                    return swiping;
                }
                else
                {
                    swiping = false;
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        super.onCreate(savedInstanceState);
    }
}
