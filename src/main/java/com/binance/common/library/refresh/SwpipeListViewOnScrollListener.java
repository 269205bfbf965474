/*
 * Scroll listener that allows pull-to-refresh only while a list is at its very top, then passes
 * each onScroll call on to an optional wrapped listener.
 */
package com.binance.common.library.refresh;

import android.view.View;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新
 */

public class SwpipeListViewOnScrollListener implements AbsListView.OnScrollListener {
	private SwipeRefreshLayout mSwipeView;
	private AbsListView.OnScrollListener mOnScrollListener;
	public SwpipeListViewOnScrollListener(SwipeRefreshLayout swipeView) {
		super();
		mSwipeView = swipeView;
	}

	public SwpipeListViewOnScrollListener(SwipeRefreshLayout swipeView,
										  AbsListView.OnScrollListener onScrollListener) {
		super();
		mSwipeView = swipeView;
		mOnScrollListener = onScrollListener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
						 int totalItemCount) {
		// getChildAt takes a child index, not an adapter position; the two coincide only when
		// firstVisibleItem is 0, which is the one case the check below relies on.
		View firstChild = view.getChildAt(firstVisibleItem);
		if (firstVisibleItem == 0
				&& (firstChild == null || firstChild.getTop() == 0)
				) {
			mSwipeView.setEnabled(true);
			view.scrollTo(0,0);
		} else {
			// Any position away from the top disables the refresh gesture, so dragging down
			// scrolls the list instead of starting a refresh.
			mSwipeView.setEnabled(false);
		}
		if(mOnScrollListener!=null){
			mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	/**
	 * State changes are not passed on; only onScroll reaches the wrapped listener.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
