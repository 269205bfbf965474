/*
 * Declares the typed view holder for alert-list layout a: the empty-state info view and its
 * container, the alert RecyclerView, the title bar and the create text, all fixed at construction.
 * Each static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that
 * layout and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.binance.home.widget.AssetInfoView;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityAlertListBinding extends ViewDataBinding {
  @NonNull
  public final AssetInfoView infoviewEmpty;

  @NonNull
  public final LinearLayout lnlyEmpty;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCreate;

  /**
   * Receives views already located by a generated subclass; _localFieldCount goes to the base
   * class, which uses it as the number of observable local fields to track.
   */
  public ActivityAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetInfoView infoviewEmpty, LinearLayout lnlyEmpty, RecyclerView rvAlerts,
      TitleBar titleBar, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoviewEmpty = infoviewEmpty;
    this.lnlyEmpty = lnlyEmpty;
    this.rvAlerts = rvAlerts;
    this.titleBar = titleBar;
    this.tvCreate = tvCreate;
  }

  public static ActivityAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having come from layout a.
    return (ActivityAlertListBinding)bind(component, view, R.layout.a);
  }

  @Deprecated
  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAlertListBinding)inflateInternal(inflater, R.layout.a, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return (ActivityAlertListBinding)inflateInternal(inflater, R.layout.a, null, false, component);
  }
}
