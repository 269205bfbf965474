/*
 * Binds the device-management row layout to seven typed fields. inflate creates
 * account_security_item_device_management and passes the root to bind, which takes the root
 * LinearLayout as is and finds six children by ID, each kept in a final field. A binding exists
 * only when every lookup succeeds; otherwise bind throws, naming the first ID it could not find.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityItemDeviceManagementBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView, not to a child found by ID.
   */
  public final LinearLayout accountDeviceManagementRoot;

  public final AppCompatTextView deviceDate;

  public final AppCompatImageView deviceDelete;

  public final AppCompatTextView deviceIp;

  public final AppCompatTextView deviceLocation;

  public final AppCompatTextView deviceName;

  public final AppCompatImageView devicePlatform;

  private AccountSecurityItemDeviceManagementBinding(LinearLayout rootView,
      LinearLayout accountDeviceManagementRoot, AppCompatTextView deviceDate,
      AppCompatImageView deviceDelete, AppCompatTextView deviceIp,
      AppCompatTextView deviceLocation, AppCompatTextView deviceName,
      AppCompatImageView devicePlatform) {
    this.rootView = rootView;
    this.accountDeviceManagementRoot = accountDeviceManagementRoot;
    this.deviceDate = deviceDate;
    this.deviceDelete = deviceDelete;
    this.deviceIp = deviceIp;
    this.deviceLocation = deviceLocation;
    this.deviceName = deviceName;
    this.devicePlatform = devicePlatform;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityItemDeviceManagementBinding inflate(
      LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static AccountSecurityItemDeviceManagementBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false here, so the view is added
    // below exactly when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.account_security_item_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSecurityItemDeviceManagementBinding bind(View rootView) {
    int id;
    // Lookups run in field order: date, delete, ip, location, name, platform. The first null
    // breaks out, so with both deviceName and devicePlatform absent, only deviceName is reported.
    missingId: {
      LinearLayout accountDeviceManagementRoot = (LinearLayout) rootView;

      id = R.id.deviceDate;
      AppCompatTextView deviceDate = ViewBindings.findChildViewById(rootView, id);
      if (deviceDate == null) {
        break missingId;
      }

      id = R.id.deviceDelete;
      // findChildViewById is generic, so this assignment casts. A view with this ID but of another
      // class throws ClassCastException instead of reaching the throw below.
      AppCompatImageView deviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (deviceDelete == null) {
        break missingId;
      }

      id = R.id.deviceIp;
      AppCompatTextView deviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceIp == null) {
        break missingId;
      }

      id = R.id.deviceLocation;
      AppCompatTextView deviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocation == null) {
        break missingId;
      }

      id = R.id.deviceName;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.devicePlatform;
      AppCompatImageView devicePlatform = ViewBindings.findChildViewById(rootView, id);
      if (devicePlatform == null) {
        break missingId;
      }

      // rootView is cast twice, once for accountDeviceManagementRoot and once here, so both fields
      // hold the same LinearLayout.
      return new AccountSecurityItemDeviceManagementBinding((LinearLayout) rootView,
          accountDeviceManagementRoot, deviceDate, deviceDelete, deviceIp, deviceLocation,
          deviceName, devicePlatform);
    }
    // id is the last ID assigned before break, which is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
