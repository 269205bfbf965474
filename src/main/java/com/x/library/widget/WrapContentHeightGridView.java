/*
 * When its layout height is wrap_content, this GridView measures with a very large AT_MOST height
 * so the grid can grow to the height of all its rows, letting it sit inside a scrolling parent. It
 * also reads its own numColumns and spacing attributes into public fields, applies the spacing
 * ones to the grid, and exposes them through getRequested accessors. The deprecated overrides only
 * delegate to GridView.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

import com.x.library.R;

/**
 * 自适应高度网格控件<BR/>用法:在外面嵌套一个ScrollView、只在LinearLayout + ScrollView嵌套时使用;
 */

public class WrapContentHeightGridView extends GridView {

	/**
	 * These fields hold the attribute values. initAttributes stores them and applies the spacing
	 * attributes that are set to the grid; later spacing changes go through the setRequested setters.
	 */
	public int requestedNumColumns = GridView.AUTO_FIT;
	public int requestedHorizontalSpacing = 0;
	public int requestedVerticalSpacing = 0;

	/**
	 * The shorter constructors chain to the three-argument one with defStyle 0, so initAttributes
	 * runs exactly once.
	 */
	public WrapContentHeightGridView(Context context) {
		this(context, null);
	}

	public WrapContentHeightGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WrapContentHeightGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	public final void initAttributes(Context context, AttributeSet attrs) {
		// With no attributes the fields keep AUTO_FIT and 0, and the grid's spacing is left
		// untouched.
		if (attrs != null) {
			TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.WrapContentHeightGridView);
			// The column count is only stored here; it is not passed to setNumColumns.
			requestedNumColumns = tArray.getInt(R.styleable.WrapContentHeightGridView_numColumns, GridView.AUTO_FIT);
			requestedVerticalSpacing = tArray.getDimensionPixelSize(R.styleable.WrapContentHeightGridView_verticalSpacing, requestedVerticalSpacing);
			requestedHorizontalSpacing = tArray.getDimensionPixelSize(R.styleable.WrapContentHeightGridView_horizontalSpacing, requestedHorizontalSpacing);
			// hasValue keeps an absent attribute from overwriting the grid's spacing with the
			// default 0.
			if (tArray.hasValue(R.styleable.WrapContentHeightGridView_verticalSpacing))
				setVerticalSpacing(requestedVerticalSpacing);
			if (tArray.hasValue(R.styleable.WrapContentHeightGridView_horizontalSpacing))
				setHorizontalSpacing(requestedHorizontalSpacing);
			tArray.recycle();
		}
	}

	@Override
	@Deprecated
	public int getHorizontalSpacing() {
		return super.getHorizontalSpacing();
	}

	@Override
	@Deprecated
	public int getNumColumns() {
		return super.getNumColumns();
	}

	@Override
	public int getRequestedHorizontalSpacing() {
		return requestedHorizontalSpacing;
	}

	/**
	 * Example: after setNumColumns(3) this stores and returns 3. While the grid is AUTO_FIT, it
	 * returns the value read from XML.
	 */
	public int getRequestedNumColumns() {
		if (getNumColumns() != GridView.AUTO_FIT) {
			requestedNumColumns = getNumColumns();
		}
		return requestedNumColumns;
	}

	public int getRequestedVerticalSpacing() {
		return requestedVerticalSpacing;
	}

	@Override
	@Deprecated
	public int getVerticalSpacing() {
		return super.getVerticalSpacing();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only wrap_content heights change; fixed and match_parent heights are measured normally.
		// The size is shifted right by two because a measure spec keeps its mode in the top two
		// bits, and a larger size would overwrite them.
		if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	@Deprecated
	public void setHorizontalSpacing(int horizontalSpacing) {
		super.setHorizontalSpacing(horizontalSpacing);
	}

	@Override
	@Deprecated
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
	}

	/**
	 * An equal value does nothing, even if the grid's actual spacing was changed through
	 * setHorizontalSpacing.
	 */
	public void setRequestedHorizontalSpacing(int requestedHorizontalSpacing) {
		if (this.requestedHorizontalSpacing != requestedHorizontalSpacing) {
			this.requestedHorizontalSpacing = requestedHorizontalSpacing;
			setHorizontalSpacing(this.requestedHorizontalSpacing);
		}
	}

	public void setRequestedNumColumns(int requestedNumColumns) {
		// intentionally does nothing
	}

	/**
	 * Same guard as the horizontal setter.
	 */
	public void setRequestedVerticalSpacing(int requestedVerticalSpacing) {
		if (this.requestedVerticalSpacing != requestedVerticalSpacing) {
			this.requestedVerticalSpacing = requestedVerticalSpacing;
			setVerticalSpacing(this.requestedVerticalSpacing);
		}
	}

	@Override
	@Deprecated
	public void setVerticalSpacing(int verticalSpacing) {
		super.setVerticalSpacing(verticalSpacing);
	}

}
