/*
 * Abstract binding for the item_device_managment layout that only exposes its views: two image
 * views, the parent LinearLayout and four text views for date, device, IP and location. It
 * declares no data variable, so callers fill the views themselves through these public fields.
 * Each inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_device_managment, which returns the subclass registered for that layout.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

public abstract class ItemDeviceManagmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocation;

  /**
   * _localFieldCount is the number of observable fields watched; the concrete class passes 0 and
   * watches none.
   */
  public ItemDeviceManagmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivPlatform, LinearLayout layoutParent,
      TextView tvDate, TextView tvDevice, TextView tvIp, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPlatform = ivPlatform;
    this.layoutParent = layoutParent;
    this.tvDate = tvDate;
    this.tvDevice = tvDevice;
    this.tvIp = tvIp;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ItemDeviceManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the caller adds the view.
    return ViewDataBinding.<ItemDeviceManagmentBinding>inflateInternal(inflater, R.layout.item_device_managment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params until a container adds it.
    return ViewDataBinding.<ItemDeviceManagmentBinding>inflateInternal(inflater, R.layout.item_device_managment, null, false, component);
  }

  public static ItemDeviceManagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceManagmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_device_managment for this cast to hold.
    return (ItemDeviceManagmentBinding)bind(component, view, R.layout.item_device_managment);
  }
}
