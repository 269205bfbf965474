/*
 * A LinearLayout that fills its right padding strip with the library's edgeColor resource and then
 * lets its children draw on top. The paint and rectangle are made once in init and reused on every
 * draw.
 */
package com.x.library.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.x.library.R;

public class ParentLinearLayout extends LinearLayout {

    public Paint edgePaint;
    public Rect edgeRect;

    public ParentLinearLayout(Context context) {
        this(context, null);
    }

    public ParentLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        edgeRect = new Rect();
        edgePaint = new Paint();
        edgePaint.setAntiAlias(true);
        edgePaint.setColor(ContextCompat.getColor(context, R.color.edgeColor));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // Fill the right padding area before drawing the children
        if (getPaddingRight() > 0) {
            // The strip covers the full height, from the width minus the right padding up to the
            // right edge. For example, a width of 300 and a right padding of 20 fill x from 280 to
            // 300.
            edgeRect.set(getWidth() - getPaddingRight(), 0, getWidth(), getHeight());
            canvas.drawRect(edgeRect, edgePaint);
        }

        super.dispatchDraw(canvas);
    }
}
