/*
 * Abstract binding for a market row holding an image, a relative-layout container, a text view and
 * a divider, plus a QuoteAsset variable. The static inflate and bind helpers go through
 * ViewDataBinding with layout N0, so the data binding runtime creates the concrete subclass. That
 * subclass fills the four final view fields once in its constructor and implements setHomeMarket,
 * whose stored value getHomeMarket reads back.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.QuoteAsset;

public abstract class ItemHomeMarketBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.RelativeLayout rllyContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Written only by subclasses through setHomeMarket, and null until a value is set.
   */
  protected QuoteAsset mHomeMarket;

  public ItemHomeMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelect, android.widget.RelativeLayout rllyContent,
      androidx.appcompat.widget.AppCompatTextView tvContent, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rllyContent = rllyContent;
    this.tvContent = tvContent;
    this.viewDivider = viewDivider;
  }

  public abstract void setHomeMarket(@Nullable QuoteAsset homeMarket);

  @Nullable
  public QuoteAsset getHomeMarket() {
    return mHomeMarket;
  }

  @NonNull
  public static ItemHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whichever binding the runtime builds for layout N0, typed as this
    // abstract class.
    return ViewDataBinding.<ItemHomeMarketBinding>inflateInternal(inflater, R.layout.N0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view gets no parent layout params and stays detached for the caller
    // to add.
    return ViewDataBinding.<ItemHomeMarketBinding>inflateInternal(inflater, R.layout.N0, null, false, component);
  }

  public static ItemHomeMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one, resolving it against layout
    // N0.
    return (ItemHomeMarketBinding)bind(component, view, R.layout.N0);
  }
}
