/*
 * Declares the data-binding holder for the layout Z0: eight views reachable by field and one
 * bindable variable, a TradPairInfo. The class is abstract; setTradinginfobean is implemented by a
 * subclass that decides which views the variable updates. The static inflate and bind overloads
 * all resolve to ViewDataBinding's inflateInternal or bind with layout Z0. They use the default
 * DataBindingComponent unless one is passed explicitly.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public abstract class ItemMarketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFiat;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvWere;

  /**
   * Holds the last value given to setTradinginfobean; protected so the subclass setter can write
   * it. getTradinginfobean returns it unchanged, which is null until a value is set.
   */
  @Bindable
  protected TradPairInfo mTradinginfobean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
   */
  public ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent, TextView textView, TextView tvPrice, TextView tvPriceFiat,
      TextView tvSymbol, TextView tvSymbol1, TextView tvVol, TextView tvWere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.textView = textView;
    this.tvPrice = tvPrice;
    this.tvPriceFiat = tvPriceFiat;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
    this.tvVol = tvVol;
    this.tvWere = tvWere;
  }

  public abstract void setTradinginfobean(@Nullable TradPairInfo tradinginfobean);

  @Nullable
  public TradPairInfo getTradinginfobean() {
    return mTradinginfobean;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set app-wide, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.Z0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.Z0, null, false, component);
  }

  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for Z0 being an ItemMarketBinding.
    return (ItemMarketBinding)bind(component, view, R.layout.Z0);
  }
}
