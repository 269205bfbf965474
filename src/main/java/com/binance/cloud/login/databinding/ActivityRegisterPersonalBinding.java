/*
 * Abstract data-binding base for the personal registration screen. It exposes the screen's views
 * as final fields and holds a bindable view model that a concrete subclass fills in through
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this screen's layout id. Overloads that take no component use
 * DataBindingUtil's default component. The subclass receives its views from the superclass
 * constructor and handles dirty flags and the actual bindings.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.RegisterPersonalViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.TitleBar;

public abstract class ActivityRegisterPersonalBinding extends ViewDataBinding {
  @NonNull
  public final Input inputFirstname;

  @NonNull
  public final Input inputLastname;

  @NonNull
  public final Input inputTrukishid;

  @NonNull
  public final ImageView ivNationality;

  @NonNull
  public final CheckBox ivServerAgreement;

  @NonNull
  public final RelativeLayout rllyBirthday;

  @NonNull
  public final RelativeLayout rllyCitizenship;

  @NonNull
  public final RelativeLayout rllyNationality;

  @NonNull
  public final RelativeLayout rllyPersonalInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCitizenship;

  @NonNull
  public final TextView tvDatabirth;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServerAgreement;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTrukishid;

  @Bindable
  protected RegisterPersonalViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks for change callbacks; the
   * shown implementation passes 0.
   */
  protected ActivityRegisterPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Input inputFirstname, Input inputLastname, Input inputTrukishid, ImageView ivNationality,
      CheckBox ivServerAgreement, RelativeLayout rllyBirthday, RelativeLayout rllyCitizenship,
      RelativeLayout rllyNationality, RelativeLayout rllyPersonalInfo, TitleBar titleBar,
      TextView tvBirthday, TextView tvCitizenship, TextView tvDatabirth, TextView tvFirstname,
      TextView tvLastname, TextView tvNationality, TextView tvPrivacyPolicy,
      TextView tvServerAgreement, TextView tvSignUp, TextView tvTrukishid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirstname = inputFirstname;
    this.inputLastname = inputLastname;
    this.inputTrukishid = inputTrukishid;
    this.ivNationality = ivNationality;
    this.ivServerAgreement = ivServerAgreement;
    this.rllyBirthday = rllyBirthday;
    this.rllyCitizenship = rllyCitizenship;
    this.rllyNationality = rllyNationality;
    this.rllyPersonalInfo = rllyPersonalInfo;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvCitizenship = tvCitizenship;
    this.tvDatabirth = tvDatabirth;
    this.tvFirstname = tvFirstname;
    this.tvLastname = tvLastname;
    this.tvNationality = tvNationality;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServerAgreement = tvServerAgreement;
    this.tvSignUp = tvSignUp;
    this.tvTrukishid = tvTrukishid;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable RegisterPersonalViewModel viewModel);

  @Nullable
  public RegisterPersonalViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the cast type is fixed by
    // the generic argument.
    return ViewDataBinding.<ActivityRegisterPersonalBinding>inflateInternal(inflater, R.layout.activity_register_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false inflates the screen detached, with no parent-generated layout params.
    return ViewDataBinding.<ActivityRegisterPersonalBinding>inflateInternal(inflater, R.layout.activity_register_personal, null, false, component);
  }

  @NonNull
  public static ActivityRegisterPersonalBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast relies on the view having been
    // inflated from this layout.
    return (ActivityRegisterPersonalBinding)bind(component, view, R.layout.activity_register_personal);
  }
}
