/*
 * Binds the progress dialog layout, a FrameLayout root with one required KitProgressView. inflate
 * builds the tree and passes its root to bind. bind finds the progress view by ID, throws if it is
 * absent, and wraps it with the root.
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

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.dialog.KitProgressView;

public final class UikitProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KitProgressView kitProgressView;

  private UikitProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull KitProgressView kitProgressView) {
    this.rootView = rootView;
    this.kitProgressView = kitProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitProgressDialogBinding bind(@NonNull View rootView) {
    // With a single lookup the ID never changes, so no labeled block is needed and the error
    // always names kit_progress_view.
    int id = R.id.kit_progress_view;
    KitProgressView kitProgressView = ViewBindings.findChildViewById(rootView, id);
    if (kitProgressView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the progress view is found, and throws ClassCastException if the
    // root is not a FrameLayout.
    return new UikitProgressDialogBinding((FrameLayout) rootView, kitProgressView);
  }
}
