/*
 * Wraps a RelativeLayout root that has no required children. bind checks the root for null, casts
 * it, and stores the same object as both rootView and uikitCustomFullDialog.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class UikitCustomFullDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout uikitCustomFullDialog;

  private UikitCustomFullDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout uikitCustomFullDialog) {
    this.rootView = rootView;
    this.uikitCustomFullDialog = uikitCustomFullDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitCustomFullDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitCustomFullDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root, and the parent, if any, only supplies layout
    // params. Attaching with a null parent throws below.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitCustomFullDialogBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so nothing else in bind would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is any other view type.
    RelativeLayout uikitCustomFullDialog = (RelativeLayout) rootView;

    return new UikitCustomFullDialogBinding((RelativeLayout) rootView, uikitCustomFullDialog);
  }
}
