/*
 * Abstract binding for the item_country_tel layout: it exposes the root ConstraintLayout and the
 * name and code text views, and keeps the CountryTelItem they display. The static inflate and bind
 * overloads all end in the library's inflateInternal or bind with R.layout.item_country_tel, which
 * returns the subclass registered for that layout. The subclass's setCountryTelItem stores the
 * item in mCountryTelItem and schedules a rebind that fills tvName and tvTel.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.bean.CountryTelItem;

public abstract class ItemCountryTelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  /**
   * Null until the subclass's setCountryTelItem stores an item; getCountryTelItem returns it
   * unchanged.
   */
  protected CountryTelItem mCountryTelItem;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete class passes
   * 0.
   */
  public ItemCountryTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvName, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  public abstract void setCountryTelItem(@Nullable CountryTelItem countryTelItem);

  @Nullable
  public CountryTelItem getCountryTelItem() {
    return mCountryTelItem;
  }

  @NonNull
  public static ItemCountryTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryTelBinding>inflateInternal(inflater, R.layout.item_country_tel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemCountryTelBinding>inflateInternal(inflater, R.layout.item_country_tel, null, false, component);
  }

  public static ItemCountryTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryTelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_country_tel; the cast assumes the library returns this
    // binding type for it.
    return (ItemCountryTelBinding)bind(component, view, R.layout.item_country_tel);
  }
}
