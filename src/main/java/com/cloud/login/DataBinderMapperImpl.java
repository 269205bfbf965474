/*
 * Data binding mapper for this package that maps no layouts of its own: the tag-requirement table
 * and the layout-name map start empty, and the BR lookup holds only ID 0. Its real contribution is
 * collectDependencies, which names two other mappers for the data binding runtime to consult as
 * well.
 */
package com.cloud.login;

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
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // While the requirement table is empty, get returns 0 for every layout ID, so no tag check
    // fires and null is returned.
    if(viewTagRequirements.get(layoutId) > 0 && view.getTag() == null) {
          throw new RuntimeException("view must have a tag"); 
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      // A null or empty array, or a layout with no tag requirement, returns null before any view
      // is read. Only the first view's tag is ever checked.
      if(view == null || view.length == 0 || viewTagRequirements.get(layoutId) <= 0){
          return null;
      }
      if(view[0].getTag()==null){
          throw new RuntimeException("view must have a tag");
      } 
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIds.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so any ID other than 0 returns null.
    String tmpVal = InnerBrLookup.brNameById.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNameById = new SparseArray<String>(1);

    static {
      brNameById.put(0, "_all");
    }
  }

  public static class InnerLayoutIds {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(0);
  }
}
