/*
 * Declares the data-binding view holder for R.layout.c1: sixteen view fields filled once through
 * the constructor, plus the TradeOrderDto variable mOrderinfobean, which a concrete subclass sets
 * through the abstract setOrderinfobean. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with layout c1, and both bind overloads go into
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil's default component.
 * Callers set the bean and the subclass refreshes the views from it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.trade.dto.TradeOrderDto;
import com.x.library.widget.RoundedTextView;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flKlineParent;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout lyC;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAa;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final RoundedTextView tvCancel;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvOrdertype;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * Last bean passed to setOrderinfobean, read back by getOrderinfobean and, in
   * ItemOrderBindingImpl, by executeBindings. It may be null.
   */
  protected TradeOrderDto mOrderinfobean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ItemOrderBindingImpl
   * passes 0. The views arrive already resolved and are only stored here.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flKlineParent, LinearLayout layoutParent, LinearLayout lyC, TextView tvA,
      TextView tvAa, TextView tvActual, TextView tvAmount, TextView tvC,
      RoundedTextView tvCancel, TextView tvConditions, TextView tvOrdertype, TextView tvP,
      TextView tvPrice, TextView tvSide, TextView tvSymbol, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flKlineParent = flKlineParent;
    this.layoutParent = layoutParent;
    this.lyC = lyC;
    this.tvA = tvA;
    this.tvAa = tvAa;
    this.tvActual = tvActual;
    this.tvAmount = tvAmount;
    this.tvC = tvC;
    this.tvCancel = tvCancel;
    this.tvConditions = tvConditions;
    this.tvOrdertype = tvOrdertype;
    this.tvP = tvP;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  /**
   * ItemOrderBindingImpl stores the bean, sets a dirty bit and requests a rebind.
   */
  public abstract void setOrderinfobean(@Nullable TradeOrderDto orderinfobean);

  @Nullable
  public TradeOrderDto getOrderinfobean() {
    return mOrderinfobean;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates c1 and returns the binding built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.c1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.c1, null, false, component);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from c1.
    return (ItemOrderBinding) bind(component, view, R.layout.c1);
  }
}
