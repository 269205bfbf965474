/*
 * Abstract binding for the item_add_address_network layout: it exposes the layout's one text view,
 * tvItem, and keeps the Networks value shown in it. All factory methods funnel into the data
 * binding library's inflateInternal or bind with R.layout.item_add_address_network, and the
 * library returns the concrete subclass registered for that layout. Setting a value goes through
 * the abstract setNetworkItem, whose implementation stores it in mNetworkItem and schedules the
 * rebind that fills tvItem.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Networks;

import com.binance.mine.R;

public abstract class ItemAddAddressNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItem;

  /**
   * Written by the subclass's setNetworkItem and null until then; getNetworkItem returns it as is.
   */
  protected Networks mNetworkItem;

  public ItemAddAddressNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  /**
   * The view is not updated during this call; the text changes on the next rebind pass.
   */
  public abstract void setNetworkItem(@Nullable Networks networkItem);

  @Nullable
  public Networks getNetworkItem() {
    return mNetworkItem;
  }

  @NonNull
  public static ItemAddAddressNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAddressNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemAddAddressNetworkBinding>inflateInternal(inflater, R.layout.item_add_address_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAddressNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAddressNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddAddressNetworkBinding>inflateInternal(inflater, R.layout.item_add_address_network, null, false, component);
  }

  public static ItemAddAddressNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAddressNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddAddressNetworkBinding)bind(component, view, R.layout.item_add_address_network);
  }
}
