/*
 * Holds typed references to the views of the price-alert layout, a parent frame, a left frame, a
 * title row with its text, a status-bar spacer, a mask view and a sidebar layout, along with the
 * price-alert view model. The component-free inflate overloads pass DataBindingUtil's default
 * component to deprecated overloads that inflate activity_price_alert through
 * ViewDataBinding.inflateInternal. bind wraps a view tree already inflated, and a subclass
 * supplies the resolved views and implements setViewModel.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.PriceAlertViewModel;
import com.x.library.widget.SidebarLayout;

/**
 * View fields are final and non-null, so each constructor argument must be a real view and the
 * references never change.
 */
public abstract class ActivityPriceAlertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final SidebarLayout sidebarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Marked bindable and returned by getViewModel; written by the subclass's setViewModel.
   */
  @Bindable
  protected PriceAlertViewModel mViewModel;

  /**
   * Stores the seven views as given, in parameter order, and passes the local field count to the
   * base class for observer tracking.
   */
  protected ActivityPriceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutLeft, FrameLayout layoutParent, LinearLayout layoutTitle, View mask,
      SidebarLayout sidebarLayout, TextView tvTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutParent = layoutParent;
    this.layoutTitle = layoutTitle;
    this.mask = mask;
    this.sidebarLayout = sidebarLayout;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Subclasses decide whether a new model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable PriceAlertViewModel viewModel);

  @Nullable
  public PriceAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ActivityPriceAlertBinding>inflateInternal(inflater, R.layout.activity_price_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The chained call uses a null parent and no attachment, returning a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPriceAlertBinding>inflateInternal(inflater, R.layout.activity_price_alert, null, false, bindingComponent);
  }

  /**
   * Wraps a tree that is already inflated rather than inflating a new one.
   */
  public static ActivityPriceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPriceAlertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the id passed is this class's own layout, so view must be the root of
    // an activity_price_alert tree.
    return (ActivityPriceAlertBinding)bind(bindingComponent, view, R.layout.activity_price_alert);
  }
}
