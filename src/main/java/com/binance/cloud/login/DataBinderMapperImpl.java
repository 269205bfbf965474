/*
 * Maps the ten layout resources of this login module to their binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and only then is the matching binding implementation built.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable ids into names through InnerBrLookup. collectDependencies
 * hands the runtime the mappers of other modules, so layouts this module does not own can be
 * answered elsewhere.
 */
package com.binance.cloud.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.binance.cloud.login.databinding.ActivityAddEmailVBindingImpl;
import com.binance.cloud.login.databinding.ActivityAddPasswordVBindingImpl;
import com.binance.cloud.login.databinding.ActivityConfirmEmailVBindingImpl;
import com.binance.cloud.login.databinding.ActivityLoginBindingImpl;
import com.binance.cloud.login.databinding.ActivityLoginErrorVBindingImpl;
import com.binance.cloud.login.databinding.ActivityLoginVBindingImpl;
import com.binance.cloud.login.databinding.LoginActivityForgetPwdBindingImpl;
import com.binance.cloud.login.databinding.ActivityRegisterPersonalBindingImpl;
import com.binance.cloud.login.databinding.ActivityRegisterVBindingImpl;
import com.binance.cloud.login.databinding.LoginActivityRegisterVerifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDEMAILV = 1;

  private static final int LAYOUT_ACTIVITYADDPASSWORDV = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMEMAILV = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINERRORV = 5;

  private static final int LAYOUT_ACTIVITYLOGINV = 6;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWD = 7;

  private static final int LAYOUT_ACTIVITYREGISTERPERSONAL = 8;

  private static final int LAYOUT_ACTIVITYREGISTERV = 9;

  private static final int LAYOUT_LOGINACTIVITYREGISTERVERIFY = 10;

  /**
   * Capacity matches the ten entries filled below, with R.layout ids as keys and the local indexes
   * above as values. It is static, so it is filled once when the class loads and shared by every
   * instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder and a key in
    // InnerLayoutIdLookup, or that layout will not bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_email_v, LAYOUT_ACTIVITYADDEMAILV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_password_v, LAYOUT_ACTIVITYADDPASSWORDV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_email_v, LAYOUT_ACTIVITYCONFIRMEMAILV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_error_v, LAYOUT_ACTIVITYLOGINERRORV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_v, LAYOUT_ACTIVITYLOGINV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_pwd, LAYOUT_LOGINACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_personal, LAYOUT_ACTIVITYREGISTERPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_v, LAYOUT_ACTIVITYREGISTERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_register_verify, LAYOUT_LOGINACTIVITYREGISTERVERIFY);
  }

  /**
   * Builds the binding for a single root view. For a layout id this module does not own, the
   * lookup yields 0 and the method returns null. Example: R.layout.activity_login maps to 4, the
   * tag must equal "layout/activity_login_0", and an ActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag fails with RuntimeException for
      // every owned layout, whatever its index.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEMAILV: {
          // Here and in each case below, the "_0" tag for that layout is the only accepted value.
          // Any other tag throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_add_email_v_0".equals(tag)) {
            return new ActivityAddEmailVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_email_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPASSWORDV: {
          if ("layout/activity_add_password_v_0".equals(tag)) {
            return new ActivityAddPasswordVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_password_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMEMAILV: {
          if ("layout/activity_confirm_email_v_0".equals(tag)) {
            return new ActivityConfirmEmailVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_email_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINERRORV: {
          if ("layout/activity_login_error_v_0".equals(tag)) {
            return new ActivityLoginErrorVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_error_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINV: {
          if ("layout/activity_login_v_0".equals(tag)) {
            return new ActivityLoginVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWD: {
          if ("layout/login_activity_forget_pwd_0".equals(tag)) {
            return new LoginActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPERSONAL: {
          if ("layout/activity_register_personal_0".equals(tag)) {
            return new ActivityRegisterPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERV: {
          if ("layout/activity_register_v_0".equals(tag)) {
            return new ActivityRegisterVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_v is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTERVERIFY: {
          if ("layout/login_activity_register_verify_0".equals(tag)) {
            return new LoginActivityRegisterVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register_verify is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case for
    // indexes 1 to 10 either returns or throws.
    return null;
  }

  /**
   * Multi-root form: null or empty views return null at once. For an owned layout the first view
   * must carry a tag or a RuntimeException is thrown, and the method then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse lookup from a root tag such as "layout/activity_login_v_0" to its R.layout id. A null
   * tag or an unknown string gives 0, the same value used elsewhere for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and returning that straight as an int would
    // throw on unboxing, hence the check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id has no entry, since
   * SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new instance of each dependency module's mapper, six in all, matching the list's
   * initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    result.add(new com.cloud.auth.api.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    result.add(new com.cloud.trade.api.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the three ids 0 to 2. The names match the variables the binding classes accept through
   * BR, such as viewModel and confirmEmailViewModel.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "confirmEmailViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each key is exactly the tag that method accepts,
   * and each value is a key of INTERNAL_LAYOUT_ID_LOOKUP, so both tables must be kept in step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_add_email_v_0", R.layout.activity_add_email_v);
      sKeys.put("layout/activity_add_password_v_0", R.layout.activity_add_password_v);
      sKeys.put("layout/activity_confirm_email_v_0", R.layout.activity_confirm_email_v);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_error_v_0", R.layout.activity_login_error_v);
      sKeys.put("layout/activity_login_v_0", R.layout.activity_login_v);
      sKeys.put("layout/login_activity_forget_pwd_0", R.layout.login_activity_forget_pwd);
      sKeys.put("layout/activity_register_personal_0", R.layout.activity_register_personal);
      sKeys.put("layout/activity_register_v_0", R.layout.activity_register_v);
      sKeys.put("layout/login_activity_register_verify_0", R.layout.login_activity_register_verify);
    }
  }
}
