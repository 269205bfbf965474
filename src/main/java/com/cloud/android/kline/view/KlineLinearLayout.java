/*
 * LinearLayout subclass with the three standard view constructors and no added behavior, so it
 * acts exactly like LinearLayout under its own type name.
 */
package com.cloud.android.kline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KlineLinearLayout extends LinearLayout {
    public KlineLinearLayout(Context context) {
        super(context);
    }

    public KlineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KlineLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
