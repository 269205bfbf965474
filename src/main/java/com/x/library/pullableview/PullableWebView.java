/*
 * Web view that lets a pull-to-refresh container start a pull only at a scroll edge, and only
 * while the matching flag is on. Pull down needs the page scrolled to the very top, and pull up
 * needs it scrolled to the bottom. Both flags start true.
 */
package com.x.library.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;


public class PullableWebView extends WebView implements Pullable {

    private boolean isRefresh = true;
    private boolean isLoadMore = true;

    public PullableWebView(Context context) {
        super(context);
    }

    /**
     * 判断是否可以下拉（即WebView是否滑到顶部）
     */
    @Override
    public boolean canPullDown() {
        if (isRefresh) {
            return (getScrollY() == 0);
        }
        return false;
    }

    /**
     * 判断是否可以上拉（即WebView是否滑到底部）
     */
    @Override
    public boolean canPullUp() {
        if (isLoadMore) {
            // getContentHeight is scaled by getScale before the comparison; for example 1000 * 1.5
            // - 800 = 700, so a scrollY of 700 or more counts as the bottom.
            return (getScrollY() >= (getContentHeight() * getScale()
                    - getMeasuredHeight()));
        }
        return false;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public PullableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PullableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
