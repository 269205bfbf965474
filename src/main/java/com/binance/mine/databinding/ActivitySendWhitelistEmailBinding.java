/*
 * Declares typed fields for layout R.layout.h's title bar and two text views, plus a bindable view
 * model slot, and offers static factories that inflate or bind that layout. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those overloads cast what the library's inflate or bind returns for R.layout.h. A
 * subclass supplies setViewModel and finds the views.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.SendWhitelistEmailViewModel;
import com.x.library.widget.TitleBar;

public abstract class ActivitySendWhitelistEmailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected SendWhitelistEmailViewModel mViewModel;


  public final TitleBar titlebar;

  public final TextView tvContent;

  public final TextView tvVerifiedEmail;

  /**
   * Reached only through a subclass constructor with the views already found; localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivitySendWhitelistEmailBinding(Object bindingComponent, View root,
      int localFieldCount, TitleBar titlebar, TextView tvContent, TextView tvVerifiedEmail) {
    super(bindingComponent, root, localFieldCount);
    this.titlebar = titlebar;
    this.tvContent = tvContent;
    this.tvVerifiedEmail = tvVerifiedEmail;
  }

  public abstract void setViewModel(@Nullable SendWhitelistEmailViewModel viewModel);

  @Nullable
  public SendWhitelistEmailViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySendWhitelistEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendWhitelistEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendWhitelistEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendWhitelistEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySendWhitelistEmailBinding)ViewDataBinding.<ActivitySendWhitelistEmailBinding>inflateInternal(inflater, R.layout.h, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivitySendWhitelistEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return (ActivitySendWhitelistEmailBinding)ViewDataBinding.<ActivitySendWhitelistEmailBinding>inflateInternal(inflater, R.layout.h, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivitySendWhitelistEmailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of R.layout.h for the library to return a binding of this type.
    return (ActivitySendWhitelistEmailBinding)bind(bindingComponent, view, R.layout.h);
  }
}
