/*
 * Shows chart sub-indicator choices as one text row per DeputyIndex, colors the selected row
 * differently and gives every row an equal share of the parent's height. setItemsAndSelected
 * stores the array and the chosen item, derives selectedIndex by reference match and triggers a
 * redraw. getView then reads items and selectedItem on each bind. nextIndex and previousIndex
 * return wrap-around neighbours of selectedIndex without changing it, so callers must apply the
 * result themselves.
 */
package com.binance.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.binance.home.R;
import com.cloud.android.kline.view.KLineChartDeputyView.DeputyIndex;
import com.x.library.base.BaseListAdapter;
import com.x.library.base.ViewHolder;

public class DeputyIndicatorAdapter extends BaseListAdapter<DeputyIndex> {
    /**
     * Backing array. getCount treats null as empty, but getItem and getView index it directly.
     */
    public DeputyIndex[] items;
    public int selectedIndex = 0;
    /**
     * Compared by reference in getView and setItemsAndSelected, so an equal but distinct
     * DeputyIndex is not treated as selected.
     */
    public DeputyIndex selectedItem;
    public final String volLabel = "Vol";

    public DeputyIndicatorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public DeputyIndex getItem(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeputyItemHolder h;
        if (convertView == null) {
            // A new row gets a holder stored as its tag, so a recycled row reuses the holder
            // without another findView lookup.
            convertView = inflate(R.layout.T0);
            h = new DeputyItemHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (DeputyItemHolder) convertView.getTag();
        }
        // The click handler stays with a recycled view, so its position must be refreshed on every
        // bind.
        h.clickListener.setPosition(position);
        if (selectedItem == items[position]) {
            h.label.setTextColor(ContextCompat.getColor(context, R.color.selectedText));
        } else {
            h.label.setTextColor(ContextCompat.getColor(context, R.color.normalText));
        }

        String label = items[position].getValue();
        // An item whose value is "VOM" is shown as "Vol"; any other value is shown unchanged.
        if ("VOM".equals(label)){
            label = volLabel;
        }
        h.label.setText(label);
        // Rows share the parent's height evenly.
        int pH = parent == null ? 0 : parent.getHeight();
        // Integer division: a 302 px parent with 4 rows gives each row 75 px, and the remaining 2
        // px are dropped.
        int height = pH / getCount();

        ViewGroup.LayoutParams layout = convertView.getLayoutParams();
        if (layout == null) {
            layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }

        layout.height = height;
        convertView.setLayoutParams(layout);
        return convertView;
    }

    public int nextIndex() {
        int nextSelected = selectedIndex + 1;
        // Wraps forward: with 3 items and selectedIndex 2 this returns 0.
        if (nextSelected >= getCount()) {
            nextSelected = 0;
        }

        return nextSelected;
    }

    public int previousIndex() {
        int previousSelectedIndex = selectedIndex - 1;
        // Wraps back: with 3 items and selectedIndex 0 this returns 2; with no items it returns
        // -1.
        if (previousSelectedIndex < 0) {
            previousSelectedIndex = getCount() - 1;
        }

        return previousSelectedIndex;
    }

    public void setItemsAndSelected(DeputyIndex[] items, DeputyIndex selected) {
        this.items = items;
        this.selectedItem = selected;
        // Stays 0 when items is null or when no element is the same object as selected.
        this.selectedIndex = 0;

        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == selected) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    public class DeputyItemHolder extends ViewHolder {
        public TextView label;
        public ItemClickHandler clickListener;

        public DeputyItemHolder(View view) {
            super(view);
            label = (TextView) findView(R.id.P9);

            clickListener = new ItemClickHandler();
            label.setOnClickListener(clickListener);
        }
    }

}
