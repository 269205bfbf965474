/*
 * Paints its own background: a bitmap the size of the view filled with color, as a plain rectangle
 * when radius is 0 and a rounded rectangle otherwise, set as the background drawable.
 * rebuildBackground makes a fresh bitmap on attach, when onDraw sees a new size, and on setColor
 * or setRadius; detaching or switching to a resource background recycles it. shouldRebuild is
 * cleared by setBackgroundResource and set again by setBackgroundColor, which decides whether the
 * resource background or the painted one wins.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.x.library.R;

public class RoundedTextView extends DrawableSizeTextView {

	public int radius = 0;
	
	public int color = Color.TRANSPARENT;
	
	public Bitmap buffer;
	
	public BitmapDrawable backgroundDrawable;
	
	public Paint paint;
	
	public Rect bounds;
	
	public RectF rectF;
	
	public int lastWidth;
	
	public int lastHeight;
	
	public boolean shouldRebuild = true;
	
	public RoundedTextView(Context context) {
		this(context, null);
	}
	public RoundedTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRects(context,attrs);
	}

	public final void initRects(Context context,AttributeSet attrs) {
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		bounds = new Rect();
		rectF = new RectF();
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView);
			radius = array.getDimensionPixelSize(R.styleable.RoundedTextView_radius, radius);
			color = array.getColor(R.styleable.RoundedTextView_color, color);
			array.recycle();
		}
	}

	public final void rebuildBackground() {
		// Needs a positive size, since a bitmap cannot be made with zero width or height; before
		// the first layout this waits for onDraw.
		if (!shouldRebuild || getWidth() <= 0 || getHeight() <= 0) {
			return;
		}
		if (buffer != null) {
            // The old bitmap is taken off the background before it is recycled so the view never
            // draws a recycled bitmap.
            setBackgroundDrawable(null);
            backgroundDrawable = null;
			buffer.recycle();
			buffer = null;
		}
		buffer = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(buffer);
        backgroundDrawable = new BitmapDrawable(buffer);
        setBackgroundDrawable(backgroundDrawable);

		paint.setColor(color);
        if (radius == 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            tempCanvas.drawRect(bounds, paint);
        } else {
            rectF.set(0, 0, getWidth(), getHeight());
            // Radius is capped at half the shorter side and the field keeps the capped value, e.g.
            // 100x40 with radius 30 becomes 20, and getRadius then returns 20.
            if (radius > Math.min(getWidth(), getHeight()) / 2f) {
                radius = (int) (Math.min(getWidth(), getHeight()) / 2f);
            }
            tempCanvas.drawRoundRect(rectF, radius, radius, paint);
        }
	}

	public int getColor() {
		return color;
	}
	
	public int getRadius() {
		return radius;
	}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        rebuildBackground();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (buffer != null) {
            setBackgroundDrawable(null);
            backgroundDrawable = null;
            buffer.recycle();
            buffer = null;
        }
    }

    @Override
	public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilds only when the size differs from the last one seen; setting the new background
        // inside onDraw triggers another draw, which stops here because the size now matches.
        if (lastWidth != getWidth() || lastHeight != getHeight()) {
        	lastWidth = getWidth();
        	lastHeight = getHeight();
        	rebuildBackground();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
    	shouldRebuild = true;
        setColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
    	// Later setColor, setRadius or size changes then leave the resource background alone until
    	// setBackgroundColor turns rebuilding back on.
    	shouldRebuild = false;
        if (buffer != null) {
            setBackgroundDrawable(null);
            backgroundDrawable = null;
            buffer.recycle();
            buffer = null;
        }
        super.setBackgroundResource(resid);
    }

    public void setColor(int color) {
		this.color = color;
		rebuildBackground();
	}
	
	public void setRadius(int radius) {
		this.radius = radius;
		rebuildBackground();
	}
}
