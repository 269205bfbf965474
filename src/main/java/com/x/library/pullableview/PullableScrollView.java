/*
 * A NestedScrollView that answers the pull container's edge checks from its scroll position, with
 * pull-down on and pull-up off by default. It can cap its own height through a maxHeight that is
 * read from layout attributes or set in code.
 */
package com.x.library.pullableview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.x.library.R;

public class PullableScrollView extends NestedScrollView implements Pullable, IsScrollY {

    public boolean refreshEnabled = true;
    public boolean loadMoreEnabled = false;

    /**
     * Zero or less means no cap.
     */
    public int maxHeight = 0;

    public PullableScrollView(Context context) {
        this(context, null);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullableScrollView);
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.PullableScrollView_maxHeight, maxHeight);
            typedArray.recycle();
        }
    }

    public boolean isAtBottom() {
        // Needs a child at index 0. For example, a child of 2000 in an 800 view counts as bottom
        // from scrollY 1200, and a child shorter than the view always counts as bottom.
        return getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight());
    }

    public boolean isAtTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean isScrollAtTop() {
        return isAtTop();
    }

    @Override
    public boolean isScrollAtBottom() {
        return isAtBottom();
    }

    @Override
    public boolean canPullDown() {
        return refreshEnabled && isAtTop();
    }

    @Override
    public boolean canPullUp() {
        return loadMoreEnabled && isAtBottom();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hs = heightMeasureSpec;
        if (maxHeight > 0) {
            // A positive maxHeight replaces the parent's height spec with an AT_MOST bound, so the
            // view never measures taller than the cap, even under an EXACTLY spec.
            hs = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, hs);
    }

    public void setLoadmore(boolean isLoadMore) {
        this.loadMoreEnabled = isLoadMore;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout makes the new cap apply in the next measure pass.
        requestLayout();
    }

    public void setRefresh(boolean isRefresh) {
        this.refreshEnabled = isRefresh;
    }
}
