/*
 * Maps layouts and binding IDs for this module's data binding, but its own tables are empty. No
 * layout here needs a tag, getLayoutId resolves every tag to 0, and both getDataBinder overloads
 * end by returning null, leaving real bindings to the three mappers listed by collectDependencies.
 * The only BR name it knows is "_all" at index 0.
 */
package com.cloud.staking;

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
   * The array is empty, so get returns 0 for every layoutId and the tag checks below never throw.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    SparseIntArray tagRequiredIds_temp = new SparseIntArray(0);
    tagRequiredIds = tagRequiredIds_temp;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Check view tag
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Check view tag
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Because layoutIds is empty, this lookup yields null and the method returns 0, the same
    // result as for a null tag.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any localId other than 0.
    return BrIdMap.brNames.get(localId);
  }

  public static class BrIdMap {
    public static final SparseArray<java.lang.String> brNames = new SparseArray<java.lang.String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<java.lang.String, java.lang.Integer> layoutIds
        = new HashMap<java.lang.String, java.lang.Integer>(0);
  }
}
