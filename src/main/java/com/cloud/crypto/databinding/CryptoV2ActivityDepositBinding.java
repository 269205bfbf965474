/*
 * Binds an activity layout with a LinearLayout root holding an included sub-layout, a NuiTitleBar
 * and two ViewStubs. bind finds the included layout's root view and wraps it with
 * CryptoV2LayoutDepositInitBinding.bind before it looks up the title bar and stubs. The nested
 * binding therefore exists before this holder does. The stubs are stored as they are, and nothing
 * here inflates them.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class CryptoV2ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the binding object for the included layout, not the view that was found by
   * its id.
   */
  @NonNull
  public final CryptoV2LayoutDepositInitBinding layoutInit;

  @NonNull
  public final NuiTitleBar titleBar;

  /**
   * This field references the stub itself. ViewStub.inflate replaces the stub in the tree and
   * returns the new view, so after inflation this field no longer points at anything on screen.
   */
  @NonNull
  public final ViewStub viewStubContent;

  @NonNull
  public final ViewStub viewStubServiceMaintenance;

  private CryptoV2ActivityDepositBinding(@NonNull LinearLayout rootView,
      @NonNull CryptoV2LayoutDepositInitBinding layoutInit, @NonNull NuiTitleBar titleBar,
      @NonNull ViewStub viewStubContent, @NonNull ViewStub viewStubServiceMaintenance) {
    this.rootView = rootView;
    this.layoutInit = layoutInit;
    this.titleBar = titleBar;
    this.viewStubContent = viewStubContent;
    this.viewStubServiceMaintenance = viewStubServiceMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because it receives addView after
    // inflation.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2ActivityDepositBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.u0;
      // The included root is found as a plain View, and its concrete type is left to the nested
      // bind on the next step.
      View layoutInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInit == null) {
        break missingId;
      }
      // The nested bind runs before the title bar and stubs are checked. If it throws, none of the
      // remaining lookups here run.
      CryptoV2LayoutDepositInitBinding binding_layoutInit = CryptoV2LayoutDepositInitBinding.bind(layoutInit);

      id = R.id.g1;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.E2;
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      id = R.id.G2;
      ViewStub viewStubServiceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServiceMaintenance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four lookups have succeeded.
      return new CryptoV2ActivityDepositBinding((LinearLayout) rootView, binding_layoutInit,
          titleBar, viewStubContent, viewStubServiceMaintenance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
