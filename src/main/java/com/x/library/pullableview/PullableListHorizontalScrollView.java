/*
 * Scrolls every ScrollLinkageTarget found among this list's descendants sideways together, using
 * one shared offset scrollX that is clamped to 0..maxScrollX. onDraw gathers the targets and
 * pushes scrollX to them. dispatchTouchEvent passes each event through a GestureDetector whose
 * listener moves touchState between idle, dragging, vertical drag, fling, settling, tap and long
 * press. Horizontal drags move all targets and disable the rows' child views so they cannot
 * register clicks. Flings run scrollAnimator, whose values go through scrollToClamped. A delayed
 * handler message turns a press that stays idle into a long press, and with no targets the list
 * behaves as a plain PullableListView.
 */
package com.x.library.pullableview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.MotionEventCompat;

import com.x.library.base.BaseContextHandler;
import com.app.library.utils.ValueConverter;

import linkage.ScrollLinkageTarget;

import java.util.ArrayList;
import java.util.List;

public class PullableListHorizontalScrollView extends PullableListView implements HorizontalPullable{
	public ValueAnimator scrollAnimator;
	public ScrollHandler handler;
	/**
	 * Filled by onDraw through collectScrollItems with no duplicates and cleared on detach; while
	 * it is empty, dispatchTouchEvent skips all horizontal handling.
	 */
	public List<ScrollLinkageTarget> scrollItems = new ArrayList<ScrollLinkageTarget>();
	
	public float touchSlop;
	
	public float downX, downY;
	
	/**
	 * Shared horizontal offset applied to every target, kept within 0..maxScrollX by onScroll and
	 * scrollToClamped.
	 */
	public int scrollX;
	/**
	 * Largest content width minus view width measured so far; this class only ever raises it, so
	 * it follows the widest target seen.
	 */
	public int maxScrollX;
	
	public GestureDetector gestureDetector;
	
	//联动处于拖动状态
	public final int stateDragging = 1;
	//上下拖拽状态
	public final int stateVerticalDrag = 2;
	//联动处于惯性状态
	public final int stateFling = 3;
	//当前状态为点击
	public final int stateTap = 4;
	//联动处于静止状态
	public final int stateSettling = 5;
	//状态为长按
	public final int stateLongPressed = 6;
	//联动处于闲置状态
	public final int stateIdle = 0;
	
	public final int stateNone = -1;
	public final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
	public final int stateSnapBack = 1;
	/**
	 * Current gesture phase, one of the state constants; reset to stateIdle on each down and read
	 * by the handler, the gesture listener and the release branch of dispatchTouchEvent.
	 */
	public int touchState;
	/**
	 * Views this class switched off for a drag; enabling restores them all and empties the list,
	 * so views that were disabled beforehand stay disabled.
	 */
	public List<View> disabledViews = new ArrayList<View>();

	public PullableListHorizontalScrollView(Context context) {
		super(context);
		initView();
	}

