/*
 * All static inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_year, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass constructor hands over tvItem, which stays
 * fixed for the binding's life.
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.binance.common.library.R;

/**
 * Data binding base class for item_year; the Impl subclass fills these fields from the mapped views.
 */
public abstract class ItemYearBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public ItemYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from the parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View view) {
    // Wraps views already inflated from item_year rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_year, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's own layout attributes are not turned into layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_year, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemYearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemYearBinding)bind(bindingComponent, view, R.layout.item_year);
  }
}
