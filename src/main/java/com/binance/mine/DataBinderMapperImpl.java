/*
 * Resolves the layout resource ids listed in layoutIndexes to their binding classes for the data
 * binding library. getDataBinder turns a layout id into a small index, checks that the root view's
 * tag equals the exact string expected for that layout, and only then constructs the matching
 * binding. getLayoutId runs the reverse lookup from tag string to layout id through LayoutTags,
 * and convertBrIdToString names binding variable ids through BrNameMap. Layouts that are not
 * indexed here are left to the mappers that collectDependencies returns.
 */
package com.binance.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.databinding.ActivityReferralBindingImpl;
import com.binance.mine.databinding.ActivityGoogleAuthBindingImpl;
import com.binance.mine.databinding.FragmentGoogleAuth1BindingImpl;
import com.binance.mine.databinding.FragmentGoogleAuth2BindingImpl;
import com.binance.mine.databinding.FragmentGoogleAuth3BindingImpl;
import com.binance.mine.databinding.ActivityCountryTelBindingImpl;
import com.binance.mine.databinding.ItemCountryTelBindingImpl;
import com.binance.mine.databinding.ActivitySendWhitelistEmailBindingImpl;
import com.binance.mine.databinding.ActivityVoucherHistoryBindingImpl;
import com.binance.mine.databinding.FragmentMyReferralBindingImpl;
import com.binance.mine.databinding.FragmentReferralLinkBindingImpl;
import com.binance.mine.databinding.ItemReferralHistoryBindingImpl;
import com.binance.mine.databinding.MineActivityLimitFeeBindingImpl;
import com.binance.mine.databinding.MineDialogLimitFeeBindingImpl;
import com.binance.mine.databinding.FragMineMineBindingImpl;
import com.binance.mine.databinding.ActivitySmsAuthBindingImpl;
import com.binance.mine.databinding.MineActivityInboxBindingImpl;
import com.binance.mine.databinding.MineActivityInboxDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, which are filled once when the
 * class and its nested classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the indices used by getDataBinder
  public static final SparseIntArray layoutIndexes = new SparseIntArray(7);
  
  static {
    // The indices are not contiguous (8, 10, 16, 21, 23 and so on); each only has to match one
    // case label, and 0 is never used because SparseIntArray.get returns 0 for a missing key.
    layoutIndexes.put(R.layout.activity_send_whitelist_email, 8);
    layoutIndexes.put(R.layout.activity_voucher_history, 10);
    layoutIndexes.put(R.layout.mine_activity_limit_fee, 23);
    layoutIndexes.put(R.layout.mine_dialog_limit_fee, 24);
    layoutIndexes.put(R.layout.fragment_referral_link, 16);
    layoutIndexes.put(R.layout.item_referral_history, 21);
    layoutIndexes.put(R.layout.activity_referral, 30);
    layoutIndexes.put(R.layout.fragment_my_referral, 31);
    layoutIndexes.put(R.layout.activity_google_auth, 32);
    layoutIndexes.put(R.layout.fragment_google_auth1, 33);
    layoutIndexes.put(R.layout.fragment_google_auth2, 34);
    layoutIndexes.put(R.layout.fragment_google_auth3, 35);
    layoutIndexes.put(R.layout.activity_country_tel, 36);
    layoutIndexes.put(R.layout.item_country_tel, 37);
    layoutIndexes.put(R.layout.frag_mine_mine, 40);
    layoutIndexes.put(R.layout.activity_sms_auth, 41);
    layoutIndexes.put(R.layout.mine_activity_inbox, 42);
    layoutIndexes.put(R.layout.mine_activity_inbox_detail, 43);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For a layout that is not in the table this is 0, so the method skips the switch and returns
    // null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Every indexed layout requires a tag on its root view, so a missing tag is an error and not
      // just a miss.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      // For example, R.layout.item_country_tel gives index 37, whose case accepts only the tag
      // "layout/item_country_tel_0" and returns a new ItemCountryTelBindingImpl; any other tag
      // throws IllegalArgumentException naming the tag it received.
      switch (localizedLayoutId) {
        // Unreachable for entries in layoutIndexes, since every index in it has a case.
        default:
          return null;
        // equals is called on the constant string, so a tag that is not a String never matches,
        // and it appears in the message through its toString.
        case 8:
          if ("layout/activity_send_whitelist_email_0".equals(tag))
            return new ActivitySendWhitelistEmailBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_send_whitelist_email is invalid. Received: " + tag);
        case 10:
          if ("layout/activity_voucher_history_0".equals(tag))
            return new ActivityVoucherHistoryBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_voucher_history is invalid. Received: " + tag);
        case 23:
          if ("layout/mine_activity_limit_fee_0".equals(tag))
            return new MineActivityLimitFeeBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_activity_limit_fee is invalid. Received: " + tag);
        case 24:
          if ("layout/mine_dialog_limit_fee_0".equals(tag))
            return new MineDialogLimitFeeBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_dialog_limit_fee is invalid. Received: " + tag);
        case 16:
          if ("layout/fragment_referral_link_0".equals(tag))
            return new FragmentReferralLinkBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_referral_link is invalid. Received: " + tag);
        case 21:
          if ("layout/item_referral_history_0".equals(tag))
            return new ItemReferralHistoryBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_referral_history is invalid. Received: " + tag);
        case 30:
          if ("layout/activity_referral_0".equals(tag))
            return new ActivityReferralBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        case 31:
          if ("layout/fragment_my_referral_0".equals(tag))
            return new FragmentMyReferralBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_my_referral is invalid. Received: " + tag);
        case 32:
          if ("layout/activity_google_auth_0".equals(tag))
            return new ActivityGoogleAuthBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_google_auth is invalid. Received: " + tag);
        case 33:
          if ("layout/fragment_google_auth1_0".equals(tag))
            return new FragmentGoogleAuth1BindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_google_auth1 is invalid. Received: " + tag);
        case 34:
          if ("layout/fragment_google_auth2_0".equals(tag))
            return new FragmentGoogleAuth2BindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_google_auth2 is invalid. Received: " + tag);
        case 35:
          if ("layout/fragment_google_auth3_0".equals(tag))
            return new FragmentGoogleAuth3BindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for fragment_google_auth3 is invalid. Received: " + tag);
        case 36:
          if ("layout/activity_country_tel_0".equals(tag))
            return new ActivityCountryTelBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_country_tel is invalid. Received: " + tag);
        case 37:
          if ("layout/item_country_tel_0".equals(tag))
            return new ItemCountryTelBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for item_country_tel is invalid. Received: " + tag);
        // Adding a layout needs three matching edits: a layoutIndexes entry, a case here with its
        // tag string, and the same tag in LayoutTags; an index without a case falls to default and
        // yields null.
        case 40:
          if ("layout/frag_mine_mine_0".equals(tag))
            return new FragMineMineBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for frag_mine_mine is invalid. Received: " + tag);
        case 41:
          if ("layout/activity_sms_auth_0".equals(tag))
            return new ActivitySmsAuthBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for activity_sms_auth is invalid. Received: " + tag);
        case 42:
          if ("layout/mine_activity_inbox_0".equals(tag))
            return new MineActivityInboxBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_activity_inbox is invalid. Received: " + tag);
        case 43:
          if ("layout/mine_activity_inbox_detail_0".equals(tag))
            return new MineActivityInboxDetailBindingImpl(mapper, view); 
          throw new IllegalArgumentException("The tag for mine_activity_inbox_detail is invalid. Received: " + tag);
      } 
    } 
    // Reached when the layout id has no index here; null tells the caller that this mapper does
    // not know the layout.
    return null;
  }
  
  /**
   * Returns null for a null or empty array and for an unindexed layout, and throws if the first
   * view has no tag; otherwise it also returns null, because no indexed layout is bound from a
   * view array here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if (views == null || views.length == 0)
      return null; 
    if (layoutIndexes.get(layoutId) <= 0)
      return null; 
    // Only the first view's tag is checked.
    if (views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  /**
   * Reverses the tag check in getDataBinder: a known tag gives its layout id, while a null or
   * unknown tag gives 0, the same no-match value that layoutIndexes returns.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 6, so callers must handle a null name.
    return BrNameMap.brNames.get(localId);
  }
  
  /**
   * Lets the framework search these library mappers for layouts this module does not index.
   */
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances; three are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Id 0, named _all, is the data binding id that signals every variable changed; ids 1 to 6 name
   * individual variables.
   */
  public static class BrNameMap {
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
  
  /**
   * Holds the 18 tag strings that getDataBinder checks, each mapped back to its layout id; keep it
   * in step with layoutIndexes and the switch cases.
   */
  public static class LayoutTags {
    /**
     * An initial capacity of 29 gives a 32-slot table with a resize threshold of 24 at the default
     * 0.75 load factor, so the 18 entries fit without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(29);
    
    static {
      tagToLayoutId.put("layout/activity_send_whitelist_email_0", Integer.valueOf(R.layout.activity_send_whitelist_email));
      tagToLayoutId.put("layout/activity_voucher_history_0", Integer.valueOf(R.layout.activity_voucher_history));
      tagToLayoutId.put("layout/mine_activity_limit_fee_0", Integer.valueOf(R.layout.mine_activity_limit_fee));
      tagToLayoutId.put("layout/mine_dialog_limit_fee_0", Integer.valueOf(R.layout.mine_dialog_limit_fee));
      tagToLayoutId.put("layout/fragment_referral_link_0", Integer.valueOf(R.layout.fragment_referral_link));
      tagToLayoutId.put("layout/item_referral_history_0", Integer.valueOf(R.layout.item_referral_history));
      tagToLayoutId.put("layout/activity_referral_0", Integer.valueOf(R.layout.activity_referral));
      tagToLayoutId.put("layout/fragment_my_referral_0", Integer.valueOf(R.layout.fragment_my_referral));
      tagToLayoutId.put("layout/activity_google_auth_0", Integer.valueOf(R.layout.activity_google_auth));
      tagToLayoutId.put("layout/fragment_google_auth1_0", Integer.valueOf(R.layout.fragment_google_auth1));
      tagToLayoutId.put("layout/fragment_google_auth2_0", Integer.valueOf(R.layout.fragment_google_auth2));
      tagToLayoutId.put("layout/fragment_google_auth3_0", Integer.valueOf(R.layout.fragment_google_auth3));
      tagToLayoutId.put("layout/activity_country_tel_0", Integer.valueOf(R.layout.activity_country_tel));
      tagToLayoutId.put("layout/item_country_tel_0", Integer.valueOf(R.layout.item_country_tel));
      tagToLayoutId.put("layout/frag_mine_mine_0", Integer.valueOf(R.layout.frag_mine_mine));
      tagToLayoutId.put("layout/activity_sms_auth_0", Integer.valueOf(R.layout.activity_sms_auth));
      tagToLayoutId.put("layout/mine_activity_inbox_0", Integer.valueOf(R.layout.mine_activity_inbox));
      tagToLayoutId.put("layout/mine_activity_inbox_detail_0", Integer.valueOf(R.layout.mine_activity_inbox_detail));
    }
  }
}
