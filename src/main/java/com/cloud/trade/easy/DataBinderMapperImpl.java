/*
 * Supplies the data-binding runtime with this module's lookup tables and hands back five other
 * mappers as dependencies, so lookups this module cannot answer can be served by them. Its own
 * tables are nearly empty: tagRequiredIds and layoutIds hold nothing and brIds holds one entry. As
 * a result, both getDataBinder overloads return null and getLayoutId returns 0 for every tag.
 */
package com.cloud.trade.easy;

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
     * Created with capacity 0 and never filled, so get returns the SparseIntArray default of 0 for
     * any id.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the five mappers added below, and the list keeps them in
        // the order they are added.
        List<DataBinderMapper> retList = new ArrayList<DataBinderMapper>(5);
        retList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        retList.add(new com.binance.common.library.DataBinderMapperImpl());
        retList.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
        retList.add(new com.cloud.trade.api.DataBinderMapperImpl());
        retList.add(new com.x.library.DataBinderMapperImpl());
        return retList;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for every id except 0, which maps to "_all".
        String tmpVal = BrIdMap.brIds.get(id);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int id) {
        int checkId = tagRequiredIds.get(id);
        // While tagRequiredIds is empty, checkId is 0, so this branch is skipped and the method
        // returns null.
        if (checkId > 0) {
                if (view.getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A missing tag gives null here, and unboxing that null would throw, so it maps to 0 just
        // as a null tag does.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int id) {
        // Returning early for null or empty arrays keeps views[0] from being read below, where it
        // would throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int checkId = tagRequiredIds.get(id);
        if (checkId > 0) {
            View view = views[0];
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIds;
        static {
            brIds = new SparseArray<String>(1);
            brIds.put(0, "_all");
        }
    }
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;
        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }
}
