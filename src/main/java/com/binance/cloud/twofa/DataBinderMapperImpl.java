/*
 * Maps this module's three data-binding layouts to their binding classes and answers the library's
 * lookups between layout ids, layout tags and variable ids. A layout resource id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected layout tag before building the matching binding.
 * getLayoutId runs the reverse way, from tag to resource id, and collectDependencies lists further
 * mappers to consult.
 */
package com.binance.cloud.twofa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.twofa.databinding.TwofaActivityTwofaSingleBindingImpl;
import com.binance.cloud.twofa.databinding.TwofaFragmentGoogleAuthBindingImpl;
import com.binance.cloud.twofa.databinding.TwofaFragmentSmsAuthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TWOFAACTIVITYTWOFASINGLE = 1;

  private static final int LAYOUT_TWOFAFRAGMENTGOOGLEAUTH = 2;

  private static final int LAYOUT_TWOFAFRAGMENTSMSAUTH = 3;

  /**
   * SparseIntArray.get returns 0 for a key that was never put, which is why the local constants
   * start at 1: a 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.binance.cloud.twofa.R.layout.twofa_activity_twofa_single, LAYOUT_TWOFAACTIVITYTWOFASINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.binance.cloud.twofa.R.layout.twofa_fragment_google_auth, LAYOUT_TWOFAFRAGMENTGOOGLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.binance.cloud.twofa.R.layout.twofa_fragment_sms_auth, LAYOUT_TWOFAFRAGMENTSMSAUTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.twofa_fragment_sms_auth gives 3 and reaches the third case. Any other
    // layout gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TWOFAACTIVITYTWOFASINGLE: {
          // The tag must match exactly. Any other value throws rather than building a binding over
          // a view tree that does not carry this layout's tag.
          if ("layout/twofa_activity_twofa_single_0".equals(tag)) {
            return new TwofaActivityTwofaSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_activity_twofa_single is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOFAFRAGMENTGOOGLEAUTH: {
          if ("layout/twofa_fragment_google_auth_0".equals(tag)) {
            return new TwofaFragmentGoogleAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_fragment_google_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOFAFRAGMENTSMSAUTH: {
          if ("layout/twofa_fragment_sms_auth_0".equals(tag)) {
            return new TwofaFragmentSmsAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_fragment_sms_auth is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case. For a known layout it still throws when the first view has no
    // tag.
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
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0, the same "no layout" value used by the lookup
    // above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, as "_all". SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/twofa_activity_twofa_single_0", com.binance.cloud.twofa.R.layout.twofa_activity_twofa_single);
      sKeys.put("layout/twofa_fragment_google_auth_0", com.binance.cloud.twofa.R.layout.twofa_fragment_google_auth);
      sKeys.put("layout/twofa_fragment_sms_auth_0", com.binance.cloud.twofa.R.layout.twofa_fragment_sms_auth);
    }
  }
}
