/*
 * Supplies the data-binding framework with this module's binding lookups, all of which are empty
 * here: neither getDataBinder overload returns a binder, getLayoutId answers 0 for every tag, and
 * the only binding-resource name it knows is "_all" under id 0. Actual binders for shared adapters
 * come from the base-adapters mapper that collectDependencies hands back.
 */
package com.cloud.lib.middleware;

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
    /**
     * Maps a layout id to a positive local id; it is created empty with capacity 0, so get falls
     * back to 0 for every key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the one mapper added below, the only dependency this module declares.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so only layout ids mapped to a positive
        // value reach the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which keeps the index in
        // range.
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // A tag absent from the map yields null here, and it is turned into 0 rather than
            // unboxed, which would throw.
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, so callers get "_all" for 0 and
        // null otherwise.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
