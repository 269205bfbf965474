/*
 * Supplies the data binding runtime with this module's layout and BR id tables, which hold no
 * layouts and only BR id 0, so each lookup method returns null or 0 except convertBrIdToString(0).
 * collectDependencies lists the three other mappers the runtime can also consult.
 */
package com.cloud.twofa;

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
   * Empty, so get returns its default 0 for any layout id and the tag checks below never run.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cloud.auth.api.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For any layoutId, e.g. 7, the table gives 0, the branch is skipped and null is returned.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if ((localizedLayoutId > 0)) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if ((localizedLayoutId > 0)) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so only 0 maps to a name, "_all".
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames;

    static {
      SparseArray<String> tmpKeys = new SparseArray<String>(1);
      tmpKeys.put(0, "_all");
      brIdNames = tmpKeys;
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;

    static {
      final HashMap<String, Integer> tmpLayouts = new HashMap<java.lang.String, java.lang.Integer>(0);
      layoutIds = tmpLayouts;
    }
  }
}
