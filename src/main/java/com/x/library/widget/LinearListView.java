/*
 * Lays out a ListAdapter's rows as ordinary children of a linear layout, with no recycling or
 * scrolling of its own. setAdapter swaps the registered DataSetObserver and calls updateViews, and
 * the observer calls updateViews again whenever the adapter reports a change. updateViews keeps
 * childViews in step with the adapter count: it rebinds existing rows in place, drops extra rows
 * from the end, and creates new rows at the end with a click listener and default layout params.
 * Attaching to a window refreshes the rows and registers the observer, and detaching unregisters
 * it.
 */
package com.x.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.base.BaseListAdapter;
import com.x.library.widget.internal.IcsLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.calendar.BaseRecyclerAdapter.OnItemClickListener2;

public class LinearListView extends IcsLinearLayout {
    /**
     * Read through the static getOnItemClickListener; when it is null, clicks are only tracked.
     */
    public OnItemClickListener2 onItemClickListener;

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ListAdapter         adapter;
    public AdapterDataObserver dataSetObserver = new AdapterDataObserver();
    /**
     * Mirrors the children added by updateViews in adapter order, so index i is the row for
     * adapter position i.
     */
    public List<View>          childViews      = new ArrayList<View>();

    /**
     * 设置适配器
     *
     * @param adapter 适配器
     */
    public void setAdapter(ListAdapter adapter) {
        // Unregistering is wrapped because the standard Observable throws IllegalStateException
        // for an observer it does not hold, for example after the view was detached.
        if (this.adapter != null && dataSetObserver != null)
            try {
                this.adapter.unregisterDataSetObserver(dataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        this.adapter = adapter;

        if (adapter != null && dataSetObserver != null) {
            try {
                adapter.registerDataSetObserver(dataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Rows are rebuilt right away, even when the view is not attached, and a null adapter
        // removes every child.
        updateViews();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public class ItemClickListener implements View.OnClickListener {
        /**
         * position and itemId are fixed when the row is created. Rows are only added and removed
         * at the end, so position stays correct, while itemId is not refreshed on rebind.
         */
        public int  position;
        public long itemId;

        public ItemClickListener(int position, long itemId) {
            this.position = position;
            this.itemId = itemId;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The list passed on is the adapter's data list when the adapter is a BaseListAdapter,
            // and null otherwise.
            if (getOnItemClickListener(LinearListView.this) != null) {
                List list = null;
                if (adapter instanceof BaseListAdapter) {
                    list = ((BaseListAdapter) adapter).getDataList();
                }

                getOnItemClickListener(LinearListView.this).onItemClick(adapter, LinearListView.this, list, position);
            }
            // Tracking runs on every click, with or without a listener.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            updateFromObserver(LinearListView.this);
        }

        @Override
        public void onInvalidated() {
            // Invalidation leaves the rows as they are; only onChanged rebuilds them.
            super.onInvalidated();
        }
    }

    public final void updateViews() {
        if (adapter != null) {
            // An empty adapter removes every row.
            if (adapter.getCount() == 0) {
                childViews.clear();
                removeAllViews();
            } else {
                if (adapter.getCount() < childViews.size()) {
                    // i is not advanced because each removal shifts the list. With 2 items and 5
                    // rows, index 2 is removed three times.
                    for (int i = adapter.getCount(); i < childViews.size(); ) {
                        View childView = childViews.remove(i);
                        removeView(childView);
                    }
                    for (int i = 0; i < adapter.getCount(); i++) {
                        // The returned view is ignored, so existing rows update only if the
                        // adapter rebinds the convertView it is given.
                        adapter.getView(i, childViews.get(i), this);
                    }
                } else if (adapter.getCount() > childViews.size()) {
                    for (int i = 0; i < childViews.size(); i++) {
                        adapter.getView(i, childViews.get(i), this);
                    }

                    for (int i = childViews.size(); i < adapter.getCount(); i++) {
                        View childView = adapter.getView(i, null, this);
                        // The listener captures position i and that item's id at creation time.
                        childView.setOnClickListener(new ItemClickListener(i, adapter.getItemId(i)));

                        ViewGroup.LayoutParams params = childView
                                .getLayoutParams();
                        // Params supplied by the adapter are kept. Otherwise rows fill the cross
                        // axis and wrap along the orientation.
                        if (params == null) {
                            if (LinearLayout.VERTICAL == getOrientation()) {
                                childView.setLayoutParams(new LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            } else {
                                childView.setLayoutParams(new LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            }
                        }
                        addView(childView);
                        childViews.add(childView);
                    }
                } else {
                    // With equal counts, every row is rebound in place.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        adapter.getView(i, childViews.get(i), this);
                    }
                }
            }
        } else {
            removeAllViews();
            childViews.clear();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && dataSetObserver != null) {
            try {
                // Rows are refreshed first, because adapter changes made while detached were not
                // observed.
                dataSetObserver.onChanged();
                // If setAdapter registered the observer before the first attach, the standard
                // Observable throws IllegalStateException on this second registration. The catch
                // absorbs it, and the refresh above has already run.
                adapter.registerDataSetObserver(dataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null && dataSetObserver != null) {
            try {
                // The observer is dropped while detached, so an off-screen list is not rebuilt on
                // each change.
                adapter.unregisterDataSetObserver(dataSetObserver);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A static helper that the inner observer calls to rebuild the view it belongs to.
     */
    public static void updateFromObserver(LinearListView listView) {
        listView.updateViews();
    }

    public static OnItemClickListener2 getOnItemClickListener(LinearListView linearListView) {
        return linearListView.onItemClickListener;
    }
}
