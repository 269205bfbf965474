/*
 * Gates pull-to-refresh and load-more on a ListView. Pulling down needs refresh enabled and the
 * list at its top; pulling up needs load-more enabled, a non-empty list and the list at its
 * bottom. The same edge tests back the EdgeChecker methods.
 */
package com.x.library.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.core.view.MotionEventCompat;


public class PullableListView extends ListView implements Pullable, EdgeChecker{

	public boolean refreshEnabled = true;
	public boolean loadMoreEnabled = true;
	
	public PullableListView(Context context) {
		super(context);
	}

	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown() {
		return refreshEnabled&&isAtTop();
	}

	@Override
	public boolean canPullUp() {
		return loadMoreEnabled&&getCount()!=0&&isAtBottom();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = MotionEventCompat.getActionMasked(ev);
		// Downs of extra fingers (ACTION_POINTER_DOWN, 5) are dropped, and any exception from
		// ListView's dispatch is swallowed and reported as handled.
		if(action==5){
			return false;
		}
		try {
			return super.dispatchTouchEvent(ev);
		}catch (Exception e){
			return true;
		}
	}

	@Override
	public boolean isTopReached() {
		return isAtTop();
	}

	@Override
	public boolean isBottomReached() {
		return isAtBottom();
	}

	public boolean isAtTop() {
		// An empty list counts as at the top; otherwise the first child must be position 0 and its
		// top must not be above the list.
		if(getCount()==0)
			return true;
		return (getChildAt(0) != null) && (getFirstVisiblePosition() == 0)
				&& (getChildAt(0).getTop() >= 0);
	}

	public boolean isAtBottom() {
		// Needs the last position visible, at least one item besides headers and footers, and that
		// child's bottom within the list height; an empty list counts as at the bottom, which
		// canPullUp rules out.
		if(getCount()==0)
			return true;
		return (getLastVisiblePosition() == (getCount() - 1))&&(getCount()-getHeaderViewsCount()-getFooterViewsCount()>0)
				&& (getChildAt(getLastVisiblePosition()
				- getFirstVisiblePosition()) != null)
				&& (getChildAt(getLastVisiblePosition()
				- getFirstVisiblePosition()).getBottom() <= getMeasuredHeight());
	}

	public interface OnDownBlankListener{}
	public void setOnDownBlankListener(OnDownBlankListener l){};

	public void setRefresh(boolean refreshEnabled) {
		this.refreshEnabled = refreshEnabled;
	}

	public void setLoadMore(boolean loadMoreEnabled) {
		this.loadMoreEnabled = loadMoreEnabled;
	}
}
