/*
 * Abstract data binding for a searched trading-pair row with a favorites icon inside a relative
 * layout, a symbol container and five text views. The static inflate and bind helpers go through
 * ViewDataBinding with layout Q0, so the runtime returns the concrete subclass. That subclass's
 * constructor supplies the nine views in this class's parameter order. No bindable variable is
 * declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public abstract class ItemHomeSearchTradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout llSymbol;

  @NonNull
  public final RelativeLayout rlFavorites;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvUpdown;

  /**
   * Parameter order is fixed and must match the subclass's argument order. Swapping two TextView
   * arguments would still compile but wire the wrong views.
   */
  public ItemHomeSearchTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavorites, LinearLayout layoutParent, LinearLayout llSymbol,
      RelativeLayout rlFavorites, TextView textView, TextView tvPrice, TextView tvSymbol,
      TextView tvSymbol1, TextView tvUpdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorites = ivFavorites;
    this.layoutParent = layoutParent;
    this.llSymbol = llSymbol;
    this.rlFavorites = rlFavorites;
    this.textView = textView;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
    this.tvUpdown = tvUpdown;
  }

  @NonNull
  public static ItemHomeSearchTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSearchTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the binding runtime, rather than a plain inflater, tags the root view so
    // it maps back to this binding.
    return ViewDataBinding.<ItemHomeSearchTradeBinding>inflateInternal(inflater, R.layout.Q0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated row is detached and carries no parent layout params.
    return ViewDataBinding.<ItemHomeSearchTradeBinding>inflateInternal(inflater, R.layout.Q0, null, false, component);
  }

  public static ItemHomeSearchTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSearchTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing view against layout Q0 and casts the runtime's result to this type.
    return (ItemHomeSearchTradeBinding)bind(component, view, R.layout.Q0);
  }
}
