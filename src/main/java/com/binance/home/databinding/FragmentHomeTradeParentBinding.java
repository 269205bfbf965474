/*
 * Declares the data-binding type for fragment_home_trade_parent, exposing a FrameLayout, a
 * LinearLayout, a mask view and a SidebarLayout. Unlike the plain view bindings, it extends
 * ViewDataBinding and is abstract. Every inflate and bind overload forwards to the data-binding
 * library with a binding component, and the library creates the concrete instance. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.x.library.widget.SidebarLayout;

public abstract class FragmentHomeTradeParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final LinearLayout llLeftParent;

  @NonNull
  public final View mask;

  @NonNull
  public final SidebarLayout sidebarLayout;

  /**
   * This constructor is called by the concrete subclass with views already taken from the inflated
   * tree. _localFieldCount is the number of observable fields that subclass tracks.
   */
  public FragmentHomeTradeParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutParent, LinearLayout llLeftParent, View mask,
      SidebarLayout sidebarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.llLeftParent = llLeftParent;
    this.mask = mask;
    this.sidebarLayout = sidebarLayout;
  }

  @NonNull
  public static FragmentHomeTradeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTradeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTradeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its layout id. attachToRoot
    // is passed straight through, so here the library does the attaching rather than an explicit
    // addView.
    return ViewDataBinding.<FragmentHomeTradeParentBinding>inflateInternal(inflater, R.layout.fragment_home_trade_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTradeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path with no parent and no attach, so the root gets no parent layout
    // params.
    return ViewDataBinding.<FragmentHomeTradeParentBinding>inflateInternal(inflater, R.layout.fragment_home_trade_parent, null, false, component);
  }

  @NonNull
  public static FragmentHomeTradeParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTradeParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id on an existing view and the result is cast
    // to this type, so the view should be the root of fragment_home_trade_parent.
    return (FragmentHomeTradeParentBinding)bind(component, view, R.layout.fragment_home_trade_parent);
  }
}
