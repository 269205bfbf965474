/*
 * A horizontal, vertically centred row built on LinearListView that exposes its scroll offset,
 * child count, children and measured width through ScrollLinkageTarget. Code that holds that
 * interface can read where the row is and move it with setScrollXY. Each constructor calls
 * initLayout after super so that the orientation and gravity are always fixed, whatever the XML
 * says.
 */
package com.x.library.widget.linkage_horizontalscroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.x.library.widget.LinearListView;

import linkage.ScrollLinkageTarget;

public class HorizontalScrollLinkageLayout extends LinearListView implements ScrollLinkageTarget {

    public HorizontalScrollLinkageLayout(Context context) {
        super(context);

        initLayout();
    }

    public HorizontalScrollLinkageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayout();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public HorizontalScrollLinkageLayout(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);

        initLayout();
    }

    public final void initLayout() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public int getXLocation() {
        return getScrollX();
    }

    @Override
    public int getCount() {
        return getChildCount();
    }

    @Override
    public View getChildView(int scrollTargetIndex) {
        return getChildAt(scrollTargetIndex);
    }

    @Override
    public int getViewWidth() {
        return getMeasuredWidth();
    }

    @Override
    public void setScrollXY(int x, int y) {
        // scrollTo sets an absolute offset rather than adding a delta. Passing the same x twice
        // leaves the row where it is.
        scrollTo(x, y);
    }

	/**
	 * Returning false means this view consumes no touch gesture, so it does not scroll itself from
	 * user drags. Its offset changes through setScrollXY.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return false;
	}
}
