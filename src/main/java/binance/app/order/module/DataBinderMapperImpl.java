/*
 * Resolves data binding objects for the order module's eleven layouts. Each layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and then the view's
 * tag string picks and checks the concrete binding class. getLayoutId runs the reverse path from
 * tag to resource id, convertBrIdToString names binding variables, and collectDependencies lists
 * the mappers of other modules. The lookup tables are static: static initializers fill them once,
 * and after that they are only read.
 */
package binance.app.order.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.databinding.ActivityCheckOrderFilterBindingImpl;
import binance.app.order.module.databinding.ActivityOrderDetailsBindingImpl;
import binance.app.order.module.databinding.ActivityOrderListMainBindingImpl;
import binance.app.order.module.databinding.FragmentOpenOrderBindingImpl;
import binance.app.order.module.databinding.FragmentOrderListBindingImpl;
import binance.app.order.module.databinding.FragmentOrderListNewBindingImpl;
import binance.app.order.module.databinding.FragmentOrderHistorysBindingImpl;
import binance.app.order.module.databinding.FragmentTradeHistoryBindingImpl;
import binance.app.order.module.databinding.ItemOrderDetailsListBindingImpl;
import binance.app.order.module.databinding.ItemOrderListBindingImpl;
import binance.app.order.module.databinding.ItemOrderListNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because 0 is what SparseIntArray.get returns for a missing
   * key, so 0 means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCHECKORDERFILTER = 1;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 2;

  private static final int LAYOUT_ACTIVITYORDERLISTMAIN = 3;

  private static final int LAYOUT_FRAGMENTOPENORDER = 4;

  private static final int LAYOUT_FRAGMENTORDERHISTORYS = 5;

  private static final int LAYOUT_FRAGMENTTRADEHISTORY = 6;

  private static final int LAYOUT_ITEMORDERDETAILSLIST = 7;

  private static final int LAYOUT_ITEMORDERLIST = 8;

  private static final int LAYOUT_ITEMORDERLISTNEW = 9;

  private static final int LAYOUT_FRAGMENTORDERLIST = 10;

  private static final int LAYOUT_FRAGMENTORDERLISTNEW = 11;

  /**
   * Keys are R.layout ids and values are the local numbers above; the initial capacity of 11
   * matches the eleven entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_order_filter, LAYOUT_ACTIVITYCHECKORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list_main, LAYOUT_ACTIVITYORDERLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_order, LAYOUT_FRAGMENTOPENORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_historys, LAYOUT_FRAGMENTORDERHISTORYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_history, LAYOUT_FRAGMENTTRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_list, LAYOUT_ITEMORDERDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_new, LAYOUT_ITEMORDERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_new, LAYOUT_FRAGMENTORDERLISTNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Maps a global R.layout id to a local case number from 1 to 11. SparseIntArray.get returns 0
    // for an unknown id, so the check below sends foreign layouts to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout prepared for binding carries its tag string on the root view. A view without one
      // cannot be matched, so it is treated as an error rather than given a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKORDERFILTER: {
          // Each case compares the tag with the one string for its layout. For example, layoutId
          // activity_order_details reaches case 2, which accepts only
          // layout/activity_order_details_0; any other tag throws with the received value instead
          // of building the wrong binding class.
          if ("layout/activity_check_order_filter_0".equals(tag)) {
            return new ActivityCheckOrderFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLISTMAIN: {
          if ("layout/activity_order_list_main_0".equals(tag)) {
            return new ActivityOrderListMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENORDER: {
          if ("layout/fragment_open_order_0".equals(tag)) {
            return new FragmentOpenOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORYS: {
          if ("layout/fragment_order_historys_0".equals(tag)) {
            return new FragmentOrderHistorysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_historys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEHISTORY: {
          if ("layout/fragment_trade_history_0".equals(tag)) {
            return new FragmentTradeHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSLIST: {
          if ("layout/item_order_details_list_0".equals(tag)) {
            return new ItemOrderDetailsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTNEW: {
          if ("layout/item_order_list_new_0".equals(tag)) {
            return new ItemOrderListNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLISTNEW: {
          if ("layout/fragment_order_list_new_0".equals(tag)) {
            return new FragmentOrderListNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the eleven known layouts, because every known case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers get 0 for any tag this
    // module does not know.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null and is turned into 0 here;
    // unboxing the null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws. After
    // that check, and for unknown layouts, the method returns null in every case.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3, so an unknown variable id gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances; the four entries are mappers from
    // other library modules, whose layouts this mapper does not handle itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names: 0 is _all, and bean, mainModel and viewModel are 1
   * to 3.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "mainModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to its R.layout id, for
   * example layout/item_order_list_0 to R.layout.item_order_list. getLayoutId reads this map.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_check_order_filter_0", R.layout.activity_check_order_filter);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_main_0", R.layout.activity_order_list_main);
      sKeys.put("layout/fragment_open_order_0", R.layout.fragment_open_order);
      sKeys.put("layout/fragment_order_historys_0", R.layout.fragment_order_historys);
      sKeys.put("layout/fragment_trade_history_0", R.layout.fragment_trade_history);
      sKeys.put("layout/item_order_details_list_0", R.layout.item_order_details_list);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_list_new_0", R.layout.item_order_list_new);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_list_new_0", R.layout.fragment_order_list_new);
    }
  }
}
