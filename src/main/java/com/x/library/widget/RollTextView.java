/*
 * Shows a list of title/time items one at a time and rolls to the next item by sliding the content
 * upward. Two identical pages are stacked in a vertical LinearLayout, each sized to the whole
 * view, so only currentPage is visible and the other waits just below it. setData shows the first
 * item and schedules a code-1 message. RollHandler then writes the next item into the hidden page
 * and starts animator, and UpdateListener pulls currentPage up through its top margin. EndListener
 * resets the margin, moves that page to the end of the children, swaps currentPage and, with
 * autoRoll on, schedules the next roll.
 */
package com.x.library.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.R;
import com.x.library.base.BaseContextHandler;
import com.app.library.utils.ClickThrottle;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.MessageSender;

import java.io.Serializable;
import java.util.List;


public class RollTextView extends LinearLayout implements View.OnClickListener {

	public LinearLayout pageOne;
	public LinearLayout pageTwo;
	
	public TextView titleOne;
	public TextView timeOne;
	
	public TextView titleTwo;
	public TextView timeTwo;
	
	/**
	 * Last size copied into both pages' layout params; onLayout compares against it so params are
	 * reassigned only on a real size change.
	 */
	public int width = 0;
	public int height = 0;
	
	public List<Item> items;
	
	/**
	 * Pause in milliseconds between rolls, from rollInterval; switchDuration is the length of one
	 * slide, from rollDuration.
	 */
	public int duration = 3000;
	public int switchDuration = 300;
	public UpdateListener updateListener;
	public EndListener endListener;
	public ValueAnimator animator;
	
	public RollHandler handler;
	
	/**
	 * Both gate RollHandler: a roll happens only while paused is false and autoRoll is true.
	 */
	public boolean paused = false;
	
	public boolean autoRoll;
	
	/**
	 * Position in items of the entry shown on currentPage.
	 */
	public int index = 0;
	
	/**
	 * The page on top and visible; the other page receives the next item before a slide.
	 */
	public LinearLayout currentPage;
	
	public RollTextView(Context context) {
		this(context,null);
	}
	
	public RollTextView(Context context,AttributeSet attrs) {
		this(context, attrs,0);
	}
	
