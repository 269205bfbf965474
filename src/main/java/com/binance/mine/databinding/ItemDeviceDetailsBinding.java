/*
 * Abstract binding for the item_device_details layout, exposing a bottom divider view and three
 * text views for date, IP and location, and holding the DeviceLogItem being shown. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_device_details, which returns the subclass registered for that layout. The
 * subclass's setDeviceLogItem stores the item in mDeviceLogItem and schedules a rebind that fills
 * the bound text views.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.bean.DeviceLogItem;

public abstract class ItemDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocation;

  /**
   * Null until the subclass's setDeviceLogItem stores an item; getDeviceLogItem returns it
   * unchanged.
   */
  protected DeviceLogItem mDeviceLogItem;

  public ItemDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBottom, TextView tvDate, TextView tvIp, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.tvDate = tvDate;
    this.tvIp = tvIp;
    this.tvLocation = tvLocation;
  }

  /**
   * Updates the views only on the next rebind pass, not during the call.
   */
  public abstract void setDeviceLogItem(@Nullable DeviceLogItem deviceLogItem);

  @Nullable
  public DeviceLogItem getDeviceLogItem() {
    return mDeviceLogItem;
  }

  @NonNull
  public static ItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemDeviceDetailsBinding>inflateInternal(inflater, R.layout.item_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceDetailsBinding>inflateInternal(inflater, R.layout.item_device_details, null, false, component);
  }

  public static ItemDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_device_details for the cast to this type to hold.
    return (ItemDeviceDetailsBinding)bind(component, view, R.layout.item_device_details);
  }
}
