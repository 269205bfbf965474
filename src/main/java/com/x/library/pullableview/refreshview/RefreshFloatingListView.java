/*
 * Frame layout that inflates a pull-to-refresh list and can lay a floating view over its top edge.
 * The list's scroll events go to an internal listener, which first forwards them to any listener
 * set through setOnScrollListener and then shows or hides the floating view. Adapter, selection,
 * touch and pull-flag calls are passed straight to the inner list.
 */
package com.x.library.pullableview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;
import com.x.library.pullableview.refreshview.base.BaseRefreshLayout;

public class RefreshFloatingListView extends BaseRefreshLayout {

    /**
     * Overlay added as a direct child after the inflated layout, so it draws above the list; null
     * means no overlay.
     */
    public View floatingView;

    /**
     * setOnScrollListener stores the outside listener here instead of on the list, so the internal
     * listener keeps receiving the list's events.
     */
    public AbsListView.OnScrollListener onScrollListener;

    public PullableListView listView;

    /**
     * Installed on the list once in initView and never replaced.
     */
    public FloatingScrollListener scrollHandler;

    public RefreshFloatingListView(Context context) {
        this(context, null);
    }

    public RefreshFloatingListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshFloatingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // All three constructors end here, so listView and pullToRefreshLayout are set before any
        // other method can be called.
        initView(context, attrs);
    }


    public final void initView(Context context, AttributeSet attrs) {
        scrollHandler = new FloatingScrollListener();

        View view = LayoutInflater.from(context)
                .inflate(R.layout.refresh_floating_list_view, null);
        addView(view);

        // Fills the field inherited from BaseRefreshLayout, which its listener and color setters
        // depend on.
        pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (PullableListView) view.findViewById(R.id.list_view);
        listView.setOnScrollListener(scrollHandler);

    }

    public ListAdapter getAdapter() {
        return listView.getAdapter();
    }

    /**
     * Reports the first visible position, not the last value passed to setSelection.
     */
    public int getSelection() {
        return listView.getFirstVisiblePosition();
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setFloatingView(View fitem) {
        // Passing the current view again does nothing; passing null removes the old overlay and
        // leaves none.
        if (floatingView != fitem) {
            if (floatingView != null)
                removeView(floatingView);
            floatingView = fitem;
            if(floatingView != null) {
                // Full width, its own height, pinned to the top of the frame; being added last, it
                // sits above the list.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.TOP;
                floatingView.setLayoutParams(lp);
                addView(floatingView);
                // Clickable so touches on the overlay are consumed instead of reaching the list
                // beneath it.
                floatingView.setClickable(true);
            }
        }
    }

    public void setLoadMore(boolean loadMore) {
        listView.setLoadMore(loadMore);
    }

    public void setOnFloatingListener(OnFloatingListener onFloatingListener) {

    }

    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * The touch listener goes to the inner list, not to this layout.
     */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        listView.setOnTouchListener(onTouchListener);
    }

    public void setRefresh(boolean refresh) {
        listView.setRefresh(refresh);
    }

    public void setSelection(int i) {
        listView.setSelection(i);
    }

    public interface OnFloatingListener {

    }

    public class FloatingScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Forwarding comes before the overlay check, so the outside listener is told of every
            // scroll even when there is no overlay.
            if (onScrollListener != null) {
                onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }

            if (floatingView == null) return;

            View itemView = view.getChildAt(0); //获取第一个可见的头
            // With no visible child, as with an empty list, the overlay is hidden; otherwise it is
            // shown.
            if ((itemView != null)) {
                floatingView.setVisibility(View.VISIBLE);

                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) floatingView
                        .getLayoutParams();
                if (itemView.getTop() <= 0 && 1 < totalItemCount && firstVisibleItem + 1 < totalItemCount) {
                    View nextView = view.getChildAt(1);
                    if ((nextView != null) && (nextView.getTop() <= floatingView.getHeight())) {
                        nextView.getTop();
                    }
                }
                flp.topMargin = view.getTop();

                floatingView.setLayoutParams(flp);
            } else {
                floatingView.setVisibility(View.GONE);
            }


        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(view, scrollState);
            }
        }
    }
}
