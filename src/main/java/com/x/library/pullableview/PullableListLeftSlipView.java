/*
 * Confines touches to the second layer of a list row that is an opened LeftSlipLayout. On a down,
 * that row's vertical range and the layer's horizontal bounds form hitRect. A touch inside it is
 * dispatched and the row is tracked as activeLayout; a touch elsewhere calls animateOpen on that
 * row and is swallowed. While a row is tracked, moves inside hitRect are withheld from the list
 * and leaving hitRect ends tracking, while release or cancel is dispatched before animateOpen is
 * called.
 */
package com.x.library.pullableview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.x.library.widget.LeftSlipLayout;

public
class PullableListLeftSlipView extends PullableListView{
	public int relativeX;
	public int relativeY;
	public boolean slipping = false;
	public int[] screenLocation = new int[2];
	public Rect hitRect = new Rect();
	public LeftSlipLayout activeLayout;
		
	public PullableListLeftSlipView(Context context) {
		super(context);
	}

	public PullableListLeftSlipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableListLeftSlipView(Context context, AttributeSet attrs,
									int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = MotionEventCompat.getActionMasked(ev);
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Sums row heights plus the divider to find the bottom of row i, less the divider after
			// it, shifted by the first-row top. For example, rows of 100, divider 2 and top -30 put
			// row 1 at 72..172.
			float totalDistance = 0;
			for(int i=0; i<getChildCount(); i++){
				View child = getChildAt(i);
				totalDistance += child.getMeasuredHeight()+getDividerHeight();
				// The first row that is opened or still animating decides the down; an animating
				// row swallows it with true and nothing is dispatched.
				if(child instanceof LeftSlipLayout && ((LeftSlipLayout)child).isOpened()){
					// Converts the raw touch point to this list's coordinates through its screen
					// location.
					getLocationOnScreen(screenLocation);
					relativeX = (int) ev.getRawX() - screenLocation[0];
					relativeY = (int) ev.getRawY() - screenLocation[1];
					LeftSlipLayout layout = (LeftSlipLayout)child;
					View[] layers = layout.getViews();
					layers[1].getHitRect(hitRect);
					int rangeBottom = (int)totalDistance - getDividerHeight();
					rangeBottom += getChildAt(0).getTop();
					int rangeTop = rangeBottom-getChildAt(i).getMeasuredHeight();
					// The layer bounds are relative to the row, so they are shifted by the list's
					// left padding, and the vertical span is replaced by the row's range.
					hitRect.left += getPaddingLeft();
					hitRect.right += getPaddingLeft();
					hitRect.set(hitRect.left, rangeTop, hitRect.right, rangeBottom);
					if(hitRect.contains(relativeX, relativeY)){
						final boolean result = super.dispatchTouchEvent(ev);
						activeLayout = layout;
						slipping = true;
						return result;
					}else{
						layout.animateOpen();
					}
					return false;
				}else if(child instanceof LeftSlipLayout && ((LeftSlipLayout)child).isAnimating()){
					return true;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if(slipping && activeLayout!=null){
				getLocationOnScreen(screenLocation);
				relativeX = (int) ev.getRawX() - screenLocation[0];
				relativeY = (int) ev.getRawY() - screenLocation[1];
				// Leaving the area ends tracking; moves still inside return false and never reach
				// the list.
				if(!hitRect.contains(relativeX, relativeY)){
					slipping = false;
					activeLayout.animateOpen();
					activeLayout = null;
				}else
					return false;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if(slipping){
				slipping = false;
				boolean result = super.dispatchTouchEvent(ev);
				if(activeLayout!=null){
					activeLayout.animateOpen();
					activeLayout = null;
				}
				return result;
			}
			break;
			// Value 5 is ACTION_POINTER_DOWN, so extra fingers are ignored.
			case 5:
				return false;
		}
		return super.dispatchTouchEvent(ev);
	}
}
