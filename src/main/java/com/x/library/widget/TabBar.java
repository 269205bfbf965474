/*
 * Builds a horizontal row of child views from a ListAdapter, one per adapter item, and rebuilds it
 * whenever the adapter reports a change. setAdapter swaps adapters and moves the inner
 * AdapterDataObserver to the new one; the window attach and detach callbacks register and
 * unregister it again. refreshChildViews rebinds existing children through adapter.getView and
 * creates or removes children to match the adapter count. When an item listener is set, it wires
 * each child to an ItemClickListener holding its position, which forwards clicks with the adapter,
 * the view, the adapter's data list for a BaseListAdapter, and the position.
 */
package com.x.library.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.base.BaseListAdapter;

import java.util.List;

import app.calendar.BaseRecyclerAdapter.OnItemClickListener2;

public class TabBar extends LinearLayout {

    public ListAdapter adapter;
    /**
     * A single observer instance is used for every register and unregister call, so the same
     * object is always the one being added or removed.
     */
    public AdapterDataObserver observer = new AdapterDataObserver();
    public OnItemClickListener2 onItemClickListener;

    public class AdapterDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            // Any data change rebuilds the row from the adapter.
            refreshChildViews();
        }

        @Override
        public void onInvalidated() {
            // Invalidation does nothing beyond the base call, so the children stay as they are.
            super.onInvalidated();

        }
    }

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public final void refreshChildViews() {
        // With no adapter, the row is emptied.
        if (adapter != null) {
            // Growing or equal case. For example, 3 children and 5 items rebind children 0 to 2 in
            // place and create views for items 3 and 4.
            if (adapter.getCount() >= getChildCount()) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    View view = null;
                    if (i < getChildCount())
                        view = getChildAt(i);
                    if (view == null) {
                        // A new view is made by passing null as the view to convert. Existing
                        // children are rebound in place, and the view returned for them is
                        // ignored.
                        view = adapter.getView(i, view, this);
                        if (onItemClickListener != null) {
                            view.setOnClickListener(new ItemClickListener(i));
                        } else {
                            view.setOnClickListener(null);
                            view.setClickable(false);
                        }
                        addView(view);
                        // After addView the params are LinearLayout params, because ViewGroup
                        // converts params it does not accept, so the cast holds. A weight of 1
                        // gives each new child an equal share.
                        LinearLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
                        params.weight = 1;
                        view.setLayoutParams(params);
                        params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                        view.setLayoutParams(params);
                    } else {
                        // Reused children keep whatever click listener they already had; only new
                        // children and the shrinking branch get fresh ones.
                        adapter.getView(i, view, this);
                    }
                }
            } else {
                // Shrinking case. For example, 4 children and 2 items rebind children 0 and 1,
                // then remove index 3 and then index 2. Removing from the end keeps the lower
                // indices valid while the loop runs.
                for (int i = 0; i < adapter.getCount(); i++) {
                    View view = getChildAt(i);
                    adapter.getView(i, view, this);
                    if (onItemClickListener != null) {
                        view.setOnClickListener(new ItemClickListener(i));
                    } else {
                        view.setOnClickListener(null);
                        view.setClickable(false);
                    }
                }
                // drop the surplus children, from the last one down
                int start = adapter.getCount();
                for (int i = getChildCount() - 1; i >= start; i--) {
                    removeViewAt(i);
                }
            }
        } else
            removeAllViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && observer != null) {
            try {
                // DataSetObservable throws IllegalStateException when an observer is registered
                // twice or unregistered while absent, as happens after setAdapter has already
                // registered it. The catch stops attach and detach from crashing.
                adapter.registerDataSetObserver(observer);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null && observer != null) {
            try {
                adapter.unregisterDataSetObserver(observer);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same adapter again is ignored; a different one clears all children before rebuilding.
     * The observer is unregistered from the previous adapter here.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != adapter) {
            // The old adapter's children are removed first, so refreshChildViews builds every view
            // fresh from the new adapter.
            removeAllViews();
            if (this.adapter != null && observer != null) {
                try {
                    this.adapter.unregisterDataSetObserver(observer);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            this.adapter = adapter;
            if (adapter != null && observer != null) {
                try {
                    // Unregistering first, with the absent-observer exception swallowed, avoids
                    // the duplicate-registration exception from the register call below.
                    adapter.unregisterDataSetObserver(observer);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                adapter.registerDataSetObserver(observer);
            }
            refreshChildViews();
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        // Changing the listener rewires existing children at once: null makes them unclickable,
        // and otherwise each child gets a listener holding its current index.
        this.onItemClickListener = onItemClickListener;
        if (onItemClickListener == null) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setOnClickListener(null);
                getChildAt(i).setClickable(false);
            }
        } else {
            for (int i = 0; i < getChildCount(); i++)
                getChildAt(i).setOnClickListener(new ItemClickListener(i));
        }
    }

    public class ItemClickListener implements OnClickListener {

        /**
         * The index is captured when the listener is made and is not updated if children shift.
         */
        public int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                List<?> datas = null;
                // Only a BaseListAdapter supplies a data list; other adapters pass null as the
                // data.
                if (adapter instanceof BaseListAdapter)
                    datas = ((BaseListAdapter) adapter).getDataList();
                onItemClickListener.onItemClick(adapter, view, datas, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }

}
