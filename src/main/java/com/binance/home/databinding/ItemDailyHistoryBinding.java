/*
 * Declares the data-binding view holder for layout R.layout.v0: a LinearLayout, four text views
 * and one bindable DistributionDto variable named bean. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that same layout id. When no component is
 * given, they use DataBindingUtil's default one. Subclasses implement setBean, and getBean reads
 * the shared protected field mBean.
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
import com.binance.home.entity.DistributionDto;

public abstract class ItemDailyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the subclass's setBean and read by getBean. It is null until a bean is set.
   */
  @Bindable
  protected DistributionDto mBean;

  /**
   * _localFieldCount is handed to the library base class, which sizes its tracking of observable
   * local fields from it.
   */
  public ItemDailyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlItem, TextView tvAmount, TextView tvAsset, TextView tvDate, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvAsset = tvAsset;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  public abstract void setBean(@Nullable DistributionDto bean);

  @Nullable
  public DistributionDto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDailyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates layout v0, attaching it to root when attachToRoot is true, and returns
    // the binding registered for that layout.
    return ViewDataBinding.<ItemDailyHistoryBinding>inflateInternal(inflater, R.layout.v0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyHistoryBinding>inflateInternal(inflater, R.layout.v0, null, false, component);
  }

  @NonNull
  public static ItemDailyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding created for R.layout.v0 for this view.
    return (ItemDailyHistoryBinding)bind(component, view, R.layout.v0);
  }
}
