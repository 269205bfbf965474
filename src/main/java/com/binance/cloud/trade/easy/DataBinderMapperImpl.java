/*
 * Turns layout resource ids and root-view tags into binding objects for this module's five
 * layouts. getDataBinder first maps a layout id to a private number from 1 to 5. It then checks
 * that the root view carries the exact tag that layout expects before building the matching
 * BindingImpl. getLayoutId maps a tag back to its layout id, and ids this mapper does not know
 * give null or 0. collectDependencies lists three further mappers from other modules.
 */
package com.binance.cloud.trade.easy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.trade.easy.databinding.TradeEasyActivityResultBindingImpl;
import com.binance.cloud.trade.easy.databinding.TradeEasyDialogAboutEasyTradeBindingImpl;
import com.binance.cloud.trade.easy.databinding.TradeEasyFragmentTrade2BindingImpl;
import com.binance.cloud.trade.easy.databinding.TradeEasyFragmentTradeBindingImpl;
import com.binance.cloud.trade.easy.databinding.TradeEasyIncludeTradeTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TRADEEASYACTIVITYRESULT = 1;

  private static final int LAYOUT_TRADEEASYDIALOGABOUTEASYTRADE = 2;

  private static final int LAYOUT_TRADEEASYFRAGMENTTRADE = 3;

  private static final int LAYOUT_TRADEEASYFRAGMENTTRADE2 = 4;

  private static final int LAYOUT_TRADEEASYINCLUDETRADETAB = 5;

  /**
   * Keys are layout resource ids and values are the private numbers 1 to 5. Because 0 is never
   * stored, SparseIntArray.get returning 0 for a missing key means the layout is not one of this
   * module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_easy_activity_result, LAYOUT_TRADEEASYACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_easy_dialog_about_easy_trade, LAYOUT_TRADEEASYDIALOGABOUTEASYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_easy_fragment_trade, LAYOUT_TRADEEASYFRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_easy_fragment_trade2, LAYOUT_TRADEEASYFRAGMENTTRADE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_easy_include_trade_tab, LAYOUT_TRADEEASYINCLUDETRADETAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module gives 0 here and falls through to return null without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only once the layout is known to belong here, and a null tag on such a
      // view is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRADEEASYACTIVITYRESULT: {
          // The tag must equal this exact string. A root tagged
          // "layout/trade_easy_activity_result_0" gets a TradeEasyActivityResultBindingImpl, while
          // any other tag, even another layout's, throws IllegalArgumentException below.
          if ("layout/trade_easy_activity_result_0".equals(tag)) {
            return new TradeEasyActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_easy_activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEASYDIALOGABOUTEASYTRADE: {
          if ("layout/trade_easy_dialog_about_easy_trade_0".equals(tag)) {
            return new TradeEasyDialogAboutEasyTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_easy_dialog_about_easy_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEASYFRAGMENTTRADE: {
          if ("layout/trade_easy_fragment_trade_0".equals(tag)) {
            return new TradeEasyFragmentTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_easy_fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEASYFRAGMENTTRADE2: {
          if ("layout/trade_easy_fragment_trade2_0".equals(tag)) {
            return new TradeEasyFragmentTrade2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_easy_fragment_trade2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEASYINCLUDETRADETAB: {
          if ("layout/trade_easy_include_trade_tab_0".equals(tag)) {
            return new TradeEasyIncludeTradeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_easy_include_trade_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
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
    // No case builds a binding from several views, so every call that gets past the tag check
    // still returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets from a missing map entry below.
    if (tag == null) {
      return 0;
    }
    // Maps a tag straight to its R.layout id; for example "layout/trade_easy_fragment_trade2_0"
    // gives R.layout.trade_easy_fragment_trade2.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list of new mapper instances, and capacity 3 matches the three
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initialises a static nested class only on first access, so these maps are not built until
   * a lookup first needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so the two must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/trade_easy_activity_result_0", com.binance.cloud.trade.easy.R.layout.trade_easy_activity_result);
      sKeys.put("layout/trade_easy_dialog_about_easy_trade_0", com.binance.cloud.trade.easy.R.layout.trade_easy_dialog_about_easy_trade);
      sKeys.put("layout/trade_easy_fragment_trade_0", com.binance.cloud.trade.easy.R.layout.trade_easy_fragment_trade);
      sKeys.put("layout/trade_easy_fragment_trade2_0", com.binance.cloud.trade.easy.R.layout.trade_easy_fragment_trade2);
      sKeys.put("layout/trade_easy_include_trade_tab_0", com.binance.cloud.trade.easy.R.layout.trade_easy_include_trade_tab);
    }
  }
}
