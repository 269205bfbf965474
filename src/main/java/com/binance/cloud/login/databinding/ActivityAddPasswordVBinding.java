/*
 * Declares the typed handle for the add-password layout. It holds three Input fields, a referral
 * LinearLayout, a title bar and three text views, all fixed at construction. It also holds an
 * AddPasswordPresenter variable set through the abstract setViewModel. The static inflate and bind
 * helpers all target activity_add_password_v. The forms without a component use DataBindingUtil's
 * default component and forward to the deprecated forms, which call into ViewDataBinding.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.AddPasswordPresenter;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityAddPasswordVBinding extends ViewDataBinding {
  public final Input inputPsw;

  public final Input inputReferral;

  public final Input inputRepsw;

  public final LinearLayout layoutReferral;

  public final TitleBar titleBar;

  public final TextView tvAddPassword;

  public final TextView tvPasswordName;

  public final TextView tvReferralRate;

  protected AddPasswordPresenter mViewModel;

  /**
   * The parameter order follows the field order, and the implementation passes views from its
   * mapped array in this order. A change here must be mirrored in that super call.
   */
  public ActivityAddPasswordVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Input inputPsw, Input inputReferral, Input inputRepsw, LinearLayout layoutReferral,
      TitleBar titleBar, TextView tvAddPassword, TextView tvPasswordName,
      TextView tvReferralRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPsw = inputPsw;
    this.inputReferral = inputReferral;
    this.inputRepsw = inputRepsw;
    this.layoutReferral = layoutReferral;
    this.titleBar = titleBar;
    this.tvAddPassword = tvAddPassword;
    this.tvPasswordName = tvPasswordName;
    this.tvReferralRate = tvReferralRate;
  }

  public abstract void setViewModel(AddPasswordPresenter viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  public AddPasswordPresenter getViewModel() {
    return mViewModel;
  }

  public static ActivityAddPasswordVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_add_password_v and returns its binding cast to this type.
    return ViewDataBinding.<ActivityAddPasswordVBinding>inflateInternal(inflater, R.layout.activity_add_password_v, root, attachToRoot, component);
  }

  public static ActivityAddPasswordVBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordVBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAddPasswordVBinding>inflateInternal(inflater, R.layout.activity_add_password_v, null, false, component);
  }

  public static ActivityAddPasswordVBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordVBinding bind(View view, Object component) {
    // Throws through the mapper if the view has no tag or carries a tag other than
    // layout/activity_add_password_v_0.
    return (ActivityAddPasswordVBinding)bind(component, view, R.layout.activity_add_password_v);
  }
}
