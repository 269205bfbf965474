/*
 * Holds typed references to the nine views of the R.layout.F0 item layout and one bound
 * TradPairInfo variable, and offers static factories that create the binding. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, which
 * return a concrete subclass. The non-deprecated overloads only fill in
 * DataBindingUtil.getDefaultComponent(). Callers hand over a pair through setTradinginfobean,
 * which ItemHomeBindingImpl stores in mTradinginfobean before scheduling the views to refresh.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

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
   * Last pair given to setTradinginfobean; it is null until one is set, and getTradinginfobean
   * returns it unchanged.
   */
  protected TradPairInfo mTradinginfobean;

  public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout layoutParent, TextView textView, TextView tvPrice,
      TextView tvPriceFiat, TextView tvSymbol, TextView tvSymbol1, TextView tvVol, TextView tvWere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutParent = layoutParent;
    this.textView = textView;
    this.tvPrice = tvPrice;
    this.tvPriceFiat = tvPriceFiat;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
    this.tvVol = tvVol;
    this.tvWere = tvWere;
  }

  /**
   * Implementations store the pair and request a rebind; null is accepted and blanks the text
   * bound from it.
   */
  public abstract void setTradinginfobean(@Nullable TradPairInfo tradinginfobean);

  @Nullable
  public TradPairInfo getTradinginfobean() {
    return mTradinginfobean;
  }

  /**
   * With attachToRoot true the inflated item is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.F0, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.F0, null, false, component);
  }

  /**
   * Expects the root view of an R.layout.F0 inflation.
   */
  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of
    // ItemHomeBinding.
    return (ItemHomeBinding)bind(component, view, R.layout.F0);
  }
}
