/*
 * Receives item taps: the adapter, the whole TabView, the adapter's data and the index.
 */
package com.x.library.widget.tab_view;

import android.view.View;
import android.widget.Adapter;

import java.util.List;

public interface TabItemClickListener<T> {
    void onItemClick(Adapter parent, View view, List<T> data, int position);
}
