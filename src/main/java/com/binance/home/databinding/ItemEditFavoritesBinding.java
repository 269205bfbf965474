/*
 * Declares the data-binding holder for layout R.layout.y0: a RelativeLayout, three LinearLayouts,
 * an ImageView and a TextView, plus one bindable TradPairInfo variable named tradinginfobean. The
 * static inflate overloads resolve to ViewDataBinding.inflateInternal and the bind overloads to
 * the library bind. All are keyed by y0 and fall back to the default component when none is given.
 * The subclass implements the setter, and getTradinginfobean returns whatever the setter last
 * stored.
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

public abstract class ItemEditFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dragHandle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout mrlParent;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Shared with the subclass, which assigns it in setTradinginfobean. It is null until then.
   */
  @Bindable
  protected TradPairInfo mTradinginfobean;

  /**
   * Three parameters share the LinearLayout type, so the subclass must pass dragHandle, llSelect
   * and llTop in exactly this order.
   */
  public ItemEditFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dragHandle, ImageView ivSelect, LinearLayout llSelect, LinearLayout llTop,
      RelativeLayout mrlParent, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.mrlParent = mrlParent;
    this.tvSymbol = tvSymbol;
  }

  public abstract void setTradinginfobean(@Nullable TradPairInfo tradinginfobean);

  @Nullable
  public TradPairInfo getTradinginfobean() {
    return mTradinginfobean;
  }

  @NonNull
  public static ItemEditFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, which gives a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates layout y0 and also attaches it to root when attachToRoot is true.
    return ViewDataBinding.<ItemEditFavoritesBinding>inflateInternal(inflater, R.layout.y0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditFavoritesBinding>inflateInternal(inflater, R.layout.y0, null, false, component);
  }

  @NonNull
  public static ItemEditFavoritesBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when the library's binding for
    // y0 is an ItemEditFavoritesBinding.
    return (ItemEditFavoritesBinding)bind(component, view, R.layout.y0);
  }
}
