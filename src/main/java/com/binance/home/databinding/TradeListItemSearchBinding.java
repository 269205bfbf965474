/*
 * Declares the data-binding holder for layout R.layout.Y1: an ImageView, a root LinearLayout and
 * three TextViews, plus one TradPairInfo variable. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.Y1. They supply
 * DataBindingUtil's default component when none is given. The variable lives in mTradinginfobean;
 * it is read through getTradinginfobean here, while writing is left to the subclass's
 * setTradinginfobean.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public abstract class TradeListItemSearchBinding extends ViewDataBinding {
  public final ImageView ivFav;

  public final LinearLayout llRoot;

  public final TextView tvBaseAsset;

  public final TextView tvPirce;

  public final TextView tvQuoteAsset;

  /**
   * Protected so the implementing subclass can assign it from its setter. It is null until a value
   * is set.
   */
  protected TradPairInfo mTradinginfobean;

  /**
   * The order of the view parameters must match the subclass's casts of the mapped slots, or views
   * land in the wrong fields.
   */
  public TradeListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFav, LinearLayout llRoot, TextView tvBaseAsset, TextView tvPirce,
      TextView tvQuoteAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFav = ivFav;
    this.llRoot = llRoot;
    this.tvBaseAsset = tvBaseAsset;
    this.tvPirce = tvPirce;
    this.tvQuoteAsset = tvQuoteAsset;
  }

  public static TradeListItemSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TradeListItemSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeListItemSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates Y1 and returns its binding in one step; attachToRoot controls
    // whether root receives the new tree.
    return ViewDataBinding.<TradeListItemSearchBinding>inflateInternal(inflater, R.layout.Y1, root, attachToRoot, component);
  }

  @Deprecated
  public static TradeListItemSearchBinding inflate(LayoutInflater inflater, Object component
      ) {
    return ViewDataBinding.<TradeListItemSearchBinding>inflateInternal(inflater, R.layout.Y1, null, false, component);
  }

  public static TradeListItemSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeListItemSearchBinding bind(View view, Object component) {
    // Binds an already inflated Y1 view tree. The cast relies on the library's binding for Y1
    // being a subclass of this type.
    return (TradeListItemSearchBinding)bind(component, view, R.layout.Y1);
  }

  public TradPairInfo getTradinginfobean() {
    return mTradinginfobean;
  }

  /**
   * setVariable in the subclass routes the BR.tradinginfobean id to this method.
   */
  public abstract void setTradinginfobean(TradPairInfo tradinginfobean);
}
