/*
 * Answers data-binding lookups for the com.cloud.auth module. collectDependencies lists four
 * further mappers. With the static tables as created here, the local lookups resolve nothing: both
 * getDataBinder overloads apply only the tag rule from tagRequiredIds and then return null,
 * getLayoutId maps a tag through LayoutIdMap, and convertBrIdToString reads BrIdMap. The tables
 * are static, so every instance shares them.
 */
package com.cloud.auth;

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
     * Created empty, so get(layoutId) yields SparseIntArray's default 0 and the tag check is
     * skipped unless an entry above 0 is put here.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * Builds a new list on each call, holding the four dependency mappers in the order they are
     * added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.binance.hybrid.DataBinderMapperImpl());
        result.add(new com.cloud.auth.api.DataBinderMapperImpl());
        result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // a layout that needs a tag must be inflated with one
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            // A null tag fails binding at once with a plain RuntimeException, before any result is
            // returned.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout of this module is bound here, so a call that passes the check yields null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty input has no first view to check, so it yields null before the table is
        // read.
        if(views == null || views.length == 0) {
            return null;
        }
        // a layout that needs a tag must be inflated with one
        if (tagRequiredIds.get(layoutId) > 0) {
            // Only the first view in the array is checked for a tag.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A missing key gives 0 rather than null, so unboxing never meets null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id not in BrIdMap; 0 gives "_all".
        String tmpVal = BrIdMap.brIdNames.get(localId);
        return tmpVal;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
