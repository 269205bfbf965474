/*
 * Holds the six views with ids in the trade_easy_include_trade_tab layout and offers static
 * inflate and bind factories. The views form a buy group and a sell group, each made of a
 * LinearLayout, a TextView and a plain line View. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which give ViewDataBinding this
 * layout id.
 */
package com.binance.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.trade.easy.R;

@SuppressWarnings("unchecked")
public abstract class TradeEasyIncludeTradeTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final View viewLineBuy;

  @NonNull
  public final View viewLineSell;

  /**
   * Arguments are stored in parameter order; the subclass passes the view it found for each id.
   */
  protected TradeEasyIncludeTradeTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBuy, LinearLayout llSell, TextView tvBuy,
      TextView tvSell, View viewLineBuy, View viewLineSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuy = llBuy;
    this.llSell = llSell;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.viewLineBuy = viewLineBuy;
    this.viewLineSell = viewLineSell;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static TradeEasyIncludeTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyIncludeTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeEasyIncludeTradeTabBinding>inflateInternal(inflater, R.layout.trade_easy_include_trade_tab, root, attachToRoot, component);
  }

  /**
   * Inflated detached, for callers that add the root themselves.
   */
  @NonNull
  public static TradeEasyIncludeTradeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyIncludeTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeEasyIncludeTradeTabBinding>inflateInternal(inflater, R.layout.trade_easy_include_trade_tab, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from trade_easy_include_trade_tab.
   */
  @NonNull
  public static TradeEasyIncludeTradeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyIncludeTradeTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds.
    return (TradeEasyIncludeTradeTabBinding)bind(component, view, R.layout.trade_easy_include_trade_tab);
  }
}
