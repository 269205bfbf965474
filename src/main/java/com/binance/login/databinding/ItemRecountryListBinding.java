/*
 * Declares a list-row binding over a LinearLayout and a TextView, with a single RCountry variable
 * named bean. Every static inflate and bind helper passes the item_recountry_list layout to the
 * data binding library, and the concrete subclass supplies setBean and the rebinding logic.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.RCountry;

import com.binance.login.R;

public abstract class ItemRecountryListBinding extends ViewDataBinding {
  public final LinearLayout rlItem;
  
  public final TextView tvName;
  
  /**
   * Only the subclass's setBean assigns this, so getBean returns null until a bean has been set.
   */
  protected RCountry mBean;
  
  public ItemRecountryListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvName = tvName;
  }
  
  public abstract void setBean(RCountry paramRCountry);
  
  public RCountry getBean() {
    return this.mBean;
  }
  
  @NonNull
  public static ItemRecountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemRecountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters for the row.
    return (ItemRecountryListBinding)ViewDataBinding.<ItemRecountryListBinding>inflateInternal(inflater, R.layout.item_recountry_list, root, attachToRoot, component);
  }
  
  @NonNull
  public static ItemRecountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ItemRecountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row gets no layout parameters from a container and is never
    // attached.
    return (ItemRecountryListBinding)ViewDataBinding.<ItemRecountryListBinding>inflateInternal(inflater, R.layout.item_recountry_list, null, false, component);
  }
  
  public static ItemRecountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemRecountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_recountry_list instead of inflating a new one.
    return (ItemRecountryListBinding)ViewDataBinding.bind(component, view, R.layout.item_recountry_list);
  }
}
