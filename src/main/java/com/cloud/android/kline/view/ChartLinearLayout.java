/*
 * Vertical LinearLayout with zero padding, a transparent background and no divider, all applied by
 * initLayout from each constructor.
 */
package com.cloud.android.kline.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChartLinearLayout extends LinearLayout {

    public ChartLinearLayout(Context context) {
        super(context);
        initLayout();
    }

    public ChartLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ChartLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public final void initLayout() {
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);
        setBackgroundColor(Color.TRANSPARENT);
        setDividerDrawable(null);
    }

    @Override
    public void setOrientation(int orientation) {
        // The argument is ignored, so any orientation set from code or layout XML, including
        // HORIZONTAL, ends up VERTICAL.
        super.setOrientation(VERTICAL);
    }
}
