/*
 * Typed data-binding holder for the activity_trade layout. It exposes the parent frame, the left
 * linear panel, the mask view and the sidebar, and keeps the bound TradeViewModel. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, using DataBindingUtil's default component when none is given. The concrete
 * subclass supplies setViewModel.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.TradeViewModel;
import com.x.library.widget.SidebarLayout;

public abstract class ActivityTradeBinding extends ViewDataBinding {
  public final FrameLayout layoutParent;

  public final LinearLayout llLeftParent;

  public final View mask;

  public final SidebarLayout sidebarLayout;

  /**
   * Holds the model passed to setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected TradeViewModel mViewModel;

  /**
   * Receives views the subclass has already located; the fields are final, so these view
   * references are fixed for the life of the binding.
   */
  protected ActivityTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutParent, LinearLayout llLeftParent, View mask,
      SidebarLayout sidebarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.llLeftParent = llLeftParent;
    this.mask = mask;
    this.sidebarLayout = sidebarLayout;
  }

  public abstract void setViewModel(@Nullable TradeViewModel viewModel);

  @Nullable
  public TradeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true with a non-null root adds the inflated layout to root, as with
   * LayoutInflater; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, null, false, component);
  }

  /**
   * Expects a view inflated from activity_trade, since the cast requires the mapper to return this
   * binding type for that layout.
   */
  public static ActivityTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTradeBinding)bind(component, view, R.layout.activity_trade);
  }
}