	public RollTextView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		initView(context,attrs);
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Fixed pixel sizes make each page exactly as tall as the view, so the second page sits
		// fully below the visible area. Setting params inside onLayout requests another layout,
		// and this size check stops that from repeating once both pages match.
		if (width != getWidth() || height != getHeight()) {
			width = getWidth();
			height = getHeight();
			LayoutParams param1 = (LayoutParams) pageOne.getLayoutParams();
			param1.height = height;
			param1.width = width;
			pageOne.setLayoutParams(param1);
			LayoutParams param2 = (LayoutParams) pageTwo.getLayoutParams();
			param2.height = height;
			param2.width = width;
			pageTwo.setLayoutParams(param2);
		}
	}

	public final void initView(Context context,AttributeSet attrs) {
		setOrientation(VERTICAL);
		handler = new RollHandler(context);
		// Inflated without a parent, so the layout's own root params are not applied; each page
		// gets fresh params below before being added.
		View view1 = LayoutInflater.from(context).inflate(R.layout.roll_text_item, null);
		View view2 = LayoutInflater.from(context).inflate(R.layout.roll_text_item, null);
		pageOne = (LinearLayout) view1.findViewById(R.id.roll_item_layout);
		titleOne = (TextView) view1.findViewById(R.id.roll_item_title);
		timeOne = (TextView) view1.findViewById(R.id.roll_item_time);
		pageTwo = (LinearLayout) view2.findViewById(R.id.roll_item_layout);
		titleTwo = (TextView) view2.findViewById(R.id.roll_item_title);
		timeTwo = (TextView) view2.findViewById(R.id.roll_item_time);
		LayoutParams param1=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		pageOne.setLayoutParams(param1);
		LayoutParams param2=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		pageTwo.setLayoutParams(param2);
		// pageOne is added first, so it starts at the top and is the initial currentPage.
		addView(pageOne);
		addView(pageTwo);
		currentPage = pageOne;
		animator = new ValueAnimator();
		animator.addUpdateListener(updateListener = new UpdateListener());
		animator.addListener(endListener = new EndListener());
		pageOne.setOnClickListener(this);
		pageTwo.setOnClickListener(this);
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RollTextView);
			duration = array.getInt(R.styleable.RollTextView_rollInterval,duration);
			switchDuration = array.getInt(R.styleable.RollTextView_rollDuration,switchDuration);
			// Text sizes default to 15dp converted to pixels and are applied in pixel units, so no
			// further scaling happens.
			int titleSize = array.getDimensionPixelSize(R.styleable.RollTextView_titleSize, DisplayUtils.getInstance().dpToPx(context, 15f));
			int timeSize = array.getDimensionPixelSize(R.styleable.RollTextView_timeSize, DisplayUtils.getInstance().dpToPx(context, 15f));
			int titleColor = array.getColor(R.styleable.RollTextView_titleColor, 0xFF333333);
			int timeColor = array.getColor(R.styleable.RollTextView_timeColor, 0xFF333333);
			// Style codes: 1 bold, 2 italic, 3 bold italic, anything else normal; both pages get
			// the same choice so they look alike while sliding.
			int titleStyle = array.getInt(R.styleable.RollTextView_titleStyle, 0);
			int timeStyle = array.getInt(R.styleable.RollTextView_timeStyle, 0);
			titleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);
			timeOne.setTextSize(TypedValue.COMPLEX_UNIT_PX,timeSize);
			titleOne.setTextColor(titleColor);
			timeOne.setTextColor(timeColor);
			titleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);
			timeTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,timeSize);
			titleTwo.setTextColor(titleColor);
			timeTwo.setTextColor(timeColor);
			if (titleStyle == 1) {
				titleOne.setTypeface(titleOne.getTypeface(),Typeface.BOLD);
				titleTwo.setTypeface(titleOne.getTypeface(),Typeface.BOLD);
			} else if (titleStyle == 2) {
				titleOne.setTypeface(titleOne.getTypeface(),Typeface.ITALIC);
				titleTwo.setTypeface(titleOne.getTypeface(),Typeface.ITALIC);
			} else if (titleStyle == 3) {
				titleOne.setTypeface(titleOne.getTypeface(),Typeface.BOLD_ITALIC);
				titleTwo.setTypeface(titleOne.getTypeface(),Typeface.BOLD_ITALIC);
			} else {
				titleOne.setTypeface(titleOne.getTypeface(),Typeface.NORMAL);
				titleTwo.setTypeface(titleOne.getTypeface(),Typeface.NORMAL);
			}
			if (timeStyle == 1) {
				timeOne.setTypeface(titleOne.getTypeface(),Typeface.BOLD);
				timeTwo.setTypeface(titleOne.getTypeface(),Typeface.BOLD);
			} else if (timeStyle == 2) {
				timeOne.setTypeface(titleOne.getTypeface(),Typeface.ITALIC);
				timeTwo.setTypeface(titleOne.getTypeface(),Typeface.ITALIC);
			} else if (timeStyle == 3) {
				timeOne.setTypeface(titleOne.getTypeface(),Typeface.BOLD_ITALIC);
				timeTwo.setTypeface(titleOne.getTypeface(),Typeface.BOLD_ITALIC);
			} else {
				timeOne.setTypeface(titleOne.getTypeface(),Typeface.NORMAL);
				timeTwo.setTypeface(titleOne.getTypeface(),Typeface.NORMAL);
			}
			array.recycle();
		}
		// Set after the attributes are read so a rollDuration value takes effect; without
		// attributes the 300ms default stays.
		animator.setDuration(switchDuration);
	}
	
	public void setData(List<Item> items) {
		this.items = items;
		// Starts over at the first item; a null or empty list blanks both pages, and RollHandler
		// then does nothing.
		index=0;
		if (items == null || items.size() < 1) {
			titleOne.setText("");
			titleTwo.setText("");
			timeOne.setText("");
			timeTwo.setText("");
		} else {
			String itemTitle = this.items.get(index).getTitle();
			String itemTime = this.items.get(index).getTime();
			// The first item goes onto whichever page is currently on top, since that is the
			// visible one.
			if (currentPage == pageOne) {
				titleOne.setText(itemTitle);
				timeOne.setText(itemTime);
			} else {
				titleTwo.setText(itemTitle);
				timeTwo.setText(itemTime);
			}
		}
		// Stops a slide in progress; ValueAnimator.cancel also delivers onAnimationEnd, so
		// EndListener runs its reset and page swap.
		if (animator.isRunning()) {
			animator.cancel();
		}
		// Drops any pending roll, including one EndListener may just have queued, so only one
		// timer chain runs.
		MessageSender.getInstance().removeMessages(handler, 1);
		// Puts the top page back at margin zero in case a slide left it shifted.
		LayoutParams param = (LayoutParams) currentPage.getLayoutParams();
		param.topMargin = 0;
		currentPage.setLayoutParams(param);
		// The first roll fires after one full interval, e.g. 3000ms with the default.
		MessageSender.getInstance().sendMessageDelayed(handler, 1, duration);
	}
	
	@Override
	@Deprecated
	public void setOrientation(int orientation) {
		super.setOrientation(orientation);
	}
	
	public void setOnItemClickListener(ItemClickListener listener) {
		
	}
	
	/**
	 * Serializable data holder for one entry; this view reads only title and time.
	 */
	public static class Item implements Serializable {

		private static final long serialVersionUID = 3788927192372979712L;
		private String title;
		private String time;
		private String style;
		private Object tag;
		private String url;

		public String getStyle() {
			return style;
		}

		public Object getTag() {
			return tag;
		}

		public String getTime() {
			return time;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}

		public void setStyle(String style) {
			this.style = style;
		}

		public void setTag(Object tag) {
			this.tag = tag;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUrl(String url) {
			this.url = url;
		}

	}
	
	public class UpdateListener implements ValueAnimator.AnimatorUpdateListener {

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			// The value runs from 0 to minus the page height, e.g. 0 to -40 for a 40px view; the
			// negative top margin drags currentPage up and the next page, laid out after it,
			// follows into view.
			int value = (Integer)animation.getAnimatedValue();
			LayoutParams param = (LayoutParams) currentPage.getLayoutParams();
			if (getOrientation() == VERTICAL) {
				param.topMargin = value;
			} else {
				// Horizontal orientation shifts the left margin instead.
				param.leftMargin = value;
			}
			currentPage.setLayoutParams(param);
		}
		
	}
	
	public class EndListener implements Animator.AnimatorListener {

		@Override
		public void onAnimationCancel(Animator animation) {
			
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// The next roll is queued here rather than in RollHandler, so the interval counts from
			// the end of each slide.
			if (autoRoll) {
				MessageSender.getInstance().sendMessageDelayed(handler, 1, duration);
			}
			// Resetting the margin before the page is re-added means it waits below with no
			// leftover offset, ready for the next slide.
			LayoutParams param = (LayoutParams) currentPage.getLayoutParams();
			param.topMargin = 0;
			currentPage.setLayoutParams(param);
			// move the scrolled-out page behind the other one and swap roles
			removeView(currentPage);
			addView(currentPage);
			if (currentPage == pageOne) {
				currentPage = pageTwo;
			} else {
				currentPage = pageOne;
			}
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
			
		}

		@Override
		public void onAnimationStart(Animator animation) {
			
		}
		
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Acts only when the click throttle allows; the tracking call afterwards runs for every
		// click.
		if (ClickThrottle.getInstance().allowClick()) {
			if (items != null) {
				items.size();
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	public class RollHandler extends BaseContextHandler {

		public RollHandler(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Context context, Message msg) {
			// Code 1 is the only message this view schedules; others are ignored.
			if (msg.what == 1) {
				// Empty data, paused or autoRoll off ends the chain here without scheduling, so
				// rolling stays stopped until setData queues another message.
				if (items == null || items.size() < 1 || paused) {
					return;
				}
				if (!autoRoll) {
					return;
				}
				// Wraps around: with 3 items index goes 0, 1, 2, then back to 0.
				index++;
				if (index >= items.size()) {
					index = 0;
				}
				String title = items.get(index).getTitle();
				String time = items.get(index).getTime();
				// The next item goes into the hidden page, not the visible one, so the text
				// changes out of sight before the slide.
				if (currentPage == pageOne) {
					titleTwo.setText(title);
					timeTwo.setText(time);
				} else {
					titleOne.setText(title);
					timeOne.setText(time);
				}
				// Slides by the current page's full height over switchDuration.
				animator.setIntValues(0,-currentPage.getHeight());
				animator.start();
			}
		}
		
	}
	
	public interface ItemClickListener {
		
	}
	
}
