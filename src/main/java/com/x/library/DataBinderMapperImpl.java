package com.x.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The module mapper of com.x.library (its layouts use view binding only): same shape as the app-level
 * mapper, depends only on the base adapters mapper; it binds
 * nothing itself and answers null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, so the tag checks only throw if entries are added.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // a layout that needs a tag must be inflated with one
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // a layout that needs a tag must be inflated with one
        if (tagRequiredIds.get(layoutId) > 0) {
            // Only the first view's tag is checked; the rest of the array is ignored.
            Object tag = views[0].getTag();
            if (tag == null) {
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
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id gives null.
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
        /**
         * Holds no entries here, so every tag maps to 0.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
