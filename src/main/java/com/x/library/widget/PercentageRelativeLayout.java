package com.x.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that paints a bar of the given colour behind its children, from its right edge over the given
 * percentage of its width (an order book row's share of the largest level). Written from its callers: the order
 * book rows' setProgressCollor and setProgress.
 */
public class PercentageRelativeLayout extends RelativeLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 0f;

    public PercentageRelativeLayout(Context context) {
        this(context, null);
    }

    public PercentageRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentageRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setProgressCollor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * The bar's share of the width in percent, kept within 0 to 100.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() * progress / 100f;
        canvas.drawRect(getWidth() - width, 0, getWidth(), getHeight(), paint);
        super.onDraw(canvas);
    }
}
