/*
 * Binds the nui_loading_dialog layout: a FrameLayout root holding a LottieAnimationView. bind
 * requires that view and reports loading_lotte by resource name when it is absent; inflate runs
 * bind on the newly inflated tree.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout layout/nui_loading_dialog.xml
 */
public final class NuiLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Lottie view found under the loading_lotte id; it is non-null for any instance bind
   * returns.
   */
  @NonNull
  public final LottieAnimationView loadingLotte;

  private NuiLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingLotte) {
    this.rootView = rootView;
    this.loadingLotte = loadingLotte;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.nui_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a break here always means loading_lotte was missing.
    missingId: {
      id = R.id.loading_lotte;
      LottieAnimationView loadingLotte = ViewBindings.findChildViewById(rootView, id);
      if (loadingLotte == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws a
      // ClassCastException.
      return new NuiLoadingDialogBinding((FrameLayout) rootView, loadingLotte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
