/*
 * Abstract data binding for the R.layout.M0 list item. It keeps references to seven views and one
 * TradPairInfo variable, mHomeListBean. Its fields have the same names as those of
 * ItemHomeBottomMarketBinding, but here ViewDataBinding maps the views rather than per-id lookups.
 * All factories route to inflateInternal or bind with R.layout.M0, using the default component
 * unless one is passed, and a concrete subclass implements setHomeListBean.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBaseAsset;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuoteAsset;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvWere;

  /**
   * Written by the subclass's setHomeListBean; null until a bean is set.
   */
  protected TradPairInfo mHomeListBean;

  public ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent, TextView textView, TextView tvBaseAsset, TextView tvPrice,
      TextView tvQuoteAsset, TextView tvVol, TextView tvWere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.textView = textView;
    this.tvBaseAsset = tvBaseAsset;
    this.tvPrice = tvPrice;
    this.tvQuoteAsset = tvQuoteAsset;
    this.tvVol = tvVol;
    this.tvWere = tvWere;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty state and rebind when the bean
   * changes; null is allowed.
   */
  public abstract void setHomeListBean(@Nullable TradPairInfo homeListBean);

  @Nullable
  public TradPairInfo getHomeListBean() {
    return mHomeListBean;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.M0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.M0, null, false, component);
  }

  /**
   * Expects the root view of an R.layout.M0 inflation.
   */
  public static ItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.M0 is a subclass of
    // ItemHomeListBinding.
    return (ItemHomeListBinding)bind(component, view, R.layout.M0);
  }
}
