/*
 * Answers the data-binding framework's lookups for this module and lists two other modules'
 * mappers in collectDependencies. As declared here, layoutIds and tagRequiredIds are empty and
 * namesById holds only id 0. So getLayoutId returns 0 for every tag, and both getDataBinder
 * overloads return null; they throw first only when tagRequiredIds marks the layout id and the
 * view lacks a tag.
 */
package com.cloud.kline.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout tags to layout ids; this module registers none.
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    /**
     * SparseIntArray.get returns 0 for an absent key, so a layout id needs a tag only if it is
     * stored here with a positive value.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list on each call, with the base-adapters mapper first and then the middleware
        // one.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        if (tag != null && (num = LayoutIdMap.layoutIds.get(tag)) != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.namesById.get(localId);
    }

    // Binding resource ids to their names.
    public static class BrIdNames {
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            namesById.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only views[0] is checked for a tag; a null or empty array skips the check and the method
        // returns null.
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v, int layoutId) {
        // v is dereferenced only after the tag requirement is found, so a null v with an unmarked
        // layout id returns null rather than throwing.
        if (tagRequiredIds.get(layoutId) > 0 && v.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
