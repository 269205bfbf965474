/*
 * Holds the order-type popup's single list view and creates the binding for layout
 * trade_popup_order. Both inflate overloads and bind use the default DataBindingComponent. The
 * concrete subclass passes the list taken from its mapped view array.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

/**
 * The older trade page's order type list (TradeOrderTypePopup).
 */
public abstract class TradePopupOrderBinding extends ViewDataBinding {
  /**
   * The list the popup's rows go into. The binding only holds it, and the caller sets its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes nothing.
   */
  protected TradePopupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static TradePopupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return ViewDataBinding.<TradePopupOrderBinding>inflateInternal(inflater, R.layout.trade_popup_order, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradePopupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TradePopupOrderBinding>inflateInternal(inflater, R.layout.trade_popup_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradePopupOrderBinding bind(@NonNull View view) {
    return (TradePopupOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trade_popup_order);
  }
}
