package com.cloud.trade.spot;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for this module, in the form of the other module mappers. Its one data-binding layout (the
 * older order list item, TradeSpotListItemOrderBinding) is not in the build, so it binds no layout of
 * its own and chains the base adapters and the trade api mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cloud.trade.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIds.names.get(localId);
    }

    static class BrIds {
        static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, "_all");
        }
    }
}
