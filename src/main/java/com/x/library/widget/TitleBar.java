/*
 * Builds a title bar by inflating R.layout.title_bar into this RelativeLayout and keeping
 * references to its left button, right button, title text view and divider. init styles those
 * children from fixed defaults, or from the TitleBar styleable when XML attributes are given, and
 * makes the left button finish the hosting Activity. The public setters later change the same
 * children, and several of them keep the values in public fields that other setters read back. On
 * each draw, dispatchDraw measures the space each button takes and widens the title's margins
 * equally on both sides so the title does not run under either button.
 */
package com.x.library.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.R;
import com.app.library.utils.ClickThrottle;
import com.app.library.utils.DisplayUtils;

/**
 * 通用标题栏自定义控件
 */

public class TitleBar extends RelativeLayout {

	/**
	 * Size defaults are dp values that init converts to pixels with dp2px; the two color defaults
	 * are ARGB ints applied as they are.
	 */
	public final int defaultTitleSize = 20;
	public final int defaultTextSize = 14;
	public final int defaultTitleColor = Color.WHITE;
	public final int defaultDividerMargin = 15;
	public final int defaultButtonColor = Color.WHITE;
	public final int defaultPadding = 0;
	public final int defaultLeftSize = 50;
	public final int defaultRightSize = 50;
	// title
	public DrawableSizeTextView leftButton;
	public DrawableSizeTextView rightButton;
	public AppCompatTextView titleView;
	/**
	 * Horizontal space each button took at the last draw, margins included. dispatchDraw compares
	 * these on every draw so it can skip the title-margin work when neither button changed.
	 */
	public int leftButtonWidth;
	public int rightButtonWidth;

	/**
	 * Each divider setter compares its argument with these fields and touches the divider view
	 * only when they differ.
	 */
	public boolean showDivider = false;
	public int dividerColor = 0xFFCCCCCC;
	/**
	 * Set in init to 0.5dp in pixels before attributes are read, so it becomes the fallback for
	 * the dividerHeight attribute.
	 */
	public int dividerHeight;
	public View divider;

	// 左边按钮自定义
	public int leftDrawableWidth;
	/**
	 * Left icon bounds in pixels; init starts both at 50dp and passes them to setLeftRect as a
	 * Rect anchored at the origin.
	 */
	public int leftDrawableHeight;
	public Drawable leftDrawable;
	public int leftMargin;
	/**
	 * Uniform padding that init uses as the fallback for each of the four per-side values, so a
	 * side attribute overrides it for that side only.
	 */
	public int leftPadding;
	public int leftPaddingLeft;
	public int leftPaddingRight;
	public int leftPaddingTop;
	public int leftPaddingBottom;

	// 右边按钮自定义
	public int rightDrawableWidth;
	/**
	 * Right icon bounds and padding, handled the same way as the left ones.
	 */
	public int rightDrawableHeight;
	public Drawable rightDrawable;
	public int rightMargin;
	public int rightPadding;
	public int rightPaddingLeft;
	public int rightPaddingRight;
	public int rightPaddingTop;
	public int rightPaddingBottom;

