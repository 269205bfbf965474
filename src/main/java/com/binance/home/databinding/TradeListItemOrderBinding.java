/*
 * Holds the open-order row layout's thirteen views as final fields for the code that fills the
 * row. All three factories go through the layout trade_list_item_order and the default
 * DataBindingComponent. The inflate overloads create a new view tree, and bind wraps a view
 * already inflated from that layout. The concrete subclass fills these fields from the view array
 * that mapBindings builds, so the constructor's parameter order must follow that array's slots.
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
 * An open order of the older trade page (TradeOrderAdapter).
 */
public abstract class TradeListItemOrderBinding extends ViewDataBinding {
  /**
   * The layout's root: the subclass passes slot 0 here, so the row's outer view is this field.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final com.x.library.widget.CircleProgressBar progressbar;

  @NonNull
  public final android.widget.TextView tvAmountClosed;

  @NonNull
  public final android.widget.TextView tvAmountTotal;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCondition;

  @NonNull
  public final android.widget.TextView tvConditionLabel;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvOrderType;

  @NonNull
  public final android.widget.TextView tvPair;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvTotalLabel;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The subclass passes 0
   * because nothing is observed.
   */
  protected TradeListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRoot, com.x.library.widget.CircleProgressBar progressbar, android.widget.TextView tvAmountClosed, android.widget.TextView tvAmountTotal, android.widget.TextView tvCancel, android.widget.TextView tvCondition, android.widget.TextView tvConditionLabel, android.widget.TextView tvDate, android.widget.TextView tvOrderType, android.widget.TextView tvPair, android.widget.TextView tvPrice, android.widget.TextView tvTotal, android.widget.TextView tvTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.progressbar = progressbar;
    this.tvAmountClosed = tvAmountClosed;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCancel = tvCancel;
    this.tvCondition = tvCondition;
    this.tvConditionLabel = tvConditionLabel;
    this.tvDate = tvDate;
    this.tvOrderType = tvOrderType;
    this.tvPair = tvPair;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @NonNull
  public static TradeListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true, the new row is added to root. With false, root only supplies the
    // layout params for the row's outer view.
    return ViewDataBinding.<TradeListItemOrderBinding>inflateInternal(inflater, R.layout.trade_list_item_order, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params of the row's outer view are not resolved against any
    // container.
    return ViewDataBinding.<TradeListItemOrderBinding>inflateInternal(inflater, R.layout.trade_list_item_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradeListItemOrderBinding bind(@NonNull View view) {
    // The view is expected to be the root of trade_list_item_order, since the lookup goes by that
    // layout id.
    return (TradeListItemOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trade_list_item_order);
  }
}
