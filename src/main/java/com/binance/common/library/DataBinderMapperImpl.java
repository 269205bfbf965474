/*
 * Routes data-binding requests for four layouts in this module to their binding classes. A layout
 * resource id is first mapped to a local number 1 to 4 in INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the matching Impl. getLayoutId does the reverse lookup from tag to layout id, and
 * collectDependencies lists further mappers so layouts from other modules can be resolved too.
 */
package com.binance.common.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.databinding.DialogPrivacyBindingImpl;
import com.binance.common.library.databinding.DialogSiteBindingImpl;
import com.binance.common.library.databinding.DialogTwoFaBindingImpl;
import com.binance.common.library.databinding.ItemYearBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the case numbers used by the switch below. Adding a
   * layout needs an entry here, a case there and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_site, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_fa, 3);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cloud.auth.api.DataBinderMapperImpl());
    result.add(new com.cloud.trade.api.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, and 0 fails the check below, so
    // layouts owned by other mappers fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; for example, a view tagged "layout/dialog_site_0" reaching
          // case 1 throws IllegalArgumentException instead of binding.
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_site_0".equals(tag)) {
            return new DialogSiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_site is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dialog_two_fa_0".equals(tag)) {
            return new DialogTwoFaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_fa is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/item_year_0".equals(tag)) {
            return new ItemYearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For the four layouts here the first
    // view's tag is checked, but no case builds a multi-view binding, so every path ends in null
    // or an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags not in InnerLayoutIdLookup both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_privacy_0", com.binance.common.library.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_site_0", com.binance.common.library.R.layout.dialog_site);
      sKeys.put("layout/dialog_two_fa_0", com.binance.common.library.R.layout.dialog_two_fa);
      sKeys.put("layout/item_year_0", com.binance.common.library.R.layout.item_year);
    }
  }
}
