/*
 * Mirrors com.cloud.tr.DataBinderMapperImpl, but collectDependencies lists only two mappers. Its
 * empty tagRequired and LayoutIds tables mean getDataBinder returns null for every layout and
 * getLayoutId returns 0 for every tag. BrIds holds just "_all" at id 0, so convertBrIdToString
 * returns null for every other id.
 */
package com.cloud.trade.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequired = new SparseIntArray( 0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 equals the number of mappers added.
        List<DataBinderMapper> result = new ArrayList( 2);
        result.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add( new com.cloud.lib.middleware.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        int localizedLayoutId = tagRequired.get( layoutId);
        // SparseIntArray.get gives 0 for keys that are absent, and every key is absent, so null is
        // always returned here.
        if (localizedLayoutId <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException( "view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // The null and length checks run first, so views[0] is never read from an empty array.
        if (views != null && views.length != 0 && tagRequired.get( layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException( "view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, and unknown tags also return 0 below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIds.names.get(localId);
    }

    public static class BrIds {
        public static final SparseArray<String> names = new SparseArray( 1);

        static {
            names.put( 0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap( 0);
    }
}
