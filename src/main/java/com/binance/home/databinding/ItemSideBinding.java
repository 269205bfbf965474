/*
 * Declares the view fields of the side-list row in layout i1 and the bean it holds, leaving the
 * bean setter to a subclass that writes the texts. Every inflate and bind entry point ends in the
 * data-binding library's inflateInternal or bind with layout i1, which creates the concrete
 * binding. The overloads without a component pass DataBindingUtil's default component.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairsInfo;

public abstract class ItemSideBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final LinearLayout layoutParent;

  public final TextView textView;

  public final TextView tvPrice;

  public final TextView tvSymbol;

  public final TextView tvSymbol1;

  /**
   * Current bean, read by getTradingsinfobean and by the subclass when it rebinds; null until the
   * setter runs.
   */
  protected TradPairsInfo mTradingsinfobean;

  /**
   * The int is the count of observed local fields handed to the library; the subclass passes 0.
   */
  public ItemSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout layoutParent, TextView textView, TextView tvPrice,
      TextView tvSymbol, TextView tvSymbol1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutParent = layoutParent;
    this.textView = textView;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
  }

  /**
   * ItemSideBindingImpl stores the bean, marks it dirty and schedules a rebind of the price and
   * symbol texts.
   */
  public abstract void setTradingsinfobean(TradPairsInfo tradingsinfobean);

  public TradPairsInfo getTradingsinfobean() {
    return mTradingsinfobean;
  }

  public static ItemSideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates layout i1 through the library and returns the binding it builds;
    // attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<ItemSideBinding>inflateInternal(inflater, R.layout.i1, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSideBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemSideBinding>inflateInternal(inflater, R.layout.i1, null, false, component);
  }

  public static ItemSideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSideBinding bind(View view, Object component) {
    // The library builds the binding for this view from layout i1, and the cast narrows its
    // result.
    return (ItemSideBinding)bind(component, view, R.layout.i1);
  }
}
