/*
 * Holds the single text view of a row in the bottom picker and creates the binding for layout
 * trade_recycler_item_bottom. The inflate overloads build a new row, and bind wraps an existing
 * one. All three use the default DataBindingComponent, and the concrete subclass supplies the text
 * view from its mapped view array.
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
 * A row of the older trade page's bottom picker (TradeBottomDialog).
 */
public abstract class TradeRecyclerItemBottomBinding extends ViewDataBinding {
  /**
   * The row's text, which the picker's adapter writes.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  protected TradeRecyclerItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * With attachToParent false, root only supplies the layout params for the row's outer view.
   */
  @NonNull
  public static TradeRecyclerItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return ViewDataBinding.<TradeRecyclerItemBottomBinding>inflateInternal(inflater, R.layout.trade_recycler_item_bottom, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeRecyclerItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TradeRecyclerItemBottomBinding>inflateInternal(inflater, R.layout.trade_recycler_item_bottom, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradeRecyclerItemBottomBinding bind(@NonNull View view) {
    return (TradeRecyclerItemBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trade_recycler_item_bottom);
  }
}
