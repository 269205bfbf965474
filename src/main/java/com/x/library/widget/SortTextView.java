/*
 * Wraps a single DrawableSizeTextView in a centred horizontal LinearLayout and shows one of three
 * sort states on it. DEFAULT shows plain text in its normal colours, while ASCENDING and
 * DESCENDING show an arrow drawable beside the text in a single flat colour. Construction reads
 * optional XML attributes for the arrows, colours, arrow size and starting state, falling back to
 * the platform arrows and grey. Each colour or drawable setter stores its value and, when that
 * value belongs to the current state, re-applies the state through setState so the change shows at
 * once.
 */
package com.x.library.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.x.library.R;

public class SortTextView extends LinearLayout implements View.OnClickListener {
	public enum SortOrder {
		/**
		 * The numeric values match the integers read from the sortState attribute in init: 0, 1
		 * and 2.
		 */
		DEFAULT(0), ASCENDING(1), DESCENDING(2);

		/**
		 * Returns a new array on each call, so callers can change it without affecting the enum.
		 */
		public static SortOrder[] getAll() {
			return new SortOrder[] { DEFAULT, ASCENDING, DESCENDING };
		}

		private int value;

		private SortOrder(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public static interface OnSortListener {

	}

	public int ascendingColor;

	public Drawable ascendingDrawable;

	public int descendingColor;

	public Drawable descendingDrawable;

	public SortOrder state;

	public DrawableSizeTextView textView;

	/**
	 * Colours used in the DEFAULT state. They are captured from the inner text view in init before
	 * any state is applied, and later replaced by setTextColor and setColorDefault.
	 */
	public ColorStateList textColors;

	public SortTextView(Context context) {
		super(context);
		init(context, null);
	}

	public SortTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public SortTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public final void init(Context context, AttributeSet attrs) {
		// The inner view receives the same attributes, so text-related XML attributes given to
		// this layout style the text itself.
		textView = new DrawableSizeTextView(context, attrs);
		addView(textView);
		setOrientation(HORIZONTAL);
		setOnClickListener(this);
		setGravity(Gravity.CENTER);

		textColors = textView.getTextColors();

		Drawable asc = ContextCompat.getDrawable(context, android.R.drawable.arrow_up_float);
		Drawable desc = ContextCompat.getDrawable(context, android.R.drawable.arrow_down_float);
		ascendingDrawable = asc;
		descendingDrawable = desc;
		ascendingColor = Color.GRAY;
		descendingColor = Color.GRAY;
		SortOrder defaultOrder = SortOrder.DEFAULT;
		state = defaultOrder;
		// The arrow size starts from the inner view's rect. In the attribute branch, its right and
		// bottom are the fallback width and height, so a missing drawableWidth keeps the current
		// width.
		Rect rect = textView.getRightRect();
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SortTextView);
			rect.set(0, 0, a.getDimensionPixelSize(R.styleable.SortTextView_drawableWidth, rect.right),
					a.getDimensionPixelSize(R.styleable.SortTextView_drawableHeight, rect.bottom));
			ascendingDrawable = a.getDrawable(R.styleable.SortTextView_drawableAscending);
			descendingDrawable = a.getDrawable(R.styleable.SortTextView_drawableDescending);
			ascendingColor = a.getColor(R.styleable.SortTextView_colorAscending, ascendingColor);
			descendingColor = a.getColor(R.styleable.SortTextView_colorDescending, descendingColor);
			int value = defaultOrder.getValue();
			// Any value outside 0 to 2 matches no case and leaves the state at DEFAULT.
			switch (a.getInt(R.styleable.SortTextView_sortState, value)) {
			case 0:
				state = SortOrder.DEFAULT;
				break;
			case 1:
				state = SortOrder.ASCENDING;
				break;
			case 2:
				state = SortOrder.DESCENDING;
				break;
			}
			a.recycle();
			// fall back to the platform arrows when no drawable was given
			if (ascendingDrawable == null)
				ascendingDrawable = asc;
			if (descendingDrawable == null)
				descendingDrawable = desc;
		}
		// Runs whether or not attributes were given. The setState call after it applies the chosen
		// arrow and colour, so the view starts out matching its state field.
		setSortDrawableRect(rect);
		setState(state);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Only reports the click to the analytics auto-tracker; the sort state is not changed
		// here.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setColorAscending(int ascendingColor) {
		this.ascendingColor = ascendingColor;
		// The colour is re-applied only while ascending; otherwise it waits for the next
		// setState(ASCENDING). The descending and drawable setters follow the same rule.
		if (state == SortOrder.ASCENDING)
			setState(state);
	}

	/**
	 * Stored, and applied while in DEFAULT, so returning to DEFAULT uses this colour.
	 */
	public void setColorDefault(int defaultColor) {
		this.textColors = ColorStateList.valueOf(defaultColor);
		if (state == SortOrder.DEFAULT)
			textView.setTextColor(defaultColor);
	}

	public void setColorDefault(ColorStateList defaultColor) {
		this.textColors = defaultColor;
		if (state == SortOrder.DEFAULT)
			textView.setTextColor(defaultColor);
	}

	public void setColorDescending(int descendingColor) {
		this.descendingColor = descendingColor;
		if (state == SortOrder.DESCENDING)
			setState(state);
	}

	public void setDrawableAscending(Drawable ascendingDrawable) {
		this.ascendingDrawable = ascendingDrawable;
		if (state == SortOrder.ASCENDING)
			setState(state);
	}

	public void setDrawableDescending(Drawable descendingDrawable) {
		this.descendingDrawable = descendingDrawable;
		if (state == SortOrder.DESCENDING)
			setState(state);
	}

	public void setOnSortListener(OnSortListener sortListener) {

	}

	public void setSortDrawableRect(Rect rect) {
		textView.setRightRect(rect);
	}

	public void setState(SortOrder state) {
		this.state = state;
		// A null state fails here with a NullPointerException, after the field has already been
		// assigned.
		switch (state) {
		case DEFAULT:
			// DEFAULT removes every drawable and restores the full ColorStateList, so pressed or
			// disabled colours still apply; the sorted states use one flat colour instead.
			textView.setDrawables(null, null, null, null);
			textView.setTextColor(textColors);
			break;
		case ASCENDING:
			textView.setDrawables(null, null, ascendingDrawable, null);
			textView.setTextColor(ascendingColor);
			break;
		case DESCENDING:
			textView.setDrawables(null, null, descendingDrawable, null);
			textView.setTextColor(descendingColor);
			break;
		}
	}

	public void setText(CharSequence text) {
		textView.setText(text);
	}

	public void setTextColor(ColorStateList color) {
		this.textColors = color;
		if (state == SortOrder.DEFAULT)
			textView.setTextColor(color);
	}

	public void setTextColor(int color) {
		// An int colour is wrapped as a single-colour list so that DEFAULT can always restore from
		// textColors.
		this.textColors = ColorStateList.valueOf(color);
		if (state == SortOrder.DEFAULT)
			textView.setTextColor(color);
	}
}
