/*
 * Tells a view parent and each ancestor above it whether they may intercept touch events.
 * disallowInterceptRecursive calls requestDisallowInterceptTouchEvent on v, then recurses on
 * v.getParent() until it reaches null, so the whole chain to the root is covered.
 */
package com.app.library.utils;

import android.view.ViewParent;

@SuppressWarnings({"WeakerAccess", "unused"})
public class TouchInterceptHelper {
    public static TouchInterceptHelper instance;

    public TouchInterceptHelper() {
        super();
    }

    public static synchronized TouchInterceptHelper getInstance() {
        if (null == instance) {
            instance = new TouchInterceptHelper();
        }
        return instance;
    }

    /**
     * ViewGroup 阻止触摸事件拦截
     */
    public void disallowInterceptRecursive(ViewParent v, boolean disallowIntercept) {
        if (null == v) return;
        v.requestDisallowInterceptTouchEvent(disallowIntercept);
        disallowInterceptRecursive(v.getParent(), disallowIntercept);
    }
}
