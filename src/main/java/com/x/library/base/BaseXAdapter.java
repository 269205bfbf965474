package com.x.library.base;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.app.library.utils.ClickThrottle;

import java.util.List;

/**
 * The list adapter of the library's screens: a BaseListAdapter whose rows report taps through an
 * AdapterOnClickListener kept on the row.
 */
public abstract class BaseXAdapter<T> extends BaseListAdapter<T> {

    public BaseXAdapter(Context context) {
        super(context);
    }

    public BaseXAdapter(Context context, List<T> list) {
        super(context, list);
    }

    /**
     * The click listener of a row's view: it finds the list that shows the row and tells that
     * list's adapter's item listener which item was tapped. setPosition on each bind.
     */
    public static class AdapterOnClickListener<T> implements View.OnClickListener {
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onClick(View view) {
            if (!ClickThrottle.getInstance().allowClick()) {
                return;
            }
            ViewParent parent = view.getParent();
            while (parent != null && !(parent instanceof AdapterView)) {
                parent = parent.getParent();
            }
            if (parent == null) {
                return;
            }
            Adapter adapter = ((AdapterView<?>) parent).getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (adapter instanceof BaseListAdapter) {
                BaseListAdapter listAdapter = (BaseListAdapter) adapter;
                if (listAdapter.itemClickListener != null) {
                    listAdapter.itemClickListener.onItemClick(listAdapter, view, listAdapter.dataList, position);
                }
            }
        }
    }
}
