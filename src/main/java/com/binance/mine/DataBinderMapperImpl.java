package com.binance.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.databinding.ActivityAddAddressDetailBindingImpl;
import com.binance.mine.databinding.ActivityCountryTelBindingImpl;
import com.binance.mine.databinding.ActivityDeviceDetailsBindingImpl;
import com.binance.mine.databinding.ActivityDeviceManagmentBindingImpl;
import com.binance.mine.databinding.ActivityDisableGoogleAuthBindingImpl;
import com.binance.mine.databinding.ActivityGoogleAuthBindingImpl;
import com.binance.mine.databinding.ActivitySecurityBindingImpl;
import com.binance.mine.databinding.ActivitySendWhitelistEmailBindingImpl;
import com.binance.mine.databinding.ActivitySmsAuthBindingImpl;
import com.binance.mine.databinding.ActivityVoucherHistoryBindingImpl;
import com.binance.mine.databinding.ActivityWithdrawAddressBindingImpl;
import com.binance.mine.databinding.FragMineMineBindingImpl;
import com.binance.mine.databinding.FragmentGoogleAuth1BindingImpl;
import com.binance.mine.databinding.FragmentGoogleAuth2BindingImpl;
import com.binance.mine.databinding.FragmentGoogleAuth3BindingImpl;
import com.binance.mine.databinding.FragmentReferralLinkBindingImpl;
import com.binance.mine.databinding.ItemAddAddressNetworkBindingImpl;
import com.binance.mine.databinding.ItemCountryTelBindingImpl;
import com.binance.mine.databinding.ItemDeviceDetailsBindingImpl;
import com.binance.mine.databinding.ItemDeviceManagmentBindingImpl;
import com.binance.mine.databinding.ItemReferralHistoryBindingImpl;
import com.binance.mine.databinding.ItemWithdrawAddressBindingImpl;
import com.binance.mine.databinding.MineActivityLimitFeeBindingImpl;
import com.binance.mine.databinding.MineActivityMessageManagementBindingImpl;
import com.binance.mine.databinding.MineActivityVoucherBindingImpl;
import com.binance.mine.databinding.MineDialogLimitFeeBindingImpl;
import com.binance.mine.databinding.MineIncludeVoucherResultBindingImpl;
import com.binance.mine.databinding.MineListItemVoucherBindingImpl;
import com.binance.mine.databinding.PullableListviewMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts of this module to their generated bindings and delegates other layouts to the
 * mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the indices used by getDataBinder
  public static final SparseIntArray layoutIndexes = new SparseIntArray(29);
  
  static {
    layoutIndexes.put(R.layout.activity_add_address_detail, 1);
    layoutIndexes.put(R.layout.activity_country_tel, 2);
    layoutIndexes.put(R.layout.activity_device_details, 3);
    layoutIndexes.put(R.layout.activity_device_managment, 4);
    layoutIndexes.put(R.layout.activity_disable_google_auth, 5);
    layoutIndexes.put(R.layout.activity_google_auth, 6);
    layoutIndexes.put(R.layout.activity_security, 7);
    layoutIndexes.put(R.layout.activity_send_whitelist_email, 8);
    layoutIndexes.put(R.layout.activity_sms_auth, 9);
    layoutIndexes.put(R.layout.activity_voucher_history, 10);
    layoutIndexes.put(R.layout.activity_withdraw_address, 11);
    layoutIndexes.put(R.layout.frag_mine_mine, 12);
    layoutIndexes.put(R.layout.fragment_google_auth_1, 13);
    layoutIndexes.put(R.layout.fragment_google_auth_2, 14);
    layoutIndexes.put(R.layout.fragment_google_auth_3, 15);
    layoutIndexes.put(R.layout.fragment_referral_link, 16);
    layoutIndexes.put(R.layout.item_add_address_network, 17);
    layoutIndexes.put(R.layout.item_country_tel, 18);
    layoutIndexes.put(R.layout.item_device_details, 19);
    layoutIndexes.put(R.layout.item_device_managment, 20);
    layoutIndexes.put(R.layout.item_referral_history, 21);
    layoutIndexes.put(R.layout.item_withdraw_address, 22);
    layoutIndexes.put(R.layout.mine_activity_limit_fee, 23);
    layoutIndexes.put(R.layout.mine_activity_message_management, 24);
    layoutIndexes.put(R.layout.mine_activity_voucher, 25);
    layoutIndexes.put(R.layout.mine_dialog_limit_fee, 26);
    layoutIndexes.put(R.layout.mine_include_voucher_result, 27);
    layoutIndexes.put(R.layout.mine_list_item_voucher, 28);
    layoutIndexes.put(R.layout.pullable_listview_mine, 29);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Unknown layout ids yield 0 and fall through to return null, letting a dependency mapper try
    // them.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Bindings identify their layout by the root view's tag; without one the layout was not
      // prepared for data binding.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        // Unreachable for entries in layoutIndexes, since every index 1 to 29 has a case.
        default:
          return null;
        case 29:
          if ("layout/pullable_listview_mine_0".equals(tag))
            return new PullableListviewMineBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for pullable_listview_mine is invalid. Received: " + tag);
        case 28:
          if ("layout/mine_list_item_voucher_0".equals(tag))
            return new MineListItemVoucherBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_list_item_voucher is invalid. Received: " + tag);
        case 27:
          if ("layout/mine_include_voucher_result_0".equals(tag))
            return new MineIncludeVoucherResultBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_include_voucher_result is invalid. Received: " + tag);
        case 26:
          if ("layout/mine_dialog_limit_fee_0".equals(tag))
            return new MineDialogLimitFeeBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_dialog_limit_fee is invalid. Received: " + tag);
        case 25:
          if ("layout/mine_activity_voucher_0".equals(tag))
            return new MineActivityVoucherBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_activity_voucher is invalid. Received: " + tag);
        case 24:
          if ("layout/mine_activity_message_management_0".equals(tag))
            return new MineActivityMessageManagementBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_activity_message_management is invalid. Received: " + tag);
        case 23:
          if ("layout/mine_activity_limit_fee_0".equals(tag))
            return new MineActivityLimitFeeBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_activity_limit_fee is invalid. Received: " + tag);
        case 22:
          if ("layout/item_withdraw_address_0".equals(tag))
            return new ItemWithdrawAddressBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_withdraw_address is invalid. Received: " + tag);
        case 21:
          if ("layout/item_referral_history_0".equals(tag))
            return new ItemReferralHistoryBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_referral_history is invalid. Received: " + tag);
        case 20:
          if ("layout/item_device_managment_0".equals(tag))
            return new ItemDeviceManagmentBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_device_managment is invalid. Received: " + tag);
        case 19:
          if ("layout/item_device_details_0".equals(tag))
            return new ItemDeviceDetailsBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_device_details is invalid. Received: " + tag);
        case 18:
          if ("layout/item_country_tel_0".equals(tag))
            return new ItemCountryTelBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_country_tel is invalid. Received: " + tag);
        case 17:
          if ("layout/item_add_address_network_0".equals(tag))
            return new ItemAddAddressNetworkBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_add_address_network is invalid. Received: " + tag);
        case 16:
          if ("layout/fragment_referral_link_0".equals(tag))
            return new FragmentReferralLinkBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_referral_link is invalid. Received: " + tag);
        case 15:
          if ("layout/fragment_google_auth_3_0".equals(tag))
            return new FragmentGoogleAuth3BindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_google_auth_3 is invalid. Received: " + tag);
        case 14:
          if ("layout/fragment_google_auth_2_0".equals(tag))
            return new FragmentGoogleAuth2BindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_google_auth_2 is invalid. Received: " + tag);
        case 13:
          if ("layout/fragment_google_auth_1_0".equals(tag))
            return new FragmentGoogleAuth1BindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_google_auth_1 is invalid. Received: " + tag);
        case 12:
          if ("layout/frag_mine_mine_0".equals(tag))
            return new FragMineMineBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for frag_mine_mine is invalid. Received: " + tag);
        case 11:
          if ("layout/activity_withdraw_address_0".equals(tag))
            return new ActivityWithdrawAddressBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_withdraw_address is invalid. Received: " + tag);
        case 10:
          if ("layout/activity_voucher_history_0".equals(tag))
            return new ActivityVoucherHistoryBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_voucher_history is invalid. Received: " + tag);
        case 9:
          if ("layout/activity_sms_auth_0".equals(tag))
            return new ActivitySmsAuthBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_sms_auth is invalid. Received: " + tag);
        case 8:
          if ("layout/activity_send_whitelist_email_0".equals(tag))
            return new ActivitySendWhitelistEmailBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_send_whitelist_email is invalid. Received: " + tag);
        case 7:
          if ("layout/activity_security_0".equals(tag))
            return new ActivitySecurityBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        case 6:
          if ("layout/activity_google_auth_0".equals(tag))
            return new ActivityGoogleAuthBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_google_auth is invalid. Received: " + tag);
        case 5:
          if ("layout/activity_disable_google_auth_0".equals(tag))
            return new ActivityDisableGoogleAuthBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_disable_google_auth is invalid. Received: " + tag);
        case 4:
          if ("layout/activity_device_managment_0".equals(tag))
            return new ActivityDeviceManagmentBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_device_managment is invalid. Received: " + tag);
        case 3:
          if ("layout/activity_device_details_0".equals(tag))
            return new ActivityDeviceDetailsBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
        case 2:
          if ("layout/activity_country_tel_0".equals(tag))
            return new ActivityCountryTelBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_country_tel is invalid. Received: " + tag);
        // Index 1 breaks out of the switch and is handled by the check below, which matches the
        // other cases.
        case 1:
          break;
      } 
      // Each tag must name the same layout with suffix _0; a different tag means the view came
      // from another layout or configuration, so this throws instead of building the wrong
      // binding.
      if ("layout/activity_add_address_detail_0".equals(tag))
        return new ActivityAddAddressDetailBindingImpl(mapper, view); 
      throw new IllegalArgumentException("The tag for activity_add_address_detail is invalid. Received: " + tag);
    } 
    return null;
  }
  
  /**
   * Multi-root layouts are not defined in this module; after checking input and the tag, this
   * always returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0)
      return null; 
    if (layoutIndexes.get(layoutId) <= 0)
      return null; 
    if (views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  /**
   * Returns 0 for a null or unknown tag, the same value used for a missing layout.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  public String convertBrIdToString(int localId) {
    // Returns null for an id without a name.
    return BrNameMap.brNames.get(localId);
  }
  
  /**
   * Lets the framework search these library mappers for layouts this module does not index; the
   * capacity of 5 matches the entries added.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cloud.account.tr.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }
  
  public static class BrNameMap {
    /**
     * Variable ids 0 to 6 map to their names, with 0 reserved for _all.
     */
    public static final SparseArray<String> brNames = new SparseArray(7);
    
    static {
      brNames.put(0, "_all");
      brNames.put(1, "countryTelItem");
      brNames.put(2, "dataBean");
      brNames.put(3, "deviceLogItem");
      brNames.put(4, "item");
      brNames.put(5, "networkItem");
      brNames.put(6, "viewModel");
    }
  }
  
  public static class LayoutTags {
    /**
     * Reverse of the tag checks in getDataBinder; each key must match the string tested there, or
     * getLayoutId and getDataBinder disagree.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(29);
    
    static {
      tagToLayoutId.put("layout/activity_add_address_detail_0", Integer.valueOf(R.layout.activity_add_address_detail));
      tagToLayoutId.put("layout/activity_country_tel_0", Integer.valueOf(R.layout.activity_country_tel));
      tagToLayoutId.put("layout/activity_device_details_0", Integer.valueOf(R.layout.activity_device_details));
      tagToLayoutId.put("layout/activity_device_managment_0", Integer.valueOf(R.layout.activity_device_managment));
      tagToLayoutId.put("layout/activity_disable_google_auth_0", Integer.valueOf(R.layout.activity_disable_google_auth));
      tagToLayoutId.put("layout/activity_google_auth_0", Integer.valueOf(R.layout.activity_google_auth));
      tagToLayoutId.put("layout/activity_security_0", Integer.valueOf(R.layout.activity_security));
      tagToLayoutId.put("layout/activity_send_whitelist_email_0", Integer.valueOf(R.layout.activity_send_whitelist_email));
      tagToLayoutId.put("layout/activity_sms_auth_0", Integer.valueOf(R.layout.activity_sms_auth));
      tagToLayoutId.put("layout/activity_voucher_history_0", Integer.valueOf(R.layout.activity_voucher_history));
      tagToLayoutId.put("layout/activity_withdraw_address_0", Integer.valueOf(R.layout.activity_withdraw_address));
      tagToLayoutId.put("layout/frag_mine_mine_0", Integer.valueOf(R.layout.frag_mine_mine));
      tagToLayoutId.put("layout/fragment_google_auth_1_0", Integer.valueOf(R.layout.fragment_google_auth_1));
      tagToLayoutId.put("layout/fragment_google_auth_2_0", Integer.valueOf(R.layout.fragment_google_auth_2));
      tagToLayoutId.put("layout/fragment_google_auth_3_0", Integer.valueOf(R.layout.fragment_google_auth_3));
      tagToLayoutId.put("layout/fragment_referral_link_0", Integer.valueOf(R.layout.fragment_referral_link));
      tagToLayoutId.put("layout/item_add_address_network_0", Integer.valueOf(R.layout.item_add_address_network));
      tagToLayoutId.put("layout/item_country_tel_0", Integer.valueOf(R.layout.item_country_tel));
      tagToLayoutId.put("layout/item_device_details_0", Integer.valueOf(R.layout.item_device_details));
      tagToLayoutId.put("layout/item_device_managment_0", Integer.valueOf(R.layout.item_device_managment));
      tagToLayoutId.put("layout/item_referral_history_0", Integer.valueOf(R.layout.item_referral_history));
      tagToLayoutId.put("layout/item_withdraw_address_0", Integer.valueOf(R.layout.item_withdraw_address));
      tagToLayoutId.put("layout/mine_activity_limit_fee_0", Integer.valueOf(R.layout.mine_activity_limit_fee));
      tagToLayoutId.put("layout/mine_activity_message_management_0", Integer.valueOf(R.layout.mine_activity_message_management));
      tagToLayoutId.put("layout/mine_activity_voucher_0", Integer.valueOf(R.layout.mine_activity_voucher));
      tagToLayoutId.put("layout/mine_dialog_limit_fee_0", Integer.valueOf(R.layout.mine_dialog_limit_fee));
      tagToLayoutId.put("layout/mine_include_voucher_result_0", Integer.valueOf(R.layout.mine_include_voucher_result));
      tagToLayoutId.put("layout/mine_list_item_voucher_0", Integer.valueOf(R.layout.mine_list_item_voucher));
      tagToLayoutId.put("layout/pullable_listview_mine_0", Integer.valueOf(R.layout.pullable_listview_mine));
    }
  }
}
