/*
 * Abstract data-binding base for the activity_device_details layout. It holds the included
 * pullable list binding, the platform image, the title bar and the device text, plus a
 * DeviceDetailsViewModel slot. Its inflate and bind factories all target that layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.DeviceDetailsViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityDeviceDetailsBinding extends ViewDataBinding {
  /**
   * A binding for the included layout rather than a view; the subclass forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  public final PullableListviewMineBinding includeContent;

  public final ImageView ivPlatform;

  public final TitleBar titleBar;

  public final TextView tvDevice;

  /**
   * Set by the subclass's setViewModel, so it is null until then.
   */
  protected DeviceDetailsViewModel mViewModel;

  /**
   * The local field count lets the subclass register the included binding as an observed field.
   */
  public ActivityDeviceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullableListviewMineBinding includeContent, ImageView ivPlatform,
      TitleBar titleBar, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.ivPlatform = ivPlatform;
    this.titleBar = titleBar;
    this.tvDevice = tvDevice;
  }

  public abstract void setViewModel(DeviceDetailsViewModel viewModel);

  public DeviceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityDeviceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, root, attachToRoot, component);
  }

  public static ActivityDeviceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns a tree with no parent, which the caller must attach.
    return ViewDataBinding.<ActivityDeviceDetailsBinding>inflateInternal(inflater, R.layout.activity_device_details, null, false, component);
  }

  public static ActivityDeviceDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailsBinding bind(View view, Object component) {
    // The cast assumes view came from activity_device_details.
    return (ActivityDeviceDetailsBinding)bind(component, view, R.layout.activity_device_details);
  }
}
