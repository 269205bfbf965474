/*
 * Binds the loading dialog layout: a FrameLayout root holding one LottieAnimationView found by id.
 * The inflate overloads inflate the layout and call bind, which either returns the binding or
 * throws with the resource name of the absent view.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velnenor.android.uikit.R;

public final class UikitLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found as a child of the root, unlike the loading button binding, where the animation view is
   * the root itself.
   */
  @NonNull
  public final LottieAnimationView loadingLotte;

  private UikitLoadingDialogBinding(@NonNull FrameLayout rootView,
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
  public static UikitLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.uikit_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLoadingDialogBinding bind(@NonNull View rootView) {
    // If the child view is missing, break out and report its id.
    int id;
    missingId: {
      id = R.id.loading_lotte;
      LottieAnimationView loadingLotte = ViewBindings.findChildViewById(rootView, id);
      if (loadingLotte == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new UikitLoadingDialogBinding((FrameLayout) rootView, loadingLotte);
    }
    // With a single lookup, id here is always loading_lotte.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
