/*
 * Binds the device-details screen's layout to typed fields. Besides the LinearLayout root, it
 * holds seven required children: a RecyclerView, a CommonRefreshLayout, a TitleBar, a TextView, an
 * AppCompatImageView and two LinearLayouts. inflate builds the tree from
 * R.layout.account_security_activity_device_details and passes it to bind. bind looks each child
 * up by id and builds an instance only when all seven are present; otherwise it throws, naming the
 * first id it could not find. Fields are final and set once, so an instance refers to one view
 * tree for its whole lifetime.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivityDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceContentView;

  @NonNull
  public final LinearLayout deviceInfo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout deviceNoRecordsContainer;

  @NonNull
  public final AppCompatImageView devicePlatform;

  @NonNull
  public final CommonRefreshLayout deviceRefreshView;

  @NonNull
  public final TitleBar titleBar;

  private AccountSecurityActivityDeviceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceContentView, @NonNull LinearLayout deviceInfo,
      @NonNull TextView deviceName, @NonNull LinearLayout deviceNoRecordsContainer,
      @NonNull AppCompatImageView devicePlatform,
      @NonNull CommonRefreshLayout deviceRefreshView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deviceContentView = deviceContentView;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.deviceNoRecordsContainer = deviceNoRecordsContainer;
    this.devicePlatform = devicePlatform;
    this.deviceRefreshView = deviceRefreshView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityDeviceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view. With
      // device_name absent, the first two lookups pass and id is R.id.device_name when the block
      // is left.
      id = R.id.device_content_view;
      RecyclerView deviceContentView = ViewBindings.findChildViewById(rootView, id);
      if (deviceContentView == null) {
        break missingId;
      }

      id = R.id.device_info;
      LinearLayout deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_no_records_container;
      LinearLayout deviceNoRecordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceNoRecordsContainer == null) {
        break missingId;
      }

      id = R.id.device_platform;
      AppCompatImageView devicePlatform = ViewBindings.findChildViewById(rootView, id);
      if (devicePlatform == null) {
        break missingId;
      }

      id = R.id.device_refresh_view;
      CommonRefreshLayout deviceRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRefreshView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here. The cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new AccountSecurityActivityDeviceDetailsBinding((LinearLayout) rootView,
          deviceContentView, deviceInfo, deviceName, deviceNoRecordsContainer, devicePlatform,
          deviceRefreshView, titleBar);
    }
    // The resource name of the failing id goes into the exception text, so the report shows which
    // view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountSecurityActivityDeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityDeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, and attaching is done by hand below. A null
    // parent therefore works only while attachToParent is false.
    View root = inflater.inflate(R.layout.account_security_activity_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup leaves the root already added
    // to parent.
    return bind(root);
  }
}
