/*
 * Base frame layout that holds a pull-to-refresh layout assigned by a subclass and passes listener
 * and color settings on to it.
 */
package com.x.library.pullableview.refreshview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.x.library.pullableview.PullToRefreshLayout;

public abstract class BaseRefreshLayout extends FrameLayout {

    /**
     * Null until a subclass assigns it, for example from an inflated layout.
     */
    public PullToRefreshLayout pullToRefreshLayout;

    public BaseRefreshLayout(Context context) {
        super(context);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Requires pullToRefreshLayout to be assigned first; the listener setters below instead do
     * nothing while it is null.
     */
    public void setLoadmoreBackgroundColor(int color) {
        pullToRefreshLayout.setLoadmoreBackgroundColor(color);
    }

    /**
     * 设置刷新、上拉加载的监听器
     */
    public void setOnPullListener(PullToRefreshLayout.OnPullListener pullListener) {
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setOnPullListener(pullListener);
        }
    }

    public void setOnRefreshListener(PullToRefreshLayout.OnRefreshListener refreshListener) {
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    /**
     * Has the same precondition as setLoadmoreBackgroundColor.
     */
    public void setRefreshBackgroundColor(int color) {
        pullToRefreshLayout.setRefreshBackgrounColor(color);
    }
}
