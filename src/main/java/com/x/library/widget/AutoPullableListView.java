/*
 * Extends the pullable horizontal list with hidden loading rows as header and footer, and fires
 * the refresh listener from scroll callbacks rather than from drag gestures. ScrollListener calls
 * onRefresh after the list has scrolled past its first item and canPullDown allows it, clearing
 * canRefresh. It calls onLoadMore once the list has been short of its end and canPullUp allows it,
 * clearing canPull. While either flag is false, every touch is refused, and this class never sets
 * them back to true, so the listener's owner must do so.
 */
package com.x.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import androidx.core.view.MotionEventCompat;

import com.x.library.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListHorizontalScrollView;

/**
 * 自动分页的可下拉的ListView
 */
public class AutoPullableListView extends PullableListHorizontalScrollView {
    /**
     * Latched true the first time the first visible item passes 0, and never cleared in this
     * class.
     */
    public boolean scrolledFromTop = false;// ListView是否已经向上滑过
    /**
     * Latched true once the visible range ends before the last item, for example first 0 with 8
     * visible of 20.
     */
    public boolean notAtBottom = false;// ListView是否还没滑到底部
    public boolean canRefresh = true;// 是否可以刷新
    public boolean canPull = true;// 是否能下拉

    public View headerView;
    public View footerView;

    public ListAdapter adapter;
    public PullToRefreshLayout.OnRefreshListener refreshListener;
    public int firstVisibleItem;

    public int touchState = 0; // 触摸状态：0 默认状态，1 按下，2 按下后已触发刷新或加载

    public AutoPullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AutoPullableListView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Inflates the layout twice because one view can have only one parent. The inflated roots
     * become the header and footer, while only the loading_view inside each is kept and toggled.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View header = inflater.inflate(R.layout.list_loading, null);
        View footer = inflater.inflate(R.layout.list_loading, null);
        headerView = header.findViewById(R.id.loading_view);
        footerView = footer.findViewById(R.id.loading_view);
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        addHeaderView(header);
        addFooterView(footer);
        setOnScrollListener(new ScrollListener());
    }

    public AutoPullableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setOnRefreshListener(PullToRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * ACTION_DOWN sets 1 and UP or CANCEL set 0 before the check, so a state of 2 rejects only the
     * rest of the gesture that started a load. Exceptions from the superclass are printed and the
     * event is reported as unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                touchState = 0;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                touchState = 1;
                break;
            }
            default: {
                break;
            }
        }

        if (!(canRefresh && canPull && touchState != 2)) {
            return false;
        }

        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * If laying out throws, the exception is printed and the list is reselected at the last
     * recorded first visible item.
     */
    @Override
    public void layoutChildren() {
        try {
            super.layoutChildren();
        } catch (Exception e) {
            e.printStackTrace();
            setSelection(firstVisibleItem);
        }
    }

    /**
     * Applies the same touchState bookkeeping and flag gate as dispatchTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                touchState = 0;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                touchState = 1;
                break;
            }
            default: {
                break;
            }
        }

        if (!(canRefresh && canPull && touchState != 2)) {
            return false;
        }

        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the adapter given to setAdapter, not any wrapper the superclass keeps for the header
     * and footer.
     */
    @Override
    public ListAdapter getAdapter() {
        if (null != adapter) {
            return adapter;
        }
        return super.getAdapter();
    }

    /**
     * Positions are resolved against super.getAdapter(), so they count header rows whenever that
     * adapter wraps them; negative positions give null.
     */
    @Override
    public Object getItemAtPosition(int position) {
        ListAdapter wrapped = super.getAdapter();
        return (wrapped == null || position < 0) ? null : wrapped.getItem(position);
    }

    @Override
    public long getItemIdAtPosition(int position) {
        ListAdapter wrapped = super.getAdapter();
        return (wrapped == null || position < 0) ? INVALID_ROW_ID : wrapped.getItemId(position);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public class ScrollListener implements OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem1, int visibleItemCount, int totalItemCount) {
            // A report of 0 after a recorded position above 1 is treated as a spurious jump, so a
            // recorded 5 followed by a reported 0 stays 5.
            if (firstVisibleItem1 == 0 && firstVisibleItem > 1) {
                // 第一项为0时沿用上次记录的位置
                firstVisibleItem1 = firstVisibleItem;
            }
            firstVisibleItem = firstVisibleItem1;

            // 已经向上滑过
            if (firstVisibleItem1 > 0) {
                scrolledFromTop = true;
            }

            if (scrolledFromTop) {
                // 下拉刷新
                if (pullDownEnabled) {
                    // The header shows while canPull is true and hides during a load-more. Because
                    // a refresh also needs canPull, a pending load-more blocks refreshing.
                    if (canPull) {
                        if (headerView.getVisibility() == View.GONE) {
                            headerView.setVisibility(View.VISIBLE);
                        }

                        if (canRefresh && canPullDown()) {
                            canRefresh = false;
                            // touchState在手指按下的时候会设成1，在onScroll时再恢复成2以禁用后续行为
                            if (touchState == 1) {
                                touchState = 2;
                            }

                            if (refreshListener != null) {
                                refreshListener.onRefresh(AutoPullableListView.this);
                            }
                        }
                    } else {
                        if (headerView.getVisibility() == View.VISIBLE) {
                            headerView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // 还没滑到底部
            if (firstVisibleItem1 + visibleItemCount < totalItemCount) {
                notAtBottom = true;
            }

            if (notAtBottom) {
                // 自动分页
                if (pullUpEnabled) {
                    // The footer shows while canRefresh is true and hides during a refresh.
                    // Because loading more also needs canPull, a pending refresh and a pending
                    // load-more each block the other.
                    if (canRefresh) {
                        if (footerView.getVisibility() == View.GONE) {
                            footerView.setVisibility(View.VISIBLE);
                        }

                        if (canPull && canPullUp()) {
                            canPull = false;
                            // touchState在手指按下的时候会设成1，在onScroll时再恢复成2以禁用后续行为
                            if (touchState == 1) {
                                touchState = 2;
                            }

                            if (refreshListener != null) {
                                refreshListener.onLoadMore(AutoPullableListView.this);
                            }
                        }
                    } else {
                        if (footerView.getVisibility() == View.VISIBLE) {
                            footerView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
