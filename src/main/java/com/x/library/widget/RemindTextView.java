/*
 * Draws a capsule-shaped badge behind centred text: onDraw fills the whole view with
 * backgroundColor as a rounded rectangle whose corner radius is half the height, then lets
 * TextView draw the text on top. Minimum width and height follow the text size, and side padding
 * is added only while there is text, so a short or empty badge stays a circle.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.x.library.R;

public class RemindTextView extends TextView {

	public Paint paint = new Paint();
	
	public int backgroundColor = Color.TRANSPARENT;
	
	public RectF rect = new RectF();
	
	public RemindTextView(Context context) {
		this(context,null);
	}
	
	public RemindTextView(Context context,AttributeSet attrs) {
		this(context, attrs,0);
	}
	
	public RemindTextView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		initAttributes(context,attrs);
	}
	
	
	public final void initAttributes(Context context,AttributeSet attrs) {
		paint.setAntiAlias(true);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER);
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.RemindTextView);
			backgroundColor = array.getColor(R.styleable.RemindTextView_remindBackground, backgroundColor);
			array.recycle();
		}
		// Minimum side is 1.5 times the text size plus one, e.g. 20px text gives 31px, enough for
		// one glyph inside a circle.
		int size = (int)(getTextSize() * 1.5f) + 1;
		setMinHeight(size);
		setMinWidth(size);
	}

	@Override
	public void onDraw(Canvas canvas) {
		paint.setColor(backgroundColor);
		rect.left = 0;rect.top = 0;
		rect.right = getWidth();rect.bottom = getHeight();
		canvas.drawRoundRect(rect, getHeight()/2f, getHeight()/2f, paint);
		super.onDraw(canvas);
	}
	
	@Override
	public void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		if (!TextUtils.isEmpty(text) && text.length() >= 1) {
			// Text gets side padding of 0.4 times the text size, e.g. 8px at 20px; empty text
			// drops it so the badge shrinks back to its minimum square.
			int padding = (int)(getTextSize() * 0.4f);
			setPadding(padding, 0,padding, 0);
		} else {
			setPadding(0, 0,0, 0);
		}
	}
	
	@Override
	public void setBackgroundColor(int color) {
		// Keeps the colour for onDraw instead of setting a View background, and redraws only when
		// the colour actually changes.
		if (backgroundColor != color) {
			backgroundColor = color;
			invalidate();
		}
	}
	
	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		// Recomputes the minimum square from the new size so the circle still fits the text.
		int newSize = (int)(getTextSize() * 1.5f) + 1;
		setMinHeight(newSize);
		setMinWidth(newSize);
	}
}
