package com.x.library.listener;

import android.view.View;
import android.widget.Adapter;

import java.util.List;

/**
 * A tap on a view of an adapter's item: the adapter, the tapped view, the adapter's data and the
 * item's position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(Adapter adapter, View view, List<T> list, int position);
}