	public PullableListHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PullableListHorizontalScrollView(Context context, AttributeSet attrs,
									   int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	private void initView(){
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop()/2f;
		handler = new ScrollHandler(getContext());
		gestureDetector = new GestureDetector(getContext(), new GestureListener());
		// Long presses come from the delayed message that each down sends to handler, not from the
		// detector.
		gestureDetector.setIsLongpressEnabled(false);
		scrollAnimator = new ValueAnimator();
		scrollAnimator.setDuration(1000);
		scrollAnimator.setInterpolator(new DecelerateInterpolator());
		// Each animated value goes to scrollToClamped; the end listener re-enables children unless
		// the run was cancelled.
		scrollAnimator.addUpdateListener(new AnimatorUpdater());
		scrollAnimator.addListener(new AnimationListener());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(scrollItems.size()==0){
			return super.dispatchTouchEvent(ev);
		}
		int action = MotionEventCompat.getActionMasked(ev);
		// On each down, the state is reset and message 1 is scheduled so the press becomes a long
		// press if nothing changes the state within the long-press timeout.
		if(action== MotionEvent.ACTION_DOWN){
			touchState = stateIdle;
			downY = ev.getY();
			downX = ev.getX();

			requestDisallowInterceptTouchEvent(false);
			if(handler!=null)
				handler.sendEmptyMessageDelayed(1, longPressTimeout);
			if(scrollItems.size()>0){
				ScrollLinkageTarget headerTarget = scrollItems.get(0);
				// Sums the widths of the first target's non-GONE cells; for example, cells of 300
				// and 400 in a 500-wide view give an offset of 200, which raises maxScrollX only
				// if it is larger.
				int contentWidth = 0;
				for(int i=0; i<headerTarget.getCount(); i++){
					View child = headerTarget.getChildView(i);
					if(child.getVisibility()!=GONE)
						contentWidth+=child.getMeasuredWidth();
				}
				int scrollOffset = contentWidth-headerTarget.getViewWidth();
				if(scrollOffset > maxScrollX)
					maxScrollX = scrollOffset;
			}
		}
		// An event the listener consumes (a drag move, a fling start, a tap that stops a fling) is
		// withheld from the list, and false is returned.
		if(gestureDetector.onTouchEvent(ev)) return false;
		action = MotionEventCompat.getActionMasked(ev);
        // Downs and moves not consumed above reach the list as usual; only release handling
        // follows.
        if (action != MotionEvent.ACTION_UP  && action != MotionEvent.ACTION_CANCEL) {
        	return super.dispatchTouchEvent(ev);
        }
    	if(handler!=null)
    		handler.removeMessages(1);
    	requestDisallowInterceptTouchEvent(false);
		// On release, taps, vertical drags and idle presses reach the list so clicks and scrolling
		// work, and a long press is swallowed with true; drag, fling and settle releases return
		// false without reaching the list.
		if(touchState== stateVerticalDrag || touchState== stateTap
				|| touchState== stateNone || touchState== stateIdle
				|| touchState== stateLongPressed){
			if(touchState== stateLongPressed){
				return true;
			}
			return super.dispatchTouchEvent(ev);
		}
		if(touchState== stateDragging){
			for(int i=0; i<getChildCount(); i++){
				setViewsEnabled(getChildAt(i), true);
			}
		}
		return false;
	}

	public class ScrollHandler extends BaseContextHandler {
		public ScrollHandler(Context appContext) {
			super(appContext);
		}

		@Override 
        public void handleMessage(Context context, Message msg) {
           // Fires longPressTimeout after a down, and only a press whose state no scroll, fling or
           // tap has changed becomes stateLongPressed.
           if(msg.what==1 && touchState==stateIdle){
				requestDisallowInterceptTouchEvent(false);
				if(touchState== stateSettling){
					for(int i=0; i<getChildCount(); i++){
						setViewsEnabled(getChildAt(i), true);
					}
				}
        	   touchState = stateLongPressed;
           }
		}
	};
	
	@Override
	public void onAttachedToWindow() {
		// Recreated here because onDetachedFromWindow drops it.
		if(handler==null) 
			handler = new ScrollHandler(getContext());
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
		// Targets are gathered again by onDraw after reattaching; pending long-press messages are
		// removed so none fire while detached.
		scrollItems.clear();
        if(handler!=null){
        	handler.removeCallbacksAndMessages(null);
        	handler = null;
        }
    }

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each draw walks the whole child tree, so targets in newly bound or recycled rows are
		// found and moved to the current scrollX; only targets whose position differs are updated.
		for(int i=0; i<getChildCount(); i++){
			View child = getChildAt(i);
			collectScrollItems(child);
		}
		for(int i=0; i<scrollItems.size(); i++){
			if(scrollX != scrollItems.get(i).getXLocation()){
				scrollItems.get(i).setScrollXY(scrollX, 0);
			}
		}
	}
	
	public void addScrollItem(ScrollLinkageTarget item){
		if(item!=null && !scrollItems.contains(item))
			scrollItems.add(item);
	}

	@Override
	public void setOnLongClickListener(View.OnLongClickListener l) {
		super.setOnLongClickListener(l);
	}

	@Override
	public boolean isScrolledToEnd() {
		// End is judged against maxScrollX as measured so far.
		return scrollX == maxScrollX;
	}

	@Override
	public boolean isScrolledToStart() {
		return scrollX == 0;
	}

