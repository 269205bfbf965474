/*
 * Tells the data binding runtime how to build bindings for this module's layouts. Two tables
 * filled in static initializers drive it: one maps tag strings to layout IDs for getLayoutId, the
 * other maps layout IDs to internal type numbers for getDataBinder. getDataBinder checks a view's
 * tag against the expected string before it constructs a binding. Only two layouts are registered;
 * anything else yields null or 0, and collectDependencies supplies further mappers.
 */
package com.binance.cloud.fiat.tr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.fiat.tr.databinding.FiatIncludeServiceMaintenanceBindingImpl;
import com.binance.cloud.fiat.tr.databinding.FiatListItemSelectIbanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout ID to an internal type, 1 or 2. SparseIntArray.get returns 0 for an unknown
     * ID, and getDataBinder reads that 0 as "not handled here".
     */
    public static final SparseIntArray internalLayoutIds;

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            // Maps a tag string to a layout ID; only getLayoutId reads it.
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            layoutIds = hashMap;
            hashMap.put("layout/fiat_include_service_maintenance_0", Integer.valueOf(R.layout.fiat_include_service_maintenance));
            hashMap.put("layout/fiat_list_item_select_iban_0", Integer.valueOf(R.layout.fiat_list_item_select_iban));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        internalLayoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fiat_include_service_maintenance, 1);
        sparseIntArray.put(R.layout.fiat_list_item_select_iban, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A new list and five new mapper instances are built on every call.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.binance.common.library.DataBinderMapperImpl());
        arrayList.add(new com.cloud.auth.api.DataBinderMapperImpl());
        arrayList.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
        arrayList.add(new com.x.library.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // Only ID 0 is registered, so 0 gives "_all" and any other ID gives null.
        return BrIdStrings.idToName.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // Example: R.layout.fiat_include_service_maintenance gives type 1. An unregistered layout
        // gives 0 and skips straight to the final null, without reading the tag.
        int layoutType = internalLayoutIds.get(i);
        if (layoutType > 0) {
            Object tag = view.getTag();
            // A registered layout must carry its tag. A missing tag throws RuntimeException; a
            // wrong tag throws IllegalArgumentException below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutType == 1) {
                if ("layout/fiat_include_service_maintenance_0".equals(tag)) {
                    return new FiatIncludeServiceMaintenanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fiat_include_service_maintenance is invalid. Received: " + tag);
            } else if (layoutType != 2) {
                return null;
            } else {
                if ("layout/fiat_list_item_select_iban_0".equals(tag)) {
                    return new FiatListItemSelectIbanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fiat_list_item_select_iban is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // Returns 0 for a null tag or an unmapped one, such as "layout/other_0".
        if (str == null || (num = LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // Only the first view's tag is checked, and only for a registered layout. Apart from that
        // exception the method returns null in every case, so neither layout is bound from a view
        // array.
        if (views != null && views.length != 0 && internalLayoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class BrIdStrings {
        public static final SparseArray<String> idToName;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            idToName = sparseArray;
            sparseArray.put(0, "_all");
        }
    }
}
