/*
 * Wraps the layout crypto_v2_activity_witdraw in a typed holder with three required children.
 * inflate builds the view tree from that resource, bind finds each child in it, and the private
 * constructor stores them in non-null fields. The content child is itself wrapped by
 * CryptoV2LayoutWithdrawContentBinding, so callers reach its views through layoutContent. All
 * lookups happen once, in bind, and nothing is searched again later.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoV2ActivityWitdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CryptoV2LayoutWithdrawContentBinding layoutContent;

  @NonNull
  public final NuiTitleBar titleBar;

  /**
   * A ViewStub replaces itself in the hierarchy once it is inflated, so bind can only find it
   * while it is still uninflated.
   */
  @NonNull
  public final ViewStub viewStubServiceMaintenance;

  private CryptoV2ActivityWitdrawBinding(@NonNull LinearLayout rootView,
      @NonNull CryptoV2LayoutWithdrawContentBinding layoutContent,
      @NonNull NuiTitleBar titleBar, @NonNull ViewStub viewStubServiceMaintenance) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.titleBar = titleBar;
    this.viewStubServiceMaintenance = viewStubServiceMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2ActivityWitdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2ActivityWitdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. Attaching, when asked for, is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.crypto_v2_activity_witdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2ActivityWitdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The content view is wrapped here, before the title bar and the stub are checked, and its
      // views are then reached through layoutContent.
      CryptoV2LayoutWithdrawContentBinding binding_layoutContent = CryptoV2LayoutWithdrawContentBinding.bind(layoutContent);

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_stub_service_maintenance;
      ViewStub viewStubServiceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServiceMaintenance == null) {
        break missingId;
      }

      return new CryptoV2ActivityWitdrawBinding((LinearLayout) rootView, binding_layoutContent,
          titleBar, viewStubServiceMaintenance);
    }
    // id still holds the last id tried. For example, a missing title bar gives a message ending in
    // the name of R.id.title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
