package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of the list library (BaseRecyclerViewAdapterHelper), which the app's build
 * generates for each library that uses data binding; the library binds no layout of its own, so it
 * maps none (crypto's mapper names it among its dependencies).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

  static {
    BR_NAMES.put(0, "_all");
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
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
