/*
 * Binds a device-details row layout to typed fields. inflate builds the view tree from
 * account_security_item_device_details and hands its root to bind. bind casts the root, finds four
 * child views by ID in a fixed order and stores them all in one immutable instance, which callers
 * read through the public final fields and getRoot.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityItemDeviceDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as accountDeviceManagementRoot.
   */
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind fills it with rootView cast to LinearLayout, so it is the root
   * itself.
   */
  public final LinearLayout accountDeviceManagementRoot;

  public final AppCompatTextView deviceDate;

  public final AppCompatTextView deviceIp;

  public final AppCompatTextView deviceLocation;

  public final View divider;

  private AccountSecurityItemDeviceDetailsBinding(LinearLayout rootView,
      LinearLayout accountDeviceManagementRoot, AppCompatTextView deviceDate,
      AppCompatTextView deviceIp, AppCompatTextView deviceLocation,
      View divider) {
    this.rootView = rootView;
    this.accountDeviceManagementRoot = accountDeviceManagementRoot;
    this.deviceDate = deviceDate;
    this.deviceIp = deviceIp;
    this.deviceLocation = deviceLocation;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityItemDeviceDetailsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to derive the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AccountSecurityItemDeviceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still shapes the
    // root's layout params while attaching is done by hand below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_security_item_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSecurityItemDeviceDetailsBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the throw below, with id still holding the
    // ID that was not found. For example, if deviceIp is absent, id is R.id.deviceIp, and
    // deviceLocation and divider are never searched.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the error below.
      LinearLayout accountDeviceManagementRoot = (LinearLayout) rootView;

      id = R.id.deviceDate;
      AppCompatTextView deviceDate = ViewBindings.findChildViewById(rootView, id);
      if (deviceDate == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new AccountSecurityItemDeviceDetailsBinding((LinearLayout) rootView,
          accountDeviceManagementRoot, deviceDate, deviceIp, deviceLocation, divider);
    }
    // Reached only through break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