	/**
	 * Every constructor calls init right after super, so the child views exist before any setter
	 * can run.
	 */
	public TitleBar(Context context) {
		super(context);
		init(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Meant to run once per instance: each call inflates and adds another copy of the layout and
	 * reassigns the child fields.
	 */
	public void init(Context context, AttributeSet attrs) {
		// With a null root the layout file's own root layout parameters are not applied; addView
		// below gives the container the default parameters of this RelativeLayout.
		View container = LayoutInflater.from(context).inflate(R.layout.title_bar, null);
		// init views
		leftButton = container.findViewById(R.id.base_title_tv_left);
		rightButton = container.findViewById(R.id.base_title_tv_right);
		titleView = container.findViewById(R.id.base_title_tv_title);
		divider = container.findViewById(R.id.base_title_view_divider);
		// The child lookups run on the detached container first, and only then is it attached to
		// this view.
		addView(container);

		// default listener
		leftButton.setOnClickListener(new OnClickListener() {
			// Finishes the Activity only when the context is an Activity and ClickThrottle allows
			// the click; otherwise the tap does nothing. setLeftOnClickListener replaces this
			// whole listener.
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (getContext() instanceof Activity && ClickThrottle.getInstance().allowClick()) {
					((Activity) getContext()).finish();
				}
				// Reports the click to the Sensors Data auto-track helper whether or not the
				// Activity was finished.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// init title size
		int titleSize = DisplayUtils.getInstance().dp2px(getContext(), defaultTitleSize);
		int titleTextSize = DisplayUtils.getInstance().dp2px(getContext(), defaultTextSize);
		int buttonTextSize = DisplayUtils.getInstance().dp2px(getContext(), 15);

		dividerHeight = DisplayUtils.getInstance().dp2px(context, 0.5f);

		leftDrawableHeight = DisplayUtils.getInstance().dp2px(context, 50);
		leftDrawableWidth = DisplayUtils.getInstance().dp2px(getContext(), defaultLeftSize);
		rightDrawableHeight = DisplayUtils.getInstance().dp2px(getContext(), defaultRightSize);
		rightDrawableWidth = DisplayUtils.getInstance().dp2px(getContext(), defaultRightSize);

		// Without XML attributes only the title color, divider and button text size and color are
		// set; text, drawables, padding and margins keep what the inflated layout defines.
		if (attrs == null) {
			titleView.setTextColor(defaultTitleColor);
			divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
			divider.setBackgroundColor(dividerColor);

			leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
			leftButton.setTextColor(defaultButtonColor);
			rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
			rightButton.setTextColor(defaultButtonColor);
		} else {
			// custom
			TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
			String title = tArray.getString(R.styleable.TitleBar_title);
			String leftText = tArray.getString(R.styleable.TitleBar_leftText);
			String rightText = tArray.getString(R.styleable.TitleBar_rightText);

			// title text
			int titleViewSize = tArray.getDimensionPixelSize(R.styleable.TitleBar_titleSize, titleSize);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleViewSize);

			tArray.getDimensionPixelSize(R.styleable.TitleBar_titleTextSize, titleTextSize);
			titleView.setText(title);
			titleView.setTextColor(tArray.getColor(R.styleable.TitleBar_titleColor, defaultTitleColor));
			// 1, 2 and 3 select BOLD, ITALIC and BOLD_ITALIC; 0 or any other value gives NORMAL.
			// Passing the current typeface keeps its family and changes only the style.
			int titleStyle = tArray.getInt(R.styleable.TitleBar_titleStyle, 0);
			if (titleStyle == 1) {
				titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
			} else if (titleStyle == 2) {
				titleView.setTypeface(titleView.getTypeface(), Typeface.ITALIC);
			} else if (titleStyle == 3) {
				titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD_ITALIC);
			} else {
				titleView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
			}

			// show divider
			boolean showDivider = tArray.getBoolean(R.styleable.TitleBar_showDivider, TitleBar.this.showDivider);
			int dividerColor = tArray.getColor(R.styleable.TitleBar_dividerColor, TitleBar.this.dividerColor);
			int dividerHeight = tArray.getDimensionPixelSize(R.styleable.TitleBar_dividerHeight, TitleBar.this.dividerHeight);
			// Because the setters skip values equal to the fields, for example showDivider false
			// while the field is already false, such values leave the divider as the inflated
			// layout made it.
			setShowDivider(showDivider);
			setDividerColor(dividerColor);
			setDividerHeight(dividerHeight);

			// left bt
			leftDrawable = tArray.getDrawable(R.styleable.TitleBar_leftDrawable);
			leftDrawableHeight = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftDrawableHeight, leftDrawableHeight);
			leftDrawableWidth = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftDrawableWidth, leftDrawableWidth);
			// The icon size is set before the drawable, the same order setLeftDrawableWH uses.
			leftButton.setLeftRect(new Rect(0, 0, leftDrawableWidth, leftDrawableHeight));
			leftButton.setDrawables(leftDrawable, null, null, null);

			leftButton.setText(leftText);

			// A color state list is tried first so a selector, for example a pressed color, is
			// kept; a plain color or white is the fallback.
			ColorStateList leftTextColors = tArray.getColorStateList(R.styleable.TitleBar_leftTextColor);
			if (leftTextColors != null) {
				leftButton.setTextColor(leftTextColors);
			} else {
				leftButton.setTextColor(tArray.getColor(R.styleable.TitleBar_leftTextColor, defaultButtonColor));
			}

			leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, tArray.getDimensionPixelSize(R.styleable.TitleBar_leftTextSize, buttonTextSize));
			// Example: leftPadding 8px with only leftPaddingTop 2px gives padding left 8, top 2,
			// right 8 and bottom 8.
			leftPadding = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftPadding, defaultPadding);
			leftPaddingLeft = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftPaddingLeft, leftPadding);
			leftPaddingTop = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftPaddingTop, leftPadding);
			leftPaddingRight = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftPaddingRight, leftPadding);
			leftPaddingBottom = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftPaddingBottom, leftPadding);
			leftButton.setPadding(leftPaddingLeft, leftPaddingTop, leftPaddingRight, leftPaddingBottom);
			leftMargin = tArray.getDimensionPixelSize(R.styleable.TitleBar_leftMargin, 0);
			// The cast requires the button's parent in the inflated layout to hand out
			// RelativeLayout parameters.
			RelativeLayout.LayoutParams lp = (LayoutParams) leftButton.getLayoutParams();
			lp.leftMargin = leftMargin;
			leftButton.setLayoutParams(lp);

			// A drawable background wins. Otherwise a color is read with default 0, which is fully
			// transparent and replaces any background the layout set.
			Drawable leftBg = tArray.getDrawable(R.styleable.TitleBar_leftBackground);
			if (leftBg != null) {
				leftButton.setBackgroundDrawable(leftBg);
			} else {
				int leftBgColor = tArray.getColor(R.styleable.TitleBar_leftBackground, 0);
				leftButton.setBackgroundColor(leftBgColor);
			}

			leftButton.setCompoundDrawablePadding(tArray.getDimensionPixelSize(R.styleable.TitleBar_leftDrawablePadding, 0));
			// The left button defaults to enabled. The right button defaults to disabled at its
			// own attribute, so without rightClickable or a setRightOnClickListener call it
			// ignores taps.
			boolean leftEnabled = tArray.getBoolean(R.styleable.TitleBar_leftClickable, true);
			leftButton.setEnabled(leftEnabled);

			// The attribute is compared with the View visibility constants; any other value leaves
			// the visibility the layout gave the button.
			int lefttVisibility = tArray.getInt(R.styleable.TitleBar_leftVisibility, View.VISIBLE);
			switch (lefttVisibility) {
				case VISIBLE:
					leftButton.setVisibility(View.VISIBLE);
					break;
				case INVISIBLE:
					leftButton.setVisibility(View.INVISIBLE);
					break;
				case GONE:
					leftButton.setVisibility(View.GONE);
					break;
			}

			// right bt
			rightDrawable = tArray.getDrawable(R.styleable.TitleBar_rightDrawable);
			rightDrawableHeight = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightDrawableHeight, rightDrawableHeight);
			rightDrawableWidth = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightDrawableWidth, rightDrawableWidth);
			rightButton.setRightRect(new Rect(0, 0, rightDrawableWidth, rightDrawableHeight));
			rightButton.setDrawables(null, null, rightDrawable, null);

			rightButton.setText(rightText);

			ColorStateList rightTextColors = tArray.getColorStateList(R.styleable.TitleBar_rightTextColor);
			if (rightTextColors != null) {
				rightButton.setTextColor(rightTextColors);
			} else {
				rightButton.setTextColor(tArray.getColor(R.styleable.TitleBar_rightTextColor, defaultButtonColor));
			}

			rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, tArray.getDimensionPixelSize(R.styleable.TitleBar_rightTextSize, buttonTextSize));
			rightPadding = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightPadding, defaultPadding);
			rightPaddingLeft = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightPaddingLeft, rightPadding);
			rightPaddingTop = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightPaddingTop, rightPadding);
			rightPaddingRight = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightPaddingRight, rightPadding);
			rightPaddingBottom = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightPaddingBottom, rightPadding);
			rightButton.setPadding(rightPaddingLeft, rightPaddingTop, rightPaddingRight, rightPaddingBottom);
			rightMargin = tArray.getDimensionPixelSize(R.styleable.TitleBar_rightMargin, 0);
			RelativeLayout.LayoutParams lp1 = (LayoutParams) rightButton.getLayoutParams();
			lp1.rightMargin = rightMargin;
			rightButton.setLayoutParams(lp1);

			Drawable rightBg = tArray.getDrawable(R.styleable.TitleBar_rightBackground);
			if (rightBg != null) {
				rightButton.setBackgroundDrawable(rightBg);
			} else {
				int rightBgColor = tArray.getColor(R.styleable.TitleBar_rightBackground, 0);
				rightButton.setBackgroundColor(rightBgColor);
			}

			rightButton.setCompoundDrawablePadding(tArray.getDimensionPixelSize(R.styleable.TitleBar_rightDrawablePadding, 0));
			boolean rightEnabled = tArray.getBoolean(R.styleable.TitleBar_rightClickable, false);
			rightButton.setEnabled(rightEnabled);

			int rightVisibility = tArray.getInt(R.styleable.TitleBar_rightVisibility, View.VISIBLE);
			switch (rightVisibility) {
				case VISIBLE:
					rightButton.setVisibility(View.VISIBLE);
					break;
				case INVISIBLE:
					rightButton.setVisibility(View.INVISIBLE);
					break;
				case GONE:
					rightButton.setVisibility(View.GONE);
					break;
			}

			tArray.recycle();
		}
	}

	/**
	 * Height seen at the last draw; 0 until the first draw, so the first draw always applies the
	 * minimum widths.
	 */
	public int cachedHeight = 0;

	@Override
	public void dispatchDraw(Canvas canvas) {
		// Children are drawn first. Changing layout parameters below requests a new layout, so the
		// title moves on a later pass.
		super.dispatchDraw(canvas);

		// update height
		if (cachedHeight != getHeight()) {
			cachedHeight = getHeight();
			leftButton.setMinWidth(cachedHeight);
			rightButton.setMinWidth(cachedHeight);
		}

		// update magin
		LayoutParams llp = (LayoutParams) leftButton.getLayoutParams();
		LayoutParams rlp = (LayoutParams) rightButton.getLayoutParams();
		// Returns early when both occupied widths match the values cached at the last adjustment.
		if (leftButtonWidth == (llp.leftMargin + llp.rightMargin + leftButton.getWidth()) && rightButtonWidth == (rlp.leftMargin + rlp.rightMargin + rightButton.getWidth())) {
			return;
		}

		LayoutParams tlp = (LayoutParams) titleView.getLayoutParams();
		leftButtonWidth = llp.leftMargin + llp.rightMargin + leftButton.getWidth();
		rightButtonWidth = rlp.leftMargin + rlp.rightMargin + rightButton.getWidth();
		// Margins are only raised, never lowered: if a button later shrinks, this test fails and
		// the title keeps its wider margins.
		if (leftButtonWidth > tlp.leftMargin || rightButtonWidth > tlp.rightMargin) {
			int comPad = DisplayUtils.getInstance().dp2px(getContext(), 5);
			// The larger width goes on both sides to keep the margins equal. Example: left 120px,
			// right 80px, 5dp of 10px at density 2, so both margins become 130px.
			if (leftButtonWidth > rightButtonWidth) {
				tlp.leftMargin = leftButtonWidth + comPad;
				tlp.rightMargin = leftButtonWidth + comPad;
			} else {
				tlp.leftMargin = rightButtonWidth + comPad;
				tlp.rightMargin = rightButtonWidth + comPad;
			}

			titleView.setLayoutParams(tlp);
		}
	}

	public int getDividerColor() {
		return dividerColor;
	}

	public int getDividerHeight() {
		return dividerHeight;
	}

	public TextView getLeftButton() {
		return leftButton;
	}

	public TextView getRightButton() {
		return rightButton;
	}

	/**
	 * Returns an empty string instead of null, so callers need no null check.
	 */
	public CharSequence getText() {
		return titleView.getText() != null ? titleView.getText() : "";
	}

	public AppCompatTextView getTitleView() {
		return titleView;
	}

	/**
	 * Skipped when the color equals the field, even if the divider view's background was changed
	 * some other way.
	 */
	public void setDividerColor(int color) {
		if (dividerColor != color) {
			dividerColor = color;
			divider.setBackgroundColor(color);
		}
	}

	/**
	 * Height in pixels; applied only when it differs from the field.
	 */
	public void setDividerHeight(int dividerHeight) {
		if (this.dividerHeight != dividerHeight) {
			this.dividerHeight = dividerHeight;
			ViewGroup.LayoutParams lp = divider.getLayoutParams();
			lp.height = dividerHeight;
			divider.setLayoutParams(lp);
		}
	}

	/**
	 * A disabled view performs no click, so this also blocks any listener that is set.
	 */
	public void setLeftClickable(boolean enable) {
		leftButton.setEnabled(enable);
	}

	/**
	 * Keeps the current size Rect and swaps only the drawable.
	 */
	public void setLeftDrawable(Drawable drawable) {
		leftDrawable = drawable;
		leftButton.setDrawables(leftDrawable, null, null, null);
	}

	/**
	 * Sets icon size and drawable together, passing the size before the drawable.
	 */
	public void setLeftDrawableWH(Drawable leftIconDrawable, int width, int height) {
		leftDrawableWidth = width;
		leftDrawableHeight = height;
		leftDrawable = leftIconDrawable;
		leftButton.setLeftRect(new Rect(0, 0, leftDrawableWidth, leftDrawableHeight));
		leftButton.setDrawables(leftDrawable, null, null, null);
	}

	/**
	 * Reuses the current leftDrawable with new bounds; passes null to setDrawables if none was
	 * ever set.
	 */
	public void setLeftDrawableWidthHeight(int width, int height) {
		leftDrawableWidth = width;
		leftDrawableHeight = height;
		leftButton.setLeftRect(new Rect(0, 0, leftDrawableWidth, leftDrawableHeight));
		leftButton.setDrawables(leftDrawable, null, null, null);
	}

	/**
	 * Margin in pixels; dispatchDraw picks up the new occupied width on the next draw.
	 */
	public void setLeftMargin(int margin) {
		leftMargin = margin;
		RelativeLayout.LayoutParams lp = (LayoutParams) leftButton.getLayoutParams();
		lp.leftMargin = margin;
		leftButton.setLayoutParams(lp);
	}

	/**
	 * A null listener is ignored and keeps the previous listener and enabled state. A non-null one
	 * replaces the Activity-finishing default and enables the button.
	 */
	public void setLeftOnClickListener(OnClickListener listener) {
		if (listener != null) {
			leftButton.setEnabled(true);
			leftButton.setOnClickListener(listener);
		}
	}

	/**
	 * The per-side fields are left unchanged, so a later per-side setter rebuilds the padding from
	 * them rather than from this value.
	 */
	public void setLeftPadding(int padding) {
		leftPadding = padding;
		leftButton.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
	}

	/**
	 * Each per-side setter rebuilds all four sides from the stored fields, so they must hold the
	 * current values.
	 */
	public void setLeftPaddingBottom(int padding) {
		leftPaddingBottom = padding;
		leftButton.setPadding(leftPaddingLeft, leftPaddingTop, leftPaddingRight, leftPaddingBottom);
	}

	public void setLeftPaddingLeft(int padding) {
		leftPaddingLeft = padding;
		leftButton.setPadding(leftPaddingLeft, leftPaddingTop, leftPaddingRight, leftPaddingBottom);
	}

	public void setLeftPaddingRight(int padding) {
		leftPaddingRight = padding;
		leftButton.setPadding(leftPaddingLeft, leftPaddingTop, leftPaddingRight, leftPaddingBottom);
	}

	public void setLeftPaddingTop(int padding) {
		leftPaddingTop = padding;
		leftButton.setPadding(leftPaddingLeft, leftPaddingTop, leftPaddingRight, leftPaddingBottom);
	}

	public void setLeftText(CharSequence leftText) {
		leftButton.setText(leftText);
	}

	public void setLeftVisibility(int visibility) {
		leftButton.setVisibility(visibility);
	}

	/**
	 * A plain color replaces any color state list applied from XML.
	 */
	public void setLetfTextColor(int textColor) {
		leftButton.setTextColor(textColor);
	}

	public void setRightClickable(boolean enable) {
		rightButton.setEnabled(enable);
	}

	public void setRightDrawable(Drawable drawable) {
		rightDrawable = drawable;
		rightButton.setDrawables(null, null, rightDrawable, null);
	}

	/**
	 * Same as the left version, with the icon placed in the right slot.
	 */
	public void setRightDrawableWH(Drawable rightIconDrawable, int width, int height) {
		rightDrawableWidth = width;
		rightDrawableHeight = height;
		rightDrawable = rightIconDrawable;
		rightButton.setRightRect(new Rect(0, 0, rightDrawableWidth, rightDrawableHeight));
		rightButton.setDrawables(null, null, rightDrawable, null);
	}

	/**
	 * Reuses the current rightDrawable with new bounds.
	 */
	public void setRightDrawableWidthHeight(int rightIconWidth, int rightIconHeight) {
		rightDrawableWidth = rightIconWidth;
		rightDrawableHeight = rightIconHeight;
		rightButton.setRightRect(new Rect(0, 0, rightDrawableWidth, rightDrawableHeight));
		rightButton.setDrawables(null, null, rightDrawable, null);
	}

	public void setRightMargin(int margin) {
		rightMargin = margin;
		RelativeLayout.LayoutParams lp = (LayoutParams) rightButton.getLayoutParams();
		lp.rightMargin = margin;
		rightButton.setLayoutParams(lp);
	}

	/**
	 * Needed for a right button configured without rightClickable, since that one starts disabled;
	 * a null listener changes nothing.
	 */
	public void setRightOnClickListener(OnClickListener listener) {
		if (listener != null) {
			rightButton.setEnabled(true);
			rightButton.setOnClickListener(listener);
		}
	}

	/**
	 * The per-side right fields are left unchanged, as with setLeftPadding.
	 */
	public void setRightPadding(int padding) {
		rightPadding = padding;
		rightButton.setPadding(rightPadding, rightPadding, rightPadding, rightPadding);
	}

	public void setRightPaddingBottom(int padding) {
		rightPaddingBottom = padding;
		rightButton.setPadding(rightPaddingLeft, rightPaddingTop, rightPaddingRight, rightPaddingBottom);
	}

	public void setRightPaddingLeft(int padding) {
		rightPaddingLeft = padding;
		rightButton.setPadding(rightPaddingLeft, rightPaddingTop, rightPaddingRight, rightPaddingBottom);
	}

	public void setRightPaddingRight(int padding) {
		rightPaddingRight = padding;
		rightButton.setPadding(rightPaddingLeft, rightPaddingTop, rightPaddingRight, rightPaddingBottom);
	}

	public void setRightPaddingTop(int padding) {
		rightPaddingTop = padding;
		rightButton.setPadding(rightPaddingLeft, rightPaddingTop, rightPaddingRight, rightPaddingBottom);
	}

	public void setRightText(CharSequence rightText) {
		rightButton.setText(rightText);
	}

	public void setRightTextColor(int textColor) {
		rightButton.setTextColor(textColor);
	}

	public void setRightVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}

	/**
	 * Uses GONE, not INVISIBLE, so a hidden divider takes no space.
	 */
	public void setShowDivider(boolean showDivider) {
		if (this.showDivider != showDivider) {
			this.showDivider = showDivider;
			if (showDivider) {
				divider.setVisibility(View.VISIBLE);
			} else {
				divider.setVisibility(GONE);
			}
		}
	}

	/**
	 * Null becomes an empty string before it reaches the title view.
	 */
	@Deprecated
	public void setText(CharSequence txt) {
		if (txt == null) {
			txt = "";
		}
		titleView.setText(txt);
	}

	public void setTextColor(int color) {
		titleView.setTextColor(color);
	}

	/**
	 * Routes through setText so null input is handled the same way.
	 */
	public void setTitle(CharSequence text) {
		this.setText(text);
	}

	/**
	 * A null listener is ignored and leaves any earlier one in place.
	 */
	public void setTitleOnClickListener(OnClickListener listener) {
		if (listener != null) {
			titleView.setOnClickListener(listener);
		}
	}
}
