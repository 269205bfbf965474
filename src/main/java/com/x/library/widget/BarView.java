/*
 * A View subclass with no behaviour of its own; its three constructors pass their arguments
 * straight to View.
 */
package com.x.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarView extends View {

    public BarView(Context context) {
        super(context);
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
