/*
 * Binds the action sheet grid item layout: an image in a KitRoundImageView and a title text, under
 * a ConstraintLayout root. bind checks image_view, then title_view, and builds the binding only
 * when both exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.image.KitRoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2DialogActionsheetGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KitRoundImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  private Uikit2DialogActionsheetGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KitRoundImageView imageView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2DialogActionsheetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2DialogActionsheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit2_dialog_actionsheet_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2DialogActionsheetGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out skips the return and carries the failing id to the error message; with both
    // views absent, it reports image_view.
    missingId: {
      id = R.id.image_view;
      KitRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This binding keeps no separate root field, so the root is cast only here, after both
      // lookups; a root of another type throws ClassCastException.
      return new Uikit2DialogActionsheetGridItemBinding((ConstraintLayout) rootView, imageView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
