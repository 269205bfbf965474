/*
 * Declares the abstract data-binding holder for the layout a1, exposing two ImageView fields,
 * clickRemove and dragHandle, and one bindable TradPairInfo variable. The concrete subclass
 * implements setMarketMonitoring and the view updates. The static inflate and bind overloads here
 * all go to ViewDataBinding with layout a1, using the default DataBindingComponent unless a
 * component is given.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public abstract class ItemMarketMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clickRemove;

  @NonNull
  public final ImageView dragHandle;

  /**
   * Written by the subclass setter and returned as is by getMarketMonitoring; null until a value
   * is set.
   */
  @Bindable
  protected TradPairInfo mMarketMonitoring;

  /**
   * Receives only the two image views; the layout's other views are not fields of this class.
   */
  public ItemMarketMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clickRemove, ImageView dragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickRemove = clickRemove;
    this.dragHandle = dragHandle;
  }

  public abstract void setMarketMonitoring(@Nullable TradPairInfo marketMonitoring);

  @Nullable
  public TradPairInfo getMarketMonitoring() {
    return mMarketMonitoring;
  }

  @NonNull
  public static ItemMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the inflater here, so the new root is added to root when it is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a1, null, false, component);
  }

  public static ItemMarketMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on a1's binding being an ItemMarketMonitoringBinding.
    return (ItemMarketMonitoringBinding)bind(component, view, R.layout.a1);
  }
}
