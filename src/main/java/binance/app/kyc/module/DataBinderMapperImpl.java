/*
 * Links the data-bound layouts of this module's screens to the binding classes that wrap their
 * inflated views, for the androidx data binding runtime. A resource layout id is first turned into
 * a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag is then compared with
 * the expected "layout/<name>_0" string before the matching binding class is built. getLayoutId
 * runs the reverse path, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup.
 * collectDependencies hands the runtime the mappers of the library modules, so their layouts can
 * be resolved as well.
 */
package binance.app.kyc.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.databinding.ActivityCountryUtilsBindingImpl;
import binance.app.kyc.module.databinding.ActivityKyc3AddressBindingImpl;
import binance.app.kyc.module.databinding.ActivityKyc3OccupationBindingImpl;
import binance.app.kyc.module.databinding.ActivityKyc3StatusBindingImpl;
import binance.app.kyc.module.databinding.ActivityKycAmaniFailedBindingImpl;
import binance.app.kyc.module.databinding.ActivityKycSelectnationBindingImpl;
import binance.app.kyc.module.databinding.ActivityKycUserSubmitBindingImpl;
import binance.app.kyc.module.databinding.ActivityKycUserFailedBindingImpl;
import binance.app.kyc.module.databinding.ActivityKycUserSuccessBindingImpl;
import binance.app.kyc.module.databinding.ActivityKycUserinfoUpBindingImpl;
import binance.app.kyc.module.databinding.ItemCountryListBindingImpl;
import binance.app.kyc.module.databinding.ItemDistrictListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's data-bound layouts to their binding classes. Every layout needs a
 * matching entry in the local id constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder
 * and InnerLayoutIdLookup; leaving any one out makes that layout unbindable or unresolvable by
 * tag. Only the layouts whose bindings are in the build have entries (see the README).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYUTILS = 1;

  private static final int LAYOUT_ACTIVITYCRYPTODIALOG = 2;

  private static final int LAYOUT_ACTIVITYKYC1STEP1 = 3;

  private static final int LAYOUT_ACTIVITYKYC1STEP2 = 4;

  private static final int LAYOUT_ACTIVITYKYC3ADDRESS = 5;

  private static final int LAYOUT_ACTIVITYKYC3OCCUPATION = 6;

  private static final int LAYOUT_ACTIVITYKYC3STATUS = 7;

  private static final int LAYOUT_ACTIVITYKYCAMANIFAILED = 8;

  private static final int LAYOUT_ACTIVITYKYCINFORMATIONNEW = 9;

  private static final int LAYOUT_ACTIVITYKYCSELECTNATION = 10;

  private static final int LAYOUT_ACTIVITYKYCUSERFAILED = 11;

  private static final int LAYOUT_ACTIVITYKYCUSERLOADING = 12;

  private static final int LAYOUT_ACTIVITYKYCUSERSUBMIT = 13;

  private static final int LAYOUT_ACTIVITYKYCUSERSUCCESS = 14;

  private static final int LAYOUT_ACTIVITYKYCUSERINFOUP = 15;

  private static final int LAYOUT_ITEMCHOOSECRYPTO = 16;

  private static final int LAYOUT_ITEMCHOOSEOCCU = 17;

  private static final int LAYOUT_ITEMCOUNTRYLIST = 18;

  private static final int LAYOUT_ITEMCRYPTOLIST = 19;

  private static final int LAYOUT_ITEMDISTRICTLIST = 20;

  private static final int LAYOUT_KYCINCLUDENOENOUGHLEVEL = 21;

  private static final int LAYOUT_KYCINCLUDESERVICEMAINTAIN = 22;

  // Maps resource layout ids to the local ids switched on in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The keys are R.layout ids and the values are the local ids, so a layout whose local id is
    // wrong here builds the wrong binding class in getDataBinder.
    // Only the layouts of the screens in the build are listed; the module's other bindings stay out (README).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_utils, LAYOUT_ACTIVITYCOUNTRYUTILS);
    // The order of these puts does not matter, because SparseIntArray keeps its keys sorted. What
    // matters is that each value here matches a case label in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_list, LAYOUT_ITEMCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_district_list, LAYOUT_ITEMDISTRICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc3_address, LAYOUT_ACTIVITYKYC3ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc3_occupation, LAYOUT_ACTIVITYKYC3OCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc3_status, LAYOUT_ACTIVITYKYC3STATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_amani_failed, LAYOUT_ACTIVITYKYCAMANIFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_selectnation, LAYOUT_ACTIVITYKYCSELECTNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_user_submit, LAYOUT_ACTIVITYKYCUSERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_user_failed, LAYOUT_ACTIVITYKYCUSERFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_user_success, LAYOUT_ACTIVITYKYCUSERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_userinfo_up, LAYOUT_ACTIVITYKYCUSERINFOUP);
  }

  /**
   * Builds the binding for a single inflated root view. Any layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null, leaving it to another mapper. A known layout must
   * carry the exact tag, so passing R.layout.item_country_list with a view tagged
   * "layout/item_district_list_0" throws IllegalArgumentException instead of wrapping the view in
   * the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id from another module is not a key here, so get yields 0, the check below fails
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so foreign views are
      // never asked for a tag. A null tag cannot be matched to any case and fails with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal, so a tag of another type or
      // another layout name reaches the throw. No case falls into the next, because every branch
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUNTRYUTILS: {
          if ("layout/activity_country_utils_0".equals(tag)) {
            return new ActivityCountryUtilsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_utils is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYLIST: {
          if ("layout/item_country_list_0".equals(tag)) {
            return new ItemCountryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTRICTLIST: {
          if ("layout/item_district_list_0".equals(tag)) {
            return new ItemDistrictListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_district_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYC3ADDRESS: {
          if ("layout/activity_kyc3_address_0".equals(tag)) {
            return new ActivityKyc3AddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc3_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYC3OCCUPATION: {
          if ("layout/activity_kyc3_occupation_0".equals(tag)) {
            return new ActivityKyc3OccupationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc3_occupation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYC3STATUS: {
          if ("layout/activity_kyc3_status_0".equals(tag)) {
            return new ActivityKyc3StatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc3_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCAMANIFAILED: {
          if ("layout/activity_kyc_amani_failed_0".equals(tag)) {
            return new ActivityKycAmaniFailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_amani_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCSELECTNATION: {
          if ("layout/activity_kyc_selectnation_0".equals(tag)) {
            return new ActivityKycSelectnationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_selectnation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCUSERSUBMIT: {
          if ("layout/activity_kyc_user_submit_0".equals(tag)) {
            return new ActivityKycUserSubmitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_user_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCUSERFAILED: {
          if ("layout/activity_kyc_user_failed_0".equals(tag)) {
            return new ActivityKycUserFailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_user_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCUSERSUCCESS: {
          if ("layout/activity_kyc_user_success_0".equals(tag)) {
            return new ActivityKycUserSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_user_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCUSERINFOUP: {
          if ("layout/activity_kyc_userinfo_up_0".equals(tag)) {
            return new ActivityKycUserinfoUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_userinfo_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since each local
    // id put there has its own case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout a null tag throws before
      // anything else happens.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource layout id. For example,
   * "layout/item_country_list_0" gives R.layout.item_country_list, while a null or unlisted tag
   * gives 0, the same value that means unknown elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing Integer straight into the int return
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup. For example, 1 yields
   * "bean" and 2 yields "viewModel", while an id with no entry yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, starting with the androidx base adapters
   * mapper. The runtime can ask each of them about layouts this class answers with null or 0.
   * Adding a module that has data-bound layouts means adding its mapper here, or its bindings
   * cannot be found from this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    // hybrid's mapper is not in the build yet; chad's stands nowhere in the tree.
    result.add(new com.cloud.auth.api.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    result.add(new com.cloud.trade.api.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are binding variable ids and values are their names. 0 is kept for "_all", the name that
   * stands for every variable at once.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps root tag strings to resource layout ids for getLayoutId. Each key must equal the literal
   * that getDataBinder compares for the same layout, or a view resolved by tag would then fail to
   * bind.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key ends in "_0", matching the tag on the root view of each layout, so the tag
      // stored on an inflated root can be looked up directly.
      sKeys.put("layout/activity_country_utils_0", R.layout.activity_country_utils);
      sKeys.put("layout/item_country_list_0", R.layout.item_country_list);
      sKeys.put("layout/item_district_list_0", R.layout.item_district_list);
      sKeys.put("layout/activity_kyc3_address_0", R.layout.activity_kyc3_address);
      sKeys.put("layout/activity_kyc3_occupation_0", R.layout.activity_kyc3_occupation);
      sKeys.put("layout/activity_kyc3_status_0", R.layout.activity_kyc3_status);
      sKeys.put("layout/activity_kyc_amani_failed_0", R.layout.activity_kyc_amani_failed);
      sKeys.put("layout/activity_kyc_selectnation_0", R.layout.activity_kyc_selectnation);
      sKeys.put("layout/activity_kyc_user_submit_0", R.layout.activity_kyc_user_submit);
      sKeys.put("layout/activity_kyc_user_failed_0", R.layout.activity_kyc_user_failed);
      sKeys.put("layout/activity_kyc_user_success_0", R.layout.activity_kyc_user_success);
      sKeys.put("layout/activity_kyc_userinfo_up_0", R.layout.activity_kyc_userinfo_up);
    }
  }
}
