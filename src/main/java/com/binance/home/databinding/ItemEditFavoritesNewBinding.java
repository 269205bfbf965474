/*
 * Declares the six view handles and the bindable trading-pair variable for the
 * item_edit_favorites_new layout, plus the static ways to obtain a binding. The inflate overloads
 * either inflate under an optional parent or inflate detached, and bind wraps a view already
 * inflated from this layout. Each path ends in a ViewDataBinding helper, which builds the concrete
 * subclass that fills these fields once in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public abstract class ItemEditFavoritesNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ImageView llTop;

  @NonNull
  public final TextView tvBaseAsset;

  @NonNull
  public final TextView tvQuoteAsset;

  /**
   * Holds the last pair passed to the subclass setter and is null until then; getTradinginfobean
   * returns it unchanged.
   */
  @Bindable
  protected TradPairInfo mTradinginfobean;

  public ItemEditFavoritesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragHandle, ImageView ivSelect, LinearLayout llSelect, ImageView llTop,
      TextView tvBaseAsset, TextView tvQuoteAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.tvBaseAsset = tvBaseAsset;
    this.tvQuoteAsset = tvQuoteAsset;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the pair also schedules a
   * rebind.
   */
  public abstract void setTradinginfobean(@Nullable TradPairInfo Tradinginfobean);

  @Nullable
  public TradPairInfo getTradinginfobean() {
    return mTradinginfobean;
  }

  @NonNull
  public static ItemEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditFavoritesNewBinding>inflateInternal(inflater, R.layout.item_edit_favorites_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditFavoritesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemEditFavoritesNewBinding>inflateInternal(inflater, R.layout.item_edit_favorites_new, (android.view.ViewGroup) null, false, component);
  }

  public static ItemEditFavoritesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditFavoritesNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view must come from item_edit_favorites_new or
    // the cast fails.
    return (ItemEditFavoritesNewBinding)bind(component, view, R.layout.item_edit_favorites_new);
  }
}
