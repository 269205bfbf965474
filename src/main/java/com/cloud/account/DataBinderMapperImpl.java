/*
 * Data binding mapper for this module that registers no layouts of its own. tagRequiredViews and
 * layoutIds start empty, both getDataBinder overloads return null after their tag check, and
 * getLayoutId returns 0 for every tag. The only BR name is id 0 as "_all". collectDependencies
 * supplies five other modules' mappers, which the data binding framework can consult for their
 * layouts.
 */
package com.cloud.account;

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

  public static final SparseIntArray tagRequiredViews = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    
    // SparseIntArray.get yields 0 for a missing key, so while the map is empty this check does not
    // throw.
    int tagResId = tagRequiredViews.get(layoutId);
    if (tagResId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    
    
    
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    
    // Returns null for a null or empty array before view[0] would be indexed.
    if (view == null || view.length == 0) {
      return null;
    }

    int tagResId = tagRequiredViews.get(layoutId);
    if (tagResId > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    
    
    
    return null;
    }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map; a tag missing from the map also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
    
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id other than 0.
    String tmpVal = BrIdStrings.brIdNames.get(id);
    return tmpVal;
    
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.hybrid.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIds {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdStrings {

    /**
     * Holds a single entry, so its capacity is 1.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
