/*
 * Declares the data-binding view holder for R.layout.g1, with an ImageView, a layoutParent
 * container and four text views, plus one TradPairInfo variable. The inflate overloads pass layout
 * g1 to ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind.
 * The non-deprecated overloads supply DataBindingUtil's default component. A concrete subclass
 * implements setTradinginfobean, and getTradinginfobean returns whatever was last stored.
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

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbol1;

  /**
   * Null until setTradinginfobean stores a value.
   */
  protected TradPairInfo mTradinginfobean;

  /**
   * The constructor only stores views already resolved by the caller; _localFieldCount is passed
   * on to ViewDataBinding.
   */
  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFav, LinearLayout layoutParent, TextView textView, TextView tvPrice,
      TextView tvSymbol, TextView tvSymbol1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFav = ivFav;
    this.layoutParent = layoutParent;
    this.textView = textView;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
  }

  public abstract void setTradinginfobean(@Nullable TradPairInfo tradinginfobean);

  @Nullable
  public TradPairInfo getTradinginfobean() {
    return mTradinginfobean;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates g1 and returns the binding built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.g1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.g1, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from g1.
    return (ItemSearchBinding) bind(component, view, R.layout.g1);
  }
}
