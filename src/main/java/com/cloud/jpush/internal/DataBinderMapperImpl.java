/*
 * Data-binding mapper for a module that declares no bound layouts of its own. Its lookup tables
 * are empty, so it answers layout queries with 0 or null, and collectDependencies lists three
 * other mappers to handle those queries. Binding ids map only 0 to "_all".
 */
package com.cloud.jpush.internal;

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
    // Capacity 3 matches the three mappers added below, and the returned list keeps their order of
    // addition.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.chad.library.DataBinderMapperImpl());
    dependencies.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    return dependencies;
  }

  public static class LayoutIdMap {
  
  
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  
  
  }

  public static final SparseIntArray viewLayoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, 
      View view, int layoutId) {
    // viewLayoutIds is empty, so get yields SparseIntArray's default 0; the tag check is skipped
    // and null is returned for any layoutId.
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
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, 
      View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, so no index exception can occur.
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
    // SparseArray.get returns null for any id other than 0, which maps to "_all".
    return BrIdNameMap.brIdNames.get(brId);
  }

}
