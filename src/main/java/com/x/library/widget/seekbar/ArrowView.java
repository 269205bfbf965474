/*
 * A fixed-size triangle pointing down, 12 dp wide and 7 dp tall, filled with the colour given to
 * setColor. The path is built once in the constructor, with its base along the top edge and its
 * tip at the bottom centre.
 */
package com.x.library.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import utils.DisplayUtil;

public class ArrowView extends View {

    public final int arrowHeight;
    public final int arrowWidth;
    public final Path arrowPath;
    public final Paint arrowPaint;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        arrowWidth = DisplayUtil.dp2px(context, 12f);
        arrowHeight = DisplayUtil.dp2px(context, 7f);
        arrowPath = new Path();
        // The triangle runs from the top-left corner to the top-right corner and then down to the
        // middle of the bottom edge. Closing it fills the shape with the paint's default fill
        // style.
        arrowPath.moveTo(0f, 0f);
        arrowPath.lineTo(arrowWidth, 0f);
        arrowPath.lineTo(arrowWidth / 2f, arrowHeight);
        arrowPath.close();

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStrokeWidth(1f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(arrowPath, arrowPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so match_parent or fixed layout sizes never change the
        // arrow from its own width and height.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    public void setColor(int color) {
        arrowPaint.setColor(color);
        invalidate();
    }
}
