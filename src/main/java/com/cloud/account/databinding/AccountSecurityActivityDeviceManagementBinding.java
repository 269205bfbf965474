/*
 * Binds the device-management screen's layout to typed fields: a FrameLayout root plus five
 * required children, namely a RecyclerView, an AppCompatTextView, a LinearLayout, a
 * CommonRefreshLayout and a CollapsingTitlebar. inflate builds the tree from
 * R.layout.account_security_activity_device_management and hands it to bind. bind searches for
 * each id in field order and either returns an instance holding all five or throws, naming the
 * first missing id.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.common.widget.titlebar.CollapsingTitlebar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivityDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView deviceContentView;

  @NonNull
  public final AppCompatTextView deviceManagementHint;

  @NonNull
  public final LinearLayout deviceNoRecordsContainer;

  @NonNull
  public final CommonRefreshLayout deviceRefreshView;

  @NonNull
  public final CollapsingTitlebar titlebar;

  private AccountSecurityActivityDeviceManagementBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView deviceContentView, @NonNull AppCompatTextView deviceManagementHint,
      @NonNull LinearLayout deviceNoRecordsContainer,
      @NonNull CommonRefreshLayout deviceRefreshView, @NonNull CollapsingTitlebar titlebar) {
    this.rootView = rootView;
    this.deviceContentView = deviceContentView;
    this.deviceManagementHint = deviceManagementHint;
    this.deviceNoRecordsContainer = deviceNoRecordsContainer;
    this.deviceRefreshView = deviceRefreshView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityDeviceManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the one that failed. If
      // device_refresh_view is absent, the first three checks pass and the error names
      // device_refresh_view.
      id = R.id.device_content_view;
      RecyclerView deviceContentView = ViewBindings.findChildViewById(rootView, id);
      if (deviceContentView == null) {
        break missingId;
      }

      id = R.id.device_management_hint;
      AppCompatTextView deviceManagementHint = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementHint == null) {
        break missingId;
      }

      id = R.id.device_no_records_container;
      LinearLayout deviceNoRecordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceNoRecordsContainer == null) {
        break missingId;
      }

      id = R.id.device_refresh_view;
      CommonRefreshLayout deviceRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRefreshView == null) {
        break missingId;
      }

      // This screen looks up R.id.titlebar, not R.id.title_bar, and expects a CollapsingTitlebar.
      // A layout that uses the other id fails here, with titlebar named in the message.
      id = R.id.titlebar;
      CollapsingTitlebar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a FrameLayout.
      return new AccountSecurityActivityDeviceManagementBinding((FrameLayout) rootView,
          deviceContentView, deviceManagementHint, deviceNoRecordsContainer, deviceRefreshView,
          titlebar);
    }
    // The NullPointerException carries the full resource name of the missing id, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountSecurityActivityDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. parent, if non-null, only provides layout params,
    // and it must be non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.account_security_activity_device_management, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
