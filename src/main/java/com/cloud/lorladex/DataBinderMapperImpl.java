/*
 * Maps layouts and binding ids for this module, but its own tables are empty apart from id 0, so
 * every lookup falls through to null or 0. collectDependencies() returns three other mappers,
 * created fresh on each call.
 */
package com.cloud.lorladex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.databinding.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends e {
    /**
     * Nothing in this class adds entries, so get(layoutId) returns the default 0 for any id, and
     * the getDataBinder checks below return null instead of throwing.
     */
    public static final SparseIntArray tagRequiredIds;

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> brIdStrings = new SparseArray<>(1);

        static {
            // Id 0 maps to "_all"; any other id gives null from convertBrIdToString.
            brIdStrings.put(0, "_all");
        }
    }

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public List<e> collectDependencies() {
        ArrayList<e> dependencies = new ArrayList<>(3);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.chad.library.DataBinderMapperImpl());
        dependencies.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdStrings.brIdStrings.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(f component, View view, int layoutId) {
        // A tag is demanded only for a layout listed with a positive value. Example: layoutId 5 is
        // absent, get returns 0, 0 <= 0 holds, and the result is null.
        if (tagRequiredIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String key) {
        // A null key and an unknown key both give 0.
        if (key == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(key);
        if (tmpVal != null) {
            return tmpVal;
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(f component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, which avoids an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
