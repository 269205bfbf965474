/*
 * Declares the data-binding view holder for R.layout.f1, a price-alert item with five view fields
 * and one PriceAlertItemBean variable. Every inflate overload passes layout f1 to
 * ViewDataBinding.inflateInternal, and both bind overloads go through ViewDataBinding.bind. The
 * non-deprecated overloads supply DataBindingUtil's default component. The concrete subclass
 * stores the bean in setPriceAlertBean, and getPriceAlertBean reads it back.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.PriceAlertItemBean;
import com.x.library.widget.DrawableSizeTextView;
import com.x.library.widget.RoundedTextView;

public abstract class ItemPriceAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBaseAsset;

  @NonNull
  public final RoundedTextView tvClear;

  @NonNull
  public final DrawableSizeTextView tvFiatPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setPriceAlertBean stores a value.
   */
  protected PriceAlertItemBean mPriceAlertBean;

  /**
   * The views arrive already resolved and are only stored here; ItemPriceAlertBindingImpl passes 0
   * local fields.
   */
  public ItemPriceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView tvBaseAsset, RoundedTextView tvClear,
      DrawableSizeTextView tvFiatPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvBaseAsset = tvBaseAsset;
    this.tvClear = tvClear;
    this.tvFiatPrice = tvFiatPrice;
    this.tvPrice = tvPrice;
  }

  public abstract void setPriceAlertBean(@Nullable PriceAlertItemBean priceAlertBean);

  @Nullable
  public PriceAlertItemBean getPriceAlertBean() {
    return mPriceAlertBean;
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates f1 and returns the binding built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f1, null, false, component);
  }

  @NonNull
  public static ItemPriceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from f1.
    return (ItemPriceAlertBinding) bind(component, view, R.layout.f1);
  }
}
