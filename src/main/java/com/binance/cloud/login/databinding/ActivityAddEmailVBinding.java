/*
 * Declares the typed handle for the add-email layout. It holds final references to its input,
 * image, title bar and text views, plus the AddEmailViewModel variable that a subclass binds
 * through setViewModel. All static inflate and bind helpers resolve to activity_add_email_v. The
 * forms without a component pass DataBindingUtil's default component and forward to the deprecated
 * forms, which call into ViewDataBinding.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.AddEmailViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityAddEmailVBinding extends ViewDataBinding {
  public final Input inputEmail;

  public final ImageView ivAddEmail;

  public final TitleBar titleBar;

  public final TextView tvEmailName;

  /**
   * Written by setViewModel in the implementation. getViewModel returns whatever was last set,
   * which is null before the first call.
   */
  protected AddEmailViewModel mViewModel;

  public ActivityAddEmailVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Input inputEmail, ImageView ivAddEmail, TitleBar titleBar, TextView tvEmailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.ivAddEmail = ivAddEmail;
    this.titleBar = titleBar;
    this.tvEmailName = tvEmailName;
  }

  public abstract void setViewModel(AddEmailViewModel viewModel);

  public AddEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. When it is false, root is
   * still passed on to the inflater.
   */
  public static ActivityAddEmailVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEmailVBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddEmailVBinding>inflateInternal(inflater, R.layout.activity_add_email_v, root, attachToRoot, component);
  }

  public static ActivityAddEmailVBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEmailVBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view into a
    // container itself.
    return ViewDataBinding.<ActivityAddEmailVBinding>inflateInternal(inflater, R.layout.activity_add_email_v, null, false, component);
  }

  /**
   * Binds an already inflated view. The tag check in DataBinderMapperImpl.getDataBinder throws if
   * the tag is missing or is not layout/activity_add_email_v_0.
   */
  public static ActivityAddEmailVBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEmailVBinding bind(View view, Object component) {
    return (ActivityAddEmailVBinding)bind(component, view, R.layout.activity_add_email_v);
  }
}
