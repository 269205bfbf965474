/*
 * Climbs from a view parent through each getParent() step, handing the same flag to
 * requestDisallowInterceptTouchEvent at every level.
 */
package com.app.library.utils;

import android.view.ViewParent;

/**
 * 递归地向上设置各级父布局是否拦截触摸事件
 */
public final class TouchInterceptHelper2 {
    public static TouchInterceptHelper2 instance;

    public static synchronized TouchInterceptHelper2 getInstance() {
        if (null == instance) {
            instance = new TouchInterceptHelper2();
        }
        return instance;
    }

    public void setDisallowInterceptRecursive(ViewParent layout, boolean intercept) {
        if (null == layout) {
            return;
        }

        // The recursion stops when getParent returns null. True asks each ancestor not to
        // intercept touches, and false hands interception back.
        layout.requestDisallowInterceptTouchEvent(intercept);
        ViewParent parent = layout.getParent();
        if (null != parent) {
            parent.requestDisallowInterceptTouchEvent(intercept);
            setDisallowInterceptRecursive(parent, intercept);
        }
    }
}