	/**
	 * Depth-first walk that registers every ScrollLinkageTarget and still descends into a target
	 * that is itself a ViewGroup.
	 */
	public final void collectScrollItems(View child){
		if(child==null)
			return;
		if(child instanceof ScrollLinkageTarget){
			addScrollItem((ScrollLinkageTarget)child);
		}
		if(child instanceof ViewGroup){
			ViewGroup groupChild = (ViewGroup)child;
			for(int j=0; j<groupChild.getChildCount(); j++){
				View childOfChild = groupChild.getChildAt(j);
				collectScrollItems(childOfChild);
			}
		}
	}
	
	public class GestureListener extends GestureDetector.SimpleOnGestureListener {
		
		@Override
		public boolean onDown(MotionEvent e) {
			// Every down starts idle; a down that interrupts a running fling cancels it and
			// becomes stateSettling, so a following tap only stops the scroll. Returning false
			// lets the down reach the list.
			touchState = stateIdle;
			if(scrollAnimator.isRunning()){
				scrollAnimator.cancel();
				touchState = stateSettling;
			}
			return false;
		}
		
        @Override
        public void onLongPress(MotionEvent e) {
        	if(touchState==stateLongPressed){
        		super.onLongPress(e);
				return;
        	}
			requestDisallowInterceptTouchEvent(false);
			if(touchState== stateSettling){
				for(int i=0; i<getChildCount(); i++){
					setViewsEnabled(getChildAt(i), true);
				}
			}
 			touchState = stateLongPressed;
   		  	super.onLongPress(e);
        }
        
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        	if(handler!=null)
        		handler.removeMessages(1);
        	if(touchState== stateNone)
        		return false;
        	if(touchState== stateDragging){
        		// Only a drag released away from both edges flings, to scrollX plus half the
        		// speed, against the velocity's sign; for example, scrollX 200 and velocityX -3000
        		// animate 200 to 1700 over one second, stopped at maxScrollX by scrollToClamped.
        		if(scrollX != maxScrollX && scrollX != 0){
        			touchState = stateFling;
        			float maxDistance = velocityX < 0 ? scrollX : maxScrollX - scrollX;
        			if(maxDistance == 0)
        				return false;
        			float speed = Math.abs(velocityX)/2f;
        			velocityX = velocityX < 0 ? -speed : speed;
        			startScrollAnimation(scrollX, (int)(scrollX + (-velocityX)));
        			return true;
        		}else{
        			return false;
        		}
        	}else{
        		return super.onFling(e1, e2, velocityX, velocityY);
        	}
        }
        
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
        	if(handler!=null)
        		handler.removeMessages(1);
           	if(touchState== stateNone){
        		return false;
        	}
        	// The first scroll of a gesture picks the direction, with ties counting as horizontal;
        	// a horizontal start disables every child so rows cannot register clicks, and this
        	// event does not move the content.
        	if((touchState== stateIdle || touchState== stateSettling) && Math.abs(distanceX) >= Math.abs(distanceY)){
        		touchState = stateDragging;
				for(int i=0; i<getChildCount(); i++){
					setViewsEnabled(getChildAt(i), false);
				}
        		return true;
        	}else{
  				// A mostly vertical start becomes a vertical drag, re-enabling children that an
  				// interrupted fling left disabled.
  				if((touchState== stateIdle || touchState== stateSettling)
  						&& Math.abs(distanceX) < Math.abs(distanceY)){
  					if(touchState== stateSettling){
  						for(int i=0; i<getChildCount(); i++){
  							setViewsEnabled(getChildAt(i), true);
  						}
  					}
  					touchState = stateVerticalDrag;
  					return true;
  				}else{
  					if(touchState== stateDragging){
  						// distanceX is the previous x minus the current x, so moving the finger
  						// left raises scrollX; the compound assignment truncates, so 100 + 12.7
  						// gives 112.
  						scrollX+=distanceX;
  						for(int i=0; i<scrollItems.size(); i++){
  							// maxScrollX is refreshed from each target before clamping, so a wider
  							// row found later raises the limit for the rest of the loop.
  							int contentWidth = 0;
  							for(int j=0; j<scrollItems.get(i).getCount(); j++){
  								View child = scrollItems.get(i).getChildView(j);
  								if(child.getVisibility()!=GONE)
  									contentWidth+=child.getMeasuredWidth();
  							}
  							int scrollOffset = contentWidth-scrollItems.get(i).getViewWidth();
  							if(scrollOffset > maxScrollX){
  								maxScrollX = scrollOffset;
  							}
							if(scrollX>maxScrollX)
								scrollX = maxScrollX;
							else if(scrollX<0)
								scrollX = 0;
  							scrollItems.get(i).setScrollXY(scrollX, 0);
  						}
						return true;
  					}else if(touchState== stateVerticalDrag){
  						// Returning false makes dispatchTouchEvent hand the move to the list for
  						// vertical scrolling.
  						return false;
  					}else{
  						return super.onScroll(e1, e2, distanceX, distanceY);
  					}
  				}
        	}
        }
        
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
        	if(handler!=null)
        		handler.removeMessages(1);
        	requestDisallowInterceptTouchEvent(false);
			// A tap that only stopped a fling is consumed, so the row under it is not clicked.
			if(touchState== stateSettling){
				for(int i=0; i<getChildCount(); i++){
					setViewsEnabled(getChildAt(i), true);
				}
				return true;
			}else if(touchState== stateLongPressed){
				return false;
			}
        	// Marks a plain tap so the release in dispatchTouchEvent reaches the list.
        	touchState = stateTap;
			return false;
        }
    };
    
	public final void startScrollAnimation(int from, int to){
    	scrollAnimator.setIntValues(from, to);
    	scrollAnimator.start();
    }

	public final void scrollToClamped(final int newScrollOffset){
		// Clamps and moves all targets; for example, with maxScrollX 600 a value of 900 stops at
		// 600. At either edge the fling is cancelled and children are re-enabled here, because the
		// cancel makes the end listener skip its own re-enable.
		scrollX = newScrollOffset;
		if(scrollX<0)
			scrollX = 0;
		else if(scrollX>maxScrollX)
			scrollX = maxScrollX;
		for(int i=0; i<scrollItems.size(); i++){
			scrollItems.get(i).setScrollXY(scrollX, 0);
		}
		if(scrollX==0 || scrollX == maxScrollX){
			scrollAnimator.cancel();
			for(int i=0; i<getChildCount(); i++){
				setViewsEnabled(getChildAt(i), true);
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener{

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			// setIntValues produces boxed ints, which ValueConverter turns back into int.
			int newScrollOffset = ValueConverter.getInstance().toInt(animation.getAnimatedValue());
			scrollToClamped(newScrollOffset);
		}
    }
	
	/**
	 * Disabling recurses through the subtree and records each view it switches off; enabling
	 * restores every recorded view from all subtrees, clears the record and returns without
	 * recursing, so one enable call undoes the whole drag.
	 */
	public final void setViewsEnabled(View child, boolean enabled){
		if(child==null)
			return;
		if(child.isEnabled()){
			if(disabledViews.indexOf(child)<0)
				disabledViews.add(child);
			child.setEnabled(enabled);
		}
		if(enabled){
			for(int i=0; i<disabledViews.size(); i++){
				disabledViews.get(i).setEnabled(enabled);
			}
			disabledViews.clear();
			return;
		}
		if(child instanceof ViewGroup){
			ViewGroup groupChild = (ViewGroup)child;
			for(int i=0; i<groupChild.getChildCount(); i++){
				View childOfChild = groupChild.getChildAt(i);
				setViewsEnabled(childOfChild, enabled);
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public class AnimationListener implements Animator.AnimatorListener{
		
		public boolean cancelled;

		@Override
		public void onAnimationCancel(Animator animation) {
			// cancel() is followed by onAnimationEnd, and this flag makes that end skip
			// re-enabling, leaving it to scrollToClamped or the touch that stopped the fling.
			cancelled = true;
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			if(cancelled)
				return;
			for(int i=0; i<getChildCount(); i++){
				setViewsEnabled(getChildAt(i), true);
			}
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
			
		}

		@Override
		public void onAnimationStart(Animator animation) {
			// Reset on each run so an earlier cancel does not block the next end.
			cancelled = false;
		}
	}
}
