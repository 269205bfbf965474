/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * runtime. getDataBinder turns a layout id into a small index from 1 to 14 through
 * layoutBindingIds. It checks that the view's tag equals the string expected for that index, then
 * builds the matching BindingImpl. getLayoutId goes the other way, from tag string to layout id,
 * through LayoutIdMap. convertBrIdToString names binding variable ids through BrIdNames, and
 * collectDependencies returns the mappers of four other packages. The same 14 layouts must appear
 * in layoutBindingIds, in the switch and in LayoutIdMap, each with the same tag text.
 */
package com.binance.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.databinding.ActivityAddEmailBindingImpl;
import com.binance.login.databinding.ActivityAddPasswordBindingImpl;
import com.binance.login.databinding.ActivityChangepasswordBindingImpl;
import com.binance.login.databinding.ActivityConfirmEmailBindingImpl;
import com.binance.login.databinding.ActivityNewDeviceLoginBindingImpl;
import com.binance.login.databinding.ActivityRecountryUtilsBindingImpl;
import com.binance.login.databinding.IncludeModifyPwdSuccessBindingImpl;
import com.binance.login.databinding.ItemRecountryListBindingImpl;
import com.binance.login.databinding.ActivityFindpasswordBindingImpl;
import com.binance.login.databinding.ActivityRegisterBindingImpl;
import com.binance.login.databinding.ActivityRegisterMailboxvalidationBindingImpl;
import com.binance.login.databinding.ActivityTwoFaBindingImpl;
import com.binance.login.databinding.FragmentGoogleVerificationBindingImpl;
import com.binance.login.databinding.FragmentPhoneVerificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps a layout resource id to the case index used by getDataBinder. SparseIntArray.get returns
    * 0 for an absent key, so indices start at 1 and 0 means the layout is not one of this
    * module's.
    */
   public static final SparseIntArray layoutBindingIds = new SparseIntArray(14);

   static {
      // Each index stored here needs a case with the same number in getDataBinder, and that case's
      // tag must be a key in LayoutIdMap for the same layout.
      layoutBindingIds.put(R.layout.activity_add_email, 1);
      layoutBindingIds.put(R.layout.activity_add_password, 2);
      layoutBindingIds.put(R.layout.activity_changepassword, 3);
      layoutBindingIds.put(R.layout.activity_confirm_email, 4);
      layoutBindingIds.put(R.layout.activity_new_device_login, 5);
      layoutBindingIds.put(R.layout.activity_recountry_utils, 6);
      layoutBindingIds.put(R.layout.include_modify_pwd_success, 7);
      layoutBindingIds.put(R.layout.item_recountry_list, 8);
      layoutBindingIds.put(R.layout.activity_findpassword, 9);
      layoutBindingIds.put(R.layout.activity_register, 10);
      layoutBindingIds.put(R.layout.activity_register_mailboxvalidation, 11);
      layoutBindingIds.put(R.layout.activity_two_fa, 12);
      layoutBindingIds.put(R.layout.fragment_google_verification, 13);
      layoutBindingIds.put(R.layout.fragment_phone_verification, 14);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // A new list is built on each call, and its capacity of 4 matches the four mappers added.
      ArrayList<DataBinderMapper> list = new ArrayList<>(4);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.binance.common.library.DataBinderMapperImpl());
      list.add(new com.cloud.auth.api.DataBinderMapperImpl());
      list.add(new com.x.library.DataBinderMapperImpl());
      return list;
   }

   @Override
   public String convertBrIdToString(int brId) {
      // Ids 0 to 5 have names; SparseArray.get returns null for any other id.
      return BrIdNames.brIdNames.get(brId);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.activity_two_fa gives 12, so the tag must equal
      // "layout/activity_two_fa_0" and an ActivityTwoFaBindingImpl is returned. An unknown layout
      // id gives 0, and the method returns null without reading the tag.
      int bindingId = layoutBindingIds.get(layoutId);
      if(bindingId > 0) {
         Object tag = view.getTag();
         // For a known layout, a view with no tag throws instead of returning null.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(bindingId) {
         case 1:
            // The comparison uses equals on the exact string, so any other tag, even one from
            // another layout of this module, throws IllegalArgumentException.
            if(!"layout/activity_add_email_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_add_email is invalid. Received: " + tag);
            }
            return new ActivityAddEmailBindingImpl(component, view);
         case 2:
            if(!"layout/activity_add_password_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_add_password is invalid. Received: " + tag);
            }
            return new ActivityAddPasswordBindingImpl(component, view);
         case 3:
            if(!"layout/activity_changepassword_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
            }
            return new ActivityChangepasswordBindingImpl(component, view);
         case 4:
            if(!"layout/activity_confirm_email_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_confirm_email is invalid. Received: " + tag);
            }
            return new ActivityConfirmEmailBindingImpl(component, view);
         case 5:
            if(!"layout/activity_new_device_login_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_new_device_login is invalid. Received: " + tag);
            }
            return new ActivityNewDeviceLoginBindingImpl(component, view);
         case 6:
            if(!"layout/activity_recountry_utils_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_recountry_utils is invalid. Received: " + tag);
            }
            return new ActivityRecountryUtilsBindingImpl(component, view);
         case 7:
            if(!"layout/include_modify_pwd_success_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for include_modify_pwd_success is invalid. Received: " + tag);
            }
            return new IncludeModifyPwdSuccessBindingImpl(component, view);
         case 8:
            if(!"layout/item_recountry_list_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for item_recountry_list is invalid. Received: " + tag);
            }
            return new ItemRecountryListBindingImpl(component, view);
         case 9:
            if(!"layout/activity_findpassword_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_findpassword is invalid. Received: " + tag);
            }
            return new ActivityFindpasswordBindingImpl(component, view);
         case 10:
            if(!"layout/activity_register_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            return new ActivityRegisterBindingImpl(component, view);
         case 11:
            if(!"layout/activity_register_mailboxvalidation_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_register_mailboxvalidation is invalid. Received: " + tag);
            }
            return new ActivityRegisterMailboxvalidationBindingImpl(component, view);
         case 12:
            if(!"layout/activity_two_fa_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for activity_two_fa is invalid. Received: " + tag);
            }
            return new ActivityTwoFaBindingImpl(component, view);
         case 13:
            if(!"layout/fragment_google_verification_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_google_verification is invalid. Received: " + tag);
            }
            return new FragmentGoogleVerificationBindingImpl(component, view);
         case 14:
            if(!"layout/fragment_phone_verification_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_phone_verification is invalid. Received: " + tag);
            }
            return new FragmentPhoneVerificationBindingImpl(component, view);
         // No stored index reaches here, because every value from 1 to 14 has a case; the method
         // falls through to return null.
         default:
            break;
         }
      }

      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // Returns 0 for a null tag or a tag that has no entry in LayoutIdMap. Otherwise it returns
      // the layout id stored for that exact string.
      int notFound = 0;
      int layoutId = notFound;
      if(tag != null) {
         Integer id = LayoutIdMap.tagToLayoutId.get(tag);
         layoutId = notFound;
         if(id != null) {
            layoutId = id.intValue();
         }
      }

      return layoutId;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The method returns null in every case. Its only effect is a RuntimeException when the
      // layout id is known and views[0] has no tag; a null or empty array skips the check.
      if(views != null && views.length != 0) {
         if(layoutBindingIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }

   public static class BrIdNames {
      /**
       * Gives the name of each binding variable id; for example, 4 is "viewModel" and 0 is "_all".
       * The capacity of 6 matches the entries 0 to 5.
       */
      public static final SparseArray<String> brIdNames = new SparseArray<>(6);

      static {
         brIdNames.put(0, "_all");
         brIdNames.put(1, "bean");
         brIdNames.put(2, "confirmEmailViewModel");
         brIdNames.put(3, "newdeviceloginviewModel");
         brIdNames.put(4, "viewModel");
         brIdNames.put(5, "mailboxvalidationviewModel");
      }
   }

   public static class LayoutIdMap {
      /**
       * The keys are the same tag strings that getDataBinder checks, each mapped to the same
       * layout id. A tag read from a view can therefore be turned back into the layout id that
       * getDataBinder expects.
       */
      public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(14);

      static {
         tagToLayoutId.put("layout/activity_add_email_0", Integer.valueOf(R.layout.activity_add_email));
         tagToLayoutId.put("layout/activity_add_password_0", Integer.valueOf(R.layout.activity_add_password));
         tagToLayoutId.put("layout/activity_changepassword_0", Integer.valueOf(R.layout.activity_changepassword));
         tagToLayoutId.put("layout/activity_confirm_email_0", Integer.valueOf(R.layout.activity_confirm_email));
         tagToLayoutId.put("layout/activity_new_device_login_0", Integer.valueOf(R.layout.activity_new_device_login));
         tagToLayoutId.put("layout/activity_recountry_utils_0", Integer.valueOf(R.layout.activity_recountry_utils));
         tagToLayoutId.put("layout/include_modify_pwd_success_0", Integer.valueOf(R.layout.include_modify_pwd_success));
         tagToLayoutId.put("layout/item_recountry_list_0", Integer.valueOf(R.layout.item_recountry_list));
         tagToLayoutId.put("layout/activity_findpassword_0", Integer.valueOf(R.layout.activity_findpassword));
         tagToLayoutId.put("layout/activity_register_0", Integer.valueOf(R.layout.activity_register));
         tagToLayoutId.put("layout/activity_register_mailboxvalidation_0", Integer.valueOf(R.layout.activity_register_mailboxvalidation));
         tagToLayoutId.put("layout/activity_two_fa_0", Integer.valueOf(R.layout.activity_two_fa));
         tagToLayoutId.put("layout/fragment_google_verification_0", Integer.valueOf(R.layout.fragment_google_verification));
         tagToLayoutId.put("layout/fragment_phone_verification_0", Integer.valueOf(R.layout.fragment_phone_verification));
      }
   }
}
