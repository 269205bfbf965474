package com.x.library.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that tells the pull container whether it sits at an edge, as PullableListView does for a list.
 */
public class PullableGridView extends GridView implements Pullable {

    public PullableGridView(Context context) {
        super(context);
    }

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // An empty grid counts as being at the top.
        if (getCount() == 0) return true;
        return getFirstVisiblePosition() == 0 && getChildAt(0) != null && getChildAt(0).getTop() >= 0;
    }

    @Override
    public boolean canPullUp() {
        if (getCount() == 0) return false;
        int last = getLastVisiblePosition();
        return last == getCount() - 1 && getChildAt(last - getFirstVisiblePosition()) != null
                && getChildAt(last - getFirstVisiblePosition()).getBottom() <= getMeasuredHeight();
    }
}
