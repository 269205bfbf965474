/*
 * Data-binding mapper for a module with no bound layouts of its own. Its layout tables start
 * empty, so lookups return 0 or null, while collectDependencies names five other mappers to
 * consult. Binding ids resolve only 0, to "_all".
 */
package com.cloud.kline;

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


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 equals the five mappers added, and the list keeps this insertion order.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(5);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.binance.common.library.DataBinderMapperImpl());
    dependencies.add(new com.cloud.kline.api.DataBinderMapperImpl());
    dependencies.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    dependencies.add(new com.x.library.DataBinderMapperImpl());
    return dependencies;
  }

  public static class LayoutIdMap {
  
  
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  
  
  }

  public static final SparseIntArray viewLayoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, 
      View view, int layoutId) {
    // With viewLayoutIds empty, the lookup returns the default 0, so the tag check never fires and
    // null comes back.
    if (viewLayoutIds.get(layoutId) > 0) {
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
    // For an unknown tag, the null check below maps the missing entry to 0 rather than throwing
    // NullPointerException on auto-unboxing.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, 
      View[] views, int layoutId) {
    // Guards the views[0] read below: null or zero-length input returns null instead of throwing.
    if (views == null || views.length == 0) {
       return null;
    }
    if (viewLayoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }


  public static class BrIdNameMap {
  
    
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
  
    static {
      brIdNames.put(0, "_all");
    }
  }


  @Override
  public String convertBrIdToString(int brId) {
    // Any brId other than 0 yields null from SparseArray.get.
    return BrIdNameMap.brIdNames.get(brId);
  }

}
