/*
 * Base adapter holding a list of items for TabView, which builds its own TextViews and asks
 * subclasses only for each item's text through getItemString. Every mutator calls
 * notifyDataSetChanged, which reaches the observer TabView registers and makes it rebuild its
 * rows. The list may be null after empty() or setData(null); counting treats that as zero items,
 * and the add methods recreate it.
 */
package com.x.library.widget.tab_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TabItemAdapter<T> extends BaseAdapter {
    protected List<T> list = new ArrayList<>();

    /**
     * 获取列表数据的长度
     */
    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }



    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * 追加子项，不清除已有数据
     */
    public void addAll(List<T> list) {
        if (list != null) {
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(item);
        notifyDataSetChanged();
    }

    /**
     * 删除某一项
     */
    public boolean removeItem(T item) {
        if (list != null) {
            // Notifies even when the item was not present.
            boolean result = list.remove(item);
            notifyDataSetChanged();
            return result;
        }
        // Returns false when there is no list, since nothing was removed.
        return false;
    }

    /**
     * 清空数据
     */
    public void clear() {
        if (this.list != null) {
            this.list.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * 重置数据
     */
    public void setData(List<T> list) {
        // Keeps the caller's list itself, so later changes made to it show only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        if (list == null) {
            // A fresh list that is not stored, so adding to it does not reach the adapter.
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * 清空数据，列表置为null
     */
    public void empty() {
        setData(null);
    }

    @Override
    public final Integer getItem(int position) {
        return position;
    }

    public abstract String getItemString(int position);

}
