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
 * Typed view holders for one row of the ocbs_recycler_item_fiat list: icon, asset code and selection mark.
 */
public abstract class OcbsRecyclerItemFiatBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.ImageView ivSelect;
  @NonNull
  public final android.widget.TextView tvAsset;
  protected OcbsRecyclerItemFiatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.ImageView ivSelect, android.widget.TextView tvAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvAsset = tvAsset;
  }

  @NonNull
  public static OcbsRecyclerItemFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsRecyclerItemFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OcbsRecyclerItemFiatBinding>inflateInternal(inflater, R.layout.ocbs_recycler_item_fiat, root, attachToParent, component);
  }

  @NonNull
  public static OcbsRecyclerItemFiatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsRecyclerItemFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcbsRecyclerItemFiatBinding>inflateInternal(inflater, R.layout.ocbs_recycler_item_fiat, null, false, component);
  }

  public static OcbsRecyclerItemFiatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcbsRecyclerItemFiatBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcbsRecyclerItemFiatBinding)bind(component, view, R.layout.ocbs_recycler_item_fiat);
  }
}
