/*
 * Declares the handles for the item_history layout, six views with layoutParent as the root, plus
 * a bindable trading-pair variable. Callers inflate or bind through the static methods, which
 * defer to ViewDataBinding and return the concrete subclass. Setting the pair through the subclass
 * is what fills the two symbol text views on the next binding pass.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout rlFavorites;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbol1;

  /**
   * Read by the concrete binding's executeBindings to fill tvSymbol and tvSymbol1; null leaves
   * both texts null.
   */
  @Bindable
  protected TradPairInfo mTradinginfobean;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavorites, LinearLayout layoutParent, RelativeLayout rlFavorites,
      TextView textView, TextView tvSymbol, TextView tvSymbol1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorites = ivFavorites;
    this.layoutParent = layoutParent;
    this.rlFavorites = rlFavorites;
    this.textView = textView;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
  }

  /**
   * The concrete setter also marks the binding dirty and requests a rebind, so the text update is
   * deferred, not immediate.
   */
  public abstract void setTradinginfobean(@Nullable TradPairInfo Tradinginfobean);

  @Nullable
  public TradPairInfo getTradinginfobean() {
    return mTradinginfobean;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_history and constructs the matching concrete binding for it.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent params; the caller must attach the root.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, (android.view.ViewGroup) null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_history; the layout id selects which binding class is
    // built.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
